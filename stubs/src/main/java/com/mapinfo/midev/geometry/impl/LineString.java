// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry.impl;

import com.mapinfo.midev.geometry.IDirectPositionList;
import com.mapinfo.midev.geometry.ILineString;
import com.mapinfo.midev.geometry.SpatialInfo;

/**
 * A line through a list of control points.
 */
public class LineString extends CurveSegment implements ILineString
{
    /**
     * @param spatialInfo the spatial info
     * @param points the control points
     */
    public LineString(SpatialInfo spatialInfo, IDirectPositionList points)
    {
        super(spatialInfo, points);
    }
}
