package com.pb.routing.constants;

import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.mapinfo.midev.unit.Velocity;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.common.RoadType;
import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.util.RoutingUtils;
import com.pb.routing.enums.HistoricSpeedBucket;
import com.pb.routing.exceptions.RouteException;
import com.pb.routing.internal.preferences.DirectionsPreferences;
import com.pb.routing.internal.preferences.IsoPreferences;
import com.pb.routing.internal.preferences.MatrixRoutePreferences;
import com.pb.routing.internal.preferences.MultiPointPreferences;
import com.pb.routing.internal.preferences.RoutingDataPreferences;
import com.pb.routing.internal.preferences.RoutingPreferences;
import com.pb.routing.unit.WeightUnit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.LocaleUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <code>RoutingBeanConstants</code> consists of utility methods that is used to
 * set properties,overriding preferences and validation of Preferences.
 * 
 */
public final class RoutingBeanConstants {
    private static final Log LOG = LogFactory.getLog(RoutingBeanConstants.class);
    private static final String LOGGING_MESSAGES_BUNDLE_BASE = "com.pb.routing.RoutingMessages";
    private static final String ROUTE_TIME_OUT = "routeTimeout";
    private static final String MATRIX_ROUTE_TIMEOUT = "matrixRouteTimeout";
    private static final String ROUTE_MULTIPOINT_TIMEOUT = "multiPointTimeout";
    private static final String ROUTE_ISO_TIMEOUT = "isoTimeout";
    private static final String ROUTE_UPDATE_FILE_PATH = "routingUpdateFilePath";
    private static final String ROUTING_DIRECTORY = "routing";
    private static final String RJS_PROPERTIES_FILENAME = "rjs.properties";
    /**
     * rjs.properties file constant attribute which will be used to fetch the
     * caching DataSet Information.
     */
    public static final String ROUTE_DATASET_LIST = "datasetList";
    /**
     * rjs.properties file constant attribute which will used to fetch the
     * default Coordinate system.
     */
    public static final String ROUTE_DEFAULT_COORDSYS = "routeDefaultCoordSys";


    /**
     * constant value for return segment data.
     */    
    public static final String ROUTE_RETURN_SEGMENT_DATA = "ReturnSegmentData";

    
    /**
     * Sets the Java property with key and value, but only if value is not null.
     * 
     * @param properties
     *            the Java properties object on which to set properties
     * @param key
     *            the Java property name
     * @param value
     *            the Java property value, which might be null
     */
    private static void safeSetProperty(Properties properties, String key, String value) {
        // Properties.setProperty rejects a null value, so absent system properties are skipped
        // rather than stored.
        if (value != null) {
            properties.setProperty(key, value);
        }
    }

    /**
     * Gets Properties object with inital property values.
     * 
     * @return a new Properties with general initial property values set
     */
    public static Properties getInitProperties() {
        Properties properties = new Properties();
        // The update file path defaults to the JVM temp directory unless rjs.properties supplies
        // its own.
        safeSetProperty(properties, ROUTE_UPDATE_FILE_PATH, System.getProperty("java.io.tmpdir"));
        safeSetProperty(properties, ROUTE_TIME_OUT, System.getProperty(ROUTE_TIME_OUT));
        safeSetProperty(properties, ROUTE_MULTIPOINT_TIMEOUT, System.getProperty(ROUTE_MULTIPOINT_TIMEOUT));
        safeSetProperty(properties, MATRIX_ROUTE_TIMEOUT, System.getProperty(MATRIX_ROUTE_TIMEOUT));
        safeSetProperty(properties, ROUTE_ISO_TIMEOUT, System.getProperty(ROUTE_ISO_TIMEOUT));
        safeSetProperty(properties, ROUTE_DEFAULT_COORDSYS, System.getProperty(ROUTE_DEFAULT_COORDSYS));

        // Now read in properties from server modules rjs.properties file
        String g1ServerModulesDir = System.getProperty("g1.server.modules.dir");
        // When g1.server.modules.dir is unset, string concatenation yields the literal text "null"
        // as the first path element, so the open fails and only the system-property values remain.
        File rjsPropertiesPath = new File(g1ServerModulesDir + File.separator + ROUTING_DIRECTORY + File.separator
                + RJS_PROPERTIES_FILENAME);

        Properties rjsProperties = new Properties();
        // A missing or unreadable rjs.properties file is only logged; the method still returns the
        // properties gathered from system properties.
        try (FileInputStream is = new FileInputStream(rjsPropertiesPath)) {
            rjsProperties.load(is);
        } catch (IOException e) {
            LOG.error(getBundle().getString(String.valueOf(RoutingMessageCodes.ERROR_READING_PROPERTIES)) + rjsPropertiesPath.getPath() + ": " + e);
        }

        // Together these properties override values set above
        properties.putAll(rjsProperties);
        return properties;
    }

