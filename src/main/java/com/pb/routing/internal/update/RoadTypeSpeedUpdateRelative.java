package com.pb.routing.internal.update;

import com.mapinfo.midev.unit.Velocity;
import com.pb.routing.common.RoadType;

/**
 * Represents a mutation of the road network for future route calculations.
 * This update will change the speed of all the segments that have
 * a specified RoadType by an amount.
 */
public final class RoadTypeSpeedUpdateRelative extends TransientUpdate {
    /**
     * This field is not checked and may be null. In that case toString throws a
     * NullPointerException.
     */
    private final RoadType m_roadType;
    /**
     * This field is not checked and may be negative or null, since it holds a change in speed that
     * can go either way.
     */
    private final Velocity m_velocity;

    /**
     * Creates a new RoadTypeSpeedUpdateRelative.
     *
     * @param roadType The road type whose edges' speeds are to be increased or decreased by an amount.
     * @param speed The amount, positive or negative, by which the speeds of the edges are to be changed.
     */
    public RoadTypeSpeedUpdateRelative (final RoadType roadType, final Velocity speed) {
        // The super call has to be first. This constructor does no checking at all, so any
        // argument is accepted.
        super (UPDATE_TYPE_ROADTYPE_SPEED_RELATIVE);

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
     * Returns the value by which to change the speed of all edges with
     * the indicated roadType.
     *
     * @return The value by which to change the speed of all edges with
     *      the indicated roadType.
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
        // Output looks like "[RoadType Speed Update Relative:" followed by the road type, then
        // "->" and the velocity text, then "]".
        final StringBuffer sb = new StringBuffer ();

        sb.append ('[');
        sb.append ("RoadType Speed Update Relative");
        sb.append (':');
        sb.append (m_roadType.toString ());
        sb.append ("->");
        sb.append (m_velocity.toString ());
        sb.append (']');

        return sb.toString ();
    }
}
