package com.pb.routing.internal.update;

import com.mapinfo.midev.geometry.DirectPosition;

/**
 * Represents a mutation of the road network for future route calculations.
 * This update will adjust the speed of the segment found at a given
 * location by a percentage.
 */
public final class PointSpeedPercentageUpdate extends TransientUpdate {
    /**
     * Never null after construction.
     */
    private final DirectPosition m_location;
    /**
     * Always within -100 to 100 inclusive once the object is built.
     */
    private final int m_percentage;

    /**
     * Creates a new PointSpeedPercentageUpdate.
     *
     * @param location The location of the segment.
     * @param percentage The percentage (positive or negative), between -100 and 100, to adjust the default speed by.
     *
     * @throws IllegalArgumentException location is null or percentage is out-of-range.
     */
    public PointSpeedPercentageUpdate (final DirectPosition location, final int percentage) {
        // The super call has to be first, so both checks below run after the type code is set.
        super (UPDATE_TYPE_POINT_SPEED_PERCENTAGE);

        if (location == null) {
            throw new IllegalArgumentException ();
        }
        // Both ends are allowed: -100 and 100 pass, while -101 or 101 throw.
        if (percentage < -100 || percentage > 100) {
            throw new IllegalArgumentException ();
        }

        m_location = location;
        m_percentage = percentage;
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
        // Output for a percentage of -25 looks like "[Point Speed Percentage Update:" followed by
        // the location, then "->-25]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("Point Speed Percentage Update");
        sb.append (':');
        sb.append (m_location.toString ());
        sb.append ("->");
        sb.append (m_percentage);
        sb.append (']');

        return sb.toString ();
    }
}
