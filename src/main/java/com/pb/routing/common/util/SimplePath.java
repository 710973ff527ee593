/*
 * Stores a path as three parallel arrays of segment type, x and y, and hands them back through a
 * PathIterator so that java.awt.geom.Area can be built from them. Points come in either through
 * the list constructor, which closes the ring, or through repeated add calls, which the caller
 * must end with SEG_CLOSE itself. The arrays grow by doubling as entries are added. Only the path
 * iterators do work; every bounds, contains and intersects method throws, so the shape can only
 * serve as input to something that reads its path.
 */
package com.pb.routing.common.util;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.IDirectPositionList;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/*
 * Like GeneralPath but this class can be seeded with an IDirectPositionList and its iterator just reads the seeded
 * array. Used by IsoUtils.
 */
class SimplePath implements Shape
{
    private static final int INITIAL_SIZE = 10;

    /**
     * Entries are PathIterator SEG_ constants; m_point1 holds x and m_point2 holds y at the same
     * index.
     */
    private int[] m_type;

    private double[] m_point1;

    private double[] m_point2;

    /**
     * Number of filled entries; the arrays are usually longer, so reads stop at this count rather
     * than at the array length.
     */
    private int m_count;

    /**
     * Creates an empty path.
     */
    public SimplePath()
    {
        m_type = new int[INITIAL_SIZE];
        m_point1 = new double[INITIAL_SIZE];
        m_point2 = new double[INITIAL_SIZE];
        m_count = 0;
    }

    /**
     * Reads index 0 before checking the size, so the list needs at least one point. An open square
     * of four points gives MOVETO, three LINETOs, a closing LINETO back to the start, then CLOSE,
     * which makes six entries; a five-point list already closed gives the same six.
     */
    public SimplePath(IDirectPositionList points)
    {
        this();
        DirectPosition firstPoint = new DirectPosition();
        firstPoint = points.getDirectPosition(0, firstPoint);
        add(PathIterator.SEG_MOVETO, firstPoint.getX(), firstPoint.getY());
        int numPoints = points.size();
        DirectPosition point = new DirectPosition();
        for (int i = 1; i < numPoints; i++)
        {
            point = points.getDirectPosition(i, point);
            add(PathIterator.SEG_LINETO, point.getX(), point.getY());
        }
        // if the first and last points aren't the same, close the path back
        // to the first point
        DirectPosition lastPoint = new DirectPosition();
        lastPoint = points.getDirectPosition(numPoints - 1, lastPoint);
        if (!firstPoint.equals(lastPoint))
        {
            add(PathIterator.SEG_LINETO, firstPoint.getX(), firstPoint.getY());
        }
        // The coordinates of CLOSE are stored as zeros and carry no meaning for this segment type.
        add(PathIterator.SEG_CLOSE, 0, 0);
    }

    public void add(int type, double point1, double point2)
    {
        // Growth happens before the write, so the array length is always at least m_count;
        // capacity runs 10, 20, 40 as entries are added.
        if (m_count >= m_type.length)
        {
            expand();
        }
        m_type[m_count] = type;
        m_point1[m_count] = point1;
        m_point2[m_count] = point2;
        m_count++;
    }

    private void expand()
    {
        // All three arrays are created together and grown together, so they always keep the same
        // length.
        int newSize = m_type.length * 2;
        int[] newType = new int[newSize];
        System.arraycopy(m_type, 0, newType, 0, m_type.length);
        m_type = newType;
        double[] newPoint1 = new double[newSize];
        System.arraycopy(m_point1, 0, newPoint1, 0, m_point1.length);
        m_point1 = newPoint1;
        double[] newPoint2 = new double[newSize];
        System.arraycopy(m_point2, 0, newPoint2, 0, m_point2.length);
        m_point2 = newPoint2;
    }

    /**
     * @throws UnsupportedOperationException
     *             always.
     */
    public Rectangle getBounds()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException
     *             always.
     */
    public Rectangle2D getBounds2D()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException
     *             always.
     */
    public boolean contains(double x, double y)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException
     *             always.
     */
    public boolean contains(Point2D p)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException
     *             always.
     */
    public boolean intersects(double x, double y, double w, double h)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException
     *             always.
     */
    public boolean intersects(Rectangle2D r)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException
     *             always.
     */
    public boolean contains(double x, double y, double w, double h)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException
     *             always.
     */
    public boolean contains(Rectangle2D r)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * The transform is ignored, so points come out exactly as stored; the path is only straight
     * segments, so there is nothing to flatten either.
     */
    public PathIterator getPathIterator(AffineTransform at)
    {
        return new SimplePathIterator();
    }

    public PathIterator getPathIterator(AffineTransform at, double flatness)
    {
        return new SimplePathIterator();
    }

    // ------------------------------------------------------------------
    // just for debugging purposes
    // ------------------------------------------------------------------
    public String toString()
    {
        // Each entry is printed as (type,x,y); a lone move to (1,2) prints [(0,1.0,2.0)].
        StringBuffer result = new StringBuffer();
        result.append("[");
        for (int i = 0; i < m_count; i++)
        {
            result.append("(");
            result.append(m_type[i]);
            result.append(",");
            result.append(m_point1[i]);
            result.append(",");
            result.append(m_point2[i]);
            result.append(")");
        }
        result.append("]");

        return result.toString();
    }

    /**
     * Simple pathiterator. Just gives back one point at a time.
     */
    private class SimplePathIterator implements PathIterator
    {
        /**
         * Index of the current entry; it starts at 0 and is compared with the outer m_count.
         */
        private int m_loopCount;

        public SimplePathIterator()
        {
            m_loopCount = 0;
        }

        public int getWindingRule()
        {
            // Overlapping subpaths are filled by the non-zero winding rule when an Area reads this
            // path.
            return PathIterator.WIND_NON_ZERO;
        }

        public boolean isDone()
        {
            // m_count is read on each call, so entries added after the iterator is created are
            // still visited.
            return m_loopCount == m_count;
        }

        public void next()
        {
            m_loopCount++;
        }

        public int currentSegment(float[] coords)
        {
            // Only the first two slots of coords are written, because every stored segment carries
            // a single point.
            coords[0] = (float)m_point1[m_loopCount];
            coords[1] = (float)m_point2[m_loopCount];
            return m_type[m_loopCount];
        }

        public int currentSegment(double[] coords)
        {
            coords[0] = m_point1[m_loopCount];
            coords[1] = m_point2[m_loopCount];
            return m_type[m_loopCount];
        }
    }
}
