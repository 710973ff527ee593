// Stand-in for the maker's com.mapinfo.midev.unit library, which can't be had here.
package com.mapinfo.midev.unit;

/**
 * A speed in a {@link VelocityUnit}.
 */
public class Velocity extends Measure<VelocityUnit>
{
    /**
     * @param value the value in <code>unit</code>
     * @param unit the unit of the value
     */
    public Velocity(double value, VelocityUnit unit)
    {
        super(value, unit);
    }

    @Override
    double convert(double value, VelocityUnit from, VelocityUnit to)
    {
        return VelocityUnit.convert(value, from, to);
    }
}
