/*
 * Abstract base of the speed, road-type and exclude updates; it forwards the type code to Update.
 */
package com.pb.routing.internal.update;

public abstract class TransientUpdate extends Update {
    protected TransientUpdate (final byte type) {
        super (type);
    }
}
