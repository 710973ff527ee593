// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry.impl;

import com.mapinfo.midev.geometry.IMultiPoint;
import com.mapinfo.midev.geometry.SpatialInfo;

import java.io.Serializable;

/**
 * A collection of points.
 */
public class MultiPoint implements IMultiPoint, Serializable
{
    private final SpatialInfo m_spatialInfo;
    private final DirectPositionArray m_positions;

    /**
     * @param spatialInfo the spatial info
     * @param positions the positions of the points
     */
    public MultiPoint(SpatialInfo spatialInfo, DirectPositionArray positions)
    {
        m_spatialInfo = spatialInfo;
        m_positions = positions;
    }
}
