package com.pb.routing.internal.route;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.Time;
import com.pb.routing.common.UnitFormat;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.TimeZoneNotAvailableException;
import com.pb.routing.internal.common.RouteSegment;
import com.pb.routing.internal.preferences.RoutingPreferences;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A <code>RouteSection</code> represents a RouteSection 
 * of a Route Guidance Facility Route.
 * A Route Section is a list of RouteStreets. Most of its data is held by
 * the wrapped {@link RouteImpl}.
 */

public final class RouteSection implements Route
{

    /**
	 * A {@link com.pb.routing.internal.preferences.RoutingPreferences} value object which holds
	 * the route preferences that were set when the route was calculated.
	 */
    private RoutingPreferences m_prefs = null;
    /**
     * Every Route accessor below delegates to this object, so it must never be null; the public
     * constructor stores whatever is passed without checking it.
     */
    private RouteImpl m_routeImpl;
    
	/**
	 * Default constructor to create an empty Route Section object.
	 */
    protected RouteSection()
    {
        super();
        // The empty section gets its own backing RouteImpl, created with TYPE_ROUTE_SECTION, so that
        // getType and the other accessors have an object to delegate to.
        m_routeImpl = new RouteImpl(TYPE_ROUTE_SECTION);  
    }
    
    /**
	 * Creates a Route Section object backed by the given route data.
	 * @param routeImpl The route data of this section.
	 */
    public RouteSection(RouteImpl routeImpl)
    {
        // Only the reference is kept. Later setters on this section change the RouteImpl the
        // caller passed in, and the caller's changes show up here too.
        m_routeImpl = routeImpl;
    }
    
    /**
	 * Returns the type of this route.
	 *
	 * @return 	The route type.
	 */
    @Override
    public byte getType()
    {
        return(m_routeImpl.getType());
    }
    
	/**
	 * Method to set the reference to a <code>RoutingPreferences</code> object.
	 *
	 * @param	prefs The RoutingPreferences object utilized when the route was calculated. 
	 * @see		com.pb.routing.internal.preferences.RoutingPreferences
	 */
    public void setPreferences(RoutingPreferences prefs)
    {
        // This may be null; both string formatters then use the default UnitFormat instead of the
        // user's locale.
        this.m_prefs = prefs;
    }
    
	/**
	 * Method to get a reference to a RoutingPreferences object.
	 *
	 * @return Returns the Preferences object utilized when the route was calculated.
	 * @see RoutingPreferences
	 */
    public RoutingPreferences getPreferences()
    {
        return this.m_prefs;
    }  

	/**
	 * Method to get the total route distance value of all route streets
	 * in the route section.
	 * @return The distance value of the Route Section.
	 * @see #getDistance()
	 */
    public double getRouteDistance()
    {
    	// Only the number is returned and the unit is dropped, so callers must know which unit
    	// getDistance uses.
    	return getDistance().getValue();
    }
    
    /**
	 * Returns the total distance traversed along the route section.
	 * 
	 * @return the distance of the entire section.
	 * @see com.pb.routing.common.UnitFormat
	 */
    @Override
    public Length getDistance()
    {
        return m_routeImpl.getDistance();
    }
    
	/**
	 * Sets the total route distance of all route streets
	 * in the route section.
	 *
	 * <br>
	 * <br><b>WARNING: This is a routing Engine internal method.<b> 
	 *  
	 * @param distance The distance of the Route Section.
	 */
    public void setRouteDistance(Length distance)
    {
        m_routeImpl.setDistance(distance);
    }
    
	/**
	 * Method to get a string representation of the route distance
	 * of this route section, formatted for the user locale if preferences are set.
	 *
	 * @return A formatted string of the distance value, any translations must be handled
	 * by separate utility class
	 */
    public String getRouteDistanceString()
    {
        UnitFormat fmt;

        // Without preferences the default UnitFormat is used, so the same section can format
        // differently depending on whether setPreferences was called.
        if(m_prefs != null)
        {
            fmt = UnitFormat.getInstance(m_prefs.getUserLocale());
        }
        else
        {
            fmt = UnitFormat.getInstance();
        }
        
        return fmt.format(getDistance());
    }
    
