package com.pb.routing.internal.preferences;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Angle;
import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.mapinfo.midev.unit.Velocity;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.common.LocalTime;
import com.pb.routing.common.RoadType;
import com.pb.routing.enums.HistoricSpeedBucket;
import com.pb.routing.internal.update.TransientUpdate;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/**
 * Specifies preferences for routing algorithms.
 *
 */
public class RoutingPreferences extends Preferences
{
    /**
     * Levels of segment geometry returned. Only these three values pass
     * setReturnSegmentGeometry(short).
     */
    public static final short NONE = 0;
    public static final short END = 1;
    public static final short ALL = 2;

    /**
     * Road-type preference factors. AVOID is 0, and LOW to HIGH run from 1 to 3.
     */
    public static final short ROAD_TYPE_PREFERENCE_LOW = 1;
    public static final short ROAD_TYPE_PREFERENCE_MEDIUM = 2;
    public static final short ROAD_TYPE_PREFERENCE_HIGH = 3;
    public static final short ROAD_TYPE_PREFERENCE_AVOID = 0;

    /**
     * Focus values. They are passed to the directions group as bytes.
     */
    public static final short FOCUS_NONE = 0;
    public static final short FOCUS_START = 1;
    public static final short FOCUS_END = 2;

    /**
     * Directions styles. They are passed to the directions group as bytes.
     */
    public static final short DIRECTIONS_STYLE_NORMAL = 0;
    public static final short DIRECTIONS_STYLE_TERSE = 1;

    /**
     * Values for setOptimizeBy.
     */
    public static final short OPTIMIZATION_SHORTEST_DISTANCE = 0;
    public static final short OPTIMIZATION_SHORTEST_TIME = 1;

    /** Set for non-default setting of major roads only */
    protected static final String MAJOR_ROADS_ONLY_KEY = "MAJOR_ROADS_ONLY_KEY";

    private DynamicUpdatePrefs m_dynamicUpdatePrefs; // update preferences
    private DirectionsPreferences m_directionsPrefs; // directions preferences
    private AlgorithmPreferences m_algorithmPrefs; // routing algorithm preferences
    private TimePreferences m_timePrefs; // time preferences
    private UnitPreferences m_unitPrefs; // unit preferences
    private SegmentDataPreferences m_segmentDataPrefs; // data preferences
    /**
     * Plain field whose set state is tracked separately under MAJOR_ROADS_ONLY_KEY.
     */
    private boolean m_majorRoadsOnly;
    /**
     * Toll-road flag with no set-state key.
     */
    private boolean m_avoidTollRoad;

    /**
     * Constructor. 
     */
    public RoutingPreferences()
    {
        // Each group is created before setDefaults runs, because setDefaults calls into every
        // group and would fail on a null one.
        m_dynamicUpdatePrefs = new DynamicUpdatePrefs();
        m_directionsPrefs = new DirectionsPreferences();
        m_algorithmPrefs = new AlgorithmPreferences();
        m_timePrefs = new TimePreferences();
        m_unitPrefs = new UnitPreferences();
        m_segmentDataPrefs = new SegmentDataPreferences();

        setDefaults();
    }

    /*
     * Sets all preferences to their default values.
     */
    protected void setDefaults()
    {
        // Base-class defaults go first, then each group's own defaults.
        super.setDefaults();

        m_algorithmPrefs.setDefaults();
        m_dynamicUpdatePrefs.setDefaults();
        m_directionsPrefs.setDefaults();
        m_timePrefs.setDefaults();
        m_unitPrefs.setDefaults();
        m_segmentDataPrefs.setDefaults();
        
        // These two flags are assigned directly rather than through their setters. Because of
        // that, setting defaults never marks MAJOR_ROADS_ONLY_KEY as set.
        m_majorRoadsOnly = false;
        m_avoidTollRoad = false;
        
    }

    /**
     * Sets all preferences to their default values.
     */
    public void reset()
    {
        // Set marks, the directions preferences' own included, are cleared before the defaults
        // are written. This lets applyDefaults treat every value as not chosen by the user after a
        // reset.
        unsetAll();
        m_directionsPrefs.unsetAll();
        setDefaults();
    }

    /*
     * Constructs a new RoutingPreferences object using the preferences from an old
     * object.
     */
    public RoutingPreferences(RoutingPreferences prefs)
    {
        // Every group must exist before the null check. A null source then still leaves an object
        // whose getters and setters work.
        this(); // set defaults
        
        if (prefs == null)
            return;

        // Each group's copy constructor gets the whole source object, not just the matching group,
        // and takes out the part it needs.
        m_dynamicUpdatePrefs = new DynamicUpdatePrefs(prefs);
        m_directionsPrefs = new DirectionsPreferences(prefs);
        m_algorithmPrefs = new AlgorithmPreferences(prefs);
        m_timePrefs = new TimePreferences(prefs);
        m_unitPrefs = new UnitPreferences(prefs);
        m_segmentDataPrefs = new SegmentDataPreferences(prefs);
        // The copied timeout and major-roads flag go through their setters, which mark them as
        // set. The checks below clear each mark again when the source never had it set, so the
        // copy keeps the source's set state. This is what decides how applyDefaults later treats
        // them.
        setTimeout(prefs.getTimeout());
        
        // only set if previous object set timeout
        if (prefs.isSet("TIMEOUT_KEY") == false) {
            unset("TIMEOUT_KEY");
        }
        setMajorRoadsOnly(prefs.getMajorRoadsOnly());
        if (prefs.isSet(MAJOR_ROADS_ONLY_KEY) == false) {
            unset(MAJOR_ROADS_ONLY_KEY);
        }
        m_avoidTollRoad = prefs.isAvoidTollRoad();
    }

