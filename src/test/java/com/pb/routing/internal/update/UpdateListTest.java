/*
 * Tests how routing preferences and an update list store, look up, clear and validate road
 * updates. The first test adds speed, road type and exclude updates through preferences. It then
 * checks that each lookup returns the value added last for its key, and that each clear removes
 * only its own kind. The second test clears an update list one kind at a time and counts what is
 * left. The third test checks that constructors reject malformed segment ids, nulls, out-of-range
 * percentages and negative speeds.
 */
package com.pb.routing.internal.update;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.unit.Velocity;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.common.RoadType;
import com.pb.routing.internal.preferences.RoutingPreferences;

import org.junit.jupiter.api.Test;

class UpdateListTest
{
    /**
     * Two different speeds, so each assertion can tell which of two updates for the same key won.
     */
    private static final Velocity SLOW = new Velocity(10, VelocityUnit.KPH);
    private static final Velocity FAST = new Velocity(90, VelocityUnit.KPH);

    @Test
    void preferencesCollectUpdatesAndLookupsAnswerTheLastOne()
    {
        RoutingPreferences pref = new RoutingPreferences();
        DirectPosition point = new DirectPosition(-73.9, 40.7);
        pref.addRoadSpeeds(point, SLOW);
        // This is a new position equal to point, so the lookup with point answers FAST only if
        // positions match by their coordinates.
        pref.addRoadSpeeds(new DirectPosition(-73.9, 40.7), FAST);
        pref.addRoadSpeeds("1a:2b", SLOW);
        pref.addRoadSpeeds(RoadType.FERRY, FAST);
        pref.addRoadSpeeds(RoadType.FERRY, SLOW);
        pref.addSegmentRoadType("1a:2b", RoadType.CONNECTOR);
        pref.addSegmentRoadType("1a:2b", RoadType.BACK_ROAD);
        pref.addExclude(new DirectPosition(1, 2));
        pref.addExclude("ff:01");

        assertEquals(FAST, pref.getSpeedOverrideValue(point));
        assertEquals(SLOW, pref.getSpeedOverrideValue("1a:2b"));
        assertEquals(SLOW, pref.getSpeedOverrideValue(RoadType.FERRY));
        assertNull(pref.getSpeedOverrideValue(RoadType.CONNECTOR));
        assertEquals(RoadType.BACK_ROAD, pref.getRoadTypeOverrideValue("1a:2b"));
        assertNull(pref.getRoadTypeOverrideValue("ff:01"));
        // The same position was added twice and both entries are kept, which gives 2, not 1.
        assertEquals(2, pref.getSpeedOverriddenPoints().size());
        // Point and segment excludes come back together in the order they were added.
        assertArrayEquals(new Object[] {new DirectPosition(1, 2), "ff:01"}, pref.getExclude());
        assertArrayEquals(new String[] {"ff:01"}, pref.getExcludedSegmentIds());
        assertEquals(new DirectPosition(1, 2),
                pref.getExcludedPoints().getDirectPosition(0, new DirectPosition()));

        // Drops every speed override; the road type override and both excludes must survive.
        pref.clearRoadSpeeds();
        assertNull(pref.getSpeedOverrideValue(point));
        assertEquals(0, pref.getSpeedOverriddenRoadTypes().length);
        assertEquals(RoadType.BACK_ROAD, pref.getRoadTypeOverrideValue("1a:2b"));
        assertEquals(2, pref.getExclude().length);

        pref.clearExclude();
        assertEquals(0, pref.getExclude().length);
        // Both road type updates for the same segment stay listed, so the id appears twice.
        assertArrayEquals(new String[] {"1a:2b", "1a:2b"}, pref.getRoadTypeOverriddenSegmentIds());
    }

    @Test
    void clearingByKindKeepsTheOtherKinds()
    {
        UpdateList list = new UpdateList();
        list.addUpdate(new SegmentSpeedPercentageUpdate("1a:2b", -50));
        list.addUpdate(new RoadTypeSpeedReset(RoadType.FERRY));
        list.addUpdate(new SegmentRoadTypeUpdate("1a:2b", RoadType.FERRY));
        list.addUpdate(new PointExcludeReset(new DirectPosition(0, 0)));
        list.addUpdate(new SegmentExclude("1a:2b"));
        assertEquals(5, list.size());

        // Only the segment percentage update goes; the road type speed reset stays, as the last
        // assertion confirms.
        list.clearSpeedUpdates();
        assertEquals(4, list.size());
        list.clearTypeUpdates();
        assertEquals(3, list.size());
        // Removes both the point exclude reset and the segment exclude, taking the size from 3 to
        // 1.
        list.clearExcludes();
        assertEquals(1, list.size());
        assertEquals(Update.RESET_TYPE_ROADTYPE_SPEED, list.getUpdates()[0].getType());
    }

    @Test
    void updatesRefuseInvalidInput()
    {
        // A segment id needs exactly one colon, so this id with none and the next with two are
        // refused.
        assertThrows(IllegalArgumentException.class, () -> new SegmentExclude("1a2b"));
        assertThrows(IllegalArgumentException.class, () -> new SegmentSpeedUpdate("a:b:c", SLOW));
        assertThrows(IllegalArgumentException.class, () -> new SegmentRoadTypeUpdate(null, RoadType.FERRY));
        assertThrows(IllegalArgumentException.class, () -> new PointExclude(null));
        assertThrows(IllegalArgumentException.class,
                () -> new PointSpeedPercentageUpdate(new DirectPosition(0, 0), 101));
        assertThrows(IllegalArgumentException.class, () -> new RoadTypeSpeedPercentageUpdate(RoadType.FERRY, -101));
        // -100 is accepted while -101 and 101 are refused, so a percentage must lie within that
        // range.
        new RoadTypeSpeedPercentageUpdate(RoadType.FERRY, -100);
        assertThrows(IllegalArgumentException.class,
                () -> new RoadTypeSpeedUpdate(RoadType.FERRY, new Velocity(-1, VelocityUnit.MPH)));
        assertThrows(IllegalArgumentException.class,
                () -> new PointSpeedUpdate(new DirectPosition(0, 0), new Velocity(-1, VelocityUnit.MPH)));
        // The preferences call passes the negative speed on to the same check the update
        // constructors use.
        assertThrows(IllegalArgumentException.class,
                () -> new RoutingPreferences().addRoadSpeeds("1a:2b", new Velocity(-5, VelocityUnit.MPH)));
    }
}
