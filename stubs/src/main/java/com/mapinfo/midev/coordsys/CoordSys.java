// Stand-in for the maker's com.mapinfo.midev.coordsys library, which can't be had here; proj4j does the work.
package com.mapinfo.midev.coordsys;

import com.mapinfo.midev.coordsys.transform.CoordTransform;

import java.io.Serializable;

import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransformFactory;

/**
 * A coordinate system, held as a proj4j coordinate reference system.
 */
public class CoordSys implements Serializable
{
    private final CoordinateReferenceSystem m_crs;

    /**
     * @param crs the proj4j coordinate reference system
     */
    public CoordSys(CoordinateReferenceSystem crs)
    {
        m_crs = crs;
    }

    /**
     * @param coordSys another coordinate system
     * @return whether both are the same coordinate system
     */
    public boolean equivalent(CoordSys coordSys)
    {
        return coordSys != null && m_crs.equals(coordSys.m_crs);
    }

    /**
     * @param target the coordinate system to transform into
     * @return the transform from this coordinate system into <code>target</code>
     */
    public CoordTransform createCoordTransform(CoordSys target)
    {
        return new CoordTransform(new CoordinateTransformFactory().createTransform(m_crs, target.m_crs));
    }
}
