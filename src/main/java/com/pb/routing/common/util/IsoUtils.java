package com.pb.routing.common.util;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.IDirectPositionIterator;
import com.mapinfo.midev.geometry.IDirectPositionList;
import com.mapinfo.midev.geometry.ILineString;
import com.mapinfo.midev.geometry.IMultiPolygon;
import com.mapinfo.midev.geometry.IPolygon;
import com.mapinfo.midev.geometry.IRing;
import com.mapinfo.midev.geometry.MValue;
import com.mapinfo.midev.geometry.SpatialInfo;
import com.mapinfo.midev.geometry.impl.CurveSegment;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.geometry.impl.LineString;
import com.mapinfo.midev.geometry.impl.MultiPolygon;
import com.mapinfo.midev.geometry.impl.Polygon;
import com.mapinfo.midev.geometry.impl.Ring;
import com.mapinfo.midev.geometry.impl.XYDirectPositionArray;

import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * This service helps manipulate an Area in various useful ways
 * 
 */
public final class IsoUtils
{

    // minimum number of points a simplified boundary keeps
    private static int MIN_POLY_SIZE = 15;
    /**
     * Spatial info of every polygon and ring that this instance creates.
     */
    private SpatialInfo m_spatialInfo;

    /**
     * Sole constructor, to lock in the spatial info used to construct result.
     * 
     * @param spatialInfo
     *            to associate with result
     */
    public IsoUtils(SpatialInfo spatialInfo)
    {
        m_spatialInfo = spatialInfo;
    }

    /**
     * Performs Ramer-Douglas-Peucker algorithm on an Area
     * 
     * @param area
     *            to be simplified
     * @param percentage
     *            of points to retain
     * @return simplified area
     */
    public Area simplifyArea(Area area, double percentage)
    {
        // An empty area is returned as the same object, not as a copy.
        if (area.isEmpty())
        {
            return area;
        }

        // Exterior rings are added and interior rings subtracted for each polygon in turn, so a
        // hole only cuts the shapes added before it.
        Area result = new Area();
        List<Polygon> polygons = buildPolygons(area);
        // for each boundary loop
        for (int i = 0; i < polygons.size(); i++)
        {
            // outer boundary first
            Ring outerBoundary = polygons.get(i).getExteriorRing();
            outerBoundary = simplifyBoundary(outerBoundary, percentage);
            result.add(buildArea(outerBoundary));
            // now all inner boundaries
            Iterator<IRing> ringIterator = polygons.get(i).getInteriorRingIterator();
            while (ringIterator.hasNext())
            {
                Ring innerBoundary = simplifyBoundary((Ring) ringIterator.next(), percentage);
                // A simplified hole can stick out past its simplified outer ring, and subtracting
                // it clips whatever it covers.
                result.subtract(buildArea(innerBoundary));
            }
        }
        return result;
    }

    /**
     * Removes any holes in an area
     * 
     * @param original
     *            area with holes
     * @return area without any holes
     */
    public Area removeHoles(Area original)
    {
        if (original.isEmpty())
        {
            return original;
        }
        Area[] boundaries = getFullBoundaries(original);
        Area result = new Area();
        for (int i = 0; i < boundaries.length; i++)
        {
            // add each boundary completely
            Area boundary = boundaries[i];
            // Adding every full boundary fills the holes, because a hole's ring becomes a filled
            // area of its own and is merged back in.
            result.add(boundary);
        }
        return result;
    }

    /**
     * Removes all but the largest outer boundary from the Area
     * 
     * @param original
     *            area to be processed
     * @return area with one (largest) outer boundary
     */
    public Area removeIslands(Area original)
    {
        if (original.isEmpty())
        {
            return original;
        }
        // The largest boundary is picked by bounding-box size, not by true area.
        Area[] boundaries = getFullBoundaries(original);
        Area outerBoundary = findLargestBoundary(boundaries);
        Area result = new Area(outerBoundary);
        for (int i = 0; i < boundaries.length; i++)
        {
            // subtract each boundary completely except the main outer one
            Area boundary = boundaries[i];
            // Area.equals compares geometry, so only the boundary chosen as largest is kept whole
            // and all the others are cut away.
            if (!boundary.equals(outerBoundary))
            {
                result.subtract(boundary);
            }
        }
        return result;
    }

