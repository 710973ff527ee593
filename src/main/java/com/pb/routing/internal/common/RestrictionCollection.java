/*
 * Pairs one LTR restriction value with LRSAttributes keyed by vehicle type. A null map becomes an
 * empty one, and EMPTY combines LTRRestriction.NONE with no entries.
 */
package com.pb.routing.internal.common;

import com.pb.routing.enums.LTRRestriction;
import com.pb.routing.enums.VehicleType;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public final class RestrictionCollection implements Serializable{
    public static final RestrictionCollection EMPTY = new RestrictionCollection(LTRRestriction.NONE, Collections.<VehicleType, LRSAttributes>emptyMap());

    private final LTRRestriction m_ltr;
    private final Map<VehicleType, LRSAttributes> m_lrsAttributeCollection;

    public RestrictionCollection(LTRRestriction ltr, Map<VehicleType, LRSAttributes> LRSAttribs){
        m_ltr = ltr;
        m_lrsAttributeCollection = LRSAttribs == null ? Collections.<VehicleType, LRSAttributes>emptyMap() : LRSAttribs;
    }

    public LRSAttributes getLRS(VehicleType vehicleType){
        // Returns null for a vehicle type that has no entry.
        return m_lrsAttributeCollection.get(vehicleType);
    }

    public LTRRestriction getLTR() {
        return m_ltr;
    }

    public Map<VehicleType, LRSAttributes> getLRS(){
        // A read-only view over the stored map, which is the caller's own map when one was given.
        return Collections.unmodifiableMap(m_lrsAttributeCollection);
    }
}
