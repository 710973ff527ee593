// Stand-in for the maker's com.mapinfo.midev.geometry library, which can't be had here.
package com.mapinfo.midev.geometry.impl;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.IDirectPositionList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A growable list of positions; it keeps copies of what it is given.
 */
public class DirectPositionArray implements IDirectPositionList, Serializable
{
    private final List<DirectPosition> m_positions;

    /** Makes an empty list. */
    public DirectPositionArray()
    {
        m_positions = new ArrayList<DirectPosition>();
    }

    /**
     * Makes an empty list.
     *
     * @param capacity the number of positions to make room for
     */
    public DirectPositionArray(int capacity)
    {
        m_positions = new ArrayList<DirectPosition>(capacity);
    }

    @Override
    public int size() { return m_positions.size(); }

    @Override
    public void add(DirectPosition position)
    {
        m_positions.add(new DirectPosition(position));
    }

    @Override
    public void add(int index, DirectPosition position)
    {
        m_positions.add(index, new DirectPosition(position));
    }

    @Override
    public DirectPosition getDirectPosition(int index, DirectPosition out)
    {
        if(index < 0 || index >= m_positions.size())
        {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return out.setLocation(m_positions.get(index));
    }

    /**
     * Appends copies of all positions of another list.
     *
     * @param positions the list to add
     */
    public void addAll(DirectPositionArray positions)
    {
        for(DirectPosition position : positions.m_positions)
        {
            add(position);
        }
    }

    /** Removes all positions. */
    public void clear()
    {
        m_positions.clear();
    }
}
