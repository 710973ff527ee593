// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry;

/**
 * A point geometry.
 */
public interface IPoint
{
    /** @return the position of the point */
    DirectPosition getPosition();

    /** @return the spatial info */
    SpatialInfo getSpatialInfo();
}