    /**
     * Sets the timeout for the routing calculation.
     *
     * @param timeOut time in milliseconds
     */
    public void setTimeout(int timeOut)
    {
        // Delegates to the base class, where the set mark for TIMEOUT_KEY is kept.
        super.setTimeout(timeOut);
    }

    /**
     * Gets the timeout for the routing calculation.
     *
     * @return time in milliseconds
     */
    public int getTimeout()
    {
        return super.getTimeout();
    }

    /*
     * For values returned by the server, apply them to the current preferences
     * if and only if the user has not already set that preference.  This function
     * rejects default values so it will only apply preference changes that are relevant.
     */
    public boolean applyDefaults(Preferences serverPrefs)
    {
        // Merges server-supplied values into this object. A value the user never set is replaced
        // by the server's value. A value the user did set is overridden only where the code below
        // allows it. Returns true when any current value changed, or when a group reports that it
        // changed. Time preferences and the toll-road flag are not part of this merge.
        boolean userPrefsOverridden = false; // keep a flag indicating whether any user preferences were overridden

        // The argument must be a RoutingPreferences. Any other Preferences subclass throws
        // ClassCastException here, and a null argument fails on the first group call.
        RoutingPreferences prefs = (RoutingPreferences) serverPrefs;

        // try various groups of preferences
        if (m_dynamicUpdatePrefs.applyDefaults(prefs.getDynamicUpdatePrefs()))
            userPrefsOverridden = true;

        if (m_directionsPrefs.applyDefaults(prefs.getDirectionsPreferences()))
            userPrefsOverridden = true;

        if (m_algorithmPrefs.applyDefaults(prefs.getAlgorithmPreferences()))
            userPrefsOverridden = true;

        if (m_unitPrefs.applyDefaults(prefs.getUnitPreferences()))
            userPrefsOverridden = true;

        if (m_segmentDataPrefs.applyDefaults(prefs.getSegmentDataPreferences()))
            userPrefsOverridden = true;

        // timeout has its own check code
        int serverTimeout = prefs.getTimeout();

        // A timeout the user never set follows the server's value. The result reports a change
        // only when the number actually differs. For example, a default of 30000 against a server
        // value of 30000 reports nothing, but the value is still adopted and marked as set.
        if (isSet("TIMEOUT_KEY") == false)
        {
            if (getTimeout() != serverTimeout)
                userPrefsOverridden = true;

            // Adopting the server value goes through setTimeout, so the timeout counts as set
            // afterwards.
            setTimeout(serverTimeout);
        }
        else
        {
            // A timeout the user did set can only be shortened by the server, never lengthened.
            // For example, a user value of 60000 with a server value of 20000 becomes 20000. A
            // server value of 90000 leaves 60000 in place.
            if (serverTimeout < getTimeout())
            {
                setTimeout(serverTimeout);
                userPrefsOverridden = true;
            }
        }
        
        // An unset major-roads flag copies the server's flag. setMajorRoadsOnly marks the key as
        // set, so after this merge the flag counts as a user choice in later merges.
        if (isSet(MAJOR_ROADS_ONLY_KEY) == false)
        {
            if (prefs.getMajorRoadsOnly() != getMajorRoadsOnly())
                userPrefsOverridden = true;

            setMajorRoadsOnly(prefs.getMajorRoadsOnly());
        }
        else
        {
            // A major-roads flag the user set can only be tightened. A server true turns a user
            // false into true, but a server false never clears a user true.
            if (prefs.getMajorRoadsOnly() && !getMajorRoadsOnly()) {
                setMajorRoadsOnly(prefs.getMajorRoadsOnly());
                userPrefsOverridden = true;
            }
        }

        return userPrefsOverridden;
    }

    /*
     * Gets dynamic update preferences from RoutingPreferences
     */
    public DynamicUpdatePrefs getDynamicUpdatePrefs()
    {
        // Returns the live group, not a copy, so changes made through it change this object. The
        // same holds for the other group getters below.
        return m_dynamicUpdatePrefs;
    }

    /*
     * Gets directions preferences from RoutingPreferences
     */
    public DirectionsPreferences getDirectionsPreferences()
    {
        return m_directionsPrefs;
    }

    /*
     * Gets routing algorithm preferences
     */
    public AlgorithmPreferences getAlgorithmPreferences()
    {
        return m_algorithmPrefs;
    }

    /*
     * Gets time-related preferences
     */
    public TimePreferences getTimePreferences()
    {
        return m_timePrefs;
    }

    /*
     * Gets unit-related preferences
     */
    public UnitPreferences getUnitPreferences()
    {
        return m_unitPrefs;
    }

    /*
     * Gets data-related preferences
     */
    public SegmentDataPreferences getSegmentDataPreferences()
    {
        return m_segmentDataPrefs;
    }

    /**
     * Replaces the current directions preferences with <I>directionsPrefs</I>.
     *
     * @param directionsPrefs new directions preferences
     */
    public void setDirectionsPreferences(DirectionsPreferences directionsPrefs)
    {
        // The given object is stored as-is, not copied. Later changes made through that reference
        // show up in this object. A null argument is stored as well.
        m_directionsPrefs = directionsPrefs;
    }

    /**
     * Specifies units for returned distances, such as miles, meters, or feet. This can be one of the values defined
     * in Units.LinearUnit.
     *
     * @param unit unit for output distances.
     */
    public void setDistanceUnit(LinearUnit unit)
    {
        m_unitPrefs.setDistanceUnit(unit);
    }

    /**
     * Specifies units for returned distances, such as miles, meters, or feet. This can be one of the values defined
     * in Units.LinearUnit.
     * Reserved for future versions of this product.
     *
     * @param unitName Name of unit.  This can be one of "meter", "mile", "foot", or "kilometer"
     * @throws IllegalArgumentException illegal unit.
     */
    public void setDistanceUnit(String unitName)
    throws IllegalArgumentException
    {
        m_unitPrefs.setDistanceUnit(unitName);
    }

