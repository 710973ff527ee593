/*
 * Holds the settings for forward and reverse matrix route requests. It combines three
 * sub-preference objects (dynamic updates, algorithm and units) with its own timeout,
 * major-roads-only and avoid-toll-road values, and most public methods forward straight to one of
 * those objects. Set flags kept through the inherited set, unset and isSet calls record which
 * values the user chose. applyDefaults relies on those flags to merge server defaults into this
 * instance, and toString(boolean) uses them to print only chosen values.
 */
package com.pb.routing.internal.preferences;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.mapinfo.midev.unit.Velocity;
import com.pb.routing.common.RoadType;
import com.pb.routing.enums.HistoricSpeedBucket;
import com.pb.routing.internal.update.TransientUpdate;

import java.io.Serializable;
import java.util.Map;

/**
 * MatrixRoutePreferences provides routing preferences for the Forward and 
 * Reverse Matrix method calls only.
 * 
 */
public final class MatrixRoutePreferences extends Preferences implements Serializable {
	
	/**
	 * Travel preference levels for road types: AVOID is 0, and LOW, MEDIUM and HIGH rise from 1 to
	 * 3.
	 */
	public static final short ROAD_TYPE_PREFERENCE_LOW = 1;
	public static final short ROAD_TYPE_PREFERENCE_MEDIUM = 2;
	public static final short ROAD_TYPE_PREFERENCE_HIGH = 3;
	public static final short ROAD_TYPE_PREFERENCE_AVOID = 0;
    /**
     * Codes for the short optimization type: 1 means shortest time and 0 means shortest distance.
     */
    public static final short OPTIMIZATION_SHORTEST_TIME = 1;
    public static final short OPTIMIZATION_SHORTEST_DISTANCE = 0;
	
    // Key for routing options.
	protected static final String MAJOR_ROADS_ONLY_KEY = "MAJOR_ROADS_ONLY_KEY";
    
	// Sub-preference components.
    private DynamicUpdatePrefs m_dynamicUpdatePrefs = new DynamicUpdatePrefs();
    /**
     * These field initializers run before the constructor body, so the setDefaults call in the
     * constructor finds all three sub-objects already created.
     */
    private AlgorithmPreferences m_algorithmPrefs = new AlgorithmPreferences();
    private UnitPreferences m_unitPrefs = new UnitPreferences();
    
    /**
     * The setter marks MAJOR_ROADS_ONLY_KEY, and applyDefaults reads that flag to decide whether
     * the server value replaces this one or can only switch it on.
     */
    private boolean m_majorRoadsOnly;
    /**
     * No key is marked for this flag, so applyDefaults never merges it and toString never prints
     * it; only setDefaults and the setter change it.
     */
    private boolean m_avoidTollRoad;

    
    /**
     * Creates an instance of <code>MatrixRoutePreferences</code> with default values.
     */
    public MatrixRoutePreferences() {
        // Set defaults after instantiating sub-preference components.
        setDefaults();
        // Change defaults to unknown. Server default preferences may change the defaults.
        unset("SPEED_UNIT_KEY");
        // These two unset calls run after setDefaults, so the speed and angular unit keys end up
        // unmarked, and setDefaults cannot mark them again afterwards.
        unset("ANGULAR_UNIT_KEY");
    }

    /**
     * Restores values in order: superclass, then each sub-object, then this class's own fields. It
     * does not clear set flags; reset calls unsetAll before it to do that.
     */
    protected void setDefaults() {
        super.setDefaults();
        m_algorithmPrefs.setDefaults();
        m_dynamicUpdatePrefs.setDefaults();
        m_unitPrefs.setDefaults();
        // The timeout is in milliseconds (toString prints it with " ms"), so 1200000 is 1200
        // seconds, or 20 minutes.
        m_timeOut = 1200000;
        m_majorRoadsOnly = false;
        m_avoidTollRoad = false;
    }

    /**
     * Resets all values to defaults.
     */
    public void reset() {
        // Clearing every flag first means that after reset no value counts as user-chosen, so the
        // next applyDefaults replaces each value that is tracked by a key.
        unsetAll();
        setDefaults();
    }
 
