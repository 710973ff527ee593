package com.pb.routing.internal.response;

import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.internal.common.RouteSegment;
import com.pb.routing.internal.preferences.RoutingDataPreferences;

import java.io.Serializable;

/**
 * RoutingDataResult.
 *
 *
 */
public final class RoutingDataResult implements Serializable {
    
    /** m_prefs stores the data's preferences. */
    private RoutingDataPreferences m_prefs;

    /** m_userPrefsOverridden is set to true if the user preferences had to be overridden. */
    private boolean m_userPrefsOverridden;

    /** m_routeSegments stores the list of routeSegments that represent the path. */
    private RouteSegment m_routeSegments[];

    /**
     * Default ctor.
     */
    public RoutingDataResult() {
        // A new result has no preferences, no segments and the overridden flag false.
        super();

        // Initialize members
        m_prefs = null;
        m_userPrefsOverridden = false;
        m_routeSegments = null;
    }

    /**
     * Gets whether user preferences were overridden.
     *
     * @return True if user preferences were overridden
     */
    public boolean getUserPrefsOverridden() {
        return m_userPrefsOverridden;
    }

    /**
     * Sets whether user preferences were overridden to true.
     */
    public void setUserPrefsOverridden() {
        // The flag only ever goes from false to true; no setter clears it once it is set.
        m_userPrefsOverridden = true;
    }

    /**
     * Sets the data's preferences.
     *
     * @param prefs Preferences
     */
    public void setPreferences(final RoutingDataPreferences prefs) {
        m_prefs = prefs;
    }

    /**
     * Gets the data's preferences.
     *
     * @return RoutingDataPreferences
     * @exception DataNotAvailableException
     *                DataNotAvailableException
     */
    public RoutingDataPreferences getPreferences() throws DataNotAvailableException {
        // Preferences are never defaulted, so this throws until setPreferences has been called
        // with a non-null value.
        if (null == m_prefs) {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_PREFERENCES);
        }
        return m_prefs;
    }

    /**
     * Sets the list of routeSegments.
     *
     * @param routeSegments Routes
     */
    public void setSegments(final RouteSegment[] routeSegments) {
        // The array is kept as given, not copied, so later changes by the caller show through
        // getSegments.
        m_routeSegments = routeSegments;
    }

    /**
     * Returns the list of routeSegments.
     *
     * @return RouteSegment[] Array of route segments
     */
    public RouteSegment[] getSegments() {
        // Returns null until setSegments is called; callers must check before iterating.
        return m_routeSegments;
    }

}
