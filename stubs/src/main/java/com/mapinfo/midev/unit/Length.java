// Stand-in for the maker's com.mapinfo.midev.unit library, which can't be had here.
package com.mapinfo.midev.unit;

/**
 * A length in a {@link LinearUnit}.
 */
public class Length extends Measure<LinearUnit>
{
    /**
     * @param value the value in <code>unit</code>
     * @param unit the unit of the value
     */
    public Length(double value, LinearUnit unit)
    {
        super(value, unit);
    }

    @Override
    double convert(double value, LinearUnit from, LinearUnit to)
    {
        return LinearUnit.convert(value, from, to);
    }
}
