// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry;

/**
 * A collection of points.
 */
public interface IMultiPoint
{
}
