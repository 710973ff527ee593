// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry;

/**
 * A collection of polygons.
 */
public interface IMultiPolygon extends Iterable<IPolygon>
{
    /** @return the spatial info */
    SpatialInfo getSpatialInfo();
}
