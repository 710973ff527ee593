// Stand-in for the maker's GeoJSON and service geometry library, which can't be had here.
package com.mapinfo.midev.service.geometries.v1;

import com.mapinfo.midev.geometry.DirectPosition;

/**
 * A service point.
 */
public class Point
{
    private final DirectPosition m_pos;

    /**
     * @param pos the position of the point
     */
    public Point(DirectPosition pos)
    {
        m_pos = pos;
    }

    /** @return the position of the point */
    public DirectPosition getPos() { return m_pos; }
}
