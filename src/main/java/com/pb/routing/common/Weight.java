/*
 * Holds an immutable weight value with its WeightUnit, and compares or converts weights across
 * units.
 */
package com.pb.routing.common;

import com.pb.routing.unit.WeightUnit;

import java.io.Serializable;

public final class Weight implements Serializable
{
    private final double m_value;
    private final WeightUnit m_unit;

    public Weight(double value, WeightUnit unit)
    {
        m_value = value;
        m_unit = unit;
    }

    public double getValue() { return m_value; }

    public double getValue(WeightUnit unit)
    {
        // When the units are equivalent the stored value is returned as is; otherwise the
        // conversion is left to the target unit.
        return (m_unit.equivalent(unit)) ? m_value : unit.convert(m_value, m_unit);
    }

    public WeightUnit getUnit() { return m_unit; }

    public Weight convertTo(WeightUnit unit)
    {
        // Scales through kilograms per unit. Example: 2 in a unit of 1000 kg per unit, converted
        // to a unit of 1 kg per unit, gives 2 * 1000 / 1 = 2000. An equivalent unit returns this
        // instance.
        return (m_unit.equivalent(unit)) ? this :
                new Weight( m_value * m_unit.getKilogramsPerUnit()/unit.getKilogramsPerUnit(), unit );
    }

    public boolean isGreaterThan(Weight weight)
    {
        // The argument is converted into this weight's unit before a strict comparison, so equal
        // weights give false.
        return (m_value > weight.convertTo(m_unit).getValue());
    }

    public boolean equivalent(Weight weight)
    {
        // Zero tolerance means the converted values must match exactly.
        return equivalent( weight, 0 );
    }

    public boolean equivalent(Weight weight, double tolerance)
    {
        double value = weight.getValue(m_unit);
        return Math.abs( m_value-value) <= tolerance;
    }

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

        Weight weight = (Weight) o;

        // Unlike equivalent, equals compares raw value and unit, so one weight stated in two
        // different units is not equal.
        if(Double.compare(weight.m_value, m_value) != 0)
        {
            return false;
        }
        if(!m_unit.equals(weight.m_unit))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Both 0.0 and -0.0 hash to 0 here.
        long temp = m_value != 0.0d ? Double.doubleToLongBits(m_value) : 0L;
        int result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + m_unit.hashCode();
        return result;
    }

    @Override
    public String toString()
    {
        return "[Weight: " + m_value + " " + m_unit.toString() + "]";
    }
}
