// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry;

/**
 * A measure given with a position.
 */
public class MValue
{
    /**
     * @param value the measure
     */
    public MValue(double value) { }
}
