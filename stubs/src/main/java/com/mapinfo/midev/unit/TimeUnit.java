// Stand-in for the maker's com.mapinfo.midev.unit library, which can't be had here.
package com.mapinfo.midev.unit;

/**
 * Units of time, each with its display name, short code and size in seconds.
 */
public enum TimeUnit
{
    SECOND("second", "sec", 1.0),
    MINUTE("minute", "min", 60.0),
    HOUR("hour", "hr", 3600.0),
    MILLISECOND("millisecond", "msec", 0.001);

    private final String m_name;
    private final String m_code;
    private final double m_secondsPerUnit;

    TimeUnit(String name, String code, double secondsPerUnit)
    {
        m_name = name;
        m_code = code;
        m_secondsPerUnit = secondsPerUnit;
    }

    /** @return the number of seconds in one of this unit */
    public double getSecondsPerUnit() { return m_secondsPerUnit; }

    /** @return the short code of this unit, such as "min" */
    public String getMapInfoCode() { return m_code; }

    @Override
    public String toString() { return m_name; }
}
