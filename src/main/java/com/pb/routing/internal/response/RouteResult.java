/*
 * Wraps a single RouteImpl and answers the Route interface mainly by passing calls to it: streets,
 * points, intersections, per-street distances, times and directions. The RouteImpl constructor
 * copies the route's totals, summary, time-zone start and end times, fallback flag and warnings
 * into the inherited RoutingResult fields once, at construction. The protected constructor starts
 * from an empty route whose streets are supplied later through setStreets. A few helpers turn the
 * delegate's Length and Time arrays into Double values, count segments, or put the summary in
 * front of the street directions.
 */
package com.pb.routing.internal.response;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.Time;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.internal.route.Route;
import com.pb.routing.internal.route.RouteImpl;
import com.pb.routing.internal.route.RouteStreet;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * Represent a RouteResult
 */
public final class RouteResult extends RoutingResult implements Route {

	/**
	 * Final, so each constructor sets it exactly once. Every street-based getter reads through it.
	 */
	private final RouteImpl m_routeImpl;
	
	protected RouteResult() {
		super();
		// Creates an empty route of type TYPE_ROUTE. Street-based getters then work on whatever streets are
		// set later through setStreets.
		m_routeImpl = new RouteImpl(TYPE_ROUTE);
	}
	
	public RouteResult(RouteImpl routeImpl) {
		super();
		m_routeImpl = routeImpl;
		
		// These values are copied from the delegate now rather than read on each call.
		this.setRouteTime(routeImpl.getTime());
		this.setRouteDistance(routeImpl.getDistance());
		this.setDirectionsSummaryString(routeImpl.getDirectionsSummaryString());
	    this.setTimeZoneAvailable(routeImpl.isTimeZoneAvailable());
	    // Start and end times are copied only when a time zone is available. Otherwise those
	    // inherited fields keep their defaults.
	    if (this.isTimeZoneAvailable()) {
	        this.setStartTime(routeImpl.getStartTime());
	        this.setEndTime(routeImpl.getEndTime());
	    }
	    this.setFellBackToMajorRoads(routeImpl.getFellBackToMajorRoads());
	    this.setWarnings(routeImpl.getWarnings());
	}

    /**
     * Returns the RouteResult protocol type.
     * 
     * @return protocol type of the underlying route
     */
    @Override
    public byte getType() {
    	// The type comes from the delegate. The protected constructor gives TYPE_ROUTE.
    	return m_routeImpl.getType();
    }
    
	private static final String LINE_SEPERATOR = System.getProperties().getProperty("line.separator");		

