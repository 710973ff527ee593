package com.pb.routing.internal.response;

import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.Time;
import com.pb.routing.common.UnitFormat;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.TimeZoneNotAvailableException;
import com.pb.routing.internal.preferences.RoutingPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * RoutingResult.
 *
 *
 */
public abstract class RoutingResult implements Serializable {
    /** m_prefs stores the routing result's preferences. */
    private RoutingPreferences m_prefs;

    /** m_routeDistance stores the route's total distance. */
    private Length m_routeDistance;

    /** m_routeTime stores the route's total time. */
    private Time m_routeTime;

    /** m_directionsSummary stores the full textual summary of the route. */
    private String m_directionsSummary;

    /** m_userPrefsOverridden is set to true if the user preferences had to be overridden. */
    private boolean m_userPrefsOverridden;

    /** m_startTime stores the start date/time of the route. */
    private Calendar m_startTime;

    /** m_endTime stores the end date/time of the route. */
    private Calendar m_endTime;

    /** m_timeZoneAvailable indicates if the time zone data is available. */
    private boolean m_timeZoneAvailable;

    /** Indicates whether the result has fallen back to major roads. */
    private boolean m_fellBackToMajorRoads;

    /** The warnings. */
    private List<String> m_warnings = new ArrayList<String>();

    /**
     * Default ctor.
     */
    protected RoutingResult() {
        super();

        // Initialize members
        m_prefs = null;
        m_routeDistance = null;
        m_routeTime = null;
        m_directionsSummary = null;
        m_userPrefsOverridden = false;
        m_startTime = null;
        m_endTime = null;
        // Time zone data counts as available until told otherwise, so the start and end time
        // getters work by default.
        m_timeZoneAvailable = true;
        m_fellBackToMajorRoads = false;
    }

    /**
     * Sets the preferences.
     *
     * @param prefs Routing preferences
     */
    public void setPreferences(final RoutingPreferences prefs) {
        m_prefs = prefs;
    }

