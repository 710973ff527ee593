/*
 * Checks the preference beans, which track for each value whether it was set explicitly. String
 * setters parse unit and style names, applyDefaults merges server values into a user bean, copy
 * constructors keep both values and set marks, and reset restores built-in defaults and clears the
 * marks. toString(true) lists only set values, while toString(false) lists all. The iso, matrix,
 * routing-data and multi-point subclasses add their own ranges, defaults and refused operations.
 */
package com.pb.routing.internal.preferences;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.unit.Angle;
import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.mapinfo.midev.unit.Velocity;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.common.RoadType;

import java.util.Calendar;

import org.junit.jupiter.api.Test;

class RoutingPreferencesTest
{
    @Test
    void stringUnitSettersAreReadBack()
    {
        RoutingPreferences pref = new RoutingPreferences();
        // Names are case-insensitive: KM, hour, kph and rad map to unit constants, and End turns
        // on end points and reads back as the string End.
        pref.setDistanceUnit("KM");
        pref.setTimeUnit("hour");
        pref.setSpeedUnit("kph");
        pref.setAngularUnit("rad");
        pref.setReturnSegmentGeometry("End");

        assertEquals(LinearUnit.KILOMETER, pref.getDistanceUnitObject());
        assertEquals(TimeUnit.HOUR, pref.getTimeUnitObject());
        assertEquals(VelocityUnit.KPH, pref.getSpeedUnitObject());
        assertEquals(AngularUnit.RADIAN, pref.getAngularUnitObject());
        assertTrue(pref.getReturnEndPoints());
        assertEquals("End", pref.getReturnSegmentGeometryString());

        // Names with a space, such as nautical mile, are accepted. parsec, day, mtpm and Some are
        // refused.
        pref.setDistanceUnit("nautical mile");
        assertEquals(LinearUnit.NAUTICAL_MILE, pref.getDistanceUnitObject());
        assertThrows(IllegalArgumentException.class, () -> pref.setDistanceUnit("parsec"));
        assertThrows(IllegalArgumentException.class, () -> pref.setTimeUnit("day"));
        assertThrows(IllegalArgumentException.class, () -> pref.setSpeedUnit("mtpm"));
        assertThrows(IllegalArgumentException.class, () -> pref.setReturnSegmentGeometry("Some"));
    }

    @Test
    void serverDefaultsFillUnsetValuesAndOnlyTightenSetOnes()
    {
        // The server sets every value the test checks except that the user bean, in turn, leaves
        // distance unit and optimize-by unset.
        RoutingPreferences server = new RoutingPreferences();
        server.setDistanceUnit(LinearUnit.KILOMETER);
        server.setTimeUnit(TimeUnit.SECOND);
        server.setOptimizeBy((short) 0);
        server.setTimeout(20000);
        server.setMajorRoadsOnly(true);
        server.setReturnSegmentData(false);
        server.setReturnSegmentGeometry((short) 1);
        server.setReturnDirections(false);

        RoutingPreferences user = new RoutingPreferences();
        user.setTimeUnit(TimeUnit.HOUR);
        user.setTimeout(60000);
        user.setMajorRoadsOnly(false);
        user.setReturnSegmentData(true);
        user.setReturnSegmentGeometry((short) 2);
        user.setReturnDirections(true);

        // applyDefaults returns true because it changed the user bean. Unset values are filled
        // from the server (kilometres, optimize-by 0), and a set unit stays (hour over second).
        // The timeout takes the smaller 20000 over 60000, and the flags and geometry move to the
        // server's narrower choice: major roads only, no segment data, geometry 1 over 2 and no
        // directions.
        assertTrue(user.applyDefaults(server));
        assertEquals(LinearUnit.KILOMETER, user.getDistanceUnitObject());
        assertEquals(TimeUnit.HOUR, user.getTimeUnitObject());
        assertEquals(0, user.getOptimizeBy());
        assertEquals(20000, user.getTimeout());
        assertTrue(user.getMajorRoadsOnly());
        assertFalse(user.getReturnSegmentData());
        assertEquals(1, user.getReturnSegmentGeometry());
        assertFalse(user.getReturnDirections());

        RoutingPreferences looser = new RoutingPreferences();
        looser.setTimeout(90000);
        looser.setMajorRoadsOnly(false);
        looser.setReturnSegmentGeometry((short) 2);
        RoutingPreferences strict = new RoutingPreferences();
        strict.setTimeout(10000);
        strict.setMajorRoadsOnly(true);
        strict.setReturnSegmentGeometry((short) 0);
        // Here the user values are already tighter than the server's (10000 over 90000, major
        // roads only, geometry 0 over 2), so nothing changes and applyDefaults returns false.
        assertFalse(strict.applyDefaults(looser));
        assertEquals(10000, strict.getTimeout());
        assertTrue(strict.getMajorRoadsOnly());
        assertEquals(0, strict.getReturnSegmentGeometry());
    }

