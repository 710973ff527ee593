// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry;

import com.mapinfo.midev.coordsys.CoordSys;

import java.io.Serializable;

/**
 * The coordinate system a geometry is given in.
 */
public final class SpatialInfo implements Serializable
{
    private final CoordSys m_coordSys;

    private SpatialInfo(CoordSys coordSys)
    {
        m_coordSys = coordSys;
    }

    /**
     * @param coordSys the coordinate system
     * @return the spatial info for it
     * @throws IllegalArgumentException when <code>coordSys</code> is null
     */
    public static SpatialInfo create(CoordSys coordSys)
    {
        if(coordSys == null)
        {
            throw new IllegalArgumentException("No coordinate system");
        }
        return new SpatialInfo(coordSys);
    }

    /** @return the coordinate system */
    public CoordSys getCoordSys() { return m_coordSys; }
}
