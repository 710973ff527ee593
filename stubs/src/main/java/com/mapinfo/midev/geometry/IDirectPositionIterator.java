// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry;

/**
 * Walks the positions of a list.
 */
public interface IDirectPositionIterator
{
    /** @return whether a position is left */
    boolean hasNext();

    /**
     * Reads the next position into <code>out</code>.
     *
     * @param out the position to fill
     * @return <code>out</code>
     */
    DirectPosition nextDirectPosition(DirectPosition out);
}
