package com.pb.routing.internal.update;

import com.pb.routing.internal.common.RouteSegment;

/**
 * Represents a mutation of the road network that goes back to the default
 * speed data for a segment.
 * <p />
 * This update will cause the effects of previous speed updates such as
 * <code>SegmentSpeedUpdate</code>, <code>SegmentSpeedUpdateRelative</code>,
 * etc... to be cancelled for the segment.
 */
public final class SegmentSpeedReset extends PersistentUpdate {
    /**
     * Always holds an ID that passed RouteSegment.isValidId.
     */
    private final String m_segmentID;

    /**
     * Creates a new SegmentSpeedReset.
     *
     * @param segmentID The segmentID of the segment to reset.
     *
     * @throws IllegalArgumentException segmentID is not valid.
     */
    public SegmentSpeedReset (final String segmentID) {
        // The super call has to be first, so the reset type code is set before the ID check runs.
        super (RESET_TYPE_SEGMENT_SPEED);

        // The ID is checked the same way as in the segment speed updates, so any segment whose
        // speed can be updated can also be reset.
        if (!RouteSegment.isValidId (segmentID)) {
            throw new IllegalArgumentException ();
        }

        m_segmentID = segmentID;
    }

    /**
     * Returns the segmentID of the segment to reset.
     *
     * @return The segmentID of the segment to reset.
     */
    public String getSegmentID () {
        return m_segmentID;
    }

    /**
     * Returns the string representation of this object.
     *
     * @return The string representation of this object.
     */
    public String toString () {
        // Output looks like "[Segment Speed Reset:" followed by the segment ID and "]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("Segment Speed Reset");
        sb.append (':');
        sb.append (m_segmentID);
        sb.append (']');

        return sb.toString ();
    }
}
