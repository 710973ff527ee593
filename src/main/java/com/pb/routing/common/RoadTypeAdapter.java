/*
 * Holds a static, case-insensitive lookup from dotted text labels to RoadType byte keys, filled
 * once when the class is initialized. Callers read it through getAmbientSpeedTypeMap and can pass
 * a resulting value to RoadType.getRoadType(byte) to obtain the matching shared constant. Because
 * of the case-insensitive keying, a label that differs from an entry only in letter case resolves
 * to the same key.
 */
package com.pb.routing.common;

import java.util.Map;

import org.apache.commons.collections.map.CaseInsensitiveMap;

/**
 * Has no instance state; all of its behavior is the static map and its accessor.
 */
public class RoadTypeAdapter {
    
    /**
     * Built by the static initializer below before any caller can reach getAmbientSpeedTypeMap,
     * since class initialization completes first.
     */
    private static final Map<String, Byte> AMBIENT_SPEED_TYPE_MAP;
    static {
        // The Commons Collections CaseInsensitiveMap lowercases keys on both put and get, which
        // makes lookups ignore case; it is a raw type, so assigning it to the generic field is an
        // unchecked conversion.
        AMBIENT_SPEED_TYPE_MAP = new CaseInsensitiveMap();
        // Each value is a RoadType byte constant autoboxed to Byte, and every value placed here is
        // a key that RoadType.getRoadType(byte) accepts.
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.AccessWay",                     RoadType.KEY_ACCESS_WAY);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.BackRoad",                      RoadType.KEY_BACK_ROAD);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.Connector",                     RoadType.KEY_CONNECTOR);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LimitedAccessRural",            RoadType.KEY_FERRY);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.Footpath",                      RoadType.KEY_FOOTPATH);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LimitedAccessDenseUrban",       RoadType.KEY_LIMITED_ACCESS_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LimitedAccessRural",            RoadType.KEY_LIMITED_ACCESS_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LimitedAccessSuburban",         RoadType.KEY_LIMITED_ACCESS_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LimitedAccessUrban",            RoadType.KEY_LIMITED_ACCESS_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LocalRoadDenseUrban",           RoadType.KEY_LOCAL_ROAD_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LocalRoadRural",                RoadType.KEY_LOCAL_ROAD_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LocalRoadSuburban",             RoadType.KEY_LOCAL_ROAD_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.LocalRoadUrban",                RoadType.KEY_LOCAL_ROAD_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorLocalRoadDenseUrban",     RoadType.KEY_MAJOR_LOCAL_ROAD_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorLocalRoadRural",           RoadType.KEY_MAJOR_LOCAL_ROAD_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorLocalRoadSuburban",        RoadType.KEY_MAJOR_LOCAL_ROAD_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorLocalRoadUrban",           RoadType.KEY_MAJOR_LOCAL_ROAD_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorRoadDenseUrban",           RoadType.KEY_MAJOR_ROAD_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorRoadRural",                RoadType.KEY_MAJOR_ROAD_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorRoadSuburban",             RoadType.KEY_MAJOR_ROAD_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MajorRoadUrban",                RoadType.KEY_MAJOR_ROAD_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MinorLocalRoadDenseUrban",     RoadType.KEY_MINOR_LOCAL_ROAD_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MinorLocalRoadRural",           RoadType.KEY_MINOR_LOCAL_ROAD_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MinorLocalRoadSuburban",        RoadType.KEY_MINOR_LOCAL_ROAD_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.MinorLocalRoadUrban",           RoadType.KEY_MINOR_LOCAL_ROAD_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.NormalRoadDenseUrban",          RoadType.KEY_NORMAL_ROAD_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.NormalRoadRural",               RoadType.KEY_NORMAL_ROAD_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.NormalRoadSuburban",            RoadType.KEY_NORMAL_ROAD_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.NormalRoadUrban",               RoadType.KEY_NORMAL_ROAD_URBAN);
                                  
        // The ferry label maps to key 7, whose RoadType name is "ferry".
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.Ferry",                         RoadType.KEY_FERRY);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.PrimaryHighwayDenseUrban",      RoadType.KEY_PRIMARY_HIGHWAY_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.PrimaryHighwayRural",           RoadType.KEY_PRIMARY_HIGHWAY_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.PrimaryHighwaySuburban",        RoadType.KEY_PRIMARY_HIGHWAY_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.PrimaryHighwayUrban",           RoadType.KEY_PRIMARY_HIGHWAY_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampDenseUrban",                RoadType.KEY_RAMP_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampLimitedAccess",             RoadType.KEY_RAMP_LIMITED_ACCESS);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampMajorRoad",                 RoadType.KEY_RAMP_MAJOR_ROAD);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampPrimaryHighway",            RoadType.KEY_RAMP_PRIMARY_HIGHWAY);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampRural",                     RoadType.KEY_RAMP_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampSecondaryHighway",          RoadType.KEY_RAMP_SECONDARY_HIGHWAY);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampSuburban",                  RoadType.KEY_RAMP_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.RampUrban",                     RoadType.KEY_RAMP_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.SecondaryHighwayDenseUrban",    RoadType.KEY_SECONDARY_HIGHWAY_DENSE_URBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.SecondaryHighwayRural",         RoadType.KEY_SECONDARY_HIGHWAY_RURAL);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.SecondaryHighwaySuburban",      RoadType.KEY_SECONDARY_HIGHWAY_SUBURBAN);
        AMBIENT_SPEED_TYPE_MAP.put("AmbientSpeed.RoadType.SecondaryHighwayUrban",         RoadType.KEY_SECONDARY_HIGHWAY_URBAN);
    }

    /**
     * Returns the same shared map object on every call rather than a copy, so any put or remove
     * made through the result is seen by all other callers.
     */
    public static Map<String, Byte> getAmbientSpeedTypeMap() {
        return AMBIENT_SPEED_TYPE_MAP;
    }
      
}