    /**
     * Retrieves the units for returned distances, such as miles, meters, or feet. This can be one of the values defined
     * in Units.LinearUnit.
     * Reserved for future versions of this product.
     *
     * @return unit for output distances
     */
    public LinearUnit getDistanceUnitObject()
    {
        return m_unitPrefs.getDistanceUnitObject();
    }

    /**
     * Specifies units for returned times, such as seconds, hours, minutes, or days. This can be one of the
     * values defined in Units.TimeUnit.  For best results with labels, this unit should be set before
     * setting the user locale.
     * Reserved for future versions of this product.
     *
     * @param unit unit for output times
     */
    public void setTimeUnit(TimeUnit unit)
    {
        m_unitPrefs.setTimeUnit(unit);
    }

    /**
     * Specifies units for returned times, such as seconds, hours, minutes, or days. This can be one of the
     * values defined in Units.TimeUnit.  For best results with labels, this unit should be set before
     * setting the user locale.
     * Reserved for future versions of this product.
     *
     * @param unitName Name of unit.  This can be one of "second", "hour", "minute", or "day".
     * @throws IllegalArgumentException illegal unit.
     */
    public void setTimeUnit(String unitName)
    throws IllegalArgumentException
    {
        m_unitPrefs.setTimeUnit(unitName);
    }

    /**
     * Retrieves the units for returned times, such as seconds, hours, or days. This can be one of the values defined
     * in Units.TimeUnit.
     * Reserved for future versions of this product.
     *
     * @return unit for output times
     */
    public TimeUnit getTimeUnitObject()
    {
        return m_unitPrefs.getTimeUnitObject();
    }

    /**
     * Specifies units for returned speeds, such as miles / hour, meters / second, or feet / minute. These units are
     * indicated by the two constants <I>VelocityUnit.velocityUnitFromDisAndTime</I>(<I>distanceUnit</I>,
     * <I>timeUnit</I>), where <I>distanceUnit</I> is one of the constants defined in LinearUnit (e.g.,
     * <I>LinearUnit.METER</I>) and <I>timeUnit</I> is one of the constants defined in TimeUnit
     * (e.g., <I>TimeUnit.SECOND</I>).
     * Reserved for future versions of this product.
     *
     * @param unit unit for output speeds
     */
    public void setSpeedUnit(VelocityUnit unit)
    {
        m_unitPrefs.setSpeedUnit(unit);
    }

    /**
     * Specifies units for returned speeds, such as miles / hour, meters / second, or feet / minute. These units are
     * indicated by the two constants <I>VelocityUnit.velocityUnitFromDisAndTime</I>(<I>distanceUnit</I>,
     * <I>timeUnit</I>), where <I>distanceUnit</I> is one of the constants defined in LinearUnit (e.g.,
     * <I>LinearUnit.METER</I>) and <I>timeUnit</I> is one of the constants defined in TimeUnit
     * (e.g., <I>TimeUnit.SECOND</I>).
     * Reserved for future versions of this product.
     *
     * @param unitName Name of unit.  This must be in the format <I>distanceUnit</I>/<I>timeUnit</I>, where
     * <I>distanceUnit</I> can be one of "meter", "mile", "foot", or "kilometer", and <I>timeUnit</I> can
     * be one of "second", "hour", "minute", or "day".
     * @throws IllegalArgumentException illegal unit.
     */
    protected void setSpeedUnit(String unitName)
    throws IllegalArgumentException
    {
        m_unitPrefs.setSpeedUnit(unitName);
    }

    /**
     * Retrieves the units for returned speeds, such as miles / hour, meters / second, or feet / minute. These units are
     * indicated by the two constants <I>VelocityUnit.velocityUnitFromDisAndTime</I>(<I>distanceUnit</I>,
     * <I>timeUnit</I>), where <I>distanceUnit</I> is one of the constants defined in LinearUnit (e.g.,
     * <I>LinearUnit.METER</I>) and <I>timeUnit</I> is one of the constants defined in TimeUnit
     * (e.g., <I>TimeUnit.SECOND</I>).
     * Reserved for future versions of this product.
     *
     * @return unit for output speeds
     */
    public VelocityUnit getSpeedUnitObject()
    {
        return m_unitPrefs.getSpeedUnitObject();
    }

    /**
     * Specifies units for returned angles, such as radians or degrees. This can be one of the values defined
     * in Units.AngularUnit.
     * Reserved for future versions of this product.
     *
     * @param unit unit for output angles
     */
    public void setAngularUnit(AngularUnit unit)
    {
        m_unitPrefs.setAngularUnit(unit);
    }

    /**
     * Retrieves the units for returned angles, such as radians or degrees. This can be one of the values defined
     * in Units.AngularUnit.
     * Reserved for future versions of this product.
     *
     * @return unit for output angles
     */
    public AngularUnit getAngularUnitObject()
    {
        return m_unitPrefs.getAngularUnitObject();
    }

    /**
     * Specifies units for returned angles, such as radians or degrees. This can be one of the values defined
     * in Units.AngularUnit.
     * Reserved for future versions of this product.
     *
     * @param unitName Name of unit.  This can be one of "degree" or "radian".
     * @throws IllegalArgumentException illegal unit.
     */
    protected void setAngularUnit(String unitName)
    throws IllegalArgumentException
    {
        m_unitPrefs.setAngularUnit(unitName);
    }

    /**
     * Adds a nearby segment that must be avoided during this route calculation.<BR><BR>
     * This property supports multiple calls.
     *
     * @param point point with which to match one or more edges to exclude
     */
    public void addExclude(DirectPosition point)
    {
        m_dynamicUpdatePrefs.addExclude(point);
    }

