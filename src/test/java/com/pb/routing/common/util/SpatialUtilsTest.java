/*
 * Checks how SpatialUtils turns request text and GeoJSON into points. A point string holds x,y
 * pairs followed by a coordinate-system name, and splitPoint reads a single point of that form.
 * Each kind of bad input raises IllegalArgumentException with a message taken from the routing
 * message bundle by its code, so the test compares against the bundle rather than fixed text. Also
 * checks that a coordinate-system transform is made only between different systems.
 */
package com.pb.routing.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.coordsys.CoordSys;
import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.IPoint;

import java.util.List;

import org.junit.jupiter.api.Test;

class SpatialUtilsTest
{
    /**
     * WGS84 longitude/latitude, the expected system in the equivalence checks below.
     */
    private static final CoordSys WGS84 = SpatialUtils.getCoordSys("epsg:4326");

    @Test
    void pointStringGivesPointsInItsCoordinateSystem()
    {
        // A space before the coordinate-system name is allowed, and the four numbers give two
        // points.
        List<IPoint> points = SpatialUtils.toIPoint("-73.9,40.7,-74.1,40.6, epsg:4326");
        assertEquals(2, points.size());
        assertEquals(new DirectPosition(-73.9, 40.7), points.get(0).getPosition());
        assertEquals(new DirectPosition(-74.1, 40.6), points.get(1).getPosition());
        assertTrue(WGS84.equivalent(points.get(1).getSpatialInfo().getCoordSys()));

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> SpatialUtils.toIPoint("1,2,3,epsg:4326"));
        assertEquals(RoutingUtils.getRoutingBundleMessage(4106), e.getMessage());
        e = assertThrows(IllegalArgumentException.class, () -> SpatialUtils.toIPoint("1,north,epsg:4326"));
        assertEquals(RoutingUtils.getRoutingBundleMessage(4113), e.getMessage());
        // epsg:0 names no coordinate system; the test only requires some RuntimeException.
        assertThrows(RuntimeException.class, () -> SpatialUtils.toIPoint("1,2,epsg:0"));
    }

    @Test
    void splitPointReadsOnePointAndNamesEachFault()
    {
        // Surrounding spaces and an upper-case EPSG are accepted.
        IPoint point = SpatialUtils.splitPoint("-0.12,51.5,  EPSG:4326 ");
        assertEquals(new DirectPosition(-0.12, 51.5), point.getPosition());
        assertTrue(WGS84.equivalent(point.getSpatialInfo().getCoordSys()));

        // Each fault has its own code: blank text 4102, no coordinate system 4103, a non-numeric
        // coordinate 4104, and an unknown coordinate-system name 4105.
        assertEquals(RoutingUtils.getRoutingBundleMessage(4102), assertThrows(IllegalArgumentException.class,
                () -> SpatialUtils.splitPoint(" ")).getMessage());
        assertEquals(RoutingUtils.getRoutingBundleMessage(4103), assertThrows(IllegalArgumentException.class,
                () -> SpatialUtils.splitPoint("1,2")).getMessage());
        assertEquals(RoutingUtils.getRoutingBundleMessage(4104), assertThrows(IllegalArgumentException.class,
                () -> SpatialUtils.splitPoint("1,x,epsg:4326")).getMessage());
        assertEquals(RoutingUtils.getRoutingBundleMessage(4105), assertThrows(IllegalArgumentException.class,
                () -> SpatialUtils.splitPoint("1,2,nowhere:1")).getMessage());
    }

    @Test
    void geoJsonMultiPointKeepsItsCoordinatesAndCrs()
    {
        // The coordinates and CRS name come from the GeoJSON object, here a projected system, and
        // are kept without converting to WGS84.
        com.mapinfo.midev.service.common.geojson.v1.MultiPoint geoJson =
                new com.mapinfo.midev.service.common.geojson.v1.MultiPoint(new double[][] {{500000, 4649776}, {1, 2}},
                        "epsg:32618");
        List<IPoint> points = SpatialUtils.toIPoint(geoJson);
        assertEquals(2, points.size());
        assertEquals(new DirectPosition(500000, 4649776), points.get(0).getPosition());
        assertTrue(SpatialUtils.getCoordSys("EPSG:32618").equivalent(points.get(0).getSpatialInfo().getCoordSys()));
    }

    @Test
    void transformIsNeededOnlyBetweenDifferentSystems()
    {
        CoordSys mercator = SpatialUtils.getCoordSys(" epsg:3857 ");
        // null means no transform is needed, which happens when the source is null or names the
        // same system, even when written in another case.
        assertNull(SpatialUtils.getCsTransform(null, WGS84));
        assertNull(SpatialUtils.getCsTransform(SpatialUtils.getCoordSys("EPSG:4326"), WGS84));
        assertNotNull(SpatialUtils.getCsTransform(mercator, WGS84));
    }
}
