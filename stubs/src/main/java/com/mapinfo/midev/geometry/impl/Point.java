// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry.impl;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.IPoint;
import com.mapinfo.midev.geometry.SpatialInfo;

import java.io.Serializable;

/**
 * A point geometry.
 */
public class Point implements IPoint, Serializable
{
    private final SpatialInfo m_spatialInfo;
    private final DirectPosition m_position;

    /**
     * @param spatialInfo the spatial info
     * @param position the position of the point
     */
    public Point(SpatialInfo spatialInfo, DirectPosition position)
    {
        m_spatialInfo = spatialInfo;
        m_position = new DirectPosition(position);
    }

    @Override
    public DirectPosition getPosition() { return m_position; }

    @Override
    public SpatialInfo getSpatialInfo() { return m_spatialInfo; }
}