    /**
     * Adds a segment that must be avoided during this route calculation.<BR><BR>
     * This property supports multiple calls.
     *
     * @param segmentId Id of segment that is to be avoided.
     * @throws NullPointerException segmentId is null.
     */
    public void addExclude(String segmentId)
    throws NullPointerException
    {
        m_dynamicUpdatePrefs.addExclude(segmentId);
    }

    /**
     * Completely clears the list of excluded segments.
     */
    public void clearExclude()
    {
        m_dynamicUpdatePrefs.clearExclude();
    }

    /**
     * Retrieves an array of segments that must be avoided during this route calculation.
     * This property supports multiple calls.
     *
     * @return array of excluded segment/position
     */
    public Object[] getExclude()
    {
        return m_dynamicUpdatePrefs.getExclude();
    }

    /**
     * Gets all currently excluded points set using calls to addExclude(DirectPosition).
     *
     * @return an array of the currently excluded points
     */
    public DirectPositionArray getExcludedPoints()
    {
        return m_dynamicUpdatePrefs.getExcludedPoints();
    }

    /**
     * Gets all currently excluded segments set using calls to addExclude(String).
     *
     * @return an array of the currently excluded segment IDs
     */
    public String[] getExcludedSegmentIds()
    {
        return m_dynamicUpdatePrefs.getExcludedSegmentIds();
    }

    /**
     * DEBUG: Sets an array of coordinates that must be visited during the route
     * calculation. Points are traversed in the order supplied.<BR><BR>
     * This function supports multiple calls.
     *
     * NOTE: calls to this function are cumulative, even after calling <I>setPreferences()</I>.
     * If a previously specified list of points should be cleared before setting a new list,
     * be sure to first call {@link #clearIncludedPoints()}.
     *
     * @param incPoints a DirectPositionArray containing
     *      one or more DirectPosition.
     */
    public void setIncludedPoints(DirectPositionArray incPoints)
    {
        m_dynamicUpdatePrefs.setIncludedPoints(incPoints);
    }

    /**
     * Sets an array of coordinates that must be visited during the route calculation.
     *
     * @param incPoints a DirectPositionArray containing
     *      one or more positions
     * @see #setIncludedPoints
     */
    protected void setInclude(DirectPositionArray incPoints)
    {
        m_dynamicUpdatePrefs.setInclude(incPoints);
    }

    /**
     * DEBUG.  Adds a nearby coordinate that must be visited during this route calculation.<BR><BR>
     * This function supports multiple calls.
     *
     * NOTE: calls to this function are cumulative, even after calling <I>setPreferences()</I>.
     * If a previously specified list of points should be cleared before setting a new list, 
     * be sure to first call {@link #clearIncludedPoints()}.
     *
     * @param incPoint DirectPosition of location to include
     */
    public void addInclude(DirectPosition incPoint)
    {
        m_dynamicUpdatePrefs.addInclude(incPoint);
    }

    /**
     * Including segments by Id is not supported; this method does nothing.
     *
     * @param segmentId Id of segment
     */
    public void addInclude(String segmentId)
    {
    }

    /**
     * Clears intermediate points that must be visited during this route calculation.
     */
    public void clearIncludedPoints()
    {
        m_dynamicUpdatePrefs.clearIncludedPoints();
    }

    /**
     * Clears intermediate points that must be visited during this route calculation.
     *
     * @see #clearIncludedPoints
     */
    public void clearInclude()
    {
        // Does the same as clearIncludedPoints.
        m_dynamicUpdatePrefs.clearIncludedPoints();
    }

    /**
     * DEBUG.  Retrieves an array of coordinates that must be visited during this route calculation.<BR><BR>
     * This property supports multiple calls.<BR><BR>
     *
     * NOTE: calls to this function are cumulative, even after calling preferences.  To clear this
     * list, call clearInclude.
     *
     * @return array of DirectPosition of locations to include
     * @see #getIncludedPoints
     */
    public DirectPositionArray getInclude()
    {
        // Returns the same list as getIncludedPoints.
        return m_dynamicUpdatePrefs.getIncludedPoints();
    }

    /**
     * DEBUG.  Retrieves an array of coordinates that must be visited during this route calculation.<BR><BR>
     * This property supports multiple calls.<BR><BR>
     *
     * NOTE: calls to this function are cumulative, even after calling preferences.  To clear this
     * list, call clearInclude.<BR><BR>
     *
     * @return array of the considered included points coordinate elements
     */
    public DirectPositionArray getIncludedPoints()
    {
        return m_dynamicUpdatePrefs.getIncludedPoints();
    }

    /**
     * Including segments by Id is not supported; this always returns an empty array.
     *
     * @return an empty array
     */
    public String[] getIncludedSegmentIds()
    {
        // Segment ids cannot be included, so this always returns a new, empty array.
        return new String[0];
    }

    /**
     * Adds a traffic update to instantaneously change speed or status of a specific segment or roadtype. A traffic update
     * may specify a new speed for an edge, or alternatively, it can set a given edge to be available or unavailable.<BR><BR>
     * This property supports multiple calls.
     * @param update class containing road match object and traffic speed
     */
    public void addUpdate(TransientUpdate update)
    {
        m_dynamicUpdatePrefs.addUpdate(update);
    }

    /**
     * Retrieves an array of traffic updates to instantaneously change speed or status of a specific segment or roadtype.
     * <BR><BR>
     * This property supports multiple calls.
     * @return array of updates
     */
    public TransientUpdate[] getUpdates()
    {
        // Unwraps the update collection kept by the dynamic update group into a plain array.
        return m_dynamicUpdatePrefs.getUpdates().getUpdates();
    }

    /**
     * Completely clears any ready traffic or block updates.
     */
    public void clearUpdates()
    {
        m_dynamicUpdatePrefs.clearUpdates();
    }