    /**
     * serverPrefs must be a MatrixRoutePreferences: any other type throws ClassCastException at
     * the cast, and null throws NullPointerException at the first getter. Returns true if any
     * merge step changed or replaced a value.
     */
    public boolean applyDefaults(Preferences serverPrefs) {
    	boolean userPrefsOverridden = false;
        MatrixRoutePreferences prefs = (MatrixRoutePreferences) serverPrefs;

        // The three sub-object merges are separate if statements rather than a short-circuit
        // condition, so all three always run even after an earlier one reports an override.
        if (m_dynamicUpdatePrefs.applyDefaults(prefs.getDynamicUpdatePrefs())) {
            userPrefsOverridden = true;
        }
        if (m_algorithmPrefs.applyDefaults(prefs.getAlgorithmPreferences())) {
            userPrefsOverridden = true;
        }
        if (m_unitPrefs.applyDefaults(prefs.getUnitPreferences())) {
            userPrefsOverridden = true;
        }
        
        // Defaults for unit preferences.
        unset("SPEED_UNIT_KEY");
        // This runs after the unit merge, so the speed and angular unit keys end up unmarked
        // whatever the server's unit preferences held.
        unset("ANGULAR_UNIT_KEY");
        
        
        // Defaults for matrix preferences.
        int serverTimeout = prefs.getTimeout();
        // If the user has not set a timeout, the server value is copied, and an override is
        // reported only when it differs. If the user has set one, the server value acts as a
        // ceiling. For example, a user value of 900000 with a server value of 600000 drops to
        // 600000 and reports an override, while a user value of 300000 stays unchanged.
        if (!isSet("TIMEOUT_KEY")) {
            if (getTimeout() != serverTimeout) {
                userPrefsOverridden = true;
            }
            setTimeout(serverTimeout);
        } else if (serverTimeout < getTimeout()) {
            setTimeout(serverTimeout);
            userPrefsOverridden = true;
        }
        
        // If the flag is unset, the server value is copied. If it is set, the server can only
        // force it on. For example, user false with server true becomes true and reports an
        // override, while user true with server false stays true.
        if (!isSet(MAJOR_ROADS_ONLY_KEY)) {
            if (prefs.getMajorRoadsOnly() != this.getMajorRoadsOnly()) {
                userPrefsOverridden = true;
            }
            // setMajorRoadsOnly marks the key, so after this branch the value reads as user-set
            // even though it came from the server.
            setMajorRoadsOnly(prefs.getMajorRoadsOnly());
        } else if (prefs.getMajorRoadsOnly() && !this.getMajorRoadsOnly()) {
            setMajorRoadsOnly(prefs.getMajorRoadsOnly());
            userPrefsOverridden = true;
        }
        
        return userPrefsOverridden;
    }

    // DynamicUpdatePrefs method.
    public DynamicUpdatePrefs getDynamicUpdatePrefs() {
        // Returns the live field, so changes made through the returned object alter this instance.
        return m_dynamicUpdatePrefs;
    }
    
    // AlgorithmPreferences method.
    public AlgorithmPreferences getAlgorithmPreferences() {
        return m_algorithmPrefs;
    }
    
    // UnitPreferences methods.
    public UnitPreferences getUnitPreferences() {
        return m_unitPrefs;
    }
    
    /** @see UnitPreferences#setDistanceUnit(com.mapinfo.midev.unit.LinearUnit) */
    public void setDistanceUnit(LinearUnit unit) {
        // Like the other unit wrappers below, this forwards to m_unitPrefs and keeps no state in
        // this class.
        m_unitPrefs.setDistanceUnit(unit);
    }
    
    /** @see UnitPreferences#setDistanceUnit(String) */
    protected void setDistanceUnit(String unitName) throws IllegalArgumentException {
        m_unitPrefs.setDistanceUnit(unitName);
    }

    /** @see UnitPreferences#getDistanceUnitObject() */
    public LinearUnit getDistanceUnitObject() {
    	return m_unitPrefs.getDistanceUnitObject();
    }

