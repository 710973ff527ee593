package com.pb.routing.internal.request;

import com.mapinfo.midev.geometry.DirectPosition;
import com.pb.routing.internal.preferences.RoutingDataPreferences;

import java.io.Serializable;

/**
 * Request object for requesting routing data for a point or a routing segment
 */
public final class RoutingDataRequest implements Serializable
{

    /** state value when no object has been requested yet */
    public static final int NONE = 0xFFFFFFFF;

    /** state value for a point object */
    public static final int POINT = 0;

    /** state value for routing segment id object */
    public static final int ROUTING_SEGMENT_ID = 1;

    /** the routing data preferences for this routing data request */
    private RoutingDataPreferences m_preferences;

    /** the object for which data was last requested */
    private Object m_object;

    /** type of the most recent object for which information was requested */
    private int m_type;


    /**
     * Construct a RoutingDataRequest with no requested object and
     * default preferences
     */
    public RoutingDataRequest()
    {
        this.m_object = null;
        // NONE is 0xFFFFFFFF, which is -1 as an int, so it cannot collide with POINT (0) or
        // ROUTING_SEGMENT_ID (1). The requested object stays null in this state.
        this.m_type = RoutingDataRequest.NONE;
        this.m_preferences = new RoutingDataPreferences();
    }


    /**
     * Construct a RoutingDataRequest whose preferences start with 
     * system defaults
     * @param point the point for which routing data is requested
     */
    public RoutingDataRequest( DirectPosition point )
    {
        // A null point throws NullPointerException rather than falling back to the NONE state of
        // the no-argument constructor.
        if( point != null )
        {
            setRequestedObject( point );
            this.m_preferences = new RoutingDataPreferences();
            return;
        }
        throw new NullPointerException();
    }


    /**
     * Construct a RoutingDataRequest whose preferences start with 
     * system defaults
     *  @param segmentId the routing id of the segment to use the basis 
     * for the routing data request. 
     */
    public RoutingDataRequest( String segmentId ) throws IllegalArgumentException
    {
        // A null id throws NullPointerException here. An empty id passes this check and is
        // rejected by setRequestedObject with IllegalArgumentException.
        if( segmentId != null )
        {
            setRequestedObject( segmentId );
            this.m_preferences = new RoutingDataPreferences();
            return;
        }
        throw new NullPointerException();

    }


    /**
     * Construct a new RoutingDataRequest with the specified user preferences 
     * @param point the point for which routing data is requested
     * @param prefs the preferences the routing data engine will use in calculating
     * routing data for this request
     */
    public RoutingDataRequest( DirectPosition point, RoutingDataPreferences prefs )
    {
        // Both arguments must be non-null. Unlike IsoRequest, null preferences are not replaced
        // with defaults; either null throws NullPointerException.
        if( point != null && prefs != null )
        {
            setRequestedObject( point );
            this.m_preferences = prefs;
            return;
        }
        throw new NullPointerException();

    }


    /**
     * Construct a new RoutingDataRequest with the specified user preferences 
     * @param segmentId  the routing id of the segment to use the basis 
     * for the routing data request. 
     * @param prefs the preferences the routing data engine will use in calculating
     * routing data for this request
     */
    public RoutingDataRequest( String segmentId, RoutingDataPreferences prefs )
            throws IllegalArgumentException
    {
        if( segmentId != null && prefs != null )
        {
            setRequestedObject( segmentId );
            this.m_preferences = prefs;
            return;
        }
        throw new NullPointerException();

    }
    
    /**
     * sets the requested object for which data has been requested
     * @param point the point to be set as the object for which the
     * request is made
     */
    public void setRequestedObject(DirectPosition point)
    {
        // Object and type are always set together, so getType matches what getRequestedObject
        // returns. A null point is not checked and is still recorded as POINT.
        this.m_object = point;
        this.m_type = RoutingDataRequest.POINT;
    }
    
    /**
     * sets the requested object for which data has been requested
     * @param segmentId the routing id of the segment for which the request 
     * is made
     * @throws IllegalArgumentException if the arg is null or empty
     */
    public void setRequestedObject(String segmentId) throws IllegalArgumentException
    {
        // Only null and the exact empty string are rejected; an id of spaces is accepted as is.
        if( segmentId == null)
        {
            throw new IllegalArgumentException();
        }
        if( segmentId.equals( "" ) ){
            throw new IllegalArgumentException();
        }
        // Object and type are assigned only after both checks pass, so a rejected id leaves the
        // previous object and type unchanged.
        this.m_object = segmentId;
        this.m_type = RoutingDataRequest.ROUTING_SEGMENT_ID;        
    }
    
    /**
     * 
     * @return Object the object for which data has been 
     * requested, either a DirectPosition or String
     */
    public Object getRequestedObject()
    {
        return m_object;
    }
    
    /**
     * Returns the type of the request. This is a constant of value 
     * RoutingDataRequest.NONE, RoutingDataRequest.POINT or
     * RoutingDataRequest.ROUTING_SEGMENT_ID.
     * @return the type of the request.
     */
    public int getType()
    {
        return this.m_type;
    }

    /**
     * Sets preferences
     * @param preferences the preferences to set
     */
    public void setPreferences( RoutingDataPreferences preferences )
    {
        // No null check, so null replaces any preferences set by the constructors.
        this.m_preferences = preferences;
    }
    
    /**
     * 
     * @return RoutingDataPreferences
     */
    public RoutingDataPreferences getPreferences()
    {
        return m_preferences;
    }
    
}
