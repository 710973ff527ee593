// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry.impl;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.IDirectPositionIterator;
import com.mapinfo.midev.geometry.IDirectPositionList;
import com.mapinfo.midev.geometry.SpatialInfo;

import java.io.Serializable;

/**
 * A curve through a list of control points.
 */
public abstract class CurveSegment implements Serializable
{
    private final SpatialInfo m_spatialInfo;
    private final IDirectPositionList m_points;

    CurveSegment(SpatialInfo spatialInfo, IDirectPositionList points)
    {
        m_spatialInfo = spatialInfo;
        m_points = points;
    }

    /** @return the control points */
    public IDirectPositionList getControlPoints() { return m_points; }

    /** @return an iterator over the control points */
    public IDirectPositionIterator getControlPointIterator()
    {
        return new IDirectPositionIterator()
        {
            private int m_index;

            @Override
            public boolean hasNext() { return m_index < m_points.size(); }

            @Override
            public DirectPosition nextDirectPosition(DirectPosition out)
            {
                return m_points.getDirectPosition(m_index++, out);
            }
        };
    }

    /** @return the spatial info */
    public SpatialInfo getSpatialInfo() { return m_spatialInfo; }
}