    /**
     * Converts the passed in area into a List of Polygons
     * 
     * @param multiPolygon
     *            area to convert to Polygons
     * @return list of polygons
     */
    public List<Polygon> buildPolygons(Area multiPolygon)
    {
        List<Polygon> polygons = new ArrayList<Polygon>();
        Area remainingArea = new Area(multiPolygon);
        // Each pass takes one polygon off the remaining area, so the loop ends once everything has
        // been turned into polygons.
        while (!remainingArea.isEmpty())
        {
            Polygon polygon = getOnePolygon(remainingArea);
            polygons.add(polygon);
            // subtract the area covered by this polygon
            remainingArea.subtract(buildArea(polygon));
            // clean up the area - MICRO-DOT WORKAROUND - try to remove the
            // sliver that is left when there
            // is a pair of polygons that look like figure eight. When we
            // subtract one polygon from the area,
            // there is a sliver left that is WAY less than a micro-dot so we
            // remove it
            // by getting a GeneralPath rep used to build the area and recreate
            // the area from
            // that path.
            GeneralPath gp = new GeneralPath(remainingArea);
            // Building a new Area from the path again is what drops the tiny slivers, without
            // which the loop could keep going on leftovers.
            remainingArea = new Area(gp);
        }
        return polygons;
    }

    // turns the Polygon into an Area
    private Area buildArea(Polygon polygon)
    {
        Area result = buildArea(polygon.getExteriorRing());
        Iterator<IRing> ringIterator = polygon.getInteriorRingIterator();
        while (ringIterator.hasNext())
        {
            Ring boundary = (Ring) ringIterator.next();
            Area tmpArea = buildArea(boundary);
            result.subtract(tmpArea);
        }
        return result;
    }

    // turns an Area into a Polygon - no validation is done. Done in @see
    // #buildPolygons()
    private Polygon getOnePolygon(Area area)
    {
        // get outer boundaries of the area, using the first one as the primary
        Area[] outerBoundaries = getOuterBoundaries(area);
        // The first outer boundary is used, so this needs the area to have at least one outer
        // boundary.
        Area outerBoundary = outerBoundaries[0];
        // get the inner/hole boundaries
        Area[] innerBoundaries = getInnerBoundaries(outerBoundary, area);
        // turn both the inner and outer boundary into LinearRings
        Ring outerRing = buildBoundary(outerBoundary);
        List<Ring> innerRings = buildBoundaries(innerBoundaries);
        // return a Polygon with these LinearRings
        return new Polygon(m_spatialInfo, outerRing, innerRings);
    }

    // gets an Area and turns it into a clean Ring
    private Ring buildBoundary(Area boundary)
    {
        // Double.MIN_VALUE as flatness makes curves split into segments as finely as possible, and
        // only MOVETO and LINETO points are kept.
        PathIterator pathIterator = boundary.getPathIterator(null, Double.MIN_VALUE);
        IDirectPositionList array = new XYDirectPositionArray();
        DirectPosition directPos = null;
        MValue mvalue = new MValue(0.0);
        double[] coords = new double[6];
        while (!pathIterator.isDone())
        {
            int pathType = pathIterator.currentSegment(coords);
            switch (pathType)
            {
            case PathIterator.SEG_MOVETO:
                directPos = new DirectPosition(coords[0], coords[1], mvalue);
                array.add(directPos);
                break;
            case PathIterator.SEG_LINETO:
                directPos = new DirectPosition(coords[0], coords[1], mvalue);
                array.add(directPos);
                break;
            default:
            }
            pathIterator.next();
        }
        return createRing(array);
    }

    // create a ring that has it's first and last points exactly the same so it
    // will look
    // cleaner at different sized tolerances. Without this, the ring had
    // sometimes
    // doubly overlapping points in it which cause holes to be drawn or just
    // looks
    // odd, skinny, twisted
    private Ring createRing(IDirectPositionList points)
    {
        int numPoints = points.size();
        DirectPosition firstPoint = new DirectPosition();
        firstPoint = points.getDirectPosition(0, firstPoint);
        DirectPosition lastPoint = new DirectPosition();
        lastPoint = points.getDirectPosition(numPoints - 1, lastPoint);
        if (!firstPoint.equals(lastPoint))
        {
            // Repeating the first point closes the ring, for example points A,B,C become A,B,C,A.
            points.add(firstPoint);
        }
        LineString lineString = new LineString(m_spatialInfo, points);
        return new Ring(m_spatialInfo, lineString);
    }