	/**
	 * Method to get the total route time value
	 * of this route section.
	 *
	 * @return The time value of the total route.
	 * @see #getTime()
	 * @see #getRouteTimeString()
	 */
    public double getRouteTime()
    {
        // As with getRouteDistance, only the number is returned and the time unit is dropped.
        return(getTime().getValue());
    }  

	/**
	 * Sets the total route time of this route section.
	 * <br><br><b>WARNING: This is a routing Engine internal method.<b> 
	 * @param time The time of the total route.
	 */
    public void setRouteTime(Time time)
    {
    	m_routeImpl.setTime(time);
    }

    /**
	 * Method to get the total route time 
	 * of this route section.
	 *
	 * @return The time of the total route.
	 * @see com.pb.routing.common.UnitFormat
	 */    
    @Override
    public Time getTime()
    {
    	return m_routeImpl.getTime();
    }
	
	/**
	 * Method to get a string representation of the total route time
	 * of this route section.
	 *
	 * @return A string of the time, any translations must be handled
	 * by separate utility class
	 */
    public String getRouteTimeString()
    {
        UnitFormat fmt;
		
		// The fallback rule is the same as in getRouteDistanceString: the user locale applies only
		// when preferences are set.
		if (m_prefs != null)
		{
        	fmt = UnitFormat.getInstance(m_prefs.getUserLocale());
		}
		else
		{
			fmt = UnitFormat.getInstance();
		}
		
        return fmt.format(getTime());
    }    

	/** 
	 * Method to return the number of RouteStreet objects in this route.
	 *
	 * @return The count of streets in the route section
	 */
	public int getStreetCount()
	{
		// This counts the array that the wrapped route returns, so any DataNotAvailableException
		// thrown by getRouteStreets reaches the caller here.
		return (getRouteStreets().length);
	}
   	
    /**
	 * Method to return the route street at the given index.
	 * @param nSegmentIndex This is the street number along the route.
	 * @return The <strong>RouteStreet</strong> object representing the street number.
	 * @pre nSegmentIndex >= 0 and nSegmentIndex < getStreetCount()
	 */
	public RouteStreet getRouteStreet(int nSegmentIndex)
										throws ArrayIndexOutOfBoundsException,
											   DataNotAvailableException
	{
        // The index is not checked here. A value outside 0 to getStreetCount() - 1 makes the array
        // access throw ArrayIndexOutOfBoundsException.
        RouteStreet[] routeStreets = m_routeImpl.getRouteStreets();

        return routeStreets[nSegmentIndex];
	} 

	/**
	 * Method to return an array of route streets.
	 * @return An array of <strong>RouteStreet</strong> objects.
	 */
	@Override
	public RouteStreet[] getRouteStreets()   throws DataNotAvailableException
	{
		return m_routeImpl.getRouteStreets();
	}

    
	/**
	 * Convenience Method to set the RouteStreet array 
	 * @param segments An array of <strong>RouteStreet</strong> objects.
	 */
    protected void setStreets(RouteStreet[] segments)
    {
		m_routeImpl.setStreets(segments);
    }
    
    
	/**
	 * Get the beginning point of the Route Section.
	 * @return The start point
	 * @pre preCondition(getStreetCount() > 0)
	 */
	public DirectPosition getStartPoint()   throws DataNotAvailableException
	{
        // With no streets, the index 0 below throws ArrayIndexOutOfBoundsException rather than
        // DataNotAvailableException; the first street with no segments throws
        // DataNotAvailableException.
        RouteStreet[] routeStreets = getRouteStreets();
		RouteSegment segment;

		// Get the first street along the route.
		segment = routeStreets[0].getFirstSegment();
		// This is the first point of the first segment of the first street.
		return segment.getFirstPoint(); // Found the beginning point.
	} // end of getStartPoint
    