    /** @see UnitPreferences#setTimeUnit(com.mapinfo.midev.unit.TimeUnit) */
    public void setTimeUnit(TimeUnit unit) {
        m_unitPrefs.setTimeUnit(unit);
    }

    /** @see UnitPreferences#setTimeUnit(String) */
    protected void setTimeUnit(String unitName) throws IllegalArgumentException {
        m_unitPrefs.setTimeUnit(unitName);
    }
    
    /** @see UnitPreferences#getTimeUnitObject() */
    public TimeUnit getTimeUnitObject() {
    	return m_unitPrefs.getTimeUnitObject();
    }

    // DynamicUpdatePrefs Exclude methods.
    /** @see DynamicUpdatePrefs#addExclude(DirectPosition) */
    public void addExclude(DirectPosition point) {
        // Exclusions are stored as positions or as segment ids inside m_dynamicUpdatePrefs;
        // getExclude, getExcludedPoints and getExcludedSegmentIds read them back.
        m_dynamicUpdatePrefs.addExclude(point);
    }
    
    /** @see DynamicUpdatePrefs#addExclude(String) */
    public void addExclude(String segmentId) throws NullPointerException {
        m_dynamicUpdatePrefs.addExclude(segmentId);
    }
    
    /** @see DynamicUpdatePrefs#clearExclude() */
    public void clearExclude() {
        m_dynamicUpdatePrefs.clearExclude();
    }
    
    /** @see DynamicUpdatePrefs#getExclude() */
    public Object[] getExclude() {
        return m_dynamicUpdatePrefs.getExclude();
    }
    
    /** @see DynamicUpdatePrefs#getExcludedPoints() */
    public DirectPositionArray getExcludedPoints() {
        return m_dynamicUpdatePrefs.getExcludedPoints();
    }
    
    /** @see DynamicUpdatePrefs#getExcludedSegmentIds() */
    public String[] getExcludedSegmentIds() {
        return m_dynamicUpdatePrefs.getExcludedSegmentIds();
    }


    // DynamicUpdatePrefs Update methods.
    /** @see DynamicUpdatePrefs#addUpdate(TransientUpdate) */
    public void addUpdate(TransientUpdate update) {
    	m_dynamicUpdatePrefs.addUpdate(update);
    }

    /** @see DynamicUpdatePrefs#getUpdates() */
    public TransientUpdate[] getUpdates() {
        // The sub-object returns a holder of updates, and this method unwraps it into a plain
        // TransientUpdate array.
        return m_dynamicUpdatePrefs.getUpdates().getUpdates();
    }

    /** @see DynamicUpdatePrefs#clearUpdates() */
    public void clearUpdates() {
    	m_dynamicUpdatePrefs.clearUpdates();
    }

    
    // DynamicUpdatePrefs Speed override methods.
    /** @see DynamicUpdatePrefs#addRoadSpeeds(DirectPosition, Velocity) */
    public void addRoadSpeeds(DirectPosition point, Velocity speed) {
        // Speed overrides can be keyed by position, segment id or road type, and each
        // getSpeedOverrideValue overload below reads back the matching kind.
        m_dynamicUpdatePrefs.addRoadSpeeds(point, speed);
    }
    
    /** @see DynamicUpdatePrefs#addRoadSpeeds(String, Velocity) */
    public void addRoadSpeeds(String segmentId, Velocity speed) throws NullPointerException {
        m_dynamicUpdatePrefs.addRoadSpeeds(segmentId, speed);
    }
    
    /** @see DynamicUpdatePrefs#addRoadSpeeds(RoadType, Velocity) */
    public void addRoadSpeeds(RoadType type, Velocity speed) {
        m_dynamicUpdatePrefs.addRoadSpeeds(type, speed);
    }
    
    /** @see DynamicUpdatePrefs#clearRoadSpeeds() */
    public void clearRoadSpeeds() {
        m_dynamicUpdatePrefs.clearRoadSpeeds();
    }
    
    /** @see DynamicUpdatePrefs#getSpeedOverriddenPoints() */
    public DirectPositionArray getSpeedOverriddenPoints() {
        return m_dynamicUpdatePrefs.getSpeedOverriddenPoints();
    }
    