    /**
     * Utility method which will does the Preference Override Processing.
     * 
     * @param options
     *            the options to override
     * @return RoutingDataPreferences
     */

    public static RoutingDataPreferences getOverrideRoutingDataPreferences(Map<String, String> options) {

        RoutingDataPreferences pref = new RoutingDataPreferences();
        String value = options.get("DistanceUnits");

        LinearUnit distanceUnit = getDistanceUnit(value);
        if (distanceUnit != null) {
            pref.setDistanceUnit(distanceUnit);
        }

        value = options.get("TimeUnits");
        TimeUnit timeUnit = getTimeUnit(value);
        if (timeUnit != null) {
            pref.setTimeUnit(timeUnit);
        }

        value = options.get("VelocityUnits");
        if ("Kph".equalsIgnoreCase(value)) {
            pref.setSpeedUnit(VelocityUnit.KPH);
        } else if ("Mph".equalsIgnoreCase(value)) {
            pref.setSpeedUnit(VelocityUnit.MPH);
        } else if ("Mtps".equalsIgnoreCase(value)) {
            pref.setSpeedUnit(VelocityUnit.MTPS);
        } else if ("Mtpm".equalsIgnoreCase(value)) {
            pref.setSpeedUnit(VelocityUnit.MTPM);
        }

        value = options.get("AngularUnits");
        if ("degree".equalsIgnoreCase(value)) {
            pref.setAngularUnit(AngularUnit.DEGREE);
        } else if ("radian".equalsIgnoreCase(value)) {
            pref.setAngularUnit(AngularUnit.RADIAN);
        } else if ("minute".equalsIgnoreCase(value)) {
            pref.setAngularUnit(AngularUnit.MINUTE);
        } else if ("second".equalsIgnoreCase(value)) {
            pref.setAngularUnit(AngularUnit.SECOND);
        } else if ("grad".equalsIgnoreCase(value)) {
            pref.setAngularUnit(AngularUnit.GRADIAN);
        }

        value = options.get("ReturnSegmentGeometry");
        if ("All".equalsIgnoreCase(value)) {
            pref.setReturnSegmentGeometry(RoutingDataPreferences.ALL);
        } else if ("End".equalsIgnoreCase(value)) {
            pref.setReturnSegmentGeometry(RoutingDataPreferences.END);
        } else if ("None".equalsIgnoreCase(value)) {
            pref.setReturnSegmentGeometry(RoutingDataPreferences.NONE);
        }
        value = options.get("ReturnActualPreferences");
        // Only exact "Y" or "N" are recognised; lower-case values are ignored.
        if ("Y".equals(value)) {
            pref.setReturnActualPreferences(true);
        } else if ("N".equals(value)) {
            pref.setReturnActualPreferences(false);
        }

        return pref;

    }

