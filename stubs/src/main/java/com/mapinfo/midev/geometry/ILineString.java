// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry;

/**
 * A line through a list of control points.
 */
public interface ILineString
{
    /** @return the control points */
    IDirectPositionList getControlPoints();

    /** @return an iterator over the control points */
    IDirectPositionIterator getControlPointIterator();

    /** @return the spatial info */
    SpatialInfo getSpatialInfo();
}
