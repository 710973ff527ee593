package com.pb.routing.internal.preferences;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;

/**
 * MultiPointPreferences provides multipoint routing preferences for multipoint route method calls only.
 *  
 */
public final class MultiPointPreferences extends RoutingPreferences {
    
	// Multi-point keys. Only valid for multipoint.
    protected static final String STOP_THRESHOLD_KEY = "STOP_THRESHOLD_KEY";
    protected static final String OPTIMIZE_INTERMEDIATE_POINTS_KEY = "OPTIMIZE_INTERMEDIATE_POINTS_KEY";
	
    private double m_stopThreshold = .01;
    private boolean m_bOptimizeIntermediatePoints = true;

    /**
     * Creates an instance of <code>MultiPointPreferences</code> with default values.
     */
    public MultiPointPreferences() {
    	// The base constructor sets the shared defaults; the multipoint threshold and the 600000
    	// ms (10 minute) timeout are then applied over them.
    	super();
        m_stopThreshold = .01;
        m_timeOut = 600000;
    }
    
    /**
     * Resets all values to defaults.
     */
    public void reset() {
    	super.reset();
        // Reset stop threshold.
        m_stopThreshold = .01;
        // Each value is restored and its set flag cleared together. If a flag stayed set,
        // toString(true) and merges would treat the default as a user choice.
        unset(STOP_THRESHOLD_KEY);
        // Turn intermediate point optimization back on.
        m_bOptimizeIntermediatePoints = true;
        unset(OPTIMIZE_INTERMEDIATE_POINTS_KEY);
        m_timeOut = 600000;
        unset("TIMEOUT_KEY");
    }
    
    
    /**
     * Creates a new copy of <code>MultiPointPreferences</code> instance from template. 
     * 
     * @param prefs The preferences from which to create a copy. If null, defaults remain in effect.
     */
    public MultiPointPreferences(MultiPointPreferences prefs) {
    	// With null, the base copy still runs and only the multipoint defaults remain.
    	super(prefs);
        if (prefs == null) {
            return;
        }
        // Each setter always marks its key as set, so the flag is put back to match the
        // template.
        setStopThreshold(prefs.getStopThreshold());

        if (!prefs.isSet(STOP_THRESHOLD_KEY)) {
        	unset(STOP_THRESHOLD_KEY);
        }
        setOptimizeIntermediatePoints(prefs.getOptimizeIntermediatePoints());

        if (!prefs.isSet(OPTIMIZE_INTERMEDIATE_POINTS_KEY)) {
        	unset(OPTIMIZE_INTERMEDIATE_POINTS_KEY);
        }
    }

    /**
     * Sets the stop threshold.
     * 
     * @param stopThreshold The stop threshold.
     */
    public void setStopThreshold(double stopThreshold) {
        m_stopThreshold = stopThreshold;
        set(STOP_THRESHOLD_KEY);
    }

    /**
     * Returns the stop threshold.
     * 
     * @return The stop threshold.
     */
    public double getStopThreshold() {
        return m_stopThreshold;
    }
    
    /**
     * Applies server default preferences to the current preferences. 
     *  
     * @param serverPrefs The server preferences to apply.
     * @return Whether any user preferences were overriden by server defaults. 
     */
    public boolean applyDefaults(Preferences serverPrefs) {
    	// Only the inherited merge runs; the stop threshold and point optimization are never
    	// overridden by server defaults.
    	boolean userPrefsOverridden = false;

        if (super.applyDefaults(serverPrefs)) {
        	userPrefsOverridden = true;
        }
        return userPrefsOverridden;
    }
    
    /**
     * Returns all of the preferences as a string.
     * 
     * @return All of the preferences as a string.
     */
    public String toString() {
        return toString(false);
    }
    
    /**
     * Returns a string representation of the preferences with just the values that are explicitly set, if desired.
     * 
     * @param setOnly Whether only explicitly set values should be included in the string.
     * @return String representation of this instance.
     */
    public String toString(boolean setOnly) {
        StringBuffer s = new StringBuffer(super.toString(setOnly));
        String lineSeparator = System.getProperty("line.separator");

        if (!setOnly || isSet(STOP_THRESHOLD_KEY)) {
            s.append(lineSeparator);
            s.append("\tStop threshold: ");
            s.append(getStopThreshold());
        }
        if (!setOnly || isSet(OPTIMIZE_INTERMEDIATE_POINTS_KEY)) {
        	s.append(lineSeparator);
            s.append("\tOptimize points: ");
            s.append(getOptimizeIntermediatePoints());
        }

        return s.toString();
    }
    
	/** @see RoutingPreferences#addInclude(DirectPosition) */
	@Override
	public void addInclude(DirectPosition point) {
		throw new UnsupportedOperationException();
	}

	/** @see RoutingPreferences#addInclude(String) */
	@Override
	public void addInclude(String segmentID) {
		throw new UnsupportedOperationException();
	}

	/** @see RoutingPreferences#getInclude() */
	public DirectPositionArray getInclude() {
		throw new UnsupportedOperationException();
	}
	
	/** @see RoutingPreferences#getIncludedPoints() */
	public DirectPositionArray getIncludedPoints() {
		throw new UnsupportedOperationException();
	}
	
    /** @see RoutingPreferences#getIncludedSegmentIds() */
	public String[] getIncludedSegmentIds() {
		throw new UnsupportedOperationException();
	}
	
	/** @see RoutingPreferences#clearInclude() */
	@Override
	public void clearInclude() {
		throw new UnsupportedOperationException();
	}

	/** 
	 * Sets whether the order of the intermediate stops is optimized; default is true.
	 * 
	 * @param optimizeIntermediatePoints whether to optimize the order of the intermediate points.
	 */
	public void setOptimizeIntermediatePoints(boolean optimizeIntermediatePoints) {
		this.m_bOptimizeIntermediatePoints = optimizeIntermediatePoints;
		set(OPTIMIZE_INTERMEDIATE_POINTS_KEY);
	}

	/** 
	 * Returns true if the order of the intermediate stops will be optimized.
	 * 
	 * @return Whether to optimize the order of the intermediate points.
	 */
	public boolean getOptimizeIntermediatePoints() {
		return this.m_bOptimizeIntermediatePoints;
	}

    

}
