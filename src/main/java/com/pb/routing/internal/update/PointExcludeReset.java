package com.pb.routing.internal.update;

import com.mapinfo.midev.geometry.DirectPosition;

/**
 * Represents a mutation of the road network that cancels the exclusion
 * of the segment found at a given location.
 * <p />
 * This update will cause the effects of previous <code>PointExclude</code>
 * updates to be cancelled.
 */
public final class PointExcludeReset extends PersistentUpdate {
    /**
     * Never null after construction, so toString can call toString on it without a check.
     */
    private final DirectPosition m_location;

    /**
     * Creates a new PointExcludeReset.
     *
     * @param location The location of the segment.
     *
     * @throws IllegalArgumentException location is null.
     */
    public PointExcludeReset (final DirectPosition location) {
        // The super call has to be first, so the reset type code is set before the null check
        // runs.
        super (RESET_TYPE_POINT_EXCLUDE);

        // Rejecting null here keeps getPoint and toString from ever meeting a null location.
        if (location == null) {
            throw new IllegalArgumentException ();
        }

        m_location = location;
    }

    /**
     * Returns the location of the segment.
     *
     * @return The location of the segment.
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
        // Output looks like "[Point Exclude Reset:" followed by the location text and "]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("Point Exclude Reset");
        sb.append (':');
        sb.append (m_location.toString ());
        sb.append (']');

        return sb.toString ();
    }
}
