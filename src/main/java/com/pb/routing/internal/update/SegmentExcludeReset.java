package com.pb.routing.internal.update;

import com.pb.routing.internal.common.RouteSegment;

/**
 * Represents a mutation of the road network that cancels the exclusion
 * of a segment.
 * <p />
 * This update will cause the effects of previous <code>SegmentExclude</code>
 * updates to be cancelled for the segment.
 */
public final class SegmentExcludeReset extends PersistentUpdate {
    /**
     * Always holds an ID that passed RouteSegment.isValidId.
     */
    private final String m_segmentID;

    /**
     * Creates a new SegmentExcludeReset.
     *
     * @param segmentID The segment ID of the segment.
     *
     * @throws IllegalArgumentException segmentID is not valid.
     */
    public SegmentExcludeReset (final String segmentID) {
        // The super call has to be first, so the reset type code is set before the ID check runs.
        super (RESET_TYPE_SEGMENT_EXCLUDE);

        // The ID is checked the same way as in SegmentExclude, so any ID that can be excluded can
        // also be reset.
        if (!RouteSegment.isValidId (segmentID)) {
            throw new IllegalArgumentException ();
        }

        m_segmentID = segmentID;
    }

    /**
     * Returns the segmentID.
     *
     * @return The segmentID.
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
        // Output looks like "[Segment Exclude Reset:" followed by the segment ID and "]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("Segment Exclude Reset");
        sb.append (':');
        sb.append (m_segmentID);
        sb.append (']');

        return sb.toString ();
    }
}
