// Stand-in for the maker's GeoJSON and service geometry library, which can't be had here.
package com.mapinfo.midev.service.geometries.v1;

import java.util.List;

/**
 * A service multipoint.
 */
public class MultiPoint extends Geometry
{
    private final List<Point> m_points;

    /**
     * @param srsName the name of the coordinate system
     * @param points the points
     */
    public MultiPoint(String srsName, List<Point> points)
    {
        super(srsName);
        m_points = points;
    }

    /** @return the points */
    public List<Point> getPoint() { return m_points; }
}