	/**
	 * Get the ending point of this route section.
	 * @return The end point
	 * @pre preCondition(getStreetCount() > 0)
	 */
	public DirectPosition getEndPoint() throws DataNotAvailableException
	{
		// Same precondition as getStartPoint: with an empty array the index -1 below throws
		// ArrayIndexOutOfBoundsException.
		RouteStreet[] routeStreets = getRouteStreets();
		RouteSegment segment;
		
		// Get the last segment along the last street.
        int routeStreetCount = routeStreets.length - 1;
		segment = routeStreets[routeStreetCount].getLastSegment();
		// This is the last point of the last segment of the last street.
		return segment.getLastPoint(); // Return the ending point.
	} // end of getEndPoint

	/**
	 * Get the number of points that make up the Route Section.
	 * @return The number of points in path of Route Section
	 */
	public int getPointCount() throws DataNotAvailableException
	{
		// This counts every point of the whole section as the wrapped route returns them, which is
		// not necessarily the sum of RouteStreet.getPointCount over the streets.
		return m_routeImpl.getRoutePoints().size();
	} // end of getPointCount

    /**
	 * Returns an array of DirectPosition on the way of the whole route, which can
     * be used to plot the route to the user, and so on.
     *
	 * @return A list of DirectPosition objects.
	 * @see #getRoutePoints()
	 */
	public DirectPositionArray getPoints() throws DataNotAvailableException
	{
		return getRoutePoints();
	}
	
	/**
	 * Returns the whole route points of this Route Section as an array of DirectPosition.
     *
	 * @return A list of DirectPosition objects.
	 */
	@Override
	public DirectPositionArray getRoutePoints() throws DataNotAvailableException
	{
		return m_routeImpl.getRoutePoints();
	}
	
	
	

    /**
	 * Utility method to be used for debugging.
	 * @return A string representation of the Route Section
	 */
    @Override
    public String toString() 
    {
        Time time = getTime();
        Length distance = getDistance();
        // The initial capacity is only a sizing hint. The buffer grows for sections with many
        // streets.
        StringBuilder buf = new StringBuilder(2048);
        
        // use english locale for formatting 
        NumberFormat formatter = NumberFormat.getInstance(Locale.ENGLISH);
        // Fixing the fraction digits at 1 together with Locale.ENGLISH keeps the debug text the
        // same on every machine; for example 12.345 prints as "12.3".
        formatter.setMinimumFractionDigits(1);
        formatter.setMaximumFractionDigits(1);
        String lineSeparator = System.getProperty("line.separator");
        
        buf.append("Route total time = ");
        buf.append(formatter.format(time.getValue()));
        buf.append(" ");
        buf.append(time.getUnit().toString());
        buf.append(", distance = ");
        buf.append(formatter.format(distance.getValue()));
        // No space is written before the distance unit, unlike the time unit above, so the output
        // reads for example "5.0km".
        buf.append(distance.getUnit().toString());
        buf.append(lineSeparator);

        RouteStreet[] routeStreets = getRouteStreets();

        // Each street is listed with its zero-based index, matching the index used by
        // getRouteStreet.
        for(int i = 0; i < routeStreets.length; ++i)
        {
            buf.append(i);
            buf.append(": ");
            buf.append(routeStreets[i].toString());
            buf.append(lineSeparator);
        }
        
        return(buf.toString());
    } // end of toString

	/**
	 * Method that will return the intersection points of the Route Section.
	 * @returns The intersection points array.
	 * @throws DataNotAvailableException If the intersections are not available.
	 */	
	@Override
	public DirectPositionArray getIntersections() throws DataNotAvailableException
	{
		return m_routeImpl.getIntersections();
	}