    /**
     * Adds a coordinate or RoadType that must be overridden.
     *
     * @param location Coordinate of location that should have a speed associated with it.
     * @param speed speed to assign for this coordinate
     */
    public void addRoadSpeeds(DirectPosition location, Velocity speed)
    {
        m_dynamicUpdatePrefs.addRoadSpeeds(location, speed);
    }

    /**
     * Adds a road segment that should have its travel time overridden by the specified speed.
     *
     * @param segmentId ID of the segment affected
     * @param speed speed to assign for this segment
     * @throws NullPointerException road match is null.
     */
    public void addRoadSpeeds(String segmentId, Velocity speed)
    throws NullPointerException
    {
        m_dynamicUpdatePrefs.addRoadSpeeds(segmentId, speed);
    }

    /**
     * Instructs the routing calculation to assume a given speed for an entire class of roads
     * (a roadtype).  When calculating travel time for that roadtype, it uses the value given in
     * <I>speed</I> instead of the real speed.
     *
     * @param type road type affected
     * @param speed speed to assign to all roads of this type
     */
    public void addRoadSpeeds(RoadType type, Velocity speed)
    {
        m_dynamicUpdatePrefs.addRoadSpeeds(type, speed);
    }

    /**
     * Completely clears the list of coordinates, segment Ids, and road types with overriding speeds.
     * <BR><BR>
     * This property supports multiple calls.
     */
    public void clearRoadSpeeds()
    {
        m_dynamicUpdatePrefs.clearRoadSpeeds();
    }

    /**
     * Gets all points set for speed override using calls to addRoadSpeeds(DirectPosition, Velocity).
     *
     * @return an array of the points set for speed override
     */
    public DirectPositionArray getSpeedOverriddenPoints()
    {
        return m_dynamicUpdatePrefs.getSpeedOverriddenPoints();
    }

    /**
     * Gets all segments set for speed override using calls to addRoadSpeeds(String, Velocity).
     *
     * @return an array of the segment IDs set for speed override
     */
    public String[] getSpeedOverriddenSegmentIds()
    {
        return m_dynamicUpdatePrefs.getSpeedOverriddenSegmentIds();
    }

    /**
     * Gets all road types set for speed override using calls to addRoadSpeeds(RoadType, Velocity).
     *
     * @return an array of the road types set for speed override
     */
    public RoadType[] getSpeedOverriddenRoadTypes()
    {
        return m_dynamicUpdatePrefs.getSpeedOverriddenRoadTypes();
    }

    /**
     * Gets the speed override value set for the specified point, if any.
     *
     * @param pt position to get speed override for
     * @return a speed or null if no override value has been set
     */
    public Velocity getSpeedOverrideValue(DirectPosition pt)
    {
        return m_dynamicUpdatePrefs.getSpeedOverrideValue(pt);
    }

    /**
     * Gets the speed override value set for the specified segment, if any.
     *
     * @param segmentId segment Id to get speed override for
     * @return a speed or null if no override value has been set
     * @throws NullPointerException segmentId is null
     */
    public Velocity getSpeedOverrideValue(String segmentId)
    throws NullPointerException
    {
        return m_dynamicUpdatePrefs.getSpeedOverrideValue(segmentId);
    }

    /**
     * Gets the speed override value set for the specified road type, if any.
     *
     * @param type road type from which to get speed override
     * @return a speed or null if no override value has been set
     */
    public Velocity getSpeedOverrideValue(RoadType type)
    {
        return m_dynamicUpdatePrefs.getSpeedOverrideValue(type);
    }

    /**
     * Adds a road segment and a roadtype that is to be assigned
     * to that road segment.  This will override any default
     * roadtype associated with the segment ID.
     *
     * This list will override any assigned roadtypes for segment ids specified.
     *
     * @param segmentId the segment ID upon which we are to set a new roadtype
     * @param type new road type to assign to this segment
     * @throws NullPointerException segmentId is null
     */
    public void addSegmentRoadType(String segmentId, RoadType type)
    throws NullPointerException
    {
        m_dynamicUpdatePrefs.addSegmentRoadType(segmentId, type);
    }

    /**
     * Completely clears the list of segment overriding roadtypes.
     */
    public void clearSegmentRoadTypes()
    {
        m_dynamicUpdatePrefs.clearSegmentRoadTypes();
    }

    /**
     * Gets all segments set for roadtype override using calls to addSegmentRoadType(String, RoadType).
     *
     * @return an array of the segment IDs set for roadtype override
     */
    public String[] getRoadTypeOverriddenSegmentIds()
    {
        return m_dynamicUpdatePrefs.getRoadTypeOverriddenSegmentIds();
    }

    /**
     * Gets the roadtype override value set for the specified segment, if any.
     *
     * @param segmentId segment ID from which to get the new roadtype
     * @return a roadtype or null if no roadtype value has been set
     * @throws NullPointerException segmentId is null
     */
    public RoadType getRoadTypeOverrideValue(String segmentId)
    throws NullPointerException
    {
        return m_dynamicUpdatePrefs.getRoadTypeOverrideValue(segmentId);
    }

    /**
     * Specifies the type of optimization to be done for routing a line, such as by time or by distance.
     * May be either OPTIMIZATION_SHORTEST_DISTANCE or OPTIMIZATION_SHORTEST_TIME.
     *
     * @param optimizeType type of optimization.
     */
    public void setOptimizeBy(short optimizeType)
    {
        m_algorithmPrefs.setOptimizeBy(optimizeType);
    }

    /**
     * Retrieves the type of optimization to be done for routing a line, such as by time or by distance.
     * May be either OPTIMIZATION_SHORTEST_DISTANCE or OPTIMIZATION_SHORTEST_TIME.
     *
     * @return type of optimization.
     */
    public short getOptimizeBy()
    {
        return m_algorithmPrefs.getOptimizeBy();
    }

