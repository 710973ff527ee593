// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry.impl;

/**
 * A list of positions with x and y only.
 */
public class XYDirectPositionArray extends DirectPositionArray
{
    /** Makes an empty list. */
    public XYDirectPositionArray() { }

    /**
     * Makes an empty list.
     *
     * @param capacity the number of positions to make room for
     */
    public XYDirectPositionArray(int capacity)
    {
        super(capacity);
    }
}
