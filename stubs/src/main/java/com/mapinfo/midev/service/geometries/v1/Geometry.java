// Stand-in for the maker's GeoJSON and service geometry library, which can't be had here.
package com.mapinfo.midev.service.geometries.v1;

/**
 * A service geometry, given in a named coordinate system.
 */
public abstract class Geometry
{
    private final String m_srsName;

    Geometry(String srsName)
    {
        m_srsName = srsName;
    }

    /** @return the name of the coordinate system */
    public String getSrsName() { return m_srsName; }
}