    //***************************************
    // Route Street information
    //***************************************
	/**
	 * @return Number of streets that makeup the route.
	 */
	public int getStreetCount() throws DataNotAvailableException {
	    // Zero streets throw DataNotAvailableException with the no-streets code. getRouteStreets()
	    // instead returns the array as it is.
	    int routeStreetCount = m_routeImpl.getRouteStreets().length;
	    if (routeStreetCount == 0 )
	        throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_STREETS_RETURNED);
	    else
	        return routeStreetCount;
	}
	
    public RouteStreet getRouteStreet(int index) 
            throws ArrayIndexOutOfBoundsException, DataNotAvailableException {
        // No range check is made here. A bad index throws ArrayIndexOutOfBoundsException from the
        // array access itself.
        RouteStreet[] routeStreets = this.m_routeImpl.getRouteStreets();
        return routeStreets[index];
    }
    
    /**
     * @return Array of street objects that make up the route.
     */
    @Override
    public RouteStreet[] getRouteStreets() throws DataNotAvailableException {
    	return this.m_routeImpl.getRouteStreets();
    }

    protected void setStreets(RouteStreet[] streets) {
    	this.m_routeImpl.setStreets(streets);
    }

    /**
     * @return  starting <code>Point</code> of the route 
     */
    public DirectPosition getStartPoint() throws DataNotAvailableException {        
        // Needs at least one street. With an empty array, index 0 throws
        // ArrayIndexOutOfBoundsException.
        return getRouteStreets()[0].getFirstSegment().getFirstPoint();
    }
    
    /**
     * @return  ending <code>Point</code> of the route 
     */
    public DirectPosition getEndPoint() throws DataNotAvailableException {        
        RouteStreet[] routeStreets = getRouteStreets();
        // The end point is the last point of the last segment of the last street. This also needs
        // at least one street.
        return routeStreets[routeStreets.length-1].getLastSegment().getLastPoint();
    }
    
    //***************************************
    // Point information
    //***************************************
    /**
     * Get the number of points along a route. 
     * @return number of points involved in a route.
     */
    public int getPointCount() throws DataNotAvailableException {
    	return m_routeImpl.getRoutePoints().size();
    }

    /**
     * Note: this is not an override  
     */
    public DirectPositionArray getPoints() throws DataNotAvailableException {
        return getRoutePoints();
    }
    
    @Override
    public DirectPositionArray getRoutePoints() throws DataNotAvailableException {
    	return m_routeImpl.getRoutePoints();
    }

    /**
     * Returns String of Route object information.
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer(2048);
        String lineSeparator = System.getProperty("line.separator");
        
        // Uses an English locale with exactly one fraction digit. For example, 12.345 prints as
        // "12.3" and 7 prints as "7.0", whatever the default locale.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
        numberFormat.setMinimumFractionDigits(1);
        numberFormat.setMaximumFractionDigits(1);

        Time time = this.getTime();
        Length distance = this.getDistance();
        List<String> warning = this.getWarnings();
                
        buf.append("Route total time = ");
        buf.append(numberFormat.format(time.getValue()));
    	buf.append(" ");
        buf.append(time.getUnit().getMapInfoCode());  
        
    	buf.append(", distance = ");
        buf.append(numberFormat.format(distance.getValue()));
        buf.append(" ");
        buf.append(distance.getUnit().getMapInfoCode());        
        buf.append(", warnings = ");
        buf.append(warning);
        buf.append(lineSeparator);
        
        RouteStreet[] routeStreets = getRouteStreets();
        for (int i = 0; i < routeStreets.length; i++) {
            // Street lines are numbered from 0, following array order.
            buf.append(i);
            buf.append(": ");
            buf.append(routeStreets[i].toString());
            buf.append(lineSeparator);
        }          
        return buf.toString();
    }

    //***************************************
    // Other information
    //***************************************
    @Override
    public DirectPositionArray getIntersections() throws DataNotAvailableException {
    	return m_routeImpl.getIntersections();
    }

    public Double[] getDistances() throws DataNotAvailableException  {
        // Unwraps each Length to its value, keeping length and order. Units are dropped.
        Length[] distances = this.getStreetDistances();
        Double[] distanceValues = new Double[distances.length]; 

        for (int i = 0; i < distances.length; i++)
            distanceValues[i] = distances[i].getValue();
        
        return distanceValues;
    }
    
    @Override
    public Length[] getStreetDistances() throws DataNotAvailableException  {
    	return m_routeImpl.getStreetDistances();
    }

    public Double[] getTimes() throws DataNotAvailableException  {
        // Unwraps each Time to its value. The index positions match getStreetTimes().
        Time[] times = this.getStreetTimes();
        Double[] timeValues = new Double[times.length]; 

        for (int i = 0; i < times.length; i++)
            timeValues[i] = times[i].getValue();
        
        return timeValues;
    }
    
    @Override
    public Time[] getStreetTimes() throws DataNotAvailableException  {
    	return m_routeImpl.getStreetTimes();
    }

    public int getSegmentCount() throws DataNotAvailableException {
        RouteStreet[] routeStreets = getRouteStreets();
        // Adds up the segments of every street. For example, streets with 3, 1 and 2 segments give
        // 6.
        int segmentCount = 0;
        for (RouteStreet routeStreet : routeStreets)
            segmentCount += routeStreet.getRouteSegments().length;
        return segmentCount;
    }
    
    //***************************************
    // Direction methods
    //***************************************
    @Override
	public String[] getStreetDirections() {
    	return m_routeImpl.getStreetDirections();
    }
    
    public String[] getDirectionsList() {
        // One extra slot at index 0 holds the summary, and the street directions are copied from
        // index 1. Example: 3 streets give 4 entries.
        String[] dirList = new String[this.getRouteStreets().length + 1];
        dirList[0] = this.getDirectionsSummaryString();                
        
        String[] streetDirections = getStreetDirections();
        System.arraycopy(streetDirections, 0, dirList, 1, streetDirections.length);
        
        return dirList;
    }
    
    @Override
    public String getDirections() {
        // The buffer starts at 80 characters per street, which only sets its first capacity. The
        // summary is added without a separator, and each street direction is followed by one.
        StringBuffer buf = new StringBuffer(this.getRouteStreets().length * 80);
        
        buf.append(this.getDirectionsSummaryString());
        
        String[] directions = this.getStreetDirections();
    	for (String direction : directions) {
    		buf.append(direction);
    		buf.append(LINE_SEPERATOR);
    	}
    	return buf.toString();
    }
}
