/*
 * Drives the static helpers of RoutingBeanConstants and the parsers on the routing enums with
 * literal request strings, then checks the preference beans, units, enums and error texts they
 * return. Most cases follow one path: option strings go into a getOverride or parse method, which
 * fills a preferences bean or returns a unit or enum, and the test reads the result back through
 * getters. The last test changes JVM system properties that getInitProperties reads, and restores
 * them in a finally block so other tests in the same JVM see no leftovers.
 */
package com.pb.routing.constants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.mapinfo.midev.unit.Velocity;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.common.RoadType;
import com.pb.routing.enums.BandingStyle;
import com.pb.routing.enums.HistoricSpeedBucket;
import com.pb.routing.enums.OptimizeBy;
import com.pb.routing.enums.RoadTypePriority;
import com.pb.routing.enums.SegmentGeometryStyle;
import com.pb.routing.enums.VehicleType;
import com.pb.routing.exceptions.RouteException;
import com.pb.routing.internal.preferences.DirectionsPreferences;
import com.pb.routing.internal.preferences.IsoPreferences;
import com.pb.routing.internal.preferences.MatrixRoutePreferences;
import com.pb.routing.internal.preferences.MultiPointPreferences;
import com.pb.routing.internal.preferences.RoutingDataPreferences;
import com.pb.routing.internal.preferences.RoutingPreferences;
import com.pb.routing.unit.WeightUnit;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RoutingBeanConstantsTest
{
    @Test
    void requestOptionsBecomeRoutePreferences()
    {
        // A LinkedHashMap keeps the put order. Keys are accepted both with the RoadType. prefix
        // and as a plain lower-case road name, and priorities are read case-insensitively; the
        // asserts below expect Avoid to give 0, none to give 2 and High to give 3.
        Map<String, String> roadTypes = new LinkedHashMap<String, String>();
        roadTypes.put("RoadType.Ferry", "Avoid");
        roadTypes.put("major road urban", "High");
        roadTypes.put("RoadType.BackRoad", "none");
        roadTypes.put("RoadType.Motorway", "High");

        // Arguments are positional. Here " km " is trimmed to kilometres, Distance becomes
        // optimize-by 0, END becomes segment geometry 1, Terse and Start set the directions style
        // and focus, and AMPeak picks the historic speed bucket. Both fr_CA and en_US are passed
        // and Canada French is expected, so the earlier locale argument is taken when both are
        // present.
        RoutingPreferences pref = RoutingBeanConstants.getOverrideRoutingPreferences(null, "Distance", "N", " km ",
                "N", "min", "END", "N", "Terse", "Y", "Y", "AMPeak", "fr_CA", "en_US", "Y", "Start", roadTypes,
                new RoutingPreferences(), true);

        assertEquals(0, pref.getOptimizeBy());
        assertEquals(LinearUnit.KILOMETER, pref.getDistanceUnitObject());
        assertEquals(TimeUnit.MINUTE, pref.getTimeUnitObject());
        assertEquals(1, pref.getReturnSegmentGeometry());
        assertFalse(pref.getReturnDirections());
        DirectionsPreferences directions = pref.getDirectionsPreferences();
        assertEquals(DirectionsPreferences.STYLE_TERSE, directions.getDirectionsStyle());
        assertEquals(DirectionsPreferences.FOCUS_START, directions.getFocus());
        assertFalse(directions.getShowTime());
        assertFalse(directions.getShowDistance());
        assertTrue(directions.getShowPrimaryNameOnly());
        // Ferry set to Avoid reads back as 0, and back road set to none reads back as 2, the same
        // value a fresh bean reports after reset.
        assertEquals(0, pref.getTravelPreference(RoadType.FERRY));
        assertEquals(3, pref.getTravelPreference(RoadType.MAJOR_ROAD_URBAN));
        assertEquals(2, pref.getTravelPreference(RoadType.BACK_ROAD));
        assertEquals(Locale.CANADA_FRENCH, pref.getUserLocale());
        assertEquals(HistoricSpeedBucket.AM_PEAK, pref.getHistoricSpeedBucket());
        assertTrue(pref.getReturnActualPreferences());
        assertTrue(pref.getMajorRoadsOnly());
        assertTrue(pref.isAvoidTollRoad());

        // The same helper accepts a MultiPointPreferences and returns that instance, so the cast
        // holds. With every other option null, only the leading N, Time and the later locale
        // argument de take effect, giving no intermediate-point optimization, optimize-by 1 and
        // German.
        MultiPointPreferences multi = (MultiPointPreferences) RoutingBeanConstants.getOverrideRoutingPreferences("N",
                "Time", null, null, null, null, null, null, null, null, null, null, null, "de", null, null, null,
                new MultiPointPreferences(), false);
        assertFalse(multi.getOptimizeIntermediatePoints());
        assertEquals(1, multi.getOptimizeBy());
        assertEquals(Locale.GERMAN, multi.getUserLocale());
    }

    @Test
    void dataMatrixAndIsoOptionsFollowTheirOwnRules()
    {
        Map<String, String> options = new HashMap<String, String>();
        // Options come here as map keys rather than positional arguments; the short names yd, h,
        // mtpm and grad map to the YARD, HOUR, MTPM and GRADIAN constants, and All maps to segment
        // geometry 2.
        options.put("DistanceUnits", "yd");
        options.put("TimeUnits", "h");
        options.put("VelocityUnits", "mtpm");
        options.put("AngularUnits", "grad");
        options.put("ReturnSegmentGeometry", "All");
        options.put("ReturnActualPreferences", "y");
        RoutingDataPreferences data = RoutingBeanConstants.getOverrideRoutingDataPreferences(options);
        assertEquals(LinearUnit.YARD, data.getDistanceUnitObject());
        assertEquals(TimeUnit.HOUR, data.getTimeUnitObject());
        assertEquals(VelocityUnit.MTPM, data.getSpeedUnitObject());
        assertEquals(AngularUnit.GRADIAN, data.getUnitObject());
        assertEquals(2, data.getReturnSegmentGeometry());
        // The data helper is expected to leave ReturnActualPreferences false even though the map
        // holds y for it.
        assertFalse(data.getReturnActualPreferences());

        Map<String, String> roadTypes = new HashMap<String, String>();
        roadTypes.put("RoadType.Ferry", "low");
        roadTypes.put("RoadType.BackRoad", "NONE");
        // The matrix helper builds its own MatrixRoutePreferences. Its inputs are lower case
        // (time, y, night, low, NONE), so parsing is case-insensitive; night selects NIGHT_SPEED
        // and low gives ferries priority 1.
        MatrixRoutePreferences matrix = RoutingBeanConstants.setOverrideMatrixRoutingPreferences("time", "mi",
                "s", "y", roadTypes, "y", "night", true);
        assertEquals(1, matrix.getOptimizeBy());
        assertEquals(LinearUnit.MILE, matrix.getDistanceUnitObject());
        assertEquals(TimeUnit.SECOND, matrix.getTimeUnitObject());
        assertTrue(matrix.getReturnActualPreferences());
        assertEquals(1, matrix.getTravelPreference(RoadType.FERRY));
        assertEquals(2, matrix.getTravelPreference(RoadType.BACK_ROAD));
        assertTrue(matrix.getMajorRoadsOnly());
        assertEquals(HistoricSpeedBucket.NIGHT_SPEED, matrix.getHistoricSpeedBucket());
        assertTrue(matrix.isAvoidTollRoad());

        Map<RoadType, Double> speeds = new HashMap<RoadType, Double>();
        speeds.put(RoadType.FERRY, 8.0);
        // With the override flag true and a null speed unit, both the default ambient speed of 40
        // and the ferry override of 8 come back in miles per hour.
        IsoPreferences iso = RoutingBeanConstants.getOverrideIsoPreferences(new IsoPreferences(), true, speeds,
                null, 40);
        assertEquals(new Velocity(40, VelocityUnit.MPH), iso.getDefaultAmbientSpeed());
        assertEquals(new Velocity(8, VelocityUnit.MPH), iso.getAmbientSpeed(RoadType.FERRY));
        // With the flag false nothing is applied: the KPH unit, the speed map and the -1 go
        // unchecked, and the default ambient speed stays at the bean's own 15 mph.
        IsoPreferences untouched = RoutingBeanConstants.getOverrideIsoPreferences(new IsoPreferences(), false,
                speeds, VelocityUnit.KPH, -1);
        assertEquals(new Velocity(15, VelocityUnit.MPH), untouched.getDefaultAmbientSpeed());
        // With the flag true, a speed below zero is refused and the message quotes the raw number.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> RoutingBeanConstants.getOverrideIsoPreferences(new IsoPreferences(), true, null, null, -2));
        assertEquals("Invalid value for DefaultAmbientSpeed: -2", e.getMessage());
    }

    @Test
    void unitParsersAcceptTheirNamesAndRefuseOthers()
    {
        // A blank distance name yields null rather than an error. Names are trimmed and
        // case-insensitive, plural forms such as Feet are accepted, and the error text quotes the
        // trimmed name.
        assertNull(RoutingBeanConstants.getDistanceUnit(" "));
        assertEquals(LinearUnit.FOOT, RoutingBeanConstants.getDistanceUnit(" Feet "));
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> RoutingBeanConstants.getDistanceUnit(" parsec "));
        assertEquals("Invalid distance unit: parsec", e.getMessage());

        // Time unit names are case-insensitive but not trimmed, so the leading space in " min"
        // makes it invalid and the message keeps both spaces. validateTimeUnit returns null for an
        // unknown name instead of throwing.
        assertEquals(TimeUnit.MILLISECOND, RoutingBeanConstants.getTimeUnit("MSec"));
        e = assertThrows(IllegalArgumentException.class, () -> RoutingBeanConstants.getTimeUnit(" min"));
        assertEquals("Invalid time unit:  min", e.getMessage());
        assertNull(RoutingBeanConstants.validateTimeUnit("day"));

        // MPS maps to MTPS. For an unknown name such as knots, getVelocityUnit falls back to MPH,
        // while validateVelocityUnit refuses the same name with a message naming AmbientSpeedUnit.
        assertEquals(VelocityUnit.MTPS, RoutingBeanConstants.getVelocityUnit("MPS"));
        assertEquals(VelocityUnit.KPH, RoutingBeanConstants.validateVelocityUnit("kph"));
        assertEquals(VelocityUnit.MPH, RoutingBeanConstants.getVelocityUnit("knots"));
        e = assertThrows(IllegalArgumentException.class, () -> RoutingBeanConstants.validateVelocityUnit("knots"));
        assertEquals("Invalid value for AmbientSpeedUnit: knots", e.getMessage());

        // Weight names are trimmed and case-insensitive, in spelled-out and abbreviated forms. An
        // unknown name gives null, not an exception.
        assertEquals(WeightUnit.METRIC_TONNE, RoutingBeanConstants.getWeightUnit(" Metric Tonnes "));
        assertEquals(WeightUnit.POUND, RoutingBeanConstants.getWeightUnit("lb"));
        assertNull(RoutingBeanConstants.getWeightUnit("kilogram"));
    }

    @Test
    void vehicleAttributeValuesMustBeNonNegativeNumbers() throws Exception
    {
        // The value is parsed as a number and zero is allowed. A non-number and a negative value
        // both raise RouteException, with the attribute name leading the message.
        assertEquals(4.5, RoutingBeanConstants.getVehicleAttributeValue("height", "4.5"), 0);
        assertEquals(0, RoutingBeanConstants.getVehicleAttributeValue("height", "0"), 0);
        RouteException e = assertThrows(RouteException.class,
                () -> RoutingBeanConstants.getVehicleAttributeValue("height", "tall"));
        assertEquals("height must be a non-negative number: tall", e.getMessage());
        e = assertThrows(RouteException.class, () -> RoutingBeanConstants.getVehicleAttributeValue("weight", "-1"));
        assertEquals("weight must be a non-negative number: -1", e.getMessage());
    }

    @Test
    void avoidListFlagsTollRoadsAndNamesTheInvalidItems()
    {
        MatrixRoutePreferences matrix = new MatrixRoutePreferences();
        // tollroad is matched case-insensitively and sets the toll flag on the bean passed in.
        RoutingBeanConstants.isAvoidRoads("tollroad", matrix);
        assertTrue(matrix.isAvoidTollRoad());

        MatrixRoutePreferences other = new MatrixRoutePreferences();
        // Every item is checked before the call fails. TollRoad still sets the flag, and the
        // message lists only the refused items, comma-joined in input order, so Ferry is not an
        // accepted avoid entry here.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> RoutingBeanConstants.isAvoidRoads("Ferry,TollRoad,Dirt", other));
        assertEquals("Invalid road types to avoid: Ferry,Dirt", e.getMessage());
        assertTrue(other.isAvoidTollRoad());
    }

    @Test
    void enumParsersReadTheirNamesAndRefuseOthersWithTheirCodes()
    {
        // Each enum parser matches its names case-insensitively and quotes the rejected text after
        // a fixed prefix. An empty string still reaches the message, which then ends after the
        // colon and space.
        assertEquals(OptimizeBy.TIME, OptimizeBy.toOptimizeBy("time"));
        assertEquals("Invalid optimize by value: fast",
                assertThrows(IllegalArgumentException.class, () -> OptimizeBy.toOptimizeBy("fast")).getMessage());
        assertEquals(SegmentGeometryStyle.END, SegmentGeometryStyle.toSegmentGeometryStyle("end"));
        assertEquals("Invalid segment geometry style: ",
                assertThrows(IllegalArgumentException.class,
                        () -> SegmentGeometryStyle.toSegmentGeometryStyle("")).getMessage());
        assertEquals(RoadTypePriority.MEDIUM, RoadTypePriority.toRoadTypePriority("medium"));
        assertEquals("Invalid road type priority: urgent",
                assertThrows(IllegalArgumentException.class,
                        () -> RoadTypePriority.toRoadTypePriority("urgent")).getMessage());
        // Historic buckets are read by a compact name such as OFFPEAK; the constant name AM_PEAK,
        // with its underscore, is refused.
        assertEquals(HistoricSpeedBucket.OFF_PEAK, HistoricSpeedBucket.toHistoricTrafficTimeBucket("OFFPEAK"));
        assertEquals("Invalid historic speed bucket: AM_PEAK",
                assertThrows(IllegalArgumentException.class,
                        () -> HistoricSpeedBucket.toHistoricTrafficTimeBucket("AM_PEAK")).getMessage());
        // VehicleType trims its input before matching.
        assertEquals(VehicleType.SEMI_TRAILOR, VehicleType.getValue(" semi_trailor "));
        assertThrows(IllegalArgumentException.class, () -> VehicleType.getValue("bus"));
        assertEquals(BandingStyle.DONUT, BandingStyle.getStyle("donut"));
        assertEquals("Invalid banding style: ring",
                assertThrows(IllegalArgumentException.class, () -> BandingStyle.getStyle("ring")).getMessage());
    }

    @Test
    void initPropertiesLetRjsPropertiesOverrideSystemProperties(@TempDir Path modules) throws Exception
    {
        // The modules directory property is saved so the finally block can restore it exactly, or
        // clear it if it was unset.
        String oldModules = System.getProperty("g1.server.modules.dir");
        System.setProperty("routeTimeout", "1000");
        System.setProperty("isoTimeout", "2000");
        try
        {
            // The temp folder is empty, so no routing/rjs.properties exists yet and
            // getInitProperties falls back to system properties.
            System.setProperty("g1.server.modules.dir", modules.toString());
            Properties missing = RoutingBeanConstants.getInitProperties();
            assertEquals("1000", missing.getProperty("routeTimeout"));
            // Without the file, routingUpdateFilePath defaults to the JVM temp directory, and
            // matrixRouteTimeout, set nowhere, stays absent.
            assertEquals(System.getProperty("java.io.tmpdir"), missing.getProperty("routingUpdateFilePath"));
            assertNull(missing.getProperty("matrixRouteTimeout"));

            // The file goes in a routing subfolder of the modules directory. It is written after
            // the first call, which shows the method reads it again on each call.
            File routing = Files.createDirectories(modules.resolve("routing")).toFile();
            try (FileWriter writer = new FileWriter(new File(routing, "rjs.properties")))
            {
                writer.write("routeTimeout=5000\ndatasetList=usa,can\n");
            }
            Properties properties = RoutingBeanConstants.getInitProperties();
            // The file's routeTimeout of 5000 wins over the system value of 1000, while
            // isoTimeout, absent from the file, still comes from the system property.
            assertEquals("5000", properties.getProperty("routeTimeout"));
            assertEquals("2000", properties.getProperty("isoTimeout"));
            assertEquals("usa,can", properties.getProperty(RoutingBeanConstants.ROUTE_DATASET_LIST));
        }
        finally
        {
            System.clearProperty("routeTimeout");
            System.clearProperty("isoTimeout");
            if (oldModules == null)
            {
                System.clearProperty("g1.server.modules.dir");
            }
            else
            {
                System.setProperty("g1.server.modules.dir", oldModules);
            }
        }
    }
}
