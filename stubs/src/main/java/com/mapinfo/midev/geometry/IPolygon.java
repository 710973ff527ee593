// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry;

import java.util.Iterator;

/**
 * A polygon: one exterior ring and any number of interior rings.
 */
public interface IPolygon
{
    /** @return the exterior ring */
    IRing getExteriorRing();

    /** @return an iterator over the interior rings */
    Iterator<IRing> getInteriorRingIterator();

    /** @return the spatial info */
    SpatialInfo getSpatialInfo();
}
