/*
 * Checks RoadType lookup both ways, by byte key and by name, and its grouping of ramps and primary
 * highways. Name lookup ignores case and accepts spaced names such as "ramp major road", while a
 * key with no road type, an empty name or an unknown name throws. Also checks that the road-type
 * list skips unused keys and that the mapping tables behind request options agree with RoadType
 * names.
 */
package com.pb.routing.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pb.routing.constants.RoadTypeConstantsMapping;

import java.util.List;

import org.junit.jupiter.api.Test;

class RoadTypeTest
{
    @Test
    void lookupByKeyAndByNameAgree()
    {
        RoadType ferry = RoadType.getRoadType(RoadType.KEY_FERRY);
        // The key and the upper-case name return the same instance.
        assertSame(ferry, RoadType.getRoadType("FERRY"));
        assertEquals("ferry", ferry.getName());
        assertSame(RoadType.RAMP_MAJOR_ROAD, RoadType.getRoadType("ramp major road"));
        assertThrows(IllegalArgumentException.class, () -> RoadType.getRoadType((byte) 13));
        assertThrows(IllegalArgumentException.class, () -> RoadType.getRoadType(""));
        assertThrows(IllegalArgumentException.class, () -> RoadType.getRoadType("motorway"));
    }

    @Test
    void rampsAndPrimaryHighwaysAreClassified()
    {
        assertTrue(RoadType.RAMP_RURAL.isRoadTypeRamp());
        assertTrue(RoadType.RAMP_PRIMARY_HIGHWAY.isRoadTypeRamp());
        // A ramp onto a primary highway counts as a ramp, not as a primary highway.
        assertFalse(RoadType.RAMP_PRIMARY_HIGHWAY.isRoadTypePrimaryHighway());
        assertTrue(RoadType.PRIMARY_HIGHWAY_SUBURBAN.isRoadTypePrimaryHighway());
        assertFalse(RoadType.FERRY.isRoadTypeRamp());
    }

    @Test
    void listSkipsUnusedKeys()
    {
        List<RoadType> list = RoadType.getRoadTypeList();
        // The list has 46 entries, from PRIMARY_HIGHWAY_DENSE_URBAN first to DEFAULT_ROAD_TYPE
        // last, and each must round-trip through its key.
        assertEquals(46, list.size());
        assertEquals(RoadType.PRIMARY_HIGHWAY_DENSE_URBAN, list.get(0));
        assertEquals(RoadType.DEFAULT_ROAD_TYPE, list.get(list.size() - 1));
        for (RoadType roadType : list)
        {
            assertFalse(roadType.getName().isEmpty());
            assertEquals(roadType, RoadType.getRoadType(roadType.getKey()));
        }
    }

    @Test
    void mappingsIgnoreCaseAndAnswerNullForUnknownNames()
    {
        assertEquals(Byte.valueOf(RoadType.KEY_LIMITED_ACCESS_RURAL),
                RoadTypeAdapter.getAmbientSpeedTypeMap().get("ambientspeed.roadtype.limitedaccessrural"));
        // The ambient speed map ignores case: all lower-case and mixed-case keys find the same
        // entries.
        assertEquals(Byte.valueOf(RoadType.KEY_FERRY), RoadTypeAdapter.getAmbientSpeedTypeMap().get("AmbientSpeed.RoadType.Ferry"));
        assertNull(RoadTypeAdapter.getAmbientSpeedTypeMap().get("AmbientSpeed.RoadType.Motorway"));

        assertEquals("ferry", RoadTypeConstantsMapping.roadTypeMap.get("roadtype.ferry"));
        // roadTypeMap keys carry the roadtype. prefix, so the bare name Ferry finds nothing.
        assertNull(RoadTypeConstantsMapping.roadTypeMap.get("Ferry"));
        assertEquals(Short.valueOf((short) 255), RoadTypeConstantsMapping.roadTypePrefMap.get("NONE"));
        // Every name in roadTypeMap must be one that getRoadType accepts and gives back unchanged.
        for (String name : RoadTypeConstantsMapping.roadTypeMap.values())
        {
            assertEquals(name, RoadType.getRoadType(name).getName());
        }
    }
}
