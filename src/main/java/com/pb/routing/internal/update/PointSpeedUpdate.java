package com.pb.routing.internal.update;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.unit.Velocity;

/**
 * Represents a mutation of the road network for future route calculations.
 * This update will set the speed of the segment found at a given location.
 */
public final class PointSpeedUpdate extends TransientUpdate {
    /**
     * Never null after construction.
     */
    private final DirectPosition m_location;
    /**
     * Its value is never negative, but zero is accepted.
     */
    private final Velocity m_velocity;

    /**
     * Creates a new PointSpeedUpdate.
     *
     * @param location The location of the segment.
     * @param speed The speed to set the segment at "location" to.
     *
     * @throws IllegalArgumentException location is null or speed is negative.
     */
    public PointSpeedUpdate (final DirectPosition location, final Velocity speed) {
        // The super call has to be first, so both checks below run after the type code is set.
        super (UPDATE_TYPE_POINT_SPEED);

        if (location == null) {
            throw new IllegalArgumentException ();
        }
        // A null speed ends in a NullPointerException here, not an IllegalArgumentException. A
        // value of exactly 0.0 passes the check.
        if (speed.getValue () < 0.0) {
            throw new IllegalArgumentException ();
        }

        m_location = location;
        m_velocity = speed;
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
        // Output looks like "[Point Speed Update:" followed by the location, then "->" and the
        // velocity text, then "]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("Point Speed Update");
        sb.append (':');
        sb.append (m_location.toString ());
        sb.append ("->");
        sb.append (m_velocity.toString ());
        sb.append (']');

        return sb.toString ();
    }
}
