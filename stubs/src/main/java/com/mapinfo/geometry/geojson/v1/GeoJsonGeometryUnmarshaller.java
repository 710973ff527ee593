// Stand-in for the maker's GeoJSON and service geometry library, which can't be had here.
package com.mapinfo.geometry.geojson.v1;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.service.geometries.v1.Geometry;
import com.mapinfo.midev.service.geometries.v1.MultiPoint;
import com.mapinfo.midev.service.geometries.v1.Point;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns GeoJSON geometries into service geometries.
 */
public final class GeoJsonGeometryUnmarshaller
{
    private static final String DEFAULT_CRS = "epsg:4326";

    private GeoJsonGeometryUnmarshaller() { }

    /**
     * @param multiPoint a GeoJSON multipoint
     * @return the service multipoint, in <code>epsg:4326</code> when the GeoJSON names no crs
     */
    public static Geometry unmarshal(com.mapinfo.midev.service.common.geojson.v1.MultiPoint multiPoint)
    {
        List<Point> points = new ArrayList<Point>();
        for(double[] xy : multiPoint.getCoordinates())
        {
            points.add(new Point(new DirectPosition(xy[0], xy[1])));
        }
        String crs = multiPoint.getCrsName();
        return new MultiPoint(crs != null ? crs : DEFAULT_CRS, points);
    }
}