    @Test
    void copyKeepsWhatWasSetAndWhatWasNot()
    {
        RoutingPreferences source = new RoutingPreferences();
        source.setReturnDirections(true);
        source.setDistanceUnit(LinearUnit.METER);
        source.setTimeout(5000);
        // Road speed overrides are keyed by a string id and are carried into the copy.
        source.addRoadSpeeds("1a:2b", new Velocity(30, VelocityUnit.KPH));
        source.setMajorRoadsOnly(true);
        source.setAvoidTollRoad(true);

        RoutingPreferences copy = new RoutingPreferences(source);
        assertTrue(copy.getMajorRoadsOnly());
        assertTrue(copy.isAvoidTollRoad());
        // toString(true) lists only values marked as set, so the unset time unit is missing. The
        // lines use lower-case unit names and print the timeout in milliseconds.
        String set = copy.toString(true);
        assertTrue(set.contains("Return directions: true"), set);
        assertTrue(set.contains("Distance unit: meter"), set);
        assertTrue(set.contains("Timeout: 5000 ms"), set);
        assertFalse(set.contains("Time unit"), set);
        assertEquals(new Velocity(30, VelocityUnit.KPH), copy.getSpeedOverrideValue("1a:2b"));
        Calendar start = Calendar.getInstance();
        // The start time is set after the first copy and read through a second copy, which is
        // expected to give an equal Calendar.
        source.setStartTime(start);
        assertEquals(start, new RoutingPreferences(source).getStartTime());

        // Copying a fresh bean copies no set marks.
        RoutingPreferences unsetCopy = new RoutingPreferences(new RoutingPreferences());
        String unsetText = unsetCopy.toString(true);
        assertFalse(unsetText.contains("Return directions"), unsetText);
        assertFalse(unsetText.contains("Timeout"), unsetText);
        assertFalse(unsetCopy.isSet(RoutingPreferences.MAJOR_ROADS_ONLY_KEY));
    }

    @Test
    void resetClearsValuesAndMarks()
    {
        RoutingPreferences pref = new RoutingPreferences();
        pref.setReturnDirections(false);
        pref.setFocus((short) 2);
        pref.setDistanceUnit(LinearUnit.YARD);
        pref.setTravelPreference(RoadType.FERRY, (short) 0);
        // After reset no value is marked set, and the getters return defaults: directions on,
        // miles, and ferry priority 2 instead of the 0 set above.
        pref.reset();

        String set = pref.toString(true);
        assertFalse(set.contains("Return directions"), set);
        assertFalse(set.contains("Focus"), set);
        assertFalse(set.contains("Distance unit"), set);
        assertTrue(pref.getReturnDirections());
        assertEquals(LinearUnit.MILE, pref.getDistanceUnitObject());
        assertEquals(2, pref.getTravelPreference(RoadType.FERRY));

        // toString(false) also prints unset values with their defaults.
        String all = pref.toString(false);
        assertTrue(all.contains("Return directions: true"), all);
        assertTrue(all.contains("Distance unit: mile"), all);
    }