    /**
     * Gets the preferences.
     *
     * @return Routing preferences
     * @exception DataNotAvailableException
     *                <code>DataNotAvailableException</code>
     */
    public RoutingPreferences getPreferences() throws DataNotAvailableException {
        if (null == m_prefs) {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_PREFERENCES);
        }
        return m_prefs;
    }

    /**
     * if user supplied preferences were overridden, true is returned, else returns false.
     *
     * @return True if user preferences were overridden
     */
    public boolean getUserPrefsOverridden() {
        return m_userPrefsOverridden;
    }

    /**
     * Sets the user preferences overridden flag to true.
     */
    public void setUserPrefsOverridden() {
        // Once set, the overridden flag stays true for the life of the result.
        m_userPrefsOverridden = true;
    }

    /**
     * Returns the route distance.
     *
     * @return Route distance
     */
    public double getRouteDistance() {
        // Throws NullPointerException until setRouteDistance is called; getDistance returns the
        // null instead.
        return m_routeDistance.getValue();
    }

    /**
     * use if the caller wants to convert between formats.
     *
     * @return the distance as a Length object
     */
    public Length getDistance() {
        return m_routeDistance;
    }

    /**
     * set the distance as a Length object.
     *
     * @param distance
     *            a Length object
     */
    public void setRouteDistance(final Length distance) {
        m_routeDistance = distance;
    }

    /**
     * Returns the route distance as a string, formatted for the user's locale if preferences are set.
     *
     * @return Route distance string
     */
    public String getRouteDistanceString() {

        // Without preferences the distance is formatted with the default UnitFormat instance
        // instead of the user's locale.
        UnitFormat uFormat = null;
        if (null != m_prefs) {
            uFormat = UnitFormat.getInstance(m_prefs.getUserLocale());
        } else {
            uFormat = UnitFormat.getInstance();
        }

        return uFormat.format(m_routeDistance);
    }

    /**
     * Returns the route time.
     *
     * @return Route time
     */
    public double getRouteTime() {
        // Like getRouteDistance, this throws NullPointerException if no time has been set.
        return m_routeTime.getValue();
    }

    /**
     * use if the caller wants to convert between formats.
     *
     * @return the time as a Time object
     */
    public Time getTime() {
        return m_routeTime;
    }

    /**
     * set the time as a Time object.
     *
     * @param etaTime
     *            a Time object
     */
    public void setRouteTime(final Time etaTime) {
        m_routeTime = etaTime;
    }

    /**
     * Returns the route time as a string, formatted for the user's locale if preferences are set.
     *
     * @return Route time string
     */
    public String getRouteTimeString() {

        // The time string falls back to the default UnitFormat instance when no preferences are
        // set.
        UnitFormat uFormat = null;
        if (null != m_prefs) {
            uFormat = UnitFormat.getInstance(m_prefs.getUserLocale());
        } else {
            uFormat = UnitFormat.getInstance();
        }

        return uFormat.format(m_routeTime);
    }

    /**
     * Sets the directions summary string.
     *
     * @param str Directions summary string
     */
    public void setDirectionsSummaryString(final String str) {
        m_directionsSummary = str;
    }

    /**
     * Returns the directions summary for this result as a string.
     *
     * @return Get the directions summary in string
     */
    public String getDirectionsSummaryString() {
        return m_directionsSummary;
    }

    /**
     * Sets the start time.
     *
     * @param startTime Start time as a Calendar
     */
    public void setStartTime(final Calendar startTime) {
        m_startTime = startTime;
    }

    /**
     * Sets the end time.
     *
     * @param endTime the end time as a Calendar
     */
    public void setEndTime(final Calendar endTime) {
        m_endTime = endTime;
    }

    /**
     * Gets the start time.
     *
     * @return Calendar start time as a calendar if the time zone data is available 
     * 
     * @exception TimeZoneNotAvailableException
     *                <code>TimeZoneNotAvailableException</code>
     */
    public Calendar getStartTime() throws TimeZoneNotAvailableException {
        // The stored start time is withheld whenever time zone data is flagged unavailable, even
        // if a value was set.
        if (!isTimeZoneAvailable()) {
            throw new TimeZoneNotAvailableException(RoutingMessageCodes.ERROR_TIME_ZONE_NOT_AVAILABLE);
        }
        return m_startTime;
    }

    /**
     * Gets the end time.
     *
     * @return Calendar end time as a calendar if the time zone data is available
     *
     * @exception TimeZoneNotAvailableException
     *                <code>TimeZoneNotAvailableException</code>
     */
    public Calendar getEndTime() throws TimeZoneNotAvailableException {
        // The end time follows the same rule as the start time and throws error 5009 when time
        // zone data is unavailable.
        if (!isTimeZoneAvailable()) {
            throw new TimeZoneNotAvailableException(RoutingMessageCodes.ERROR_TIME_ZONE_NOT_AVAILABLE);
        }
        return m_endTime;
    }

    /**
     * Returns whether the result has fallen back to major roads.
     *
     * @return True or false
     */
    public boolean getFellBackToMajorRoads() {
        return m_fellBackToMajorRoads;
    }

    /**
     * Sets whether the result has fallen back to major roads.
     *
     * @param fellBack Boolean value
     */
    public void setFellBackToMajorRoads(final boolean fellBack) {
        m_fellBackToMajorRoads = fellBack;
    }

    /**
     * Gets the warnings.
     *
     * @return The list of warnings
     */
    public List<String> getWarnings() {
        // The live list is returned, so callers may add warnings in place; after setWarnings(null)
        // this returns null.
        return m_warnings;
    }

    /**
     * Sets the warnings that occurred.
     *
     * @param warnings The warnings
     */
    public void setWarnings(final List<String> warnings) {
        m_warnings = warnings;
    }

    /**
     * Returns a string representation of this class.
     *
     * @return String
     */
    public String toString() {
        // The summary is appended first and prints as "null" when it is unset.
        final String LS = System.getProperty("line.separator");

        final StringBuffer buf = new StringBuffer(2048);

        // Directions summary
        buf.append(getDirectionsSummaryString());

        buf.append("User Preferences overridden = ");
        buf.append(getUserPrefsOverridden());
        buf.append(LS);

        // The null check keeps getPreferences from throwing DataNotAvailableException inside
        // toString.
        if (null != m_prefs) {
            buf.append(getPreferences());
        }
        buf.append(LS);

        return buf.toString();
    }

    /**
     * Whether the time zone data is available.
     *
     * @return True if time zone data is available
     */
    public boolean isTimeZoneAvailable() {
        return m_timeZoneAvailable;
    }

    /**
     * Sets whether time zone data is available.
     *
     * @param timeZoneAvailable True if time zone data is available
     */
    public void setTimeZoneAvailable(final boolean timeZoneAvailable) {
        m_timeZoneAvailable = timeZoneAvailable;
    }
}
