/*
 * Builds two lookup tables once, when the class is first initialised: roadTypePrefMap turns a
 * preference level name into a short code, and roadTypeMap turns a RoadType.-prefixed key into the
 * road type name in plain words. Both are Commons Collections CaseInsensitiveMap instances, which
 * store keys in lower case, so a lookup with HIGH or roadtype.ferry finds the same entry as High
 * or RoadType.Ferry. The fields are public, static and not final, so any class can read or change
 * these shared tables.
 */
package com.pb.routing.constants;

import com.pb.routing.internal.preferences.RoutingPreferences;

import java.util.Map;

import org.apache.commons.collections.map.CaseInsensitiveMap;

public final class RoadTypeConstantsMapping {

	/**
	 * A raw CaseInsensitiveMap is assigned to a generic Map, so the compiler does not check the
	 * types of entries added elsewhere. Keys read back through keySet come out lower-cased, not in
	 * the case written below.
	 */
	public static Map<String, String> roadTypeMap = new CaseInsensitiveMap();
	/**
	 * Both maps are filled by the static block below, which runs once during class initialisation.
	 * Static initialisers run in source order, so both fields are assigned before the block uses
	 * them and their declarations must stay above it.
	 */
	public static Map<String, Short> roadTypePrefMap = new CaseInsensitiveMap();

	static {

// Road use preference levels
		roadTypePrefMap.put("High", RoutingPreferences.ROAD_TYPE_PREFERENCE_HIGH);
		roadTypePrefMap.put("Medium", RoutingPreferences.ROAD_TYPE_PREFERENCE_MEDIUM);
		roadTypePrefMap.put("Low", RoutingPreferences.ROAD_TYPE_PREFERENCE_LOW);
		roadTypePrefMap.put("Avoid", RoutingPreferences.ROAD_TYPE_PREFERENCE_AVOID);
		// None uses a literal rather than a RoutingPreferences constant. The cast is needed
		// because 255 is an int literal; it fits in a short, so the stored value stays 255.
		roadTypePrefMap.put("None", (short)255);
// Road type keys mapped to their names
        roadTypeMap.put("RoadType.LimitedAccessDenseUrban","limited access dense urban");
        // Every value is the part of its key after RoadType., split at each capital into
        // lower-case words; for example, RoadType.RampPrimaryHighway becomes ramp primary highway.
        // A new key that differs only in case from an existing one replaces that entry.
        roadTypeMap.put("RoadType.LimitedAccessUrban","limited access urban");
        roadTypeMap.put("RoadType.LimitedAccessSuburban","limited access suburban");
        roadTypeMap.put("RoadType.LimitedAccessRural","limited access rural");
        roadTypeMap.put("RoadType.PrimaryHighwayDenseUrban","primary highway dense urban");
        roadTypeMap.put("RoadType.PrimaryHighwayUrban","primary highway urban");
        roadTypeMap.put("RoadType.PrimaryHighwaySuburban","primary highway suburban");
        roadTypeMap.put("RoadType.PrimaryHighwayRural","primary highway rural");
        roadTypeMap.put("RoadType.SecondaryHighwayDenseUrban","secondary highway dense urban");
        roadTypeMap.put("RoadType.SecondaryHighwayUrban","secondary highway urban");
        roadTypeMap.put("RoadType.SecondaryHighwaySuburban","secondary highway suburban");
        roadTypeMap.put("RoadType.SecondaryHighwayRural","secondary highway rural");
        roadTypeMap.put("RoadType.MajorRoadDenseUrban","major road dense urban");
        roadTypeMap.put("RoadType.MajorRoadUrban","major road urban");
        roadTypeMap.put("RoadType.MajorRoadSuburban","major road suburban");
        roadTypeMap.put("RoadType.MajorRoadRural","major road rural");
        roadTypeMap.put("RoadType.NormalRoadDenseUrban","normal road dense urban");
        roadTypeMap.put("RoadType.NormalRoadUrban","normal road urban");
        roadTypeMap.put("RoadType.NormalRoadSuburban","normal road suburban");
        roadTypeMap.put("RoadType.NormalRoadRural","normal road rural");
        roadTypeMap.put("RoadType.MajorLocalRoadDenseUrban","major local road dense urban");
        roadTypeMap.put("RoadType.MajorLocalRoadUrban","major local road urban");
        roadTypeMap.put("RoadType.MajorLocalRoadSuburban","major local road suburban");
        roadTypeMap.put("RoadType.MajorLocalRoadRural","major local road rural");
        roadTypeMap.put("RoadType.LocalRoadDenseUrban","local road dense urban");
        roadTypeMap.put("RoadType.LocalRoadUrban","local road urban");
        roadTypeMap.put("RoadType.LocalRoadSuburban","local road suburban");
        roadTypeMap.put("RoadType.LocalRoadRural","local road rural");
        roadTypeMap.put("RoadType.MinorLocalRoadDenseUrban","minor local road dense urban");
        roadTypeMap.put("RoadType.MinorLocalRoadUrban","minor local road urban");
        roadTypeMap.put("RoadType.MinorLocalRoadSuburban","minor local road suburban");
        roadTypeMap.put("RoadType.MinorLocalRoadRural","minor local road rural");
        roadTypeMap.put("RoadType.RampDenseUrban","ramp dense urban");
        roadTypeMap.put("RoadType.RampUrban","ramp urban");
        roadTypeMap.put("RoadType.RampSuburban","ramp suburban");
        roadTypeMap.put("RoadType.RampRural","ramp rural");
        roadTypeMap.put("RoadType.RampLimitedAccess","ramp limited access");
        roadTypeMap.put("RoadType.RampPrimaryHighway","ramp primary highway");
        roadTypeMap.put("RoadType.RampSecondaryHighway","ramp secondary highway");
        roadTypeMap.put("RoadType.RampMajorRoad","ramp major road");
        roadTypeMap.put("RoadType.Footpath","footpath");
        roadTypeMap.put("RoadType.Ferry","ferry");
        roadTypeMap.put("RoadType.BackRoad","back road");
        roadTypeMap.put("RoadType.AccessWay","access way");
        roadTypeMap.put("RoadType.Connector","connector");
    }

}
