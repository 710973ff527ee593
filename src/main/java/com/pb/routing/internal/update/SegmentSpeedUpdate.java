package com.pb.routing.internal.update;

import com.mapinfo.midev.unit.Velocity;
import com.pb.routing.internal.common.RouteSegment;

/**
 * Represents non-persistent update to the road network.
 * This edge update will set the speed allocated for the segment given by
 * <code>segmentID</code> to <code>speed</code>.
 */
public final class SegmentSpeedUpdate extends TransientUpdate {
    /**
     * Always holds an ID that passed RouteSegment.isValidId.
     */
    private final String m_segmentID;
    /**
     * Its value is never negative, but zero is accepted.
     */
    private final Velocity m_velocity;

    /**
     * Creates a new SegmentSpeedUpdate.
     *
     * @param segmentID The segmentID of the edge to target.
     * @param speed The new speed value for the indicated segment.
     *
     * @throws IllegalArgumentException speed is negative or segmentID is not valid.
     */
    public SegmentSpeedUpdate (final String segmentID, final Velocity speed) {
        // The super call has to be first. Unlike the other segment updates, the speed is checked
        // before the ID.
        super (UPDATE_TYPE_SEGMENT_SPEED);

        // A null speed ends in a NullPointerException here, before the ID is ever checked. A value
        // of exactly 0.0 passes.
        if (speed.getValue () < 0.0) {
            throw new IllegalArgumentException ();
        }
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
     * Returns the new speed value.
     *
     * @return The new speed value.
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
        // Output looks like "[Segment Speed Update:" followed by the segment ID, then "->" and the
        // velocity text, then "]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("Segment Speed Update");
        sb.append (':');
        sb.append (m_segmentID);
        sb.append ("->");
        sb.append (m_velocity.toString ());
        sb.append (']');

        return sb.toString ();
    }
}