    // turns an array of boundary Area objects into a list of LinearRings
    private List<Ring> buildBoundaries(Area[] boundaries)
    {
        List<Ring> result = new ArrayList<Ring>(boundaries.length);
        for (int i = 0; i < boundaries.length; i++)
        {
            Area area = boundaries[i];
            result.add(buildBoundary(area));

        }
        return result;
    }

    // Iterative point reduction in the style of Douglas-Peucker. Tries to obey
    // the passed in percentage (so we don't remove too many points).
    // We get passed our x and y points plus the display percentage, so we
    // should have a limit
    // of number of points we can return, we should try to at least get near
    // this value.
    // In the loop, goal is to make the result array have no more than max
    // displayed points, but
    // if there are less, we don't care.
    private Ring simplifyBoundary(Ring boundary, double percentage)
    {
        IDirectPositionList points = boundary.asLineString().getControlPoints();
        int length = points.size();
        // For example, 200 points at 0.1 gives a target of 20, while 40 points at 0.1 gives 4,
        // which is raised to 15.
        int targetPoints = (int) (length * percentage);
        // for very small areas, we don't want to go below our min size of
        // points within the area, so
        // we need to adjust the target in that case.
        targetPoints = Math.max(targetPoints, MIN_POLY_SIZE);
        // likewise for very large areas, we don't want to try to pick more
        // points than we have, so
        // fix it in that case
        targetPoints = Math.min(targetPoints, length);
        // simplePoly is going to note whether a certain point in the existing
        // array is to be kept in the new (simplified) array.
        // If we loop through and decide to keep point indexed at [i], then we
        // will hit simplePoly[i] = true;
        boolean[] simplePoly = new boolean[length];
        // we keep the first & last points and that's it initially to start our
        // algorithm.
        simplePoly[0] = true;
        // Rings built by createRing start and end on the same point, so these two flags mark that
        // same point twice.
        simplePoly[length - 1] = true;
        int simplePoints = 2;
        // we keep adding points until we reach the target number of points
        do
        {
            // Each pass scans every span between neighbouring kept points and marks the one point
            // furthest from its span's segment.
            double furthestDistance = Double.NEGATIVE_INFINITY;
            int furthestIndex = 0;
            DirectPosition pointA = new DirectPosition();
            pointA = points.getDirectPosition(0, pointA);
            int indexA = 0;
            // at this point indexA and pointA are always valid, indexB and
            // pointB must be set still
            for (int i = 1; i < length; i++)
            {
                // if we're keeping the point at i
                if (simplePoly[i])
                {
                    DirectPosition pointB = new DirectPosition();
                    pointB = points.getDirectPosition(i, pointB);
                    int indexB = i;
                    // now look at each point between those two kept points (indexA
                    // & indexB exclusive on both ends!))
                    for (int j = indexA + 1; j < indexB; j++)
                    {
                        // get dist2 of point to line of the last 2 kept points
                        DirectPosition pointTest = new DirectPosition();
                        pointTest = points.getDirectPosition(j, pointTest); 
                        // Squared distance is enough here, because only which distance is larger
                        // matters.
                        double distSq = Line2D
                                .ptSegDistSq(pointA.getX(), pointA.getY(), pointB.getX(), pointB.getY(),
                                        pointTest.getX(), pointTest.getY());
                        // if the furthest one from the line, we'll keep it.
                        if (distSq > furthestDistance)
                        {
                            furthestDistance = distSq;
                            furthestIndex = j;
                        }
                    }
                    // set up pointA and indexA for next loop
                    pointA = pointB;
                    indexA = indexB;
                }
            }
            // we keep the furthest point from the line
            simplePoly[furthestIndex] = true;
            simplePoints++;
        }
        while (simplePoints < targetPoints);

        // take our array of true/false flags and put the corresponding points
        // in a new array.
        IDirectPositionList array = new XYDirectPositionArray(simplePoints);
        int newPtsIdx = 0;
        for (int i = 0; i < length; i++)
        {
            if (simplePoly[i])
            {
                DirectPosition point = new DirectPosition();
                array.add(newPtsIdx++, points.getDirectPosition(i, point));
            }
        }
        return createRing(array);
    }

