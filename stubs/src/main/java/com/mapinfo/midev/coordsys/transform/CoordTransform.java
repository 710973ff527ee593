// Stand-in for the maker's com.mapinfo.midev.coordsys library, which can't be had here; proj4j does the work.
package com.mapinfo.midev.coordsys.transform;

import org.locationtech.proj4j.CoordinateTransform;

/**
 * A transform from one coordinate system into another, held as a proj4j transform.
 */
public class CoordTransform
{
    private final CoordinateTransform m_transform;

    /**
     * @param transform the proj4j transform
     */
    public CoordTransform(CoordinateTransform transform)
    {
        m_transform = transform;
    }
}
