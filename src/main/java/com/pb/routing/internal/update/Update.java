/*
 * Root of the road-network update hierarchy. Each concrete subclass passes one of the byte
 * constants below up its constructor chain, and getType hands that code back so callers can tell
 * the kinds of update apart.
 */
package com.pb.routing.internal.update;

import java.io.Serializable;

public abstract class Update implements Serializable {
    /**
     * Codes 0 to 9 change speed or road type, 10 and 11 exclude, and 12 to 17 reset; each subclass
     * uses its own code.
     */
    public static final byte UPDATE_TYPE_SEGMENT_SPEED = 0;
    public static final byte UPDATE_TYPE_SEGMENT_SPEED_RELATIVE = 1;
    public static final byte UPDATE_TYPE_SEGMENT_SPEED_PERCENTAGE = 2;
    public static final byte UPDATE_TYPE_POINT_SPEED = 3;
    public static final byte UPDATE_TYPE_POINT_SPEED_RELATIVE = 4;
    public static final byte UPDATE_TYPE_POINT_SPEED_PERCENTAGE = 5;
    public static final byte UPDATE_TYPE_ROADTYPE_SPEED = 6;
    public static final byte UPDATE_TYPE_ROADTYPE_SPEED_RELATIVE = 7;
    public static final byte UPDATE_TYPE_ROADTYPE_SPEED_PERCENTAGE = 8;
    public static final byte UPDATE_TYPE_SEGMENT_ROADTYPE = 9;
    
    public static final byte EXCLUDE_TYPE_SEGMENT = 10;
    public static final byte EXCLUDE_TYPE_POINT = 11;

    public static final byte RESET_TYPE_SEGMENT_SPEED = 12;
    public static final byte RESET_TYPE_SEGMENT_EXCLUDE = 13;
    public static final byte RESET_TYPE_POINT_SPEED = 14;
    public static final byte RESET_TYPE_POINT_EXCLUDE = 15;
    public static final byte RESET_TYPE_ROADTYPE_SPEED = 16;
    public static final byte RESET_TYPE_SEGMENT_ROADTYPE = 17;
    
    /**
     * Set once at construction and serialized with the rest of the object.
     */
    private final byte m_type;

    protected Update (final byte type) {
        m_type = type;
    }

    public byte getType () {
        return m_type;
    }
}
