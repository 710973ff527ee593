package com.pb.routing.internal.update;

import com.mapinfo.midev.unit.Velocity;
import com.pb.routing.common.RoadType;

/**
 * Represents a mutation of the road network for future route calculations.
 * This update will set the speed of all the segments that have
 * a specified RoadType.
 */
public final class RoadTypeSpeedUpdate extends TransientUpdate {
    /**
     * This field is not checked and may be null. In that case toString throws a
     * NullPointerException.
     */
    private final RoadType m_roadType;
    /**
     * Its value is never negative, but zero is accepted.
     */
    private final Velocity m_velocity;

    /**
     * Creates a new RoadTypeSpeedUpdate.
     *
     * @param roadType The road type whose edges' speeds are to be set.
     * @param speed The new speed value to set the speed on all edges with roadType to.
     *
     * @throws IllegalArgumentException speed is negative.
     */
    public RoadTypeSpeedUpdate (final RoadType roadType, final Velocity speed) {
        // The super call has to be first, so the speed check below runs after the type code is
        // set.
        super (UPDATE_TYPE_ROADTYPE_SPEED);

        // A null speed ends in a NullPointerException here. A value of exactly 0.0 passes the
        // check. The road type is not checked.
        if (speed.getValue () < 0.0) {
            throw new IllegalArgumentException ();
        }

        m_roadType = roadType;
        m_velocity = speed;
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
        // Output looks like "[RoadType Speed Update:" followed by the road type, then "->" and the
        // velocity text, then "]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("RoadType Speed Update");
        sb.append (':');
        sb.append (m_roadType.toString ());
        sb.append ("->");
        sb.append (m_velocity.toString ());
        sb.append (']');

        return sb.toString ();
    }
}