    // O(n) - find the largest outer boundary which most likely is the
    // "real" boundary
    private Area findLargestBoundary(Area[] boundaries)
    {
        // Double.MIN_VALUE is the smallest positive double, so a box with zero width or height is
        // never chosen.
        double maxArea = Double.MIN_VALUE;
        int maxIndex = Integer.MIN_VALUE;
        for (int i = 0; i < boundaries.length; i++)
        {
            Area boundaryArea = boundaries[i];
            Rectangle2D bounds = boundaryArea.getBounds2D();
            double area = bounds.getWidth() * bounds.getHeight();
            if (area > maxArea)
            {
                maxArea = area;
                maxIndex = i;
            }
        }
        // If every box is zero-sized, maxIndex is still Integer.MIN_VALUE and this access throws.
        return boundaries[maxIndex];
    }

    // notice, logically, outerBoundary is actually an area which doesn't
    // really matter
    private Area[] getInnerBoundaries(Area outerBoundary, Area area)
    {
        ArrayList result = new ArrayList();
        Area[] allBoundaries = getFullBoundaries(area);
        Area tmpOuterArea = new Area(outerBoundary);
        for (int i = 0; i < allBoundaries.length; i++)
        {
            Area innerBoundary = allBoundaries[i];
            Area tmpInnerArea = new Area(innerBoundary);
            // A boundary counts as inside the outer one when subtracting the outer area leaves
            // nothing.
            if (!tmpInnerArea.equals(tmpOuterArea))
            {
                tmpInnerArea.subtract(tmpOuterArea);
                // if tmpArea is empty now, then the inner area is contained
                // completely in the outer area
                if (tmpInnerArea.isEmpty())
                {
                    result.add(allBoundaries[i]);
                }
            }
        }
        return (Area[]) result.toArray(new Area[0]);
    }

    // A "full" boundary is one that does not need any other boundaries to make
    // it valid.
    // So while an outer boundary might be
    // +-------------------+
    // | |
    // | +-----+ |
    // | | | |
    // poly | | +--+ | |
    // | | | | | |
    // | | +--W--+ | |
    // | +-----+ | |
    // | |
    // +-------------------+
    // The isolated figure eight would be a valid polygon, so it is reported as
    // it's own boundary
    // either A or B could be an island or an outer boundary.
    // +-----+ +-----+
    // | | | |
    // | A | | B |
    // | | | |
    // | | | |
    // | +-----+ |
    // | |
    // +-------------------+
    private Area[] getFullBoundaries(Area area)
    {
        ArrayList result = new ArrayList();
        // SimplePath ignores the transform and flatness passed in, so these arguments only matter
        // for java.awt Areas.
        PathIterator pathIterator = area.getPathIterator(null, Double.MIN_VALUE);
        double[] points = new double[6];
        SimplePath currentPath = new SimplePath();

        while (!pathIterator.isDone())
        {
            int pathType = pathIterator.currentSegment(points);
            switch (pathType)
            {
            case PathIterator.SEG_MOVETO:
                currentPath.add(PathIterator.SEG_MOVETO, points[0], points[1]);
                break;
            case PathIterator.SEG_LINETO:
                currentPath.add(PathIterator.SEG_LINETO, points[0], points[1]);
                break;
            case PathIterator.SEG_CLOSE:
                currentPath.add(PathIterator.SEG_CLOSE, points[0], points[1]);
                Area boundaryArea = new Area(currentPath);
                // a path can result in a non-singular area; recursively pick
                // those out.
                if (!boundaryArea.isSingular())
                {
                    Area[] retries = getFullBoundaries(boundaryArea);
                    result.addAll(Arrays.asList(retries));
                }
                else if (!boundaryArea.isEmpty())
                {
                    result.add(boundaryArea);
                }
                // A new path starts after every close, so each closed loop becomes one boundary on
                // its own.
                currentPath = new SimplePath();
                break;
            default:
            }
            pathIterator.next();
        }
        return (Area[]) result.toArray(new Area[0]);
    }