    /**
     * Instructs the search algorithm to return the shortest distance route through the network
     * and computes travel time based on this distance.
     *
     * @param bvalue true or false
     */
    public void setFindShortestLength(boolean bvalue)
    {
        m_algorithmPrefs.setFindShortestLength(bvalue);
    }

    /**
     * Returns whether the search algorithm will return the shortest distance route through the network
     * and computes travel time based on this distance.
     *
     * @return true or false
     */
    public boolean getFindShortestLength()
    {
        return m_algorithmPrefs.getFindShortestLength();
    }

    /**
     * Specifies whether to return geometry information on each route segment and at what resolution.
     * May be NONE, END (returns geometry of the endpoints of each segment), or ALL (returns geometry of all raw points in each segment).
     *
     * @param value property value
     * @throws IllegalArgumentException value assigned is not one of the options listed above.
     */
    public void setReturnSegmentGeometry(short value)
    throws IllegalArgumentException
    {
        // Only NONE (0), END (1) and ALL (2) are accepted. Any other number, such as 3, throws
        // before the segment data group is touched.
        if (value != NONE && value != END && value != ALL) {
            throw new IllegalArgumentException();
        }

        m_segmentDataPrefs.setReturnSegmentGeometry(value);
    }

    /**
     * Specifies whether to return geometry information on each route segment and at what resolution.
     * May be NONE, END (returns geometry of the endpoints of each segment), or ALL (returns geometry of all raw points in each segment).
     *
     * @param  returnPoints property value in string form
     * @throws IllegalArgumentException value assigned is not one of the options listed above.
     */
    public void setReturnSegmentGeometry(String returnPoints)
    throws IllegalArgumentException
    {
        // The string form is checked by the segment data group itself, not by the range test used
        // for the short form.
        m_segmentDataPrefs.setReturnSegmentGeometry(returnPoints);
    }

    /**
     * Retrieves whether to return geometry information on each route segment and at what resolution.
     * May be NONE, END (returns geometry of the endpoints of each segment), or ALL (returns geometry of all raw points in each segment).
     *
     * @return property value
     */
    public short getReturnSegmentGeometry()
    {
        return m_segmentDataPrefs.getReturnSegmentGeometry();
    }

    /**
     * Retrieves whether to return geometry information on each route segment and at what resolution in string form
     * May be NONE, END (returns geometry of the endpoints of each segment), or ALL (returns geometry of all raw points in each segment).
     *
     * @return property value
     */
    public String getReturnSegmentGeometryString()
    {
        return m_segmentDataPrefs.getReturnSegmentGeometryString();
    }

    /**
     * Specifies whether to return preferences object with results of route calculation.
     * A copy of the preferences to be used is either the actual set or a modified set.
     *
     * @param bvalue true or false
     */
    public void setReturnActualPreferences(boolean bvalue)
    {
        super.setReturnActualPreferences(bvalue);
    }

    /**
     * Retrieves whether to return preferences object with results of route calculation.
     * A copy of the preferences to be used is either the actual set or a modified set.
     *
     * @return true or false
     */
    public boolean getReturnActualPreferences()
    {
        return super.getReturnActualPreferences();
    }

    /**
     * Specifies whether to return driving directions in the results.
     *
     * @param bvalue true or false
     */
    public void setReturnDirections(boolean bvalue)
    {
        m_directionsPrefs.setReturnDirections(bvalue);
    }

    /**
     * Retrieves whether to return driving directions in the results.
     *
     * @return true or false
     */
    public boolean getReturnDirections()
    {
        return m_directionsPrefs.getReturnDirections();
    }

    /**
     * Returns true if the end points of each segment will be returned as part of the routing result.
     * To set whether to return end points, use setReturnSegmentGeometry.
     *
     * @return true or false
     */
    public boolean getReturnEndPoints()
    {
        // True only for END. ALL also returns end points, but it is reported by getReturnAllPoints
        // instead, so the two never both return true.
        return getReturnSegmentGeometry() == END;
    }

    /**
     * Returns true if all the points of each segment will be returned as part of the routing result.
     * To set whether to return all points, use setReturnSegmentGeometry.
     *
     * @return true or false
     */
    public boolean getReturnAllPoints()
    {
        return getReturnSegmentGeometry() == ALL;
    }

    /**
     * Specifies whether to return a list of segments on the route and their basic information such as name.
     *
     * @param bvalue true or false
     */
    public void setReturnSegmentData(boolean bvalue)
    {
        m_segmentDataPrefs.setReturnSegmentData(bvalue);
    }

    /**
     * Retrieves whether to return a list of segments on the route and their basic information such as name.
     *
     * @return true or false
     */
    public boolean getReturnSegmentData()
    {
        return m_segmentDataPrefs.getReturnSegmentData();
    }

    /**
     * Gets the current valid preferences in string representation.
     *
     * @return String containing text representation of the preferences
     */
    public String toString()
    {
        return(toString(false));
    }

