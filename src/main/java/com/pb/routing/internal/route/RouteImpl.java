package com.pb.routing.internal.route;

import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.Time;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.TimeZoneNotAvailableException;
import com.pb.routing.internal.common.RouteSegment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * This class represents a route that can be retrieved from the Routing Engine.
 * The route consists of a ordered collection of <code>RouteStreet</code>
 * objects. These objects represent the turn by turn movements that are done when navigating through the map. It contains a summary and the whole turn by turn directions of the path. It contains the geometry for the route's geography, distance, time, and timezone information.
 *
 * @see Route
 * @see RouteStreet
 */

public final class RouteImpl implements Route {

    /** A specific representation of the segments along the route. */
    private RouteStreet[] m_routeStreets;

    /** The total length of this route. */
    private Length m_distance;

    /** The total time taken to navigate the route. */
    private Time m_time;

    /** A route summary consisting of the directions. */
    private String m_directionsSummary;

    /** Calendar information about when this route starts. */
    private Calendar m_startTime;

    /** Calendar information about when this route ends. */
    private Calendar m_endTime;

    /** Whether the calculated route fell back to major roads if it could not
     * be generated only on minor roads.
     *
     */
    private boolean m_fellBackToMajorRoads;

    /**
     * Whether or not this route is within a timezone. This is needed due to the
     * fact that in options that calculate a street timezones cannot be
     * provided if any street cannot provide one.
     */
    private boolean m_timeZoneAvailable;

    /** Internal flag identifying the type of route being represented. */
    private final byte m_type;
    /**
     * This returns the live list. setWarnings replaces the reference without copying.
     */
    private List<String> m_warnings = new ArrayList<>();

    public List<String> getWarnings() {
        return m_warnings;
    }

    public void setWarnings( List<String> warnings ) {
        m_warnings = warnings;
    }

    /**
     * Creates a route with the specified marker indicating the type of route it
     * is.  For a full discussion of route data, see {@link Route}.
     *
     * @param type a constant representing the type of route providing control
     * over the amount of information contained in the route
     */
    public RouteImpl( byte type ) {
        m_type = type;
        // An empty array, not null, so the street getters only need a length check. An empty route
        // makes them throw DataNotAvailableException(1002).
        m_routeStreets = new RouteStreet[0];
        m_distance = null;
        m_time = null;
        m_directionsSummary = null;
        m_startTime = null;
        m_endTime = null;
        // Starts as available, so getStartTime and getEndTime return null, rather than throwing,
        // until setStartAndEndTime marks the zone unavailable.
        m_timeZoneAvailable = true;
    }

    public byte getType() {
        return m_type;
    }


    public Length getDistance() {
        return m_distance;
    }

    public void setDistance( Length distance ) {
        m_distance = distance;
    }


    public Time getTime() {
        return m_time;
    }

    public void setTime( Time time ) {
        m_time = time;
    }


    public String getDirectionsSummaryString() {
        return m_directionsSummary;
    }

    protected void setDirectionsSummaryString( String str ) {
        m_directionsSummary = str;
    }


    public String getDirections() {

        // Initial capacity assumes about 80 characters per street.
        StringBuffer buf = new StringBuffer( m_routeStreets.length * 80 );

        //add the directions summary
        buf.append( m_directionsSummary );

        String[] directions = getStreetDirections();

        //add the street directions
        for ( int i = 0; i < directions.length; i++ ) {
            buf.append( directions[i] );
            // Each street's directions end with the platform line separator.
            buf.append( System.getProperties().getProperty( "line.separator" ) );
        }

        return buf.toString();
    }



    public Calendar getStartTime()
            throws TimeZoneNotAvailableException {

        if ( !isTimeZoneAvailable() ) {
            throw new TimeZoneNotAvailableException( RoutingMessageCodes.ERROR_TIME_ZONE_NOT_AVAILABLE );
        }

        return m_startTime;
    }

    public void setStartTime( Calendar startTime ) {
        m_startTime = startTime;
    }

    public Calendar getEndTime()
            throws TimeZoneNotAvailableException {

        if ( !isTimeZoneAvailable() ) {
            throw new TimeZoneNotAvailableException( RoutingMessageCodes.ERROR_TIME_ZONE_NOT_AVAILABLE );
        }

        return m_endTime;
    }

    public void setEndTime( Calendar endTime ) {
        m_endTime = endTime;
    }


    public void setStreets( RouteStreet[] streets ) {
        m_routeStreets = streets;
    }

    public RouteStreet[] getRouteStreets()
            throws DataNotAvailableException {

        if ( m_routeStreets.length == 0 ) {
            throw new DataNotAvailableException( RoutingMessageCodes.DATA_ERROR_NO_STREETS_RETURNED );
        }

        return m_routeStreets;
    }

