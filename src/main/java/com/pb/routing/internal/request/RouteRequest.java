package com.pb.routing.internal.request;

import com.mapinfo.midev.coordsys.CoordSys;
import com.mapinfo.midev.geometry.DirectPosition;
import com.pb.routing.common.VehicleAttributes;
import com.pb.routing.internal.preferences.RoutingPreferences;

import java.io.Serializable;

/**
 * This class bundles together various bits of information that can be set by the user
 * in order to define a routing request.
 */

public class RouteRequest implements Serializable
{

    /** start point for a route, comes from direct position */
    private DirectPosition m_startPoint;

    /** end point for a route, comes from direct position */
    private DirectPosition m_endPoint;

    /** preferences for an arbitrary route request */
    private RoutingPreferences m_routingPrefs;

    /** vehicle attributes for a given route request */
    private VehicleAttributes m_vehicleAttributes;

    /** optional destination coord sys to transform the result to */
    private CoordSys m_destinationCoordSys;

    /**
     * 
     * @return DirectPosition
     */
    public DirectPosition getStartPoint()
    {
        // There is no constructor, so this and every other field stay null until their setters
        // run; nothing here enforces required values.
        return m_startPoint;
    }


    /**
     * 
     * @param startPoint
     */
    public void setStartPoint( DirectPosition startPoint )
    {
        // Stored by reference without validation, so null is accepted and start may equal end.
        this.m_startPoint = startPoint;
    }


    /**
     * 
     * @return DirectPosition
     */
    public DirectPosition getEndPoint()
    {
        return m_endPoint;
    }

    
    /**
     * 
     * @param endPoint
     */
    public void setEndPoint( DirectPosition endPoint )
    {
        this.m_endPoint = endPoint;
    }


    /**
     * 
     * @return RoutingPreferences
     */
    public RoutingPreferences getRoutingPrefs()
    {
        return m_routingPrefs;
    }


    /**
     * 
     * @param prefs
     */
    public void setRoutingPrefs( RoutingPreferences prefs )
    {
        // MultiPointRequest keeps its own preferences alongside these; setting one does not affect
        // the other.
        this.m_routingPrefs = prefs;
    }


    /**
     * 
     * @return VehicleAttributes
     */
    public VehicleAttributes getVehicleAttributes()
    {
        return m_vehicleAttributes;
    }


    /**
     * 
     * @param vehicleAttributes
     */
    public void setVehicleAttributes( VehicleAttributes vehicleAttributes )
    {
        m_vehicleAttributes = vehicleAttributes;
    }

    /**
     * 
     * @return CoordSys
     */
    public CoordSys getDestinationCoordSys()
    {
        return m_destinationCoordSys;
    }

    /**
     * 
     * @param destinationCoordSys
     */
    public void setDestinationCoordSys( CoordSys destinationCoordSys )
    {
        // The field is optional; passing null clears a previously set coord sys.
        this.m_destinationCoordSys = destinationCoordSys;
    }
}