    /**
     * Gets the current valid preferences in string representation.  If <I>setOnly</I> is true, only set preferences
     * are reported.
     *
     * @param setOnly whether to dump only set preferences.
     * @return String containing text representation of the preferences
     */
    public String toString(boolean setOnly)
    {
        // 512 is only a starting capacity for the builder; longer output grows it.
        StringBuilder sb = new StringBuilder(512);
        // Uses the platform line separator, so the text differs between systems.
        String eoln = System.getProperty("line.separator");

        // With setOnly true, the locale line appears only if it was explicitly set. The same rule
        // applies to the timeout and return-actual-preferences lines below.
        if (setOnly == false || isSet("USER_LOCALE_SET_KEY"))
            sb.append(eoln).append("\tUser locale: ").append(getUserLocale());

        sb.append(m_algorithmPrefs.toString(setOnly));
        // A MultiPointPreferences prints the dynamic-update section without its header.
        boolean showHeader = !(this instanceof MultiPointPreferences); // don't show header if we're a MultiPointPreferences
        sb.append(m_dynamicUpdatePrefs.toString(setOnly, showHeader));
        sb.append(m_directionsPrefs.toString(setOnly));
        sb.append(m_segmentDataPrefs.toString(setOnly));

        sb.append(m_unitPrefs.toString(setOnly));

        sb.append(m_timePrefs.toString(setOnly));

        if (setOnly == false || isSet("RETURN_ACTUAL_PREFERENCES_KEY"))
            sb.append(eoln).append("\tReturn actual preferences: ").append(getReturnActualPreferences());

        // The timeout is reported in milliseconds, matching setTimeout.
        if (setOnly == false || isSet("TIMEOUT_KEY"))
            sb.append(eoln).append("\tTimeout: ").append(getTimeout()).append(" ms");

        return(sb.toString());
    }

    /**
     * Reserved for future use.
     * @param bvalue true or false
     */
    public void setUsePersistentUpdates(boolean bvalue)
    {
        m_dynamicUpdatePrefs.setUsePersistentUpdates(bvalue);
    }

    /**
     * Reserved for future use.
     * @return true or false
     */
    public boolean getUsePersistentUpdates()
    {
        return m_dynamicUpdatePrefs.getUsePersistentUpdates();
    }

    /**
     * This specifies templates for driving directions, such that the directions
     * statements can be localized.
     * 
     * @param templateName one of the valid directions types
     * @return template
     */
    public String getDirectionsString(String templateName)
    {
        // Directions templates are not kept. This always returns an empty string, whatever name is
        // passed.
        return "";
    }

    /**
     * This specifies templates for driving directions, such that the directions
     * statements can be localized.
     * 
     * @param fieldName one of the valid directions types
     * @param text template
     */
    public void setDirectionsString(String fieldName, String text)
    {
    }

    /**
     * Indicates whether driving directions names and turn descriptions should be generated from just the primary road names, as opposed to primary and secondary road names.
     * 
     * @return true or false
     */
    public boolean getPrimaryNameOnly()
    {
        return m_directionsPrefs.getShowPrimaryNameOnly();
    }

    /**
     * Indicates whether driving directions names and turn descriptions should be generated from just the primary road names, as opposed to primary and secondary road names.
     * 
     * @param bool true or false
     */
    public void setPrimaryNameOnly(boolean bool)
    {
        m_directionsPrefs.setShowPrimaryNameOnly(bool);
    }

    /**
     * Specifies the angle at which there is considered to be a break between two segments
     * in a linestring for purposes of breaking the linestring into individual turns
     * in a set of driving directions.  When this angle is exceeded, a turn statement 
     * ("At CR-17, turn left") is generated; when it isn't, instead a string of the 
     * form "CR-17 becomes Avenue of the Stars" is generated.
     * 
     * @param value turn angle, in degrees
     */
    public void setDirectionBreakTurnAngle(int value)
    {
        // Whole degrees only. The angle is stored as an Angle in DEGREE units.
        m_directionsPrefs.setDirectionBreakTurnAngle(new Angle(value, AngularUnit.DEGREE));
    }

    /**
     * Indicates the angle at which there is considered to be a break between two segments
     * in a linestring for purposes of breaking the linestring into individual turns
     * in a set of driving directions.  When this angle is exceeded, a turn statement 
     * ("At CR-17, turn left") is generated; when it isn't, instead a string of the 
     * form "CR-17 becomes Avenue of the Stars" is generated.
     * 
     * @return turn angle, in degrees, rounded to the nearest integer
     */
    public int getDirectionBreakTurnAngle()
    {
        // Converted back to degrees and rounded half up by Math.round. For example, 29.5 gives 30
        // and -29.5 gives -29. An angle stored in radians by other code still comes out in
        // degrees.
        return((int) Math.round(m_directionsPrefs.getDirectionBreakTurnAngle().getValue(AngularUnit.DEGREE)));
    }

    /**
     * Sets the default locale to use for formatting strings in locale-specific formats. 
     * 
     * @param locale locale to use for generating strings
     */
    public void setUserLocale(Locale locale)
    {
        super.setUserLocale(locale);
    }

    /**
     * Gets the default locale to use for formatting strings in locale-specific formats. 
     * 
     * @return locale used for generating strings
     */
    public Locale getUserLocale()
    {
        return super.getUserLocale();
    }

    /**
     * Set the factor by which traversing a roadtype should be either encouraged or avoided.
     * 
     * @param roadType type of road to set preference for
     * @param preference ROAD_TYPE_PREFERENCE_HIGH, ROAD_TYPE_PREFERENCE_MEDIUM, ROAD_TYPE_PREFERENCE_LOW or ROAD_TYPE_PREFERENCE_AVOID
     */
    public void setTravelPreference(RoadType roadType, short preference)
    {
        m_algorithmPrefs.setTravelPreference(roadType, preference);
    }

    /**
     * Retrieve the factor by which traversing a roadtype should be either encouraged or avoided.
     *
     * @param roadType type of road to get preference for
     * @return ROAD_TYPE_PREFERENCE_HIGH, ROAD_TYPE_PREFERENCE_MEDIUM, ROAD_TYPE_PREFERENCE_LOW or ROAD_TYPE_PREFERENCE_AVOID
     */
    public short getTravelPreference(RoadType roadType)
    {
        return m_algorithmPrefs.getTravelPreference(roadType);
    }

    /**
     * Clear all set travel preferences.
     */
    public void resetTravelPreferences()
    {
        m_algorithmPrefs.resetTravelPreferences();
    }