	/**
	 * 
	 * @return Array of distances of consecutive routeStreets.
	 */
	public Double[] getDistances() throws DataNotAvailableException
	{
		Length[] uds = getStreetDistances();
		// Each Double keeps only the value of its Length. If the street distances use different
		// units, the values are not comparable.
		Double[] ds = new Double[uds.length];
        
        for(int i = 0; i < uds.length; ++i)
			ds[i] = (uds[i].getValue());
		
		return ds;
	}
    
	/**
	 * 
	 * @return Array of {@link Length} objects containing distance values for all consecutive
     * RouteStreets.
	 */
	@Override
	public Length[] getStreetDistances() throws DataNotAvailableException
	{
		return m_routeImpl.getStreetDistances();
	}

    
	/**
	 * Method to get an array with one time value per Route Street
	 * in the route.
	 *
	 * @return The times for the RouteSection RouteStreets.
	 * @see #getStreetTimes()
	 */
	public Double[] getTimes() throws DataNotAvailableException
	{
		Time[] uds = getStreetTimes();
		// The unit of each Time is dropped, as in getDistances.
		Double[] ds = new Double[uds.length];
        
        for(int i = 0; i < uds.length; ++i)
			ds[i] = uds[i].getValue();
		
		return ds;
	}

	/**
	 * Method to get an array with one time per Route Street
	 * in the route.
	 *
	 * @return array of {@link Time} objects containing the measured time for all
     * RouteStreets making up this route section.
	 */
	@Override
	public Time[] getStreetTimes() throws DataNotAvailableException
	{
		return m_routeImpl.getStreetTimes();
	}
	
    /**
	 * Method to return the total number of segments over all streets of the route section.
	 *
	 * @return The count of street segments in the route section
	 */
    public int getSegmentCount()
        throws DataNotAvailableException
    {
        int total = 0;
        RouteStreet[] routeStreets = getRouteStreets();

        for(RouteStreet streetSeg : routeStreets)
        {
            // getRouteSegments throws DataNotAvailableException for a street with no segments, so
            // a single empty street makes the whole count fail instead of adding 0.
            total += streetSeg.getRouteSegments().length;
        }
        
        return total;
    }
    
	/**
	 * Method to get the driving direction text of each street
	 * @return Textual directions of Route
	 */
	
	@Override
	public String[] getStreetDirections()
	{
		return m_routeImpl.getStreetDirections();
	}

	/**
	 * Convenience method similar to {@link #getStreetDirections()} for use
	 * when text driving directions are desired. The first array item is
	 * the short text summary of the routeSection.
	 *
	 * @see #getDirectionsSummaryString()
	 * @return A String array with driving directions.
	 */
	public String[] getDirectionsList()
	{
		int numStreets = getRouteStreets().length;
		// Slot 0 holds the summary and slots 1 to numStreets hold the street directions. For
		// example, 3 streets give an array of length 4.
		String[] dirList = new String[numStreets + 1]; // Add one for text summary.
		
		// Add the summary string as the first item in the list.
		dirList[0] = getDirectionsSummaryString();
		
		String[] streetDirections = getStreetDirections();
		
		// The copy assumes getStreetDirections has at most as many entries as there are streets.
		// More entries throw IndexOutOfBoundsException; fewer leave trailing null slots.
		System.arraycopy(streetDirections, 0, dirList, 1, streetDirections.length);
		
		return dirList;
	}

	/**
	 * 
	 * Method to get text driving directions for the complete route.
	 * 
	 * @return A String containing the driving directions for the route.
	 */
	@Override
	public String getDirections()
	{
		return m_routeImpl.getDirections();
	}

	/**
	 * Method to set the summary text <code>String</code> of the
	 * driving directions.
	 */
	public void setDirectionsSummaryString(String str)
	{
		m_routeImpl.setDirectionsSummaryString(str);
	}

	/**
	 * Public method to retrieve text driving direction summary.
	 *
	 * @return String containing the text driving direction summary.
	 */
	
