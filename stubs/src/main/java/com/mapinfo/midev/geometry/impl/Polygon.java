// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry.impl;

import com.mapinfo.midev.geometry.IPolygon;
import com.mapinfo.midev.geometry.IRing;
import com.mapinfo.midev.geometry.SpatialInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A polygon: one exterior ring and any number of interior rings.
 */
public class Polygon implements IPolygon, Serializable
{
    private final SpatialInfo m_spatialInfo;
    private final Ring m_exterior;
    private final List<IRing> m_interiors;

    /**
     * @param spatialInfo the spatial info
     * @param exterior the exterior ring
     */
    public Polygon(SpatialInfo spatialInfo, Ring exterior)
    {
        this(spatialInfo, exterior, new ArrayList<Ring>());
    }

    /**
     * @param spatialInfo the spatial info
     * @param exterior the exterior ring
     * @param interiors the interior rings
     */
    public Polygon(SpatialInfo spatialInfo, Ring exterior, List<Ring> interiors)
    {
        m_spatialInfo = spatialInfo;
        m_exterior = exterior;
        m_interiors = new ArrayList<IRing>(interiors);
    }

    @Override
    public Ring getExteriorRing() { return m_exterior; }

    @Override
    public Iterator<IRing> getInteriorRingIterator() { return m_interiors.iterator(); }

    @Override
    public SpatialInfo getSpatialInfo() { return m_spatialInfo; }
}