    /** @see DynamicUpdatePrefs#getSpeedOverriddenSegmentIds() */
    public String[] getSpeedOverriddenSegmentIds() {
        return m_dynamicUpdatePrefs.getSpeedOverriddenSegmentIds();
    }
    
    /** @see DynamicUpdatePrefs#getSpeedOverriddenRoadTypes() */
    public RoadType[] getSpeedOverriddenRoadTypes() {
        return m_dynamicUpdatePrefs.getSpeedOverriddenRoadTypes();
    }
    
    /** @see DynamicUpdatePrefs#getSpeedOverrideValue(DirectPosition) */
    public Velocity getSpeedOverrideValue(DirectPosition pt) {
        return m_dynamicUpdatePrefs.getSpeedOverrideValue(pt);
    }

    /** @see DynamicUpdatePrefs#getSpeedOverrideValue(String) */
    public Velocity getSpeedOverrideValue(String segmentId) throws NullPointerException {
        return m_dynamicUpdatePrefs.getSpeedOverrideValue(segmentId);
    }
    
    /** @see DynamicUpdatePrefs#getSpeedOverrideValue(RoadType) */
    public Velocity getSpeedOverrideValue(RoadType type) {
        return m_dynamicUpdatePrefs.getSpeedOverrideValue(type);
    }
    
    // DynamicUpdatePrefs segment road type override methods.
    /** @see DynamicUpdatePrefs#addSegmentRoadType(String, RoadType) */
    public void addSegmentRoadType(String segmentId, RoadType type) throws NullPointerException {
    	m_dynamicUpdatePrefs.addSegmentRoadType(segmentId, type);
    }
    
    /** @see DynamicUpdatePrefs#clearSegmentRoadTypes() */
    public void clearSegmentRoadTypes() {
    	m_dynamicUpdatePrefs.clearSegmentRoadTypes();
    }
    
    /** @see DynamicUpdatePrefs#getRoadTypeOverriddenSegmentIds() */
    public String[] getRoadTypeOverriddenSegmentIds() {
        return m_dynamicUpdatePrefs.getRoadTypeOverriddenSegmentIds();
    }
   
    /** @see DynamicUpdatePrefs#getRoadTypeOverrideValue(String) */
    public RoadType getRoadTypeOverrideValue(String segmentId) throws NullPointerException {
        return m_dynamicUpdatePrefs.getRoadTypeOverrideValue(segmentId);
    }
    
    // AlgorithmPreferences methods.
    /** @see AlgorithmPreferences#setOptimizeBy(short) */
    public void setOptimizeBy(short optimizeType) {
        // The optimization code, for example OPTIMIZATION_SHORTEST_TIME, is stored in
        // m_algorithmPrefs rather than in this class.
        m_algorithmPrefs.setOptimizeBy(optimizeType);
    }
    
    /** @see AlgorithmPreferences#getOptimizeBy() */
    public short getOptimizeBy() {
        return m_algorithmPrefs.getOptimizeBy();
    }
    
    /** @see AlgorithmPreferences#setFindShortestLength(boolean) */
    public void setFindShortestLength(boolean bvalue) {
        m_algorithmPrefs.setFindShortestLength(bvalue);
    }

    /** @see AlgorithmPreferences#getFindShortestLength() */
    public boolean getFindShortestLength() {
        return m_algorithmPrefs.getFindShortestLength();
    }
    
    /**
     * Returns all of the preferences as a string.
     * 
     * @return All of the preferences as a string.
     */
    public String toString() {
        // Passing false prints every value, whether or not the user set it.
        return toString(false);
    }
    
