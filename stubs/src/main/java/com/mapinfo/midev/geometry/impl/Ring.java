// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry.impl;

import com.mapinfo.midev.geometry.ILineString;
import com.mapinfo.midev.geometry.IRing;
import com.mapinfo.midev.geometry.SpatialInfo;

/**
 * A closed ring made of one curve.
 */
public class Ring implements IRing
{
    private final SpatialInfo m_spatialInfo;
    private final CurveSegment m_curve;

    /**
     * @param spatialInfo the spatial info
     * @param curve the curve of the ring
     */
    public Ring(SpatialInfo spatialInfo, CurveSegment curve)
    {
        m_spatialInfo = spatialInfo;
        m_curve = curve;
    }

    @Override
    public ILineString asLineString()
    {
        return (m_curve instanceof ILineString) ? (ILineString) m_curve
                : new LineString(m_spatialInfo, m_curve.getControlPoints());
    }

    @Override
    public SpatialInfo getSpatialInfo() { return m_spatialInfo; }
}
