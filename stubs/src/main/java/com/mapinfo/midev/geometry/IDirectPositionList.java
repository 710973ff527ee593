// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry;

/**
 * An ordered list of positions.
 */
public interface IDirectPositionList
{
    /** @return the number of positions */
    int size();

    /**
     * Appends a copy of a position.
     *
     * @param position the position to add
     */
    void add(DirectPosition position);

    /**
     * Inserts a copy of a position.
     *
     * @param index where to insert
     * @param position the position to add
     */
    void add(int index, DirectPosition position);

    /**
     * Reads a position into <code>out</code>.
     *
     * @param index which position
     * @param out the position to fill
     * @return <code>out</code>
     * @throws ArrayIndexOutOfBoundsException for a bad index
     */
    DirectPosition getDirectPosition(int index, DirectPosition out);
}
