package com.pb.routing.internal.route;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Angle;
import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.Time;
import com.pb.routing.common.UnitFormat;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.TimeZoneNotAvailableException;
import com.pb.routing.internal.common.RouteSegment;
import com.pb.routing.internal.preferences.RoutingPreferences;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

/**
 * A <code>RouteStreet</code> represents a RouteStreet of a Route Guidance. 
 * It groups a sequence of constituent <code>RouteSegment</code> objects under a single
 * street name. Do not use String equality check as identifying a unique street segment in the route.
 */

public final class RouteStreet implements Serializable
{
	/** RouteStreet Name (or number). This name may not be unique.<br> */
	private String m_streetName = "";
	
	/** Segs - All of the constituent RouteSegment objects. */
	private RouteSegment m_segments[] = new RouteSegment[0];

    /** Driving directions for this street. */
	private String m_drivingDirections = null;

	/** Index of the segment used for the compass string. */
	private int m_firstNonRampIndex = 0;
	
	/** Start time for this street */
	private Calendar m_startTime = null;

	/** End time for this street */
	private Calendar m_endTime = null;

	/**
	 * Flag to indicate if the time zone for the route is known 
	 * for both the starting point and ending point.
	 */
	private boolean m_timeZoneAvailable = true;
	
	/**
	 * This stays null until setTurnAngle is called; getTurnAngle throws DataNotAvailableException
	 * while it is null.
	 */
	private Angle m_turnAngle = null;
	
	////////////////////////////////////////////////////
	// Methods
	////////////////////////////////////////////////////

	/**
	 * Method to set the road name at this RouteStreet.
	 * It may be a name or a number.
	 *
	 * @param streetName -- the name of the road.
	 * @see #getStreetName
	 */
    public void setStreetName(String streetName)
    {
        m_streetName = streetName;
    }
    
	/**
	 * Method to get the name of the road at this RouteStreet.
	 * It may be a name or a numeric value representing the route number.
	 * If no name was set, then this method returns an empty string.
	 *
	 * @return A road name or number
	 * @see #setStreetName
	 */
	public String getStreetName()
	{
		return m_streetName;
	}
    
	/**
	 * Returns <code>true</code> if this RouteStreet traverses a toll road.
	 * That is if any constituent RouteSegment fields return <code>true</code>: this methods returns <code>true</code>.
	 * @see RouteSegment#getIsTollRoad()
	 * @return <code>true</code> if this RouteStreet traverses a toll road, 
     * <code>false</code> otherwise.
	 */
    public boolean isTollRoad()
        throws DataNotAvailableException
    {
        if(m_segments.length == 0)
        {
            // Every segment-based accessor enforces the same rule: a street with no segments
            // throws DataNotAvailableException(1000) instead of returning an empty or zero result.
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }
		
			// The loop stops at the first toll segment, so later segments are not read.
			for(RouteSegment segment : m_segments)
			{
            	if(segment.getIsTollRoad() == true)
            	{
					return true; // Return as soon as this condition occurs
			}
		}

		return false;
    }
    
	/**
	 * Method to get the total distance value of this RouteStreet.
	 * If route has no segments, an exception is thrown.
	 *
	 * @return The total distance value of this RouteStreet.
	 * @see #getStreetDistance()
	 * @see #getDistanceString
	 */
    public double getDistance()
        throws DataNotAvailableException
    {
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }
		double total = 0;
		
		for(RouteSegment segment : m_segments)
		{
			// The values are added without unit conversion, so all segments are assumed to share
			// one distance unit.
			total += segment.getSegmentDistance().getValue();
		}
		
