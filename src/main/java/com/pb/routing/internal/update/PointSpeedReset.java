package com.pb.routing.internal.update;

import com.mapinfo.midev.geometry.DirectPosition;

/**
 * Represents a mutation of the road network that goes back to the default
 * speed data for the segment found at a given location.
 * <p />
 * This update will cause the effects of previous speed updates such as
 * <code>PointSpeedUpdate</code>, <code>PointSpeedUpdateRelative</code>,
 * etc... to be cancelled for that segment.
 */
public final class PointSpeedReset extends PersistentUpdate {
    /**
     * Never null after construction, so toString can call toString on it without a check.
     */
    private final DirectPosition m_location;

    /**
     * Creates a new PointSpeedReset.
     *
     * @param location The location of the segment.
     *
     * @throws IllegalArgumentException location is null.
     */
    public PointSpeedReset (final DirectPosition location) {
        // The super call has to be first, so the reset type code is set before the null check
        // runs.
        super (RESET_TYPE_POINT_SPEED);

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
        // Output looks like "[Point Speed Reset:" followed by the location text and "]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("Point Speed Reset");
        sb.append (':');
        sb.append (m_location.toString ());
        sb.append (']');

        return sb.toString ();
    }
}
