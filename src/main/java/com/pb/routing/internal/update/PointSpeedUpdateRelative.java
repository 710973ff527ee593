package com.pb.routing.internal.update;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.unit.Velocity;

/**
 * Represents a mutation of the road network for future route calculations.
 * This update will increase or decrease the speed of the segment found at
 * a given location by the value of <code>speed</code>.
 */
public final class PointSpeedUpdateRelative extends TransientUpdate {
    /**
     * Never null after construction.
     */
    private final DirectPosition m_location;
    /**
     * This field is not checked, so it may hold a negative value, a zero value or null.
     */
    private final Velocity m_velocity;

    /**
     * Creates a new PointSpeedUpdateRelative.
     *
     * @param location The location of the segment.
     * @param speed The change in speed of the segment at "location".
     *
     * @throws IllegalArgumentException location is null.
     */
    public PointSpeedUpdateRelative (final DirectPosition location, final Velocity speed) {
        // The super call has to be first, so the null check below runs after the type code is set.
        super (UPDATE_TYPE_POINT_SPEED_RELATIVE);

        // Only the location is checked. The speed is left unchecked so that negative amounts can
        // lower the speed.
        if (location == null) {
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
     * Returns the value by which to change the speed of the segment.
     *
     * @return The value by which to change the speed of the segment.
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
        sb.append ("Point Speed Update Relative");
        sb.append (':');
        sb.append (m_location.toString ());
        sb.append ("->");
        sb.append (m_velocity.toString ());
        sb.append (']');

        return sb.toString ();
    }
}
