package com.pb.routing.internal.update;

import com.pb.routing.common.RoadType;
import com.pb.routing.internal.common.RouteSegment;

/**
 * Represents a mutation of the road network for future route calculations.
 * This edge update will change the RoadType on the specified segment.
 */
public final class SegmentRoadTypeUpdate extends TransientUpdate {
    /**
     * Always holds an ID that passed RouteSegment.isValidId.
     */
    private final String m_segmentID;
    /**
     * This field is not checked and may be null. In that case toString throws a
     * NullPointerException.
     */
    private final RoadType m_roadType;

    /**
     * Creates a new SegmentRoadTypeUpdate.
     *
     * @param segmentID The segment ID of the segment to set the RoadType of.
     * @param roadType The RoadType to set the indicated segment to.
     *
     * @throws IllegalArgumentException segmentID is not valid.
     */
    public SegmentRoadTypeUpdate (final String segmentID, final RoadType roadType) {
        // The super call has to be first, so the ID check below runs after the type code is set.
        super (UPDATE_TYPE_SEGMENT_ROADTYPE);

        // Only the segment ID is checked here. The road type is stored as it was given.
        if (!RouteSegment.isValidId (segmentID)) {
            throw new IllegalArgumentException ();
        }

        m_segmentID = segmentID;
        m_roadType = roadType;
    }

    /**
     * Returns the segment ID of the segment whose RoadType shall be updated.
     *
     * @return The segment ID of the segment whose RoadType shall be updated.
     */
    public String getSegmentID () {
        return m_segmentID;
    }

    /**
     * Returns the RoadType to set the indicated segment to.
     *
     * @return The RoadType to set the indicated segment to.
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
        // Output looks like "[Segment RoadType Update:" followed by the segment ID, then "->" and
        // the road type text, then "]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("Segment RoadType Update");
        sb.append (':');
        sb.append (m_segmentID);
        sb.append ("->");
        sb.append (m_roadType.toString ());
        sb.append (']');

        return sb.toString ();
    }
}
