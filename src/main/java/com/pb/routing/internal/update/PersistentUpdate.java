/*
 * Abstract base of the reset updates; it passes their type code up to TransientUpdate.
 */
package com.pb.routing.internal.update;

public abstract class PersistentUpdate extends TransientUpdate {
    protected PersistentUpdate (final byte type) {
        super (type);
    }
}