	@Override
	public String getDirectionsSummaryString()
	{
		return m_routeImpl.getDirectionsSummaryString();		
	}

	///////////////////////////////////////////////////////////
	// Following is the logic to handle start and end times.
	///////////////////////////////////////////////////////////

	
	/**
	 * Method to set the start time, if required or available. <br>
	 * <br><b>NOTE:</b> 
	 * This is a routing Engine internal method, and should only be used by the routing Engine.
	 * Application should use {@link #setStartAndEndTime} to set both.<br>
	 * 
	 * @param   startTime A <code>Calendar</code> object representing the start time
	 * 			of the route section.
	 */	
	protected void setStartTime(Calendar startTime)
	{
		m_routeImpl.setStartTime(startTime);
	}

	/**
	 * Method to set the end time, if required or available. <br>
	 * <br><b>NOTE:</b> 
	 * This is a routing Engine internal method, and should only be used by the routing Engine.
	 * Application should use {@link #setStartAndEndTime} to set both.<br>
	 * 
	 * @param   endTime A <code>Calendar</code> object representing the end time
	 * 			of the route section.
	 */
	protected void setEndTime(Calendar endTime)
	{
		m_routeImpl.setEndTime(endTime);
	}
	
	
	/**
	 * Method to get the start time of traversing a RouteSection.
	 * 
	 * @return Calendar object representing the start time.
	 * @throws TimeZoneNotAvailableException When time zone data was not available.
	 */
	@Override
	public Calendar getStartTime() throws TimeZoneNotAvailableException
	{
		return m_routeImpl.getStartTime();
	}

    /**
     * Method to determine if the route fell back to major roads.
     * 
     * @return True if the route fell back to major roads.
     * @see RoutingPreferences
     */
	@Override
	public boolean getFellBackToMajorRoads() 
	{
		return m_routeImpl.getFellBackToMajorRoads();
	}

	/**
	 * Stores the flag on the wrapped route, where getFellBackToMajorRoads reads it.
	 */
	public void setFellBackToMajorRoads(boolean mark)
	{
		m_routeImpl.setFellBackToMajorRoads(mark);
	}
	
	/**
	 * Method to get the end time of traversing a RouteSection.
	 * 
	 * @return Calendar object 
	 * @throws TimeZoneNotAvailableException When time zone data was not available.
	 */
    @Override
    public Calendar getEndTime() throws TimeZoneNotAvailableException
	{
		return m_routeImpl.getEndTime();
	}


	/**
	 * Method to get the time zone availability for start and end times of 
	 * this Route.
	 * 
	 * @return <code>true</code> if time zone data was available. 
     * <code>false</code> otherwise.
	 */
	protected boolean isTimeZoneAvailable()
	{
		return m_routeImpl.isTimeZoneAvailable();
	}

	
	/**
	 * Method to set time zone availability for start and end times of this Route.<br>
	 * <br><b>NOTE:</b> 
	 * This is a routing Engine internal method, and should only be used by the routing Engine.<br>
	 * 
	 * @param   timeZoneAvailable <code>true</code> if time zone data was available. 
     * <code>false</code> otherwise.
	 */
	protected void setTimeZoneAvailable(boolean timeZoneAvailable)
	{
		m_routeImpl.setTimeZoneAvailable(timeZoneAvailable);	
	}
	

	/**
	 * Method to set both the start and end time of the route.
	 * 
	 * @param   startTime A <code>Calendar</code> object representing the start time
	 * 			of the route.
	 * @param   endTime A <code>Calendar</code> object representing the end time
	 * 			of the route.
	 */
	public void setStartAndEndTime(Calendar startTime, Calendar endTime)
	{
		// Setting both through the wrapped route in one call keeps the start and end time
		// consistent with each other.
		m_routeImpl.setStartAndEndTime(startTime, endTime);
	}

}