    // assumes a fully formed area, with a least one outer boundary
    private Area[] getOuterBoundaries(Area area)
    {
        List outerBoundaries = new ArrayList();
        // get all boundaries
        Area[] allBoundaries = getFullBoundaries(area);
        for (int i = 0; i < allBoundaries.length; i++)
        {
            Area boundary = allBoundaries[i];
            Area tmpArea = new Area(boundary);
            for (int j = 0; j < allBoundaries.length; j++)
            {
                if (j != i)
                {
                    Area innerBoundary = allBoundaries[j];
                    // we know on the first pass now, that this is removing the
                    // boundary
                    // we actually remove it which is ok since we don't ever
                    // re-examine
                    // the inner boundary that we are a hole in
                    // don't NEED to test to see if things intersect to do this
                    tmpArea.subtract(new Area(innerBoundary));
                }
            }
            // if at this moment this boundary is intact, then it must not be a
            // hole
            if (!tmpArea.isEmpty())
            {
                // so it's an outer boundary.
                outerBoundaries.add(boundary);
            }
        }
        return (Area[]) outerBoundaries.toArray(new Area[0]);
    }

    // turn a Ring into an Area
    private Area buildArea(Ring boundary)
    {
        return new Area(new SimplePath(boundary.asLineString().getControlPoints()));
    }

    /**
     * Removes the duplicate points for the geometry points
     * 
     * @param multiPolygon
     *            geometry which contains duplicate points
     * @return MultiPolygon geometry with cleaned up points
     */
    public static MultiPolygon cleanGeometryPoints(IMultiPolygon multiPolygon)
    {
        List<Polygon> polygons = new ArrayList<Polygon>();
        // Each polygon keeps its own spatial info, and a polygon with no holes uses the one-ring
        // Polygon constructor.
        for (IPolygon polygon : multiPolygon)
        {
            List<Ring> innerRings = new ArrayList<Ring>();
            ILineString outerRingCurve = cleanGeometryPoints(polygon.getExteriorRing().asLineString());
            Iterator<IRing> iterator = polygon.getInteriorRingIterator();

            while (iterator.hasNext())
            {
                IRing ring = iterator.next();
                ILineString innerRingCurve = cleanGeometryPoints(ring.asLineString());
                innerRings.add(new Ring(ring.getSpatialInfo(), (CurveSegment) innerRingCurve));
            }

            if (innerRings.size() > 0)
            {
                polygons.add(new Polygon(polygon.getSpatialInfo(), new Ring(polygon.getSpatialInfo(),
                        (CurveSegment) outerRingCurve), innerRings));
            }
            else
            {
                polygons.add(new Polygon(polygon.getSpatialInfo(), new Ring(polygon.getSpatialInfo(),
                        (CurveSegment) outerRingCurve)));
            }
        }
        return new MultiPolygon(multiPolygon.getSpatialInfo(), polygons);
    }

    /**
     * Removes the duplicate points for the line segments of the linestring
     * 
     * @param lineString
     *            which contains duplicate points
     * @return LineString cleaned up linestring
     */
    private static ILineString cleanGeometryPoints(ILineString lineString)
    {
        IDirectPositionList directPositionList = new DirectPositionArray();
        IDirectPositionIterator pointIterator = lineString.getControlPointIterator();
        DirectPosition directPositionA = new DirectPosition();
        DirectPosition directPositionB = new DirectPosition();
        DirectPosition lastPosition = new DirectPosition();
        // This reads the first point without checking hasNext, so the line string must have at
        // least one point.
        pointIterator.nextDirectPosition(directPositionA);
        directPositionList.add(directPositionA);

        while (pointIterator.hasNext())
        {
            pointIterator.nextDirectPosition(directPositionB);

            // Only a point equal to the one kept just before it is dropped, so a ring that touches
            // itself keeps its repeated vertex; the line is closed below if it is not yet.
            if (!directPositionB.equals(
                    directPositionList.getDirectPosition(directPositionList.size() - 1, lastPosition)))
            {
                directPositionList.add(directPositionB);
            }
        }
        if (!directPositionA.equals(
                directPositionList.getDirectPosition(directPositionList.size() - 1, lastPosition)))
        {
            directPositionList.add(directPositionA);
        }
        return new LineString(lineString.getSpatialInfo(), directPositionList);
    }

}
