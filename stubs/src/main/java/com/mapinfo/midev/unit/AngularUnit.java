// Stand-in for the maker's com.mapinfo.midev.unit library, which can't be had here.
package com.mapinfo.midev.unit;

/**
 * Units of angle, each with its display name, short code and size in degrees.
 */
public enum AngularUnit
{
    DEGREE("degree", "deg", 1.0),
    RADIAN("radian", "rad", 180.0 / Math.PI),
    MINUTE("minute of arc", "arcmin", 1.0 / 60.0),
    SECOND("second of arc", "arcsec", 1.0 / 3600.0),
    GRADIAN("gradian", "grad", 0.9);

    private final String m_name;
    private final String m_code;
    private final double m_degreesPerUnit;

    AngularUnit(String name, String code, double degreesPerUnit)
    {
        m_name = name;
        m_code = code;
        m_degreesPerUnit = degreesPerUnit;
    }

    /** @return the short code of this unit, such as "deg" */
    public String getMapInfoCode() { return m_code; }

    /** @return the number of degrees in one of this unit */
    double getDegreesPerUnit() { return m_degreesPerUnit; }

    @Override
    public String toString() { return m_name; }
}