    public DirectPositionArray getIntersections()
            throws DataNotAvailableException {

        if ( m_routeStreets.length == 0 ) {
            throw new DataNotAvailableException( RoutingMessageCodes.DATA_ERROR_NO_STREETS_RETURNED );
        }

        // Each turn is where a street after the first begins, so there is one point fewer than
        // streets. For example, 3 streets give 2 intersections.
        DirectPositionArray intersectionPoints = new DirectPositionArray( m_routeStreets.length - 1 );

        for ( int i = 1; i < m_routeStreets.length; i++ ) {
            intersectionPoints.add( m_routeStreets[i].getFirstSegment().getFirstPoint() );
        }

        return intersectionPoints;

    }

    public String[] getStreetDirections() {

        String[] dirList = new String[m_routeStreets.length];
        int streetIndex = 0;

        //get the directions from each street
        for ( RouteStreet m_routeStreet : m_routeStreets ) {
            String str = m_routeStreet.getDirections();

            if ( str != null ) {
                dirList[streetIndex++] = str;
            }
        }

        return dirList;
    }

    public Length[] getStreetDistances()
            throws DataNotAvailableException {

        if ( m_routeStreets.length == 0 ) {
            throw new DataNotAvailableException( RoutingMessageCodes.DATA_ERROR_NO_STREETS_RETURNED );
        }

        Length[] distances = new Length[m_routeStreets.length];

        for ( int i = 0; i < m_routeStreets.length; i++ ) {
            //length of the street
            distances[i] = m_routeStreets[i].getStreetDistance();
        }

        return distances;
    }

    public Time[] getStreetTimes()
            throws DataNotAvailableException {

        if ( m_routeStreets.length == 0 ) {
            throw new DataNotAvailableException( RoutingMessageCodes.DATA_ERROR_NO_STREETS_RETURNED );
        }

        Time[] times = new Time[m_routeStreets.length];

        for ( int i = 0; i < m_routeStreets.length; i++ ) {
            times[i] = m_routeStreets[i].getStreetTime();
        }

        return times;
    }

    public DirectPositionArray getRoutePoints()
            throws DataNotAvailableException {

        if ( m_routeStreets.length == 0 ) {
            throw new DataNotAvailableException( RoutingMessageCodes.DATA_ERROR_NO_STREETS_RETURNED );
        }

        DirectPositionArray pointList = new DirectPositionArray();
        // Returns the same array as m_routeStreets; the emptiness check above means it cannot
        // throw here.
        RouteStreet[] routeStreets = getRouteStreets();

        for ( int i = 0; i < m_routeStreets.length; i++ ) {

            RouteSegment[] segments = routeStreets[i].getRouteSegments();

            for ( RouteSegment segment : segments ) {
                DirectPositionArray points = segment.getRoutePoints();
                pointList.addAll( points );
            }
        }

        return pointList;
    }

	public boolean getFellBackToMajorRoads() {
		return m_fellBackToMajorRoads;
	}

	public void setFellBackToMajorRoads( boolean fellBack ) {
		m_fellBackToMajorRoads = fellBack;
	}

	/**
	 * Returns whether time zone information is available or not.
	 * @return <code>true</code> if time zone information could be provided,
	 * <code>false</code> if not.
	 */
	public boolean isTimeZoneAvailable() {
		return m_timeZoneAvailable;
	}

	public void setTimeZoneAvailable( boolean timeZoneAvailable ) {
		m_timeZoneAvailable = timeZoneAvailable;
	}

    /**
     * Sets the start and end time for this route.
     *
     * @param startTime the start time
     * @param endTime the end time
     */
    protected void setStartAndEndTime( Calendar startTime, Calendar endTime ) {

        // If either time is null, both are cleared, so a route never holds only one of the two.
        if ( startTime == null || endTime == null ) {
            m_startTime = null;
            m_endTime = null;
            return;
        }

        RouteStreet[] routeStreets = getRouteStreets();

        if ( routeStreets == null || routeStreets.length == 0 ) {
            return;
        }

        RouteStreet firstStreet = routeStreets[0];
        RouteStreet lastStreet = routeStreets[routeStreets.length - 1];

        // If either end street lacks a time zone, the whole route is marked as having none, and
        // later calls to getStartTime and getEndTime throw. This is checked before the streets'
        // times are read, since those throw for a street without a time zone.
        if ( !firstStreet.isTimeZoneAvailable() ||
                !lastStreet.isTimeZoneAvailable() ) {
            m_startTime = null;
            m_endTime = null;
            m_timeZoneAvailable = false;

            return;
        }

        TimeZone startTimeZone = firstStreet.getStartTime().getTimeZone();
        TimeZone endTimeZone = lastStreet.getEndTime().getTimeZone();

        //clone the calendars passed in because the user may modify the
        //calendars afterwards, and hence change the values that we are
        //storing for this route
        m_startTime = (Calendar) startTime.clone();
        m_endTime = (Calendar) endTime.clone();

        //set what the individual timezones are
        if ( startTimeZone != null ) {
            // Calendar.setTimeZone keeps the instant and changes only the zone its fields are read
            // in. The start is shown in the first street's zone and the end in the last street's
            // zone.
            m_startTime.setTimeZone( startTimeZone );
        }

        if ( endTimeZone != null ) {
            m_endTime.setTimeZone( endTimeZone );
        }
    }
}
