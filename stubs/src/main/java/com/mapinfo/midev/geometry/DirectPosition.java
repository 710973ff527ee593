// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry;

import java.io.Serializable;

/**
 * A position given by its x and y coordinates.
 */
public class DirectPosition implements Serializable
{
    private double m_x;
    private double m_y;

    /** Makes a position at 0, 0. */
    public DirectPosition() { }

    /**
     * @param x the x coordinate
     * @param y the y coordinate
     */
    public DirectPosition(double x, double y)
    {
        m_x = x;
        m_y = y;
    }

    /**
     * @param x the x coordinate
     * @param y the y coordinate
     * @param mValue a measure, which this position does not keep
     */
    public DirectPosition(double x, double y, MValue mValue)
    {
        this(x, y);
    }

    /**
     * @param position the position to copy
     */
    public DirectPosition(DirectPosition position)
    {
        this(position.m_x, position.m_y);
    }

    /** @return the x coordinate */
    public double getX() { return m_x; }

    /** @return the y coordinate */
    public double getY() { return m_y; }

    /**
     * Takes the coordinates of another position; the lists use it to fill a caller's position.
     *
     * @param position the position to copy
     * @return this position
     */
    public DirectPosition setLocation(DirectPosition position)
    {
        m_x = position.m_x;
        m_y = position.m_y;
        return this;
    }

    @Override
    public boolean equals(Object o)
    {
        if(!(o instanceof DirectPosition))
        {
            return false;
        }
        DirectPosition that = (DirectPosition) o;
        return Double.compare(m_x, that.m_x) == 0 && Double.compare(m_y, that.m_y) == 0;
    }

    @Override
    public int hashCode()
    {
        return 31 * Double.hashCode(m_x) + Double.hashCode(m_y);
    }

    @Override
    public String toString()
    {
        return "(" + m_x + ", " + m_y + ")";
    }
}
