// Stand-in for the maker's GeoJSON and service geometry library, which can't be had here.
package com.mapinfo.midev.service.common.geojson.v1;

/**
 * A GeoJSON multipoint: its coordinates as [x, y] pairs and the name of its crs.
 */
public class MultiPoint
{
    private final double[][] m_coordinates;
    private final String m_crsName;

    /**
     * @param coordinates the [x, y] pairs
     * @param crsName the crs name, or null for none
     */
    public MultiPoint(double[][] coordinates, String crsName)
    {
        m_coordinates = coordinates;
        m_crsName = crsName;
    }

    /** @return the [x, y] pairs */
    public double[][] getCoordinates() { return m_coordinates; }

    /** @return the crs name, or null for none */
    public String getCrsName() { return m_crsName; }
}
