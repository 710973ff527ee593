package com.pb.routing.internal.update;

import com.mapinfo.midev.geometry.DirectPosition;

/**
 * Represents a mutation of the road network for future route calculations.
 * This update excludes the segment found at a given location from
 * future routes.
 */
public final class PointExclude extends TransientUpdate {
    /**
     * Never null after construction, so toString can call toString on it without a check.
     */
    private final DirectPosition m_location;

    /**
     * Creates a new PointExclude.
     *
     * @param location The location of the segment to exclude.
     *
     * @throws IllegalArgumentException location is null.
     */
    public PointExclude (final DirectPosition location) {
        // The super call has to be first, so the type code is set before the null check runs and
        // before any exception can be thrown.
        super (EXCLUDE_TYPE_POINT);

        // Rejecting null here keeps getPoint and toString from ever meeting a null location.
        if (location == null) {
            throw new IllegalArgumentException ();
        }

        m_location = location;
    }

    /**
     * Returns the location of the excluded segment.
     *
     * @return The location of the excluded segment.
     */
    public DirectPosition getPoint () {
        return m_location;
    }

    /**
     * Returns the string representation of this object.
     *
     * @return The string representation of this object.
     */
    public String toString () {
        // Output looks like "[Point Exclude:" followed by the location text and "]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("Point Exclude");
        sb.append (':');
        sb.append (m_location.toString ());
        sb.append (']');

        return sb.toString ();
    }
}
