// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry.impl;

import com.mapinfo.midev.geometry.ILineString;
import com.mapinfo.midev.geometry.IRing;
import com.mapinfo.midev.geometry.SpatialInfo;

import java.io.Serializable;

/**
 * A closed ring made of one curve.
 */
public class Ring implements IRing, Serializable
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
        // LineString is the only kind of curve, so the ring's curve is its line.
        return (ILineString) m_curve;
    }

    @Override
    public SpatialInfo getSpatialInfo() { return m_spatialInfo; }
}
