package com.pb.routing.internal.update;

import com.pb.routing.internal.common.RouteSegment;

/**
 * Represents a mutation of the road network for future route calculations.
 * This update excludes a specified RouteSegment from future routes.
 */
public final class SegmentExclude extends TransientUpdate {
    /**
     * Always holds an ID that passed RouteSegment.isValidId.
     */
    private final String m_segmentID;

    /**
     * Creates a new SegmentExclude.
     *
     * @param segmentID The segmentID of the excluded segment.
     *
     * @throws IllegalArgumentException segmentID is not valid.
     */
    public SegmentExclude (final String segmentID) {
        // The super call has to be first, so the type code is set before the ID check runs.
        super (EXCLUDE_TYPE_SEGMENT);

        // The ID is checked with RouteSegment.isValidId, the same check every segment-based update
        // uses, so they all accept the same IDs.
        if (!RouteSegment.isValidId (segmentID)) {
            throw new IllegalArgumentException ();
        }

        m_segmentID = segmentID;
    }

    /**
     * Returns the segmentID of the segment which was excluded.
     *
     * @return The segmentID of the segment to target.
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
        // Output looks like "[Segment Exclude:" followed by the segment ID and "]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("Segment Exclude");
        sb.append (':');
        sb.append (m_segmentID);
        sb.append (']');

        return sb.toString ();
    }
}
