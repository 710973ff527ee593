// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry;

/**
 * A closed ring.
 */
public interface IRing
{
    /** @return the ring as a line */
    ILineString asLineString();

    /** @return the spatial info */
    SpatialInfo getSpatialInfo();
}