    @Test
    void isoPreferencesKeepTheirOverridesAndRanges()
    {
        IsoPreferences iso = new IsoPreferences();
        iso.setDefaultAmbientSpeed(new Velocity(20, VelocityUnit.KPH));
        iso.addAmbientSpeedOverride(RoadType.FERRY, new Velocity(5, VelocityUnit.KPH));
        iso.addPropagationFactorOverride(RoadType.FOOTPATH, 0.5);
        // A road type with an override gets that override. Other road types fall back to the
        // default ambient speed, or to the default propagation factor of 0.16.
        assertEquals(new Velocity(5, VelocityUnit.KPH), iso.getAmbientSpeed(RoadType.FERRY));
        assertEquals(new Velocity(20, VelocityUnit.KPH), iso.getAmbientSpeed(RoadType.CONNECTOR));
        assertEquals(0.5, iso.getPropagationFactor(RoadType.FOOTPATH), 0);
        assertEquals(0.16, iso.getPropagationFactor(RoadType.FERRY), 0);
        // A propagation factor of 1.5, a negative speed and a negative off-road distance are all
        // refused.
        assertThrows(IllegalArgumentException.class, () -> iso.setDefaultPropagationFactor(1.5));
        assertThrows(IllegalArgumentException.class,
                () -> iso.addAmbientSpeedOverride(RoadType.FERRY, new Velocity(-1, VelocityUnit.KPH)));
        assertThrows(IllegalArgumentException.class, () -> iso.setMaxOffRoadDistance(new Length(-1, LinearUnit.MILE)));

        // Banding style and result type names are matched case-insensitively, and the errors quote
        // the rejected name. A simplification factor of 0 is refused with a message that prints it
        // as a double, while 1 is accepted.
        assertEquals(IsoPreferences.BANDING_STYLE_DONUT, IsoPreferences.getBandingStyle("DONUT"));
        assertEquals(IsoPreferences.RESULT_TYPE_START_NODES, IsoPreferences.getResultType("startnodes"));
        assertEquals("Invalid banding style: Rings",
                assertThrows(IllegalArgumentException.class, () -> IsoPreferences.getBandingStyle("Rings")).getMessage());
        assertEquals("Invalid result type: Polygons",
                assertThrows(IllegalArgumentException.class, () -> IsoPreferences.getResultType("Polygons")).getMessage());
        assertEquals("Invalid simplification factor: 0.0",
                assertThrows(IllegalArgumentException.class, () -> iso.setSimplificationFactor(0)).getMessage());
        iso.setSimplificationFactor(1);

        IsoPreferences server = new IsoPreferences();
        server.setBandingStyle(IsoPreferences.BANDING_STYLE_DONUT);
        server.setDefaultAmbientSpeed(new Velocity(50, VelocityUnit.MPH));
        // The server's banding style fills the unset user value, while the user's own 20 kph
        // default speed stays over the server's 50 mph. Reset then drops the ferry override, and
        // the default returns to 15 mph.
        assertTrue(iso.applyDefaults(server));
        assertEquals(IsoPreferences.BANDING_STYLE_DONUT, iso.getBandingStyle());
        assertEquals(new Velocity(20, VelocityUnit.KPH), iso.getDefaultAmbientSpeed());
        iso.reset();
        assertEquals(new Velocity(15, VelocityUnit.MPH), iso.getAmbientSpeed(RoadType.FERRY));
    }

    @Test
    void matrixPreferencesTakeTheServerUnitsAndTightenTheTimeout()
    {
        MatrixRoutePreferences matrix = new MatrixRoutePreferences();
        // The matrix default timeout is 1200000 ms. A larger user value is lowered to the server's
        // 1000000, the user's metres stay, and the unset time unit comes from the server. Nothing
        // sets the speed unit, so it stays out of toString(true).
        assertEquals(1200000, matrix.getTimeout());
        matrix.setTimeout(1500000);
        matrix.setDistanceUnit(LinearUnit.METER);

        MatrixRoutePreferences server = new MatrixRoutePreferences();
        server.setTimeout(1000000);
        server.setDistanceUnit(LinearUnit.KILOMETER);
        server.setTimeUnit(TimeUnit.SECOND);
        assertTrue(matrix.applyDefaults(server));
        assertEquals(1000000, matrix.getTimeout());
        assertEquals(LinearUnit.METER, matrix.getDistanceUnitObject());
        assertEquals(TimeUnit.SECOND, matrix.getTimeUnitObject());
        assertFalse(matrix.toString(true).contains("Speed unit"));
    }

