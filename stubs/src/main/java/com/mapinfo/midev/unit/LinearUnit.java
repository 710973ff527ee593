// Stand-in for the maker's com.mapinfo.midev.unit library, which can't be had here.
package com.mapinfo.midev.unit;

/**
 * Units of length, each with its display name, short code and size in meters.
 */
public enum LinearUnit
{
    MILE("mile", "mi", 1609.344),
    YARD("yard", "yd", 0.9144),
    FOOT("foot", "ft", 0.3048),
    INCH("inch", "in", 0.0254),
    KILOMETER("kilometer", "km", 1000.0),
    METER("meter", "m", 1.0),
    CENTIMETER("centimeter", "cm", 0.01),
    MILLIMETER("millimeter", "mm", 0.001),
    SURVEY_FOOT("survey foot", "survey ft", 1200.0 / 3937.0),
    NAUTICAL_MILE("nautical mile", "nmi", 1852.0),
    LINK("link", "li", 0.201168),
    CHAIN("chain", "ch", 20.1168),
    ROD("rod", "rd", 5.0292);

    private final String m_name;
    private final String m_code;
    private final double m_metersPerUnit;

    LinearUnit(String name, String code, double metersPerUnit)
    {
        m_name = name;
        m_code = code;
        m_metersPerUnit = metersPerUnit;
    }

    /** @return the number of meters in one of this unit */
    public double getMetersPerUnit() { return m_metersPerUnit; }

    /** @return the short code of this unit, such as "mi" */
    public String getMapInfoCode() { return m_code; }

    /**
     * Converts a value from one unit to another.
     *
     * @param value the value in <code>from</code>
     * @param from the unit of the value
     * @param to the unit wanted
     * @return the value in <code>to</code>
     */
    public static double convert(double value, LinearUnit from, LinearUnit to)
    {
        return (from == to) ? value : value * from.m_metersPerUnit / to.m_metersPerUnit;
    }

    @Override
    public String toString() { return m_name; }
}
