package com.pb.routing.internal.update;

import com.mapinfo.midev.unit.Velocity;
import com.pb.routing.internal.common.RouteSegment;

/**
 * Represents a mutation of the road network for future route calculations.
 * This edge update will change the speed of the segment given by
 * <code>segmentID</code> by <code>speed</code>.
 */
public final class SegmentSpeedUpdateRelative extends TransientUpdate {
    /**
     * Always holds an ID that passed RouteSegment.isValidId.
     */
    private final String m_segmentID;
    /**
     * This field is not checked and may be negative or null, since it holds a change in speed.
     */
    private final Velocity m_velocity;

    /**
     * Creates a new SegmentSpeedUpdateRelative.
     *
     * @param segmentID The segmentID of the edge to target.
     * @param speed The change in speed of the segment.
     *
     * @throws IllegalArgumentException segmentID is not valid.
     */
    public SegmentSpeedUpdateRelative (final String segmentID, final Velocity speed) {
        // The super call has to be first, so the ID check below runs after the type code is set.
        super (UPDATE_TYPE_SEGMENT_SPEED_RELATIVE);

        // Only the ID is checked. The speed is left unchecked so that negative amounts can lower
        // the speed.
        if (!RouteSegment.isValidId (segmentID)) {
            throw new IllegalArgumentException ();
        }

        m_segmentID = segmentID;
        m_velocity = speed;
    }

    /**
     * Returns the segmentID of the edge.
     *
     * @return The segmentID of the edge.
     */
    public String getSegmentID () {
        return m_segmentID;
    }

    /**
     * Returns the value by which to change the speed of the edge.
     *
     * @return The value by which to change the speed of the edge.
     */
    public Velocity getVelocity () {
        return m_velocity;
    }

    /**
     * Returns the string representation of this object.
     *
     * @return The string representation of this object.
     */
    public String toString () {
        // If the velocity is null, the toString call on it throws a NullPointerException.
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("Segment Speed Update Relative");
        sb.append (':');
        sb.append (m_segmentID);
        sb.append ("->");
        sb.append (m_velocity.toString ());
        sb.append (']');

        return sb.toString ();
    }
}
