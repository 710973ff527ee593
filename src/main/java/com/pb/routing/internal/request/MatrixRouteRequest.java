package com.pb.routing.internal.request;

import com.mapinfo.midev.coordsys.CoordSys;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.pb.routing.common.VehicleAttributes;
import com.pb.routing.internal.preferences.MatrixRoutePreferences;

import java.io.Serializable;

/**
 * Request object for the matrix routing
 * 
 * @see {@link MatrixRoutePreferences}
 */
public final class MatrixRouteRequest implements Serializable
{

    /** start points for routes to be computed */
    private DirectPositionArray m_startPoints;
    
    /** end points for routes to be computed */
    private DirectPositionArray m_endPoints;
    
    /** preferences for this request */
    private MatrixRoutePreferences m_preferences;
    
    /**
     * Has no initializer, so it stays null until setVehicleAttributes is called; the destination
     * coord sys below behaves the same.
     */
    private VehicleAttributes m_vehicleAttributes;
    
    /** destination coord sys to transform results to */
    private CoordSys m_destinationCoordSys;

    /**
     * default constructor for the Matrix Request
     */
    public MatrixRouteRequest()
    {
        // Both point sets become new empty arrays rather than null, and default preferences are
        // created.
        this( null, null );
    }

    
    /**
     * main constructor
     * @param startPoints
     * @param endPoints
     */
    public MatrixRouteRequest( DirectPositionArray startPoints, DirectPositionArray endPoints )
    {
        // A non-null array is stored by reference, not copied, so later changes the caller makes
        // to it show up in this request.
        if( startPoints != null )
        {   
            setStartPoints( startPoints );
        }
        else
        {
            // start with an empty array
            m_startPoints = new DirectPositionArray(500);
        }

        if( endPoints != null )
        {
            setEndPoints( endPoints );
        }
        else
        {
            // start with an empty array
            m_endPoints = new DirectPositionArray(500);
        }
        
        // set the default preferences
        this.m_preferences = new MatrixRoutePreferences();
    }

    /**
     * 
     * @param prefs
     */    
    public void setPreferences( MatrixRoutePreferences prefs )
    {
        // Setters accept null; only the constructor guarantees non-null preferences and point
        // arrays.
        this.m_preferences = prefs;
    }
   
    /**
     * 
     * @return MatrixRoutePreferences
     */
    public MatrixRoutePreferences getPreferences()
    {
        return m_preferences;
    }

    /**
     * Sets the start points of the matrix request.
     * @param startPoints the direct positions to route from
     */
    public void setStartPoints( DirectPositionArray startPoints )
    {
        m_startPoints = startPoints;
    }

    /**
     * 
     * @return DirectPositionArray
     */
    public DirectPositionArray getStartPoints()
    {
        return m_startPoints;
    }


    /**
     * sets the end points of the matrix request.
     * @param endPoints the direct positions to route to.
     */
    public void setEndPoints( DirectPositionArray endPoints )
    {
        m_endPoints = endPoints;
    }


    /**
     * 
     * @return DirectPositionArray
     */
    public DirectPositionArray getEndPoints()
    {
        return m_endPoints;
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
     * @return VehicleAttributes
     */
    public VehicleAttributes getVehicleAttributes()
    {
        return m_vehicleAttributes;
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
        this.m_destinationCoordSys = destinationCoordSys;
    }

}