    /**
     * Utility method which will do the Preference Override Processing.
     * 
     * @param optimizeIntermediatePoints
     *            the optimizeIntermediatePoints value to override
     * @param optimizeBy
     *            the optimizeBy value to override
     * @param distanceUnit
     *            the distance unit value to override
     * @param timeUnit
     *            the time unit value to override
     * @param pref
     *            the preferences to modify
     * @return the modified preferences
     */
    public static RoutingPreferences getOverrideRoutingPreferences(String optimizeIntermediatePoints, String optimizeBy,
            String returnDistance, String distanceUnit, String returnTime, String timeUnit, String geometryStyle,
            String returnDirections, String directionStyle, String primaryNameOnly, String majorRoads,
            String historicTrafficTimeBucket, String language, String defaultLanguage, String retActualPref,
            String focus, Map<String, String> roadTypes, RoutingPreferences pref, boolean avoidTollRd) {

        // Only multi-point preferences carry the intermediate point option; for other types the
        // argument is ignored.
        if (pref instanceof MultiPointPreferences) {
            if ("Y".equals(optimizeIntermediatePoints)) {
                ((MultiPointPreferences) pref).setOptimizeIntermediatePoints(true);
            } else if ("N".equals(optimizeIntermediatePoints)) {
                ((MultiPointPreferences) pref).setOptimizeIntermediatePoints(false);
            }
        }

        // Any other optimize value keeps the preference's current setting.
        if ("Time".equalsIgnoreCase(optimizeBy)) {
            pref.setOptimizeBy(RoutingPreferences.OPTIMIZATION_SHORTEST_TIME);
        } else if ("Distance".equalsIgnoreCase(optimizeBy)) {
            pref.setOptimizeBy(RoutingPreferences.OPTIMIZATION_SHORTEST_DISTANCE);
        }

        LinearUnit locDistanceUnit = getDistanceUnit(distanceUnit);
        if (locDistanceUnit != null) {
            pref.setDistanceUnit(locDistanceUnit);
        }

        TimeUnit locTimeUnit = getTimeUnit(timeUnit);
        if (locTimeUnit != null) {
            pref.setTimeUnit(locTimeUnit);
        }
        // Only exact upper-case "Y" or "N" take effect; any other value leaves the current
        // preference unchanged.
        if (!StringUtils.isBlank(retActualPref) && "Y".equals(retActualPref)) {
            pref.setReturnActualPreferences(true);
        } else if (!StringUtils.isBlank(retActualPref) && "N".equals(retActualPref)) {
            pref.setReturnActualPreferences(false);
        }

        // Unknown geometry styles keep the existing setting.
        if ("ALL".equalsIgnoreCase(geometryStyle)) {
            pref.setReturnSegmentGeometry(RoutingPreferences.ALL);
        } else if ("END".equalsIgnoreCase(geometryStyle)) {
            pref.setReturnSegmentGeometry(RoutingPreferences.END);
        } else if ("none".equalsIgnoreCase(geometryStyle)) {
            pref.setReturnSegmentGeometry(RoutingPreferences.NONE);
        }

        if (!StringUtils.isBlank(directionStyle)) {
            if ("Normal".equalsIgnoreCase(directionStyle)) {
                pref.getDirectionsPreferences().setDirectionsStyle(DirectionsPreferences.STYLE_NORMAL);
            } else if ("Terse".equalsIgnoreCase(directionStyle)) {
                pref.getDirectionsPreferences().setDirectionsStyle(DirectionsPreferences.STYLE_TERSE);
            }
        }
        if (!StringUtils.isBlank(focus)) {
            if ("Start".equalsIgnoreCase(focus)) {
                pref.getDirectionsPreferences().setFocus(DirectionsPreferences.FOCUS_START);
            } else if ("END".equalsIgnoreCase(focus)) {
                pref.getDirectionsPreferences().setFocus(DirectionsPreferences.FOCUS_END);
            } else if ("none".equalsIgnoreCase(focus)) {
                pref.getDirectionsPreferences().setFocus(DirectionsPreferences.FOCUS_NONE);
            }
        }
        if (!StringUtils.isBlank(returnDirections)) {
            if ("Y".equalsIgnoreCase(returnDirections)) {
                pref.getDirectionsPreferences().setReturnDirections(true);
            } else if ("N".equalsIgnoreCase(returnDirections)) {
                pref.getDirectionsPreferences().setReturnDirections(false);
            }
        }
        if ("Y".equalsIgnoreCase(returnTime)) {
            pref.getDirectionsPreferences().setShowTime(true);
        } else if ("N".equalsIgnoreCase(returnTime)) {
            pref.getDirectionsPreferences().setShowTime(false);
        }

        if ("Y".equals(returnDistance)) {
            pref.getDirectionsPreferences().setShowDistance(true);
        } else if ("N".equals(returnDistance)) {
            pref.getDirectionsPreferences().setShowDistance(false);
        }

        if ("Y".equals(primaryNameOnly)) {
            pref.getDirectionsPreferences().setShowPrimaryNameOnly(true);
        } else if ("N".equals(primaryNameOnly)) {
            pref.getDirectionsPreferences().setShowPrimaryNameOnly(false);
        }

        if (roadTypes != null) {
            Iterator<String> keyIter = roadTypes.keySet().iterator();
            while (keyIter.hasNext()) {
                String key = keyIter.next();
                // A road type key may be given either as an alias that is a key of roadTypeMap or
                // directly as one of its mapped names; both end up as the mapped name.
                String mappedKey = RoadTypeConstantsMapping.roadTypeMap.get(key);
                if (mappedKey == null && RoadTypeConstantsMapping.roadTypeMap.containsValue(key)) {
                    mappedKey = key;
                }
                if (mappedKey != null) {
                    RoadType roadType = RoadType.getRoadType(mappedKey);

                    String value = roadTypes.get(key);
                    // "none" (any case) leaves the road type's travel preference untouched; any
                    // other value must be a key of roadTypePrefMap, or the shortValue call fails
                    // on a null lookup.
                    if (!"none".equalsIgnoreCase(value)) {
                        pref.setTravelPreference(roadType,
                                RoadTypeConstantsMapping.roadTypePrefMap.get(value).shortValue());
                    }
                }
            }
        }

        // The request language wins over the default language; if both are blank the locale is
        // left unchanged.
        if (!StringUtils.isBlank(language)) {
            pref.setUserLocale(LocaleUtils.toLocale(language));
        } else if (!StringUtils.isBlank(defaultLanguage)) {
            pref.setUserLocale(LocaleUtils.toLocale(defaultLanguage));
        }

        if ("Y".equals(majorRoads)) {
            pref.setMajorRoadsOnly(true);
        } else if ("N".equals(majorRoads)) {
            pref.setMajorRoadsOnly(false);
        }

        // A null bucket keeps the existing historic speed bucket; any non-null string is
        // converted, even a blank one.
        if (historicTrafficTimeBucket != null) {
            pref.setHistoricSpeedBucket(HistoricSpeedBucket.toHistoricTrafficTimeBucket(historicTrafficTimeBucket));
        }

        // The toll road flag is always overwritten, so a false argument clears a value set
        // earlier.
        pref.setAvoidTollRoad(avoidTollRd);
		
        return pref;
    }

