// Stand-in for the maker's com.mapinfo.midev.unit library, which can't be had here.
package com.mapinfo.midev.unit;

import java.io.Serializable;

/**
 * A value in a unit, the shared part of {@link Length}, {@link Velocity} and {@link Angle}.
 */
abstract class Measure<U extends Enum<U>> implements Serializable
{
    private final double m_value;
    private final U m_unit;

    Measure(double value, U unit)
    {
        m_value = value;
        m_unit = unit;
    }

    /** @return the value in its own unit */
    public double getValue() { return m_value; }

    /** @return the unit of the value */
    public U getUnit() { return m_unit; }

    /**
     * @param unit the unit wanted
     * @return the value converted to <code>unit</code>
     */
    public double getValue(U unit)
    {
        return (unit == m_unit) ? m_value : convert(m_value, m_unit, unit);
    }

    abstract double convert(double value, U from, U to);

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
        Measure<?> that = (Measure<?>) o;
        return Double.compare(that.m_value, m_value) == 0 && m_unit.equals(that.m_unit);
    }

    @Override
    public int hashCode()
    {
        long temp = m_value != 0.0d ? Double.doubleToLongBits(m_value) : 0L;
        return 31 * (int) (temp ^ (temp >>> 32)) + m_unit.hashCode();
    }

    @Override
    public String toString()
    {
        return m_value + " " + m_unit;
    }
}