    /**
     * Set travel preferences.
     */
    protected void setTravelPreferences(Map map)
    {
        // The raw Map is handed straight to the algorithm group. Its key and value types are
        // whatever that group expects.
        m_algorithmPrefs.setTravelPreferences(map);
    }

    /**
     * Get travel preferences.
     */
    protected Map getTravelPreferences()
    {
        return m_algorithmPrefs.getTravelPreferences();
    }

    /**
     * Specifies the start time for data used in the routing calculation.
     *
     * @see #setLocalStartTime
     * @param startTime start time
     */
    public void setStartTime(Calendar startTime)
    {
        // The start and end times are held by the time group, which applyDefaults does not merge.
        m_timePrefs.setStartTime(startTime);
    }

    /**
     * Specifies the end time for data used in the routing calculation.
     *
     * @see #setLocalEndTime
     * @param endTime end time
     */
    public void setEndTime(Calendar endTime)
    {
        m_timePrefs.setEndTime(endTime);
    }

    /**
     * Return the specified start time for data used in the routing calculation.
     *
     * @see #getLocalStartTime
     * @return the start time
     */
    public Calendar getStartTime()
    {
        return m_timePrefs.getStartTime();
    }

    /**
     * Return the specified end time for data used in the routing calculation.
     *
     * @see #getLocalEndTime
     * @return the end time
     */
    public Calendar getEndTime()
    {
        return m_timePrefs.getEndTime();
    }

    /**
     * Specifies the start time for data used in the routing calculation.
     * @param startTime start time
     */
    public void setLocalStartTime(LocalTime startTime)
    {
        m_timePrefs.setLocalStartTime(startTime);
    }

    /**
     * Specifies the end time for data used in the routing calculation.
     * @param endTime end time
     */
    public void setLocalEndTime(LocalTime endTime)
    {
        m_timePrefs.setLocalEndTime(endTime);
    }

    /**
     * Return the start time for data used in the routing calculation.
     * @return start time
     */
    public LocalTime getLocalStartTime()
    {
        return m_timePrefs.getLocalStartTime();
    }

    /**
     * Return the end time for data used in the routing calculation.
     * @return end time
     */
    public LocalTime getLocalEndTime()
    {
        return m_timePrefs.getLocalEndTime();
    }

    /**
     * Specifies whether the start point or end point will be treated as most important.
     * May be FOCUS_NONE, FOCUS_START or FOCUS_END.
     *
     * @param focus focus to be used
     */
    public void setFocus(short focus)
    {
        // The short is narrowed to a byte. Values outside -128..127 wrap; for example, 256 is
        // stored as 0, which reads back as FOCUS_NONE.
        m_directionsPrefs.setFocus((byte) focus);
    }

    /**
     * Retrieves whether the start point or end point will be treated as most important.
     * May be FOCUS_NONE, FOCUS_START or FOCUS_END.
     *
     * @return focus type
     */
    public short getFocus()
    {
        // Widens the stored byte back to a short. A value that wrapped when set reads back as the
        // wrapped number, not the one originally passed.
        return (short) m_directionsPrefs.getFocus();
    }

    /**
     * Specifies the granularity and style of driving directions.
     * May be DIRECTIONS_STYLE_NORMAL or DIRECTIONS_STYLE_TERSE.
     *
     * @param style style to be used
     * @throws IllegalArgumentException style assigned is not one of the options listed above.
     */
    public void setDirectionsStyle(short style)
    throws IllegalArgumentException
    {
        // Same byte narrowing as setFocus. Any check on the allowed styles happens inside the
        // directions group after the cast, so 257 arrives there as 1 (DIRECTIONS_STYLE_TERSE).
        m_directionsPrefs.setDirectionsStyle((byte) style);
    }

    /**
     * Retrieves the granularity and style of driving directions.
     * May be DIRECTIONS_STYLE_NORMAL or DIRECTIONS_STYLE_TERSE.
     *
     * @return style granularity
     */
    public short getDirectionsStyle()
    {
        return (short) m_directionsPrefs.getDirectionsStyle();
    }

    /**
     * Specifies whether the routing will use major roads only.
     * @param useMajorRoadsOnly - true or false
     * 
     */
    public void setMajorRoadsOnly(boolean useMajorRoadsOnly)
    {
        // Marking the key as set makes even an explicit false count as a user choice.
        // applyDefaults can then only raise it to true, never reset it.
        m_majorRoadsOnly = useMajorRoadsOnly;
        set(MAJOR_ROADS_ONLY_KEY);
    }
    
    /**
     * Indicates whether the routing will use major roads only.
     * @return true or false
     */
    public boolean getMajorRoadsOnly()
    {
        return m_majorRoadsOnly;
    }

    /**
     * Returns the historical speed bucket for the search.
     * @return historicSpeedBucket
     */
    public HistoricSpeedBucket getHistoricSpeedBucket() {
        // Held by the base class, not by any group.
        return super.getHistoricSpeedBucket();
    }

    /**
     * Sets the historical speed bucket for the search.
     * @param historicSpeedBucket speed bucket
     */
    public void setHistoricSpeedBucket(
            HistoricSpeedBucket historicSpeedBucket) {
        super.setHistoricSpeedBucket(historicSpeedBucket);
    }
    
    /**
     * Indicates whether route should be avoiding toll roads.
     * @return true or false
     */
    public boolean isAvoidTollRoad() {
        return m_avoidTollRoad;
    }

    /**
     * Sets whether route should be avoiding toll roads.
     * @param avoidTollRoad Boolean value indicating whether route should avoid toll roads
     */
    public void setAvoidTollRoad(boolean avoidTollRoad) {
        // No set mark is recorded for this flag, and applyDefaults never looks at it, so a server
        // value never replaces it.
        this.m_avoidTollRoad = avoidTollRoad;
    }

}
