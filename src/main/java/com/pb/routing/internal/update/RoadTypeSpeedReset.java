package com.pb.routing.internal.update;

import com.pb.routing.common.RoadType;

/**
 * Represents a mutation of the road network that goes back to the default
 * speeds for all the segments that have a given RoadType.
 * <p />
 * This update will cause the effects of previous speed updates to be
 * cancelled for that set of segments.
 */
public final class RoadTypeSpeedReset extends PersistentUpdate {
    /**
     * This field is not checked and may be null. In that case toString throws a
     * NullPointerException.
     */
    private final RoadType m_roadType;

    /**
     * Creates a new RoadTypeSpeedReset.
     *
     * @param roadType The road type whose speeds are to be reset.
     */
    public RoadTypeSpeedReset (final RoadType roadType) {
        // The super call has to be first, and this constructor does no checking of its own.
        super (RESET_TYPE_ROADTYPE_SPEED);

        m_roadType = roadType;
    }

    /**
     * Returns the road type whose speed is to be reset.
     *
     * @return The RoadType whose speed is to be reset.
     */
    public RoadType getRoadType () {
        return m_roadType;
    }

    /**
     * Returns the string representation of this object.
     *
     * @return The string representation of this object.
     */
    public String toString () {
        // Output looks like "[RoadType Speed Reset:" followed by the road type text and "]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("RoadType Speed Reset");
        sb.append (':');
        sb.append (m_roadType.toString ());
        sb.append (']');

        return sb.toString ();
    }
}
