// Stand-in for the maker's com.mapinfo.midev.unit library, which can't be had here.
package com.mapinfo.midev.unit;

/**
 * Units of speed, each made of a unit of length per unit of time.
 */
public enum VelocityUnit
{
    MPH(LinearUnit.MILE, TimeUnit.HOUR),
    KPH(LinearUnit.KILOMETER, TimeUnit.HOUR),
    MTPS(LinearUnit.METER, TimeUnit.SECOND),
    MTPM(LinearUnit.METER, TimeUnit.MINUTE);

    private final LinearUnit m_distanceUnit;
    private final TimeUnit m_timeUnit;

    VelocityUnit(LinearUnit distanceUnit, TimeUnit timeUnit)
    {
        m_distanceUnit = distanceUnit;
        m_timeUnit = timeUnit;
    }

    /** @return the number of meters per second in one of this unit */
    double getMetersPerSecond()
    {
        return m_distanceUnit.getMetersPerUnit() / m_timeUnit.getSecondsPerUnit();
    }

    /**
     * Converts a speed from one unit to another.
     *
     * @param value the speed in <code>from</code>
     * @param from the unit of the speed
     * @param to the unit wanted
     * @return the speed in <code>to</code>
     */
    public static double convert(double value, VelocityUnit from, VelocityUnit to)
    {
        return (from == to) ? value : value * from.getMetersPerSecond() / to.getMetersPerSecond();
    }

    @Override
    public String toString()
    {
        return m_distanceUnit.getMapInfoCode() + "/" + m_timeUnit.getMapInfoCode();
    }
}
