package com.pb.routing.internal.request;

import com.mapinfo.midev.coordsys.CoordSys;
import com.pb.routing.common.util.SpatialUtils;
import com.pb.routing.internal.preferences.IsoPreferences;
import com.pb.routing.internal.response.iso.IsoDefinition;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Request object for calculating isos
 */
public final class IsoRequest implements Serializable
{

    /** the defintions of the requested iso's */
    private ArrayList<IsoDefinition> m_isoDefinitions;
    
    /** the iso preferences for this iso requests */
    private IsoPreferences m_preferences;
    
    /** the coord sys to transform the response to */
    private CoordSys m_destinationCoordSys;
    
    /**
     * Constructs an IsoRequest with default IsoPreferences and an empty set of
     * IsoDefintions. IsoDefintions in the IsoRequest should be modified through the 
     * addIsoDefinition(IsoDefinition) method. 
     * 
     * @link IsoRequest#addIsoDefinition(IsoDefinition)
     */
    public IsoRequest()
    {
        // Chains with null definitions and null preferences, giving an empty definition list,
        // fresh IsoPreferences and no destination coord sys.
        this( null, null );
    }

    /**
     * Constructs an IsoRequest with default IsoPreferences and a single IsoDefition. 
     * Additional iso definitions can be added to the request by making calls
     * to the addIsoDefinition(IsoDefinition) method 
     * 
     * @param isoDefinition the iso definition to set the request up with
     * @link IsoRequest#addIsoDefinition(IsoDefinition) IsoDefinition
     */
    public IsoRequest( IsoDefinition isoDefinition )
    {
        // A null argument is wrapped too, then dropped by addIsoDefinition, leaving an empty list.
        this( new IsoDefinition[] { isoDefinition }, null );
    }
    
    /**
     *  Constructs an IsoRequest with default IsoPreferences and the given IsoDefinitions. 
     * 
     * @param isoDefinitions the iso definitions to set the request up with
     */
    public IsoRequest( IsoDefinition[] isoDefinitions )
    {
        this( isoDefinitions, null );
    }

    
    /**
     * Constructs an IsoRequest with user specified IsoDefintions
     * and user defined IsoPreferences. If the preferences are null, the default
     * iso preferences will be used. If the IsoDefintions are null, an empty set will be
     * used. IsoDefintions in the IsoRequest should be modified through the 
     * addIsoDefinition(IsoDefinition) method. 
     * 
     * @param isoDefinitions the iso definition(s) to set the request up with
     * @param preferences an optional set of preferences. Default preferences
     * will be used if this parameter is null.
     * @link IsoDefinition
     *             
     */
    public IsoRequest( IsoDefinition[] isoDefinitions, IsoPreferences preferences )
    {
        // The cast picks the CoordSys overload; a bare null would be ambiguous between the String
        // and CoordSys constructors and would not compile.
        this(isoDefinitions, preferences, (CoordSys)null);
    }
    
    /**
     * Constructs an IsoRequest with user specified IsoDefintions
     * and user defined IsoPreferences. If the preferences are null, the default
     * iso preferences will be used. If the IsoDefintions are null, an empty set will be
     * used. IsoDefintions in the IsoRequest should be modified through the 
     * addIsoDefinition(IsoDefinition) method. 
     * 
     * @param isoDefinitions the iso definition(s) to set the request up with
     * @param preferences an optional set of preferences. Default preferences
     * will be used if this parameter is null.
     * @param destinationCoordSys the name of the coord sys to transform the 
     * response to (results).
     * @link IsoDefinition
     *             
     */
    public IsoRequest( IsoDefinition[] isoDefinitions, IsoPreferences preferences,
            String destinationCoordSys )
    {
        // The name is resolved through the default factory once, here; only the resulting CoordSys
        // is stored, not the name.
        this(isoDefinitions, preferences, SpatialUtils.DEFAULT_COORD_SYS_FACTORY.getCoordSys( destinationCoordSys ));
        
    }
    
    /**
     * Constructs an IsoRequest with user specified IsoDefintions
     * and user defined IsoPreferences. If the preferences are null, the default
     * iso preferences will be used. If the IsoDefintions are null, an empty set will be
     * used. IsoDefintions in the IsoRequest should be modified through the 
     * addIsoDefinition(IsoDefinition) method. 
     * 
     * @param isoDefinitions the iso definition(s) to set the request up with
     * @param preferences an optional set of preferences. Default preferences
     * will be used if this parameter is null.
     * @param destinationCoordSys the coord sys to transform the 
     * response to (results); may be null.
     * @link IsoDefinition
     *             
     */
    public IsoRequest( IsoDefinition[] isoDefinitions, IsoPreferences preferences,
                       CoordSys destinationCoordSys )
    {
        // Null preferences are replaced with defaults, so getPreferences is non-null right after
        // construction. setPreferences can still store null later.
        if( preferences == null )
        {
            m_preferences = new IsoPreferences();
        }
        else
        {
            m_preferences = preferences;
        }

        // create a new ArrayList for storing the Iso definitions
        m_isoDefinitions = new ArrayList<IsoDefinition>();
        
        // A null array leaves the list empty. Each element goes through addIsoDefinition, so null
        // entries are dropped: {a, null, b} yields two definitions.
        if( isoDefinitions != null )
        {
            for( IsoDefinition isoDefinition : isoDefinitions )
            {
                addIsoDefinition(isoDefinition);
            }
        }
        
        // now set the destination projection if any
        m_destinationCoordSys = destinationCoordSys;
    }
    
    /**
     * Adds the passed in iso definition to the list of iso definitions managed
     * by the iso request. Null definitions are ignored.
     * @param isoDefinition the iso definition to be added to the set managed by 
     * the request 
     */
    public void addIsoDefinition(IsoDefinition isoDefinition)
    {
        if( isoDefinition != null )
        {
            this.m_isoDefinitions.add( isoDefinition );
        }
    }
    
    /**
     * Clears out the iso definitions managed by this requests object
     */
    public void clearIsoDefinitions()
    {
        this.m_isoDefinitions.clear();
    }

    /**
     * Returns a copy of the iso definitions managed by this request. 
     * if not specified at construction time, the returned array of iso definitions
     * will be empty, but never null.
     * 
     * @return the iso definitions being managed by this request
     */
    public IsoDefinition[] getIsoDefinitions()
    {
        // Each call builds a new array sized to the list, so changing the returned array never
        // alters the request's list. The definitions inside are the same objects the request
        // holds.
        IsoDefinition[] result = new IsoDefinition[m_isoDefinitions.size()];
        
        result = m_isoDefinitions.toArray( result );
        
        return result;
    }

    /**
     * 
     * @return IsoPreferences
     */
    public IsoPreferences getPreferences()
    {
        return m_preferences;
    }

    /**
     * Sets preferences
     * @param preferences the preferences to set
     */
    public void setPreferences( IsoPreferences preferences )
    {
        // Unlike the constructor, this stores null as given, after which getPreferences returns
        // null.
        m_preferences = preferences;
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
     * Sets the destination coord sys
     * @param destinationCoordSys
     */
    public void setDestinationCoordSys( CoordSys destinationCoordSys )
    {
        this.m_destinationCoordSys = destinationCoordSys;
    }

}
