/*
 * Checks IsoUtils, which reshapes java.awt.geom.Area results and turns them into midev polygons.
 * It fills holes, drops islands, builds polygons with interior rings, simplifies rings to a share
 * of their points and removes repeated points from polygon rings. The areas built here are squares
 * and regular polygons whose point counts and bounds are known, so each result can be checked by
 * counting points or testing containment. All tests share one IsoUtils made with WGS84 spatial
 * info.
 */
package com.pb.routing.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.IDirectPositionList;
import com.mapinfo.midev.geometry.IPolygon;
import com.mapinfo.midev.geometry.IRing;
import com.mapinfo.midev.geometry.SpatialInfo;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.geometry.impl.LineString;
import com.mapinfo.midev.geometry.impl.MultiPolygon;
import com.mapinfo.midev.geometry.impl.Polygon;
import com.mapinfo.midev.geometry.impl.Ring;

import java.awt.geom.Area;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class IsoUtilsTest
{
    private static final SpatialInfo SPATIAL_INFO = SpatialInfo.create(SpatialUtils.getCoordSys("epsg:4326"));

    private final IsoUtils m_isoUtils = new IsoUtils(SPATIAL_INFO);

    /**
     * A 10×10 square with a 4×4 hole from (3, 3) to (7, 7), so (5, 5) is in the hole and (1, 1) is
     * solid.
     */
    private static Area squareWithHole()
    {
        Area area = new Area(new Rectangle2D.Double(0, 0, 10, 10));
        area.subtract(new Area(new Rectangle2D.Double(3, 3, 4, 4)));
        return area;
    }

    /**
     * Places vertices evenly on a circle of the given radius around the origin, starting at
     * (radius, 0); closePath adds the last edge.
     */
    private static Area regularPolygon(int sides, double radius)
    {
        Path2D.Double path = new Path2D.Double();
        for (int i = 0; i < sides; i++)
        {
            double angle = 2 * Math.PI * i / sides;
            double r = radius;
            if (i == 0)
            {
                path.moveTo(r * Math.cos(angle), r * Math.sin(angle));
            }
            else
            {
                path.lineTo(r * Math.cos(angle), r * Math.sin(angle));
            }
        }
        path.closePath();
        return new Area(path);
    }

    /**
     * Asserts that the area makes exactly one polygon, then counts its exterior ring's control
     * points, including any closing point.
     */
    private static int exteriorPointCount(IsoUtils isoUtils, Area area)
    {
        List<Polygon> polygons = isoUtils.buildPolygons(area);
        assertEquals(1, polygons.size());
        return polygons.get(0).getExteriorRing().asLineString().getControlPoints().size();
    }

    @Test
    void holesAreFilledAndIslandsDropped()
    {
        // Filling the hole must give exactly the plain square, compared as areas.
        assertTrue(m_isoUtils.removeHoles(squareWithHole()).equals(new Area(new Rectangle2D.Double(0, 0, 10, 10))));

        Area islands = new Area(new Rectangle2D.Double(0, 0, 10, 10));
        islands.add(new Area(new Rectangle2D.Double(20, 20, 3, 3)));
        Area kept = m_isoUtils.removeIslands(islands);
        // The separate 3×3 square is dropped and the 10×10 one kept.
        assertTrue(kept.equals(new Area(new Rectangle2D.Double(0, 0, 10, 10))));

        Area empty = new Area();
        // An empty area comes back as the same instance, not a copy.
        assertTrue(m_isoUtils.removeHoles(empty) == empty);
    }

    @Test
    void squareWithHoleBecomesOnePolygonWithOneInteriorRing()
    {
        List<Polygon> polygons = m_isoUtils.buildPolygons(squareWithHole());
        assertEquals(1, polygons.size());
        Iterator<IRing> interiors = polygons.get(0).getInteriorRingIterator();
        assertTrue(interiors.hasNext());
        IDirectPositionList hole = interiors.next().asLineString().getControlPoints();
        assertFalse(interiors.hasNext());
        // The hole ring has four corners plus the first one repeated to close it.
        assertEquals(5, hole.size());
        assertEquals(hole.getDirectPosition(0, new DirectPosition()),
                hole.getDirectPosition(4, new DirectPosition()));

        Area twoSquares = new Area(new Rectangle2D.Double(0, 0, 1, 1));
        twoSquares.add(new Area(new Rectangle2D.Double(5, 5, 1, 1)));
        // Disjoint pieces become separate polygons.
        assertEquals(2, m_isoUtils.buildPolygons(twoSquares).size());

        SpatialInfo mercator = SpatialInfo.create(SpatialUtils.getCoordSys("epsg:3857"));
        // Building another instance with a different system must not change what the shared
        // instance gives its polygons. The identity check shows that polygons carry the exact
        // SpatialInfo object.
        new IsoUtils(mercator);
        assertTrue(m_isoUtils.buildPolygons(twoSquares).get(0).getSpatialInfo() == SPATIAL_INFO);
    }

    @Test
    void simplifyCutsARingToTheRequestedShareButNotBelowItsMinimum()
    {
        Area shape = regularPolygon(400, 100);
        // The ring has 400 vertices, give or take the closing point.
        assertEquals(400, exteriorPointCount(m_isoUtils, shape), 1);

        Area tenth = m_isoUtils.simplifyArea(shape, 0.1);
        // A share of 0.1 leaves about 40 of the 400 points.
        assertEquals(40, exteriorPointCount(m_isoUtils, tenth), 2);
        Area tiny = m_isoUtils.simplifyArea(shape, 0.001);
        // A share of 0.001 would give 0.4 points, but the ring keeps about 15, a floor that keeps
        // it a shape.
        assertEquals(15, exteriorPointCount(m_isoUtils, tiny), 2);
        // Simplified points stay within the original extent, and width and height match to 1e-6,
        // so the extreme vertices survive.
        assertTrue(shape.getBounds2D().contains(tenth.getBounds2D()));
        assertEquals(shape.getBounds2D().getWidth(), tenth.getBounds2D().getWidth(), 1e-6);
        assertEquals(shape.getBounds2D().getHeight(), tenth.getBounds2D().getHeight(), 1e-6);

        Area withHole = m_isoUtils.simplifyArea(squareWithHole(), 0.5);
        // The hole survives simplification: its centre stays outside the area and a solid corner
        // inside.
        assertFalse(withHole.contains(5, 5));
        assertTrue(withHole.contains(1, 1));
    }

    @Test
    void cleaningDropsRepeatedPointsAndKeepsRingsClosed()
    {
        DirectPositionArray outer = new DirectPositionArray();
        // (4, 0) and (0, 4) each appear twice in a row.
        for (double[] xy : new double[][] {{0, 0}, {4, 0}, {4, 0}, {4, 4}, {0, 4}, {0, 4}, {0, 0}})
        {
            outer.add(new DirectPosition(xy[0], xy[1]));
        }
        DirectPositionArray inner = new DirectPositionArray();
        // (2, 2) appears twice in a row, then once more later where the ring touches itself.
        for (double[] xy : new double[][] {{1, 1}, {3, 1}, {2, 2}, {2, 2}, {3, 3}, {1, 3}, {2, 2}, {1, 1}})
        {
            inner.add(new DirectPosition(xy[0], xy[1]));
        }
        Polygon polygon = new Polygon(SPATIAL_INFO, new Ring(SPATIAL_INFO, new LineString(SPATIAL_INFO, outer)),
                Collections.singletonList(new Ring(SPATIAL_INFO, new LineString(SPATIAL_INFO, inner))));

        MultiPolygon cleaned = IsoUtils.cleanGeometryPoints(new MultiPolygon(SPATIAL_INFO, Arrays.asList(polygon)));
        IPolygon result = cleaned.iterator().next();
        IDirectPositionList points = result.getExteriorRing().asLineString().getControlPoints();
        // Seven points less two repeats gives five, (0,0), (4,0), (4,4), (0,4), (0,0), and the
        // ring is still closed.
        assertEquals(5, points.size());
        assertEquals(new DirectPosition(4, 4), points.getDirectPosition(2, new DirectPosition()));
        assertEquals(new DirectPosition(0, 0), points.getDirectPosition(4, new DirectPosition()));
        IDirectPositionList touching = result.getInteriorRingIterator().next().asLineString().getControlPoints();
        // Only the adjacent repeat is removed, so eight points become seven. The later (2, 2)
        // stays at index 5 because it is not next to another copy.
        assertEquals(7, touching.size());
        assertEquals(new DirectPosition(2, 2), touching.getDirectPosition(5, new DirectPosition()));
    }
}
