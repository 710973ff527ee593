package com.pb.routing.common;

import com.mapinfo.midev.unit.TimeUnit;

import java.io.Serializable;

/**
 * A length of time in a {@link TimeUnit}.
 */
public final class Time implements Serializable
{
    private final double m_value;
    private final TimeUnit m_unit;

    /**
     * @param value the time in <code>unit</code>
     * @param unit the unit of the time
     */
    public Time(double value, TimeUnit unit)
    {
        m_value = value;
        m_unit = unit;
    }

    /** @return the time in its own unit */
    public double getValue() { return m_value; }

    /**
     * @param unit the unit wanted
     * @return the time converted to <code>unit</code> through seconds
     */
    public double getValue(TimeUnit unit)
    {
        // Conversion goes through seconds: 0.5 hour in minutes is 0.5 * 3600 / 60 = 30. A time
        // already in the wanted unit comes back exactly as stored.
        return (m_unit.equals(unit)) ? m_value : m_value * m_unit.getSecondsPerUnit() / unit.getSecondsPerUnit();
    }

    /** @return the unit of the time */
    public TimeUnit getUnit() { return m_unit; }

    @Override
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }

        if(o == null || getClass() != o.getClass())
        {
            return false;
        }

        Time time = (Time) o;

        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0. The units must
        // also match, so 60 seconds never equals 1 minute.
        return Double.compare(time.m_value, m_value) == 0 && m_unit.equals(time.m_unit);
    }

    @Override
    public int hashCode()
    {
        // Both 0.0 and -0.0 hash to 0, which is allowed even though equals tells them apart.
        long temp = m_value != 0.0d ? Double.doubleToLongBits(m_value) : 0L;
        int result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + m_unit.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return "[Time: " + m_value + " " + m_unit.toString() + "]";
    }
}
