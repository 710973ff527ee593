package com.pb.routing.internal.route;

import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.Time;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.TimeZoneNotAvailableException;

import java.io.Serializable;
import java.util.Calendar;

/**
 * This class represents a route that can be retrieved from the Routing Engine.
 * The route consists of a ordered collection of <code>RouteStreet</code>
 * objects. These objects represent the turn by turn movements that are done when navigating
 * through the map. It contains a summary and the whole turn by turn directions
 * of the path. It contains the geometry for the route's geography, distance,
 * time, and timezone information.
 *
 *
 * @see com.pb.routing.common.RoutingService#calculateRoute(com.pb.routing.internal.request.builders.RouteRequestBuilder)
 * @see com.pb.routing.common.RoutingService#calculateDetourRoute(com.pb.routing.internal.request.builders.RerouteRequestBuilder)
 * @see RouteStreet
 * @see RouteImpl
 */

public interface Route extends Serializable {

    /** Type that represents a route. */
    byte TYPE_ROUTE = 0;
    /** Type that represents a multiPointRoute. */
    byte TYPE_MULTI_POINT_ROUTE = 1;
    /** Type that represents a routeSection. */
    byte TYPE_ROUTE_SECTION = 2;

    /**
     * Returns the type of the Route object.  Used to determine if a Route is a
     * standard route (route between two points), a multifunction route (route
     * with multiple ordered points), or a section of a multifunction route.  In
     * the case of the multifunction route, the entire route can be retieved
     * with its intermediate timing and intermediate streets.
     *
     * @return a byte containing the route type
     *
     * @see Route#TYPE_ROUTE
     * @see Route#TYPE_MULTI_POINT_ROUTE
     * @see Route#TYPE_ROUTE_SECTION
     */
    byte getType();

    /**
     * Gets the total distance of the route as a Length object.
     *
     * @return a <code>Length</code> object which is the length of the entire
     *         route.
     *
     * @see Length
     * @see com.pb.routing.internal.preferences.RoutePreferences#setUnit(com.mapinfo.midev.unit.LinearUnit)
     */
    Length getDistance();

    /**
     * Gets the total time taken to navigate this route as a Time object.
     *
     * @return a <code>Time</code> object containing the length of time it will
     *         take to navigate this route.
     *
     * @see Time
     * @see com.pb.routing.internal.preferences.RoutePreferences#setTimeUnit(com.mapinfo.midev.unit.TimeUnit)
     */
    Time getTime();

    /**
     * Returns a summary string that describes this route in a succinct manner
     * giving the directions to take.
     *
     * @return the route as a summary of the directions
     *
     * @see com.pb.routing.internal.preferences.RoutePreferences#setDescriptionLocale(java.util.Locale)
     */
    String getDirectionsSummaryString();

    /**
     * Returns the whole direction string for this route to aid with the
     * navigation.
     *
     * @return the route as detailed directions
     * @see com.pb.routing.internal.preferences.RoutePreferences#setDescriptionLocale(java.util.Locale)
     */
    String getDirections();

    /**
     * Gets the starting time of this route, formatted as calendar objects.
     *
     * @return the starting time of this route given in terms of a Calendar
     *         object.
     *
     * @throws TimeZoneNotAvailableException if timezone information is
     *         unavailable for this route, then a TimeZoneNotAvailableException
     *         will be thrown.
     *
     * @see com.pb.routing.internal.preferences.RoutePreferences#setStartTime(Calendar)
     * @see TimeZoneNotAvailableException
     */
    Calendar getStartTime() throws TimeZoneNotAvailableException;

    /**
     * Gets the ending time of this route, formatted as a Calendar object.
     *
     * @return the ending time of this route given in terms of a Calendar object
     *
     * @throws TimeZoneNotAvailableException if timezone information is
     *         unavailable for this route, then a TimeZoneNotAvailableException
     *         will be thrown.
     *
     * @see com.pb.routing.internal.preferences.RoutePreferences#setStartTime(Calendar)
     * @see TimeZoneNotAvailableException
     */
    Calendar getEndTime() throws TimeZoneNotAvailableException;

    /**
     * Returns the list of ordered streets this route will pass on to get to the
     * destination.  Each <code>RouteStreet</code> object represents a portion
     * of this route, and each portion represents a continuous set of
     * easily-navigated route segments that do not require a turn to move
     * forward to the next segment.
     *
     * @return an array of <code>RouteStreet</code> objects
     *
     * @exception DataNotAvailableException if no geometry was requested in the
     *            retrieve result, then a DataNotAvailableException will be
     *            thrown.
     *
     * @see com.pb.routing.internal.preferences.RoutePreferences#doNotReturnRoadList()
     * @see DataNotAvailableException
     * @see RouteStreet
     */
    RouteStreet[] getRouteStreets() throws DataNotAvailableException;

    /**
     * Returns the locations of the intersections where turns are required to
     * navigate the route.  If this route has no turns in it, then this will
     * return an empty array.
     *
     * @return an array of <code>DirectPosition</code> objects representing the
     *         intersection locations where turns need to be made
     *
     * @exception DataNotAvailableException if the route does not contain any
     *            streets
     *
     * @see com.pb.routing.internal.preferences.RoutePreferences#doNotReturnRoadList()
     * @see DataNotAvailableException
     */
    DirectPositionArray getIntersections() throws DataNotAvailableException;

    /**
     * Returns a list of directions for each of the individual street segments
     * this route uses to get to the destination.
     *
     * @return an array of <code>String</code> objects representing the detailed
     *         navigable directions of this route
     *
     * @see com.pb.routing.internal.preferences.RoutePreferences#setDescriptionLocale(java.util.Locale)
     */
    String[] getStreetDirections();

    /**
     * Gives an array of the distances of each of the streets making up this
     * route.
     *
     * @return an array of the <code>Length</code> objects which contain the
     * distances for each road segment in this route
     *
     * @see com.pb.routing.internal.preferences.RoutePreferences#setUnit(com.mapinfo.midev.unit.LinearUnit)
     * @see Length
     *
     * @exception DataNotAvailableException if the route does not contain any
     *            streets.
     */
    Length[] getStreetDistances() throws DataNotAvailableException;

    /**
     * Gives an array of the Time durations of each of the streets making up
     * this route.
     *
     * @return an array of the <code>Time</code> objects which contain the
     * durations for each road segment in this route
     *
     * @see Time
     * @see com.pb.routing.internal.preferences.RoutePreferences#setTimeUnit(com.mapinfo.midev.unit.TimeUnit)
     *
     * @exception DataNotAvailableException if the route does not contain any
     *            streets.
     */
    Time[] getStreetTimes() throws DataNotAvailableException;

    /**
     * Gets the geographic point representation of the route that will result
     * from driving between the two points making up this route.
     *
     * @return a <code>DirectPositionArray</code> object which represents this route
     *
     * @exception DataNotAvailableException if this Route does not contain any
     *            streets.
     *
     * @see DirectPositionArray
     * @see com.pb.routing.internal.preferences.RoutePreferences#doNotReturnRoadList()
     */
    DirectPositionArray getRoutePoints() throws DataNotAvailableException;

    /**
     * Returns whether this <code>Route</code> fell back to major roads or not.
     * @return <code>true</code> if the route fell back to major roads,
     * <code>false</code> if not.
     */
    boolean getFellBackToMajorRoads();

}
