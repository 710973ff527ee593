// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry.impl;

import com.mapinfo.midev.geometry.IMultiPolygon;
import com.mapinfo.midev.geometry.IPolygon;
import com.mapinfo.midev.geometry.SpatialInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A collection of polygons.
 */
public class MultiPolygon implements IMultiPolygon, Serializable
{
    private final SpatialInfo m_spatialInfo;
    private final List<IPolygon> m_polygons;

    /**
     * @param spatialInfo the spatial info
     * @param polygons the polygons
     */
    public MultiPolygon(SpatialInfo spatialInfo, List<Polygon> polygons)
    {
        m_spatialInfo = spatialInfo;
        m_polygons = new ArrayList<IPolygon>(polygons);
    }

    @Override
    public Iterator<IPolygon> iterator() { return m_polygons.iterator(); }

    @Override
    public SpatialInfo getSpatialInfo() { return m_spatialInfo; }
}