    /**
     * Returns a string representation of the preferences with just the values that are explicitly set, if desired.
     * 
     * @param setOnly Whether only explicitly set values should be included in the string.
     * @return String representation of this instance.
     */
    public String toString(boolean setOnly) {
        // Builds sections in a fixed order: locale, algorithm, dynamic updates, units,
        // return-actual-preferences and timeout. Sections owned by this class each start with the
        // line separator. With setOnly true, a section is skipped unless its key is set.
        StringBuilder s = new StringBuilder(512);
        String lineSeparator = System.getProperty("line.separator");

        if (!setOnly || isSet("USER_LOCALE_SET_KEY")) {
            s.append(lineSeparator);
            s.append("\tUser locale: ");
            s.append(getUserLocale());
        }
        s.append(m_algorithmPrefs.toString(setOnly));
        s.append(m_dynamicUpdatePrefs.toString(setOnly, false));
        s.append(m_unitPrefs.toString(setOnly));
        if (!setOnly || isSet("RETURN_ACTUAL_PREFERENCES_KEY")) {
        	s.append(lineSeparator);
            s.append("\tReturn actual preferences: ");
            s.append(getReturnActualPreferences());
        }

        if (!setOnly || isSet("TIMEOUT_KEY")) {
            s.append(lineSeparator);
            s.append("\tTimeout: ");
            s.append(getTimeout());
            // With the default value this section reads "Timeout: 1200000 ms".
            s.append(" ms");
        }

        return s.toString();
    }
    
    /** @see Preferences#setReturnActualPreferences(boolean) */
    public void setReturnActualPreferences(boolean bvalue) {
    	// Only forwards to the superclass; the value lives there.
    	super.setReturnActualPreferences(bvalue);
    }
    
    /** @see Preferences#getReturnActualPreferences() */
    public boolean getReturnActualPreferences() {
    	return super.getReturnActualPreferences();
    }
    
	/** @see DynamicUpdatePrefs#setUsePersistentUpdates(boolean) */
	public void setUsePersistentUpdates(boolean bvalue) {
		m_dynamicUpdatePrefs.setUsePersistentUpdates(bvalue);
	}

	/** @see DynamicUpdatePrefs#getUsePersistentUpdates() */
	public boolean getUsePersistentUpdates() {
		return m_dynamicUpdatePrefs.getUsePersistentUpdates();
	}

    /**
     * Forwards the road type and its preference level to m_algorithmPrefs, where travel
     * preferences are kept per road type.
     */
    public void setTravelPreference(RoadType roadType, short preference) {
        m_algorithmPrefs.setTravelPreference(roadType, preference);
    }

    public short getTravelPreference(RoadType roadType) {
        return m_algorithmPrefs.getTravelPreference(roadType);
    }
    
    public void resetTravelPreferences() {
        m_algorithmPrefs.resetTravelPreferences();
    }
    
     /**
      * Passes the raw map through to m_algorithmPrefs unchanged, and getTravelPreferences returns
      * whatever that object holds.
      */
     protected void setTravelPreferences(Map map) {
    	m_algorithmPrefs.setTravelPreferences(map);
    }
    
    protected Map getTravelPreferences() {
    	return m_algorithmPrefs.getTravelPreferences();
    }

	/**
	 * Forwards to the superclass, which holds m_timeOut; applyDefaults reads this value and writes
	 * it back through this method.
	 */
	public void setTimeout(int timeOut) {
		super.setTimeout(timeOut);
	}

	public int getTimeout() {
		return super.getTimeout();
	}

	/**
	 * Always marks the key, even when the value does not change, so any call makes applyDefaults
	 * treat the value as the user's choice.
	 */
	public void setMajorRoadsOnly(boolean useMajorRoadsOnly) {
        m_majorRoadsOnly = useMajorRoadsOnly;
        set(MAJOR_ROADS_ONLY_KEY);
	}

	public boolean getMajorRoadsOnly() {
	    return m_majorRoadsOnly;
	}

	/**
	 * The bucket is stored by the superclass; this class only forwards to it.
	 */
	public HistoricSpeedBucket getHistoricSpeedBucket() {
		return super.getHistoricSpeedBucket();
	}

	public void setHistoricSpeedBucket(HistoricSpeedBucket historicSpeedBucket) {
		super.setHistoricSpeedBucket(historicSpeedBucket);
	}

    public boolean isAvoidTollRoad() {
        return m_avoidTollRoad;
    }

    /**
     * Unlike setMajorRoadsOnly, this setter marks no key.
     */
    public void setAvoidTollRoad(boolean avoidTollRoad) {
        this.m_avoidTollRoad = avoidTollRoad;
    }
}