    /**
     * Get the IsoPreferences and override the values passed by the end user.
     * 
     * @param pref
     *            the isopreferences
     * @param ambientSpeedUnit
     *            ambientSpeedUnit
     * @param ambientSpeeds
     *            map containing RoadType and ambeintSpeed values.
     * @return IsoPreferences
     */
    public static IsoPreferences getOverrideIsoPreferences(IsoPreferences pref, boolean getAmbientSpeedOptions,
            Map<RoadType, Double> ambientSpeeds, VelocityUnit ambientSpeedUnit, double defaultAmbientSpeed) {

        // A null unit falls back to MPH, so the speeds are read as miles per hour.
        VelocityUnit ambientUnit = ambientSpeedUnit == null ? VelocityUnit.MPH : ambientSpeedUnit;
        // When ambient speed options are off, the preferences are returned unchanged and the speed
        // arguments are not validated.
        if (getAmbientSpeedOptions) {

            // Negative default speeds are rejected, while zero means no default is set.
            if (defaultAmbientSpeed < 0) {
                String errorMessage = RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_VALUE_FOR,
                        "DefaultAmbientSpeed", defaultAmbientSpeed);
                LOG.error(errorMessage);
                throw new IllegalArgumentException(errorMessage);
            }
            if (defaultAmbientSpeed > 0) {
                pref.setDefaultAmbientSpeed(new Velocity(defaultAmbientSpeed, ambientUnit));
            }

            if (MapUtils.isNotEmpty(ambientSpeeds)) {
                // Each map entry adds an override in the same unit as the default speed; for
                // example 45.0 with KPH gives 45 km/h for that road type.
                ambientSpeeds.forEach((key, value) ->
                        pref.addAmbientSpeedOverride(key, new Velocity(value, ambientUnit)));
            }
        }

