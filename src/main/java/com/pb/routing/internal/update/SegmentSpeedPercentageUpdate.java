package com.pb.routing.internal.update;

import com.pb.routing.internal.common.RouteSegment;

/**
 * Represents a mutation of the road network for future route calculations.
 * This update will adjust the speed of a segment by a percentage.
 */
public final class SegmentSpeedPercentageUpdate extends TransientUpdate {
    /**
     * Always holds an ID that passed RouteSegment.isValidId.
     */
    private final String m_segmentID;
    /**
     * Always within -100 to 100 inclusive once the object is built.
     */
    private final int m_percentage;

    /**
     * Creates a new SegmentSpeedPercentageUpdate.
     *
     * @param segmentID The segmentID of the segment to target.
     * @param percentage The percentage (positive or negative), between -100 and 100, to adjust the default speed by.
     *
     * @throws IllegalArgumentException segmentID is not valid or percentage is out-of-range.
     */
    public SegmentSpeedPercentageUpdate (final String segmentID, final int percentage) {
        // The super call has to be first, and the ID is checked before the percentage.
        super (UPDATE_TYPE_SEGMENT_SPEED_PERCENTAGE);

        if (!RouteSegment.isValidId (segmentID)) {
            throw new IllegalArgumentException ();
        }
        // Both ends are allowed: -100 and 100 pass, while -101 or 101 throw.
        if (percentage < -100 || percentage > 100) {
            throw new IllegalArgumentException ();
        }

        m_segmentID = segmentID;
        m_percentage = percentage;
    }

    /**
     * Returns the segment ID of the segment to target.
     *
     * @return The segment ID of the segment to target.
     */
    public String getSegmentID () {
        return m_segmentID;
    }

    /**
     * Returns the percentage (positive or negative), between -100 and 100, to adjust the default speed by.
     *
     * @return The percentage to adjust the default speed by.
     */
    public int getPercentage () {
        return m_percentage;
    }

    /**
     * Returns the string representation of this object.
     *
     * @return The string representation of this object.
     */
    public String toString () {
        // Output for a percentage of 50 with ID "S" looks like "[Segment Speed Percentage
        // Update:S->50]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("Segment Speed Percentage Update");
        sb.append (':');
        sb.append (m_segmentID);
        sb.append ("->");
        sb.append (m_percentage);
        sb.append (']');

        return sb.toString ();
    }
}