    @Test
    void routingDataPreferencesCopyTheirUnitsAndSegmentData()
    {
        RoutingDataPreferences data = new RoutingDataPreferences();
        // The copy keeps both values, and geometry 0 reads back as None.
        data.setTimeUnit("second");
        data.setReturnSegmentGeometry((short) 0);
        RoutingDataPreferences copy = new RoutingDataPreferences(data);
        assertEquals(TimeUnit.SECOND, copy.getTimeUnitObject());
        assertEquals(0, copy.getReturnSegmentGeometry());
        assertEquals("None", copy.getReturnSegmentGeometryString());

        RoutingDataPreferences server = new RoutingDataPreferences();
        server.setReturnSegmentData(true);
        server.setDistanceUnit(LinearUnit.FOOT);
        // The server's foot unit fills the unset distance, but geometry 0 is kept because the
        // server did not set it.
        assertTrue(copy.applyDefaults(server));
        assertEquals(LinearUnit.FOOT, copy.getDistanceUnitObject());
        assertEquals(0, copy.getReturnSegmentGeometry());
    }

    @Test
    void multiPointPreferencesRefuseIncludesAndResetTheirOwnValues()
    {
        MultiPointPreferences multi = new MultiPointPreferences();
        // Multi-point preferences refuse both include methods and the read of included points with
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> multi.addInclude(new DirectPosition(1, 2)));
        assertThrows(UnsupportedOperationException.class, () -> multi.addInclude("1a:2b"));
        assertThrows(UnsupportedOperationException.class, multi::getIncludedPoints);

        multi.setStopThreshold(0.5);
        multi.setTimeout(1000);
        multi.setOptimizeIntermediatePoints(false);
        // The copy keeps the stop threshold, its set mark and the intermediate-point flag.
        MultiPointPreferences copy = new MultiPointPreferences(multi);
        assertEquals(0.5, copy.getStopThreshold(), 0);
        assertTrue(copy.toString(true).contains("Stop threshold: 0.5"));
        assertFalse(copy.getOptimizeIntermediatePoints());

        // Reset returns the stop threshold to 0.01, the timeout to 600000 ms and
        // intermediate-point optimization to on, and clears the threshold's mark.
        multi.reset();
        assertEquals(0.01, multi.getStopThreshold(), 0);
        assertEquals(600000, multi.getTimeout());
        assertTrue(multi.getOptimizeIntermediatePoints());
        assertFalse(multi.toString(true).contains("Stop threshold"));
    }

    @Test
    void breakTurnAngleIsCheckedInDegreesWhateverItsUnit()
    {
        DirectionsPreferences directions = new DirectionsPreferences();
        // The angle is checked after conversion to degrees. Pi radians is 180 and is accepted, 201
        // gradians is 180.9 degrees and is refused, and -1 degree is refused; focus 3 is refused
        // as well.
        directions.setDirectionBreakTurnAngle(new Angle(Math.PI, AngularUnit.RADIAN));
        assertEquals(180, directions.getDirectionBreakTurnAngle().getValue(AngularUnit.DEGREE), 1e-9);
        assertThrows(IllegalArgumentException.class,
                () -> directions.setDirectionBreakTurnAngle(new Angle(201, AngularUnit.GRADIAN)));
        assertThrows(IllegalArgumentException.class,
                () -> directions.setDirectionBreakTurnAngle(new Angle(-1, AngularUnit.DEGREE)));
        assertThrows(IllegalArgumentException.class, () -> directions.setFocus((byte) 3));

        RoutingPreferences pref = new RoutingPreferences();
        // The int overload takes degrees and prints as 30.0 deg.
        pref.setDirectionBreakTurnAngle(30);
        assertEquals(30, pref.getDirectionBreakTurnAngle());
        assertTrue(pref.toString(true).contains("Direction break turn angle: 30.0 deg"));
    }
}