        return pref;
    }

    /**
     * Set the MatrixRoute Preferences.
     * 
     * @param optimizeBy
     *            route based on Time or Distance.
     * @param distUnit
     *            units for distance miles Km
     * @param timeUnitVal
     *            units for time Minutes Seconds.
     * @param returnActualPref
     *            Return the preferences used to compute the result.
     * @param roadTypeMap
     *            the road Type Preferences list
     * @param majorRoad
     *            use only the major roads for routine.
     * @param historicBucket
     *            historic bucket to be used for routing.
     * @return MatrixRoutePreferences
     */
    public static MatrixRoutePreferences setOverrideMatrixRoutingPreferences(String optimizeBy, String distUnit,
            String timeUnitVal, String returnActualPref, Map<String, String> roadTypeMap, String majorRoad,
            String historicBucket, boolean avoidTollRd) {
        MatrixRoutePreferences pref = new MatrixRoutePreferences();

        if ("Time".equalsIgnoreCase(optimizeBy)) {
            pref.setOptimizeBy(MatrixRoutePreferences.OPTIMIZATION_SHORTEST_TIME);
        } else if ("Distance".equalsIgnoreCase(optimizeBy)) {
            pref.setOptimizeBy(MatrixRoutePreferences.OPTIMIZATION_SHORTEST_DISTANCE);
        }

        LinearUnit distanceUnit = getDistanceUnit(distUnit);
        if (distanceUnit != null) {
            pref.setDistanceUnit(distanceUnit);
        }

        TimeUnit timeUnit = getTimeUnit(timeUnitVal);
        if (timeUnit != null) {
            pref.setTimeUnit(timeUnit);
        }
        if ("Y".equalsIgnoreCase(returnActualPref)) {
            pref.setReturnActualPreferences(true);
        } else if ("N".equalsIgnoreCase(returnActualPref)) {
            pref.setReturnActualPreferences(false);
        }
        setRoadTypePreferences(pref, roadTypeMap);
        if ("Y".equalsIgnoreCase(majorRoad)) {
            pref.setMajorRoadsOnly(true);
        } else if ("N".equalsIgnoreCase(majorRoad)) {
            pref.setMajorRoadsOnly(false);
        }

        if (historicBucket != null) {
            pref.setHistoricSpeedBucket(HistoricSpeedBucket.toHistoricTrafficTimeBucket(historicBucket));
        }

        pref.setAvoidTollRoad(avoidTollRd);
        return pref;
    }

    /**
     * set the RoadType preferences for matrix route.
     * 
     * @param pref
     *            MatrixRoutePreferences
     * @param roadTypeMap
     *            the RoadType preferences contains roadtype and ranking.
     */
    public static void setRoadTypePreferences(MatrixRoutePreferences pref, Map<String, String> roadTypeMap) {
        if (roadTypeMap != null) {
            Set<Map.Entry<String, String>> entry = roadTypeMap.entrySet();
            String value = null;
            for (Map.Entry<String, String> e : entry) {
                // Same key resolution as in getOverrideRoutingPreferences: an alias key is mapped,
                // and an already-mapped name is accepted as is.
                String mappedKey = RoadTypeConstantsMapping.roadTypeMap.get(e.getKey());
                if (mappedKey == null && RoadTypeConstantsMapping.roadTypeMap.containsValue(e.getKey())) {
                    mappedKey = e.getKey();
                }
                if (mappedKey != null) {
                    RoadType roadType = RoadType.getRoadType(mappedKey);
                    value = roadTypeMap.get(e.getKey());
                    // As in the routing variant, "none" (any case) leaves the preference untouched.
                    if (!"None".equalsIgnoreCase(value)) {
                        pref.setTravelPreference(roadType,
                                RoadTypeConstantsMapping.roadTypePrefMap.get(value).shortValue());
                    }
                }
            }
        }
    }

    /**
     * Gets the distance unit from the given String. Returns null for a blank
     * value.
     * 
     * @param value
     *            the String representation of the unit
     * @return the corresponding LinearUnit, or null if the value is blank
     * @throws IllegalArgumentException
     *             if the distance unit is invalid
     */
    public static LinearUnit getDistanceUnit(String value) {

        if (StringUtils.isBlank(value)) {
            return null;
        }

        // The trimmed value is also the one placed in the error message; for example " KM "
        // resolves to KILOMETER.
        value = StringUtils.trim(value);
        LinearUnit unit = validateDistanceUnit(value);

        if (unit == null) {
            throw new IllegalArgumentException(
                    RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_DISTANCE_UNIT, value));
        }
        return unit;
    }

    /**
     * 
     * Validate the string and returns corresponding LinearUnit object.
     * 
     * @param value
     *            String holding the Distance Unit.
     * @return corresponding LinearUnit, or null if not matched
     */
    public static LinearUnit validateDistanceUnit(String value) {
        LinearUnit unit = null;
        // Matching ignores case but not whitespace, so callers other than getDistanceUnit must
        // trim first.
        switch (value.toLowerCase()) {
        case "mi":
        case "miles":
        case "mile":
            unit = LinearUnit.MILE;
            break;
        case "m":
        case "meters":
        case "meter":
            unit = LinearUnit.METER;
            break;
        case "yd":
        case "yards":
        case "yard":
            unit = LinearUnit.YARD;
            break;
        case "ft":
        case "feet":
        case "foot":
            unit = LinearUnit.FOOT;
            break;
        case "km":
        case "kilometers":
        case "kilometer":
            unit = LinearUnit.KILOMETER;
            break;
        }
        return unit;
    }

    /**
     * Gets the time units from incoming string. Returns null for a blank value.
     * 
     * @param value
     *            the time unit as a String
     * @throws IllegalArgumentException
     *             if the time unit is invalid
     */
    public static TimeUnit getTimeUnit(String value) {

        if (StringUtils.isBlank(value)) {
            return null;
        }

        // Unlike getDistanceUnit, the value is not trimmed, so " min" with surrounding spaces is
        // rejected as invalid.
        TimeUnit unit = validateTimeUnit(value);
        if (unit == null) {
            throw new IllegalArgumentException(
                    RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_TIME_UNIT, value));
        }

        return unit;
    }

    /**
     * Validate the time unit string which holds the time unit.
     * 
     * @param value
     *            String holding the Time Unit.
     * @return corresponding Time unit object
     */
    public static TimeUnit validateTimeUnit(String value) {

        TimeUnit unit = null;
        // value must be non-null, since toLowerCase is called on it directly.
        switch (value.toLowerCase()) {
        case "s":
        case "seconds":
        case "second":
            unit = TimeUnit.SECOND;
            break;
        case "min":
        case "minutes":
        case "minute":
            unit = TimeUnit.MINUTE;
            break;
        case "h":
        case "hours":
        case "hour":
            unit = TimeUnit.HOUR;
            break;
        case "msec":
        case "millisecond":
        case "milliseconds":
            unit = TimeUnit.MILLISECOND;
            break;
        }
        return unit;
    }

    /**
     * Utility method which will get the Ambient Speed Unit.
     * 
     * @param velocityUnit
     *            Velocity Unit to be set.
     * @return VelocityUnit
     */
    public static VelocityUnit getVelocityUnit(String velocityUnit) {

        // Any unrecognised or null unit falls back to MPH, because the validation exception is
        // swallowed.
        VelocityUnit vu = VelocityUnit.MPH;
        try {
            vu = validateVelocityUnit(velocityUnit);
        } catch (IllegalArgumentException e) {
            // switching over to MPH for now
        }

        return vu;
    }

    /**
     * Validate the String which holds Velocity Unit.
     * 
     * @param velocityUnit
     *            String holding the Velocity Unit.
     * @return corresponding Velocity unit object
     * @throws IllegalArgumentException
     *             throws exception if velocity unit not matched with given
     *             string
     */
    public static VelocityUnit validateVelocityUnit(String velocityUnit) {
        if ("KPH".equalsIgnoreCase(velocityUnit)) {
            return VelocityUnit.KPH;
        } else if ("MPH".equalsIgnoreCase(velocityUnit)) {
            return VelocityUnit.MPH;
        } else if ("MTPS".equalsIgnoreCase(velocityUnit) || "MPS".equalsIgnoreCase(velocityUnit)) {
            return VelocityUnit.MTPS;
        } else if ("MTPM".equalsIgnoreCase(velocityUnit)) {
            return VelocityUnit.MTPM;
        } else {
            throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_VALUE_FOR,
                    "AmbientSpeedUnit", velocityUnit));
        }
    }

    /**
     * utility method to get the Vehicle value.
     * 
     * @param attributeName
     *            Holds the Vehicle Attribute Name
     * @param attributeValue
     *            Holds the Vehicle Attribute Value
     * @return value of Vehicle attribute.
     * @throws RouteException
     *             throws exception if the attribute value is not a number or
     *             is negative.
     */
    public static double getVehicleAttributeValue(String attributeName, String attributeValue) throws RouteException {
        double value;
        try {
            // A null value raises NullPointerException rather than NumberFormatException, so it is
            // not turned into a RouteException.
            value = Double.parseDouble(attributeValue);
        } catch (NumberFormatException e) {
            throw new RouteException(attributeName + getBundle().getString(String.valueOf(RoutingMessageCodes.INVALID_NUMBER))
                    + attributeValue);
        }
        // Zero is allowed; only negative values are rejected, and with the same message as a parse
        // failure.
        if (value < 0) {
            throw new RouteException(attributeName + getBundle().getString(String.valueOf(RoutingMessageCodes.INVALID_NUMBER))
                    + attributeValue);
        }
        return value;
    }

    /**
     * Utility method to set the weight unit.
     * 
     * @param value
     *            Holds the weight unit string to be parsed.
     * @return corresponding weight unit object
     */
    public static WeightUnit getWeightUnit(String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        value = StringUtils.trim(value);
        WeightUnit unit = null;
        // Matching is case-sensitive, and an unknown unit returns null instead of throwing, unlike
        // the distance and time lookups.
        switch (value) {
        case "Kilogram":
        case "kg":
            unit = WeightUnit.KILOGRAM;
            break;
        case "Pound":
        case "lb":
            unit = WeightUnit.POUND;
            break;
        case "Metric Tonnes":
        case "t":
            unit = WeightUnit.METRIC_TONNE;
            break;
        case "Ton":
            unit = WeightUnit.TON;
            break;
        }
        return unit;
    }

    /**
     * Utility method which is used to set the options to avoid certain types of
     * roads.
     * 
     * @param avoid
     *            Holds the Road Type which should be avoided.
     * @param routeMatrixPref
     *            Holds the object of MatrixRoutePreferences.
     * @throws IllegalArgumentException
     *             if an unsupported road type is given
     */
    public static void isAvoidRoads(String avoid, MatrixRoutePreferences routeMatrixPref) {
        if (StringUtils.isNotBlank(avoid)) {
            avoid = StringUtils.trim(avoid);
            // Items are not trimmed after splitting, so "TollRoad, TollRoad" reports " TollRoad"
            // as invalid.
            String[] avoidList = avoid.split(",");
            StringBuilder invalidRoadType = new StringBuilder();
            for (String avoidRoad : avoidList) {
                if ("TollRoad".equalsIgnoreCase(avoidRoad)) {
                    routeMatrixPref.setAvoidTollRoad(true);
                } else {
                    // Toll roads are still flagged as avoided even when other items turn out to be
                    // invalid and the exception is thrown.
                    invalidRoadType.append(avoidRoad + ",");
                }
            }
            if (invalidRoadType.length() > 0) {
                // The trailing comma is removed; for example "Ferry,Dirt," becomes "Ferry,Dirt" in
                // the message.
                throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_AVOID_ROADTYPE,
                        invalidRoadType.substring(0, invalidRoadType.length() - 1)));
            }
        }

    }

    /**
     * this method will return localized ResourceBundle.
     * 
     * @return localized ResourceBundle
     */
    public static ResourceBundle getBundle() {
        // The bundle is looked up on each call using the default locale.
        return ResourceBundle.getBundle(LOGGING_MESSAGES_BUNDLE_BASE);
    }
}