		return total;
    }

	/**
	 * Method to get the total distance of this RouteStreet in the distance unit
	 * of its first segment.
	 * If route has no segments, an exception is thrown.
	 *
	 * @return The total distance of this RouteStreet.
	 * @see #getDistanceString
	 */
	public Length getStreetDistance() throws DataNotAvailableException
    {
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }
		double total = 0;
		
		for(RouteSegment segment : m_segments)
		{
			total += segment.getSegmentDistance().getValue();
		}
		
		// The sum is labelled with the first segment's unit. For example, segments of 2.0 and 3.0
		// in the same unit give 5.0 in that unit; mixed units would give a wrong total.
		return new Length(total , getFirstSegment().getSegmentDistance().getUnit());
	}

	/**
	 * Method to get a string representation of the
	 * distance of this RouteStreet.
	 *
	 * @param prefs The preferences holding the user locale, or <code>null</code> for the default
	 * @return A formatted string of the distance value, any translations must be handled
	 * by separate utility class
	 */    
    public String getDistanceString(RoutingPreferences prefs) 
        throws DataNotAvailableException
    {
        UnitFormat fmt;
        
        
        if(prefs != null)
        {
            fmt = UnitFormat.getInstance(prefs.getUserLocale());
        }
        else
        {
            fmt = UnitFormat.getInstance();
        }
        
        // getStreetDistance throws for a street with no segments, so this method does too.
        return fmt.format(getStreetDistance());
    }
    
    /**
     * Method to get the total time value of this RouteStreet.
     * If route has no segments, an exception is thrown.
	 *
	 * @return The total time value of this RouteStreet.
	 * @see #getStreetTime()
	 * @see #getTimeString
	 */
    public double getTime()
        throws DataNotAvailableException
    {
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }
		
		double total = 0;
        
		for(RouteSegment segment : m_segments)
		{
            // As with distance, segment times are added as raw values with no unit conversion.
            total += segment.getSegmentTime().getValue(); 
 		}

        return total;
	}
    
    /**
     * Method to get the total time of this RouteStreet in the 
     * time unit of its first segment.
     * If route has no segments, an exception is thrown.
	 *
	 * @return The total time of this RouteStreet.
	 * @see #getTimeString
	 */
	public Time getStreetTime() throws DataNotAvailableException
    {
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }
		
		double total = 0;
        
		for(RouteSegment segment : m_segments)
		{
            total += segment.getSegmentTime().getValue(); 
 		}

        // The total takes the time unit of the first segment.
        return new Time(total , getFirstSegment().getSegmentTime().getUnit());
	}
    
	/**
	 * Method to get a string representation of the
	 * time of this RouteStreet.
	 *
	 * @param prefs The preferences holding the user locale, or <code>null</code> for the default
	 * @return A formatted string of the time value
	 */
    public String getTimeString(RoutingPreferences prefs) throws DataNotAvailableException
    {
        UnitFormat fmt;
		
		if (prefs != null)
		{
        	fmt = UnitFormat.getInstance(prefs.getUserLocale());
		}
		else
		{
			fmt = UnitFormat.getInstance();
		}
		
        return fmt.format(getStreetTime());
    }
    
	/**
	 * Convenience Method to set the RouteSegment input array.
	 * @param segments An array of <strong>RouteSegment</strong> objects.
	 */
	public void setSegments(RouteSegment[] segments)
	{
		// The array is stored by reference and not checked. A null array makes every later length
		// check throw NullPointerException.
		m_segments = segments;
	}
    
    /**
	 * Method to return the RouteSegment at a set index.
	 * If route has no segments, an exception is thrown.
	 * @param nSegmentIndex This is the segment number along the street.
	 * @return The <strong>RouteSegment</strong> object at the index.
	 * @pre nSegmentIndex >= 0 and nSegmentIndex < getSegmentCount()
	 */

	public RouteSegment getSegment(int nSegmentIndex)
										throws ArrayIndexOutOfBoundsException,
											   DataNotAvailableException
	{
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }

        // The explicit check gives the same exception type an array access would, but reports the
        // requested index in the exception.
        if(nSegmentIndex < 0 || nSegmentIndex >= m_segments.length)
        {
            // Throw exception if bad segment index is requested.
            throw new ArrayIndexOutOfBoundsException(nSegmentIndex);
        }
        
        return m_segments[nSegmentIndex];
	} // end of getSegment
    

	/**
	 * Method to return the RouteSegment Data for this RouteStreet.
	 * If route has no segments, an exception is thrown.
	 * @return m_segments
	 */
	public RouteSegment[] getRouteSegments()
		throws DataNotAvailableException
	{
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }

        // The internal array itself is returned, so changes made by the caller change this street.
        return m_segments;
	} // end of getRouteSegments

	/**
	 * Returns the first RouteSegment in this RouteStreet.
	 *
	 * @return The first RouteSegment in this RouteStreet.
	 */
    public RouteSegment getFirstSegment()
        throws DataNotAvailableException
    {
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }
        
        return m_segments[0];
    }


	/**
	 * Returns the last RouteSegment in this RouteStreet.
	 *
	 * @return The last RouteSegment in this RouteStreet.
	 */
    public RouteSegment getLastSegment()
        throws DataNotAvailableException
    {
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }
        return m_segments[m_segments.length - 1];
    }
    
	/**
	 * Returns the total number of RouteSegment objects in this RouteStreet.
	 *
	 * @return The number of segments.
	 */
    public int getSegmentCount()
        throws DataNotAvailableException
    {
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }
        return m_segments.length;
    }
	
	/**
	 * Get the beginning point of this RouteStreet.
	 * If no data, an exception is thrown.
	 * @return The start point
	 */
	public DirectPosition getStartPoint() throws DataNotAvailableException
	{
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }

        // This is the first point of the first segment.
        RouteSegment segment = getFirstSegment();
    		return segment.getFirstPoint(); // Found the beginning point.
    } // end of getStartPoint
    
	/**
	 * Get the ending point of this RouteStreet.
	 * If route has no segments, an exception is thrown.
	 * @return The end point
	 */
	public DirectPosition getEndPoint()
        throws DataNotAvailableException
	{
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }

        return getLastSegment().getLastPoint(); 
	} // end of getEndPoint

	/**
	 * Get the number of points that make up the path
	 * of this RouteStreet.
	 * If route has no segments, an exception is thrown.
	 * @return The number of points in path of this RouteStreet
	 */
	public int getPointCount()
        throws DataNotAvailableException
	{
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }

        int pointCount = 0;

        for(RouteSegment segment :m_segments)
        {
            // Points are summed per segment, so a point shared by two adjacent segments is counted
            // twice.
            pointCount += segment.getRoutePoints().size();
        }
        return pointCount;
	} // end of getPointCount

	/**
	 * Returns an array of points on the way of the RouteStreet, which can
	 * be used to plot the whole street on the map, and so on.
	 * If route has no segments, an exception is thrown.
	 * @return An array of points.
	 * @see #getRoutePoints()
	 */
	public DirectPositionArray getPoints()
        throws DataNotAvailableException
	{
		return getRoutePoints();
	} // end of getPoints
    
	 /**
     * Returns an array of points on the way of the RouteStreet, which can
     * be used to plot the whole street on the map, and so on.
     * If route has no segments, an exception is thrown.
     * @return The points of all segments in order.
     */
    public DirectPositionArray getRoutePoints()
     throws DataNotAvailableException
    {
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }

        // Handle the multiple RouteSegment points contigously, no separation into segments.
        int maxCapacity = m_segments.length * 5;
        // The capacity of five points per segment is only a starting estimate; the array grows as
        // points are added.
        DirectPositionArray pointList = new DirectPositionArray(maxCapacity);
		
    		for(RouteSegment segment :m_segments)
    		{
            	// Each point is read into a new DirectPosition, so no point object is shared
            	// between entries of pointList.
            	for(int j = 0; j < segment.getRoutePoints().size(); j++)
            	{
					DirectPosition dp = new DirectPosition();
                	pointList.add(segment.getRoutePoints().getDirectPosition(j, dp));
				}
            }     
        
   		return pointList;
    }
	

	/**
	 * Returns the primary Compass Direction of the RouteStreet.
	 * The first non-ramp segment is used.
	 *
	 * @return The primary compass direction for this RouteStreet.
	 */
	public String getCompassString() throws DataNotAvailableException
	{
        if(m_segments.length == 0)
        {
            throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_NO_SEGMENTS_RETURNED);
        }
		// The index starts at 0 and has no setter in this class, so the segment read here is
		// always the first one, even if it is a ramp.
		return m_segments[m_firstNonRampIndex].getCompassDirectionString();
	} // end of getCompassString
    
	/**
	 * Returns the primary Compass Direction of the RouteStreet.
	 * The preferences are not used.
	 *
	 * @param prefs The routing preferences
	 * @return The primary compass direction for this RouteStreet.
	 */
	public String getCompassString(RoutingPreferences prefs) throws DataNotAvailableException
	{
		// The preferences are ignored; the result is the same as getCompassString().
		return getCompassString();
	} // end of getCompassString

	/**
	 * Sets the turn angle of this street. An infinite value is stored as zero degrees;
	 * values outside -180 to 180 degrees are rejected.
	 */
    public void setTurnAngle(Angle value)
    {
        double anglePlusMinusPlane = 0.0d;
    	
		// The infinite check looks at the raw value in whatever unit was given. An infinite angle
		// stands for "no turn" and is stored as 0 degrees.
		if(Double.isInfinite(value.getValue()))
		{
			m_turnAngle = new Angle(0.0d, AngularUnit.DEGREE); // No angle
            return;
		}
        else if(
            ((anglePlusMinusPlane = value.getValue(AngularUnit.DEGREE)) < -180.0)
                    || (anglePlusMinusPlane > 180.0))
		{
			// The range test is done after conversion to degrees, so an angle given in radians is
			// checked against ±180 degrees. Both 180 and -180 are accepted.
			throw new IllegalArgumentException();
		}
        
		m_turnAngle = value;
    }
    
    /**
     * The turn angle is only available after setTurnAngle; until then this throws
     * DataNotAvailableException(1004).
     */
    public Angle getTurnAngle() throws DataNotAvailableException
	{
		if(m_turnAngle == null)
		{
			throw new DataNotAvailableException(RoutingMessageCodes.DATA_ERROR_SEGMENT_DATA_NOT_RETURNED);    
		}
        
		return m_turnAngle;
    }
    /**
     * Get a string representation of this RouteStreet.
     *
     * @return A string representation of this RouteStreet.
     */
	
    @Override
    public String toString() 
    {
        
        String lineSeparator = System.getProperty("line.separator");
        StringBuilder buf = new StringBuilder(1024);
        
        NumberFormat floatFormat = NumberFormat.getInstance(Locale.ENGLISH);
        floatFormat.setMinimumFractionDigits(1);
        floatFormat.setMaximumFractionDigits(1);

		// A street with no segments throws before its time and distance are written; the name and
		// segments are still printed.
		try
		{
        	buf.append("Time = ");
        	buf.append(floatFormat.format(getStreetTime().getValue()));
        	buf.append(", distance=");
        	buf.append(floatFormat.format(getStreetDistance().getValue()));
		}
		catch(DataNotAvailableException e)
		{
			// Do nothing, let the remaining values be displayed
		}

        buf.append(" Streetname=");
        buf.append(this.getStreetName());
        buf.append(lineSeparator);
        

    		// This loop runs over m_segments directly, so an empty street adds nothing here and
    		// does not throw.
    		for(RouteSegment segment : m_segments)
    		{
            	buf.append(segment.toString());
            	buf.append(lineSeparator);
		}
        
        return(buf.toString());
    }

	/**
	 * Method to retrieve text driving direction for <u>this</u>
	 * RouteStreet.
	 *
	 * @return String containing the text driving direction, or an empty string if none is set.
	 */
	
	public String getDirections()
	{
		// A null, empty or whitespace-only direction is returned as "", so callers never receive
		// null.
		return (StringUtils.isNotBlank(m_drivingDirections)) ? m_drivingDirections : "";
	}

	public void setDrivingDirections(String directions)
	{
		m_drivingDirections = directions;
	}

	///////////////////////////////////////////////////////////
	// Following is the logic to handle start and end times for this street.
	///////////////////////////////////////////////////////////

	
	/**
	 * Method to set the start time, if required or available. <br>
	 * 
	 * @param   startTime A <code>Calendar</code> object representing the start time
	 * 			of this street.
	 */	
	public void setStartTime(Calendar startTime)
	{
		m_startTime = startTime;
	}

	/**
	 * Method to set the end time, if required or available. <br>
	 * 
	 * @param   endTime A <code>Calendar</code> object representing the end time
	 * 			of this street.
	 */
	protected void setEndTime(Calendar endTime)
	{
		m_endTime = endTime;
	}
	
	
	
	/**
	 * Method to get the start time of traversing this street.
	 * If time zone data is not available, 
	 * then this function throws <code>TimeZoneNotAvailableException</code>.
	 * 
	 * @return Calendar object representing the start time in the 
	 *         time zone of the first route segment of the street.
	 * @throws TimeZoneNotAvailableException
	 * 			when time zone data is not available.
	 */
    public Calendar getStartTime() throws TimeZoneNotAvailableException
	{
		// The availability flag is checked before the stored value is read. A stored time may
		// still be null when the flag is true, for example when setStartAndEndTime was given a
		// null.
		if(isTimeZoneAvailable() == false)
		{
			throw new TimeZoneNotAvailableException(RoutingMessageCodes.ERROR_TIME_ZONE_NOT_AVAILABLE);
		}
		return m_startTime;
	}

	/**
	 * Method to get the end time of traversing this street. An exception of type 
	 * <code>TimeZoneNotAvailableException</code> is thrown if time zone data is not available. 
	 * 
	 * @return Calendar object 
	 * @throws TimeZoneNotAvailableException
	 * 			when time zone data is not available.
	 */
    public Calendar getEndTime() throws TimeZoneNotAvailableException
	{
		if(isTimeZoneAvailable() == false)
		{
			throw new TimeZoneNotAvailableException(RoutingMessageCodes.ERROR_TIME_ZONE_NOT_AVAILABLE);
		}
		return m_endTime;
	}


	/**
	 * Method to get the time zone availability for start and end times of 
	 * this RouteStreet.
	 * 
	 * @return <code>true</code> if time zone data was available. 
     * <code>false</code> otherwise.
	 */
	protected boolean isTimeZoneAvailable()
	{
		return m_timeZoneAvailable;
	}

	
	/**
	 * Method to set time zone availability for start and end times of this RouteStreet.<br>
	 * 
	 * @param   timeZoneAvailable <code>true</code> if time zone data was available. 
     * <code>false</code> otherwise.
	 */
	public void setTimeZoneAvailable(boolean timeZoneAvailable)
	{
		m_timeZoneAvailable = timeZoneAvailable;	
	}
	

	/**
	 * Method to set the start and end time. <br>
	 * If either time is <code>null</code>, both are cleared. Otherwise copies of both
	 * are stored in the time zones of the first and last segment; if either
	 * time zone is unknown, both are cleared and time zone data is marked unavailable.
	 * 
	 * @param startTime A <code>Calendar</code> object representing the start time.
	 * @param endTime A <code>Calendar</code> object representing the end time.
	 */
	public void setStartAndEndTime(Calendar startTime, Calendar endTime)
	{
			// A null in either argument clears both times, so one time is never stored without the
			// other. The time zone flag is left as it was.
			if((startTime == null) || (endTime == null))
			{
				m_startTime = null;
				m_endTime = null;
				return;
			}
			
			// Set the time zone data to what is available.
			TimeZone timeZoneAtStart = getFirstSegment().getTimeZone();
			TimeZone timeZoneAtEnd = getLastSegment().getTimeZone();
			
			if((timeZoneAtStart == null) || (timeZoneAtEnd == null))
			{
				m_startTime = null;
				m_endTime = null;
				
				// Set the flag indicating the time zone data is not available.
				m_timeZoneAvailable = false;
				return;
			}
			
			// The times are cloned before their time zones are changed, so the caller's Calendar
			// objects are left untouched.
			m_startTime = (Calendar)startTime.clone();
			m_endTime = (Calendar)endTime.clone();
			
			// Set the time zone data.
			m_startTime.setTimeZone(timeZoneAtStart);
			m_endTime.setTimeZone(timeZoneAtEnd);
	}
    
    /**
     * Returns the number of segments of this <code>RouteStreet</code>
     * that are both part of a roundabout and a roundabout exit.
     * 
     * @return the number of roundabout exit segments of
     * this <code>RouteStreet</code>.
     */
    public byte getRoundaboutExitCount()
    {
        // A byte counter wraps past 127, so a street with more than 127 such segments would report
        // a negative count.
        byte result = 0;
        
        for(RouteSegment segment : m_segments)
        {
            // Only segments marked as both a roundabout and a roundabout exit are counted.
            if((segment.getIsRoundabout() == true) 
                    && (segment.getIsRoundaboutExit() == true))
            {
                ++result;
            }
        }
        
        return result;
    }
}
