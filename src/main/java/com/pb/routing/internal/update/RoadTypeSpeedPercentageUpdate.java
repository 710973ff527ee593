package com.pb.routing.internal.update;

import com.pb.routing.common.RoadType;

/**
 * Represents a mutation of the road network for future route calculations.
 * This update will adjust the speed of all the segments that have
 * a specified RoadType by a percentage.
 */
public final class RoadTypeSpeedPercentageUpdate extends TransientUpdate {
    /**
     * This field is not checked and may be null. In that case toString throws a
     * NullPointerException.
     */
    private final RoadType m_roadType;
    /**
     * Always within -100 to 100 inclusive once the object is built.
     */
    private final int m_percentage;

    /**
     * Creates a new RoadTypeSpeedPercentageUpdate.
     *
     * @param roadType The road type whose edges are to be proportionally increased or decreased.
     * @param percentage The percentage (positive or negative), between -100 and 100, to adjust the default speed by.
     *
     * @throws IllegalArgumentException percentage is out-of-range.
     */
    public RoadTypeSpeedPercentageUpdate (final RoadType roadType, final int percentage) {
        // The super call has to be first, so the range check below runs after the type code is
        // set.
        super (UPDATE_TYPE_ROADTYPE_SPEED_PERCENTAGE);

        // Both ends are allowed: -100 and 100 pass, while -101 or 101 throw. The road type is not
        // checked.
        if (percentage < -100 || percentage > 100) {
            throw new IllegalArgumentException ();
        }

        m_roadType = roadType;
        m_percentage = percentage;
    }

    /**
     * Returns the road type whose speed is to be changed.
     *
     * @return The RoadType whose speed is to be changed.
     */
    public RoadType getRoadType () {
        return m_roadType;
    }

    /**
     * Returns the percentage, between -100 and 100 (inclusive), to adjust the default speed by.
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
        // Output for a percentage of 10 looks like "[RoadType Speed Percentage Update:" followed
        // by the road type, then "->10]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("RoadType Speed Percentage Update");
        sb.append (':');
        sb.append (m_roadType.toString ());
        sb.append ("->");
        sb.append (m_percentage);
        sb.append (']');

        return sb.toString ();
    }
}
