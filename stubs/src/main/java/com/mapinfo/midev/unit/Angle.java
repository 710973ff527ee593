// Stand-in for the maker's com.mapinfo.midev.unit library, which can't be had here.
package com.mapinfo.midev.unit;

/**
 * An angle in a {@link AngularUnit}.
 */
public class Angle extends Measure<AngularUnit>
{
    /**
     * @param value the value in <code>unit</code>
     * @param unit the unit of the value
     */
    public Angle(double value, AngularUnit unit)
    {
        super(value, unit);
    }

    @Override
    double convert(double value, AngularUnit from, AngularUnit to)
    {
        return value * from.getDegreesPerUnit() / to.getDegreesPerUnit();
    }
}
