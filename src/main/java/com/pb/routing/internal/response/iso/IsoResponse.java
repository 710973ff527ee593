package com.pb.routing.internal.response.iso;

import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.internal.preferences.IsoPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An iso response represents the result of an
 * {@link com.pb.routing.common.RoutingService#processIso(com.pb.routing.internal.request.iso.IsoRequest) iso request}.
 * It contains information such as the polygons representing isoline areas, iso
 * tags and isoline cost.
 *
 * <p><b><i>Example Iso Response</i></b>
 * <blockquote><pre>
 * // Do iso calculation
 * IsoResponse storedResponse =
 *    RoutingService.processIso( routingRequest );
 *
 * // Retrieve the isoperimeter polygon geometry from the iso
 * // response. It returns an IsoPolygonResult array, if an isochrone
 * // or an isodistance has been calculated. If nodes have been calculated, then the result is a
 * // IsoNodeResult array.
 *
 * IsoResult[] results = storedResponse.getIsoResults();
 *
 * for(int i = 0; i < results.length; i++ ) {
 *    IsoResult result = results[i];
 *
 *    switch(result.getType()) {
 *          case IsoResult.TYPE_POLYGON:
 *             IsoPolygonResult iso = (IsoPolygonResult) result;
 *             // Gets the computed isochrone or isodistance polygon geometry
 *             IMultiPolygon geom = iso.getMultiPolygon();
 *             break;
 *          case IsoResult.TYPE_NODE:
 *             IsoNodeResult nodes = (IsoNodeResult) result;
 *             // returns an IMultiPoint containing entry and exit graph points
 *             // which are within the user specified maximum leg weight cost of the
 *             // origin.
 *             IMultiPoint points =  nodes.getPoints();
 *             break;
 *       }
 * }
 * </pre></blockquote>
 *
 */
public class IsoResponse implements Serializable {
    /** The iso results. */
    private List<IsoResult> m_isoResults = new ArrayList<>();

    /**
     * Null until setPreferences is called. getPreferences throws instead of returning null.
     */
    private IsoPreferences m_preferences;
    private boolean m_prefsOverriden = false;
    private List<String> m_warnings = new ArrayList<>();

    public IsoResponse() {
    }

    /**
     * Creates a copy of an IsoResponse object.
     *
     * @param isoResponse The IsoResponse to copy.
     *
     */
    protected IsoResponse( IsoResponse isoResponse ) {
        //copy the isoResult references
        m_isoResults = new ArrayList<>( Arrays.asList( isoResponse.getIsoResults() ) );
        // Goes through getPreferences, so copying a response that has no preferences throws
        // DataNotAvailableException. Warnings are not copied, and the copy starts with an empty
        // list.
        m_preferences = isoResponse.getPreferences();
        m_prefsOverriden = isoResponse.getUserPrefsOverridden();
    }

    /**
     * Adds an isoResult to the IsoResult objects in the isoResponse objects.
     *
     * @param isoResult the iso result to be added.
     */
    public void addIsoResult( IsoResult isoResult ) {
        m_isoResults.add( isoResult );
    }

    /**
     * Clears all the isoResults in the object.
     */
    protected void clearIsoResults() {
        m_isoResults.clear();
    }

    /**
     * Gets the isoResult of the current response.
     *
     * @return the IsoResult array stored in this object
     */
    public IsoResult[] getIsoResults() {

        // The array is sized to the list, so toArray fills it in place. Each call returns a new
        // array, and an empty response gives one of length zero.
        IsoResult[] result = new IsoResult[m_isoResults.size()];

        result = m_isoResults.toArray( result );

        return result;
    }

    /**
     * Returns the first result whose tag equals the argument, or null if none does. Several
     * results can share a tag (the same cost over and underground), but only the first is
     * returned. A null argument matches nothing, because stored tags are never null.
     */
    public IsoResult getIsoResult( String tag ) {

        IsoResult result = null;

        //iterate through the results and find the ones with the tag
        for(int i = 0; i < m_isoResults.size(); i++ ) {
            IsoResult tmpResult = m_isoResults.get( i );

            if ( tmpResult.getTag().equals( tag ) ) {
                result = tmpResult;
                break;
            }
        }

        return result;
    }

    /**
     * Gets the route Preferences used during the calculation of this iso.
     *
     * @return An IsoPreferences object
     */
    public IsoPreferences getPreferences() throws DataNotAvailableException {
        if ( m_preferences == null ) {
            throw new DataNotAvailableException( RoutingMessageCodes.DATA_ERROR_NO_PREFERENCES );
        }

        return m_preferences;
    }

    /**
     * Sets the route Preferences used during the calculation of this route.
     * @param preferences An IsoPreferences object
     */
    public void setPreferences( IsoPreferences preferences ) {
        m_preferences = preferences;
    }

    /**
     * Determines whether the user used the default preferences or overrode
     * some preferences with their own specified preferences.
     * @return True if the user specified some user preferences
     */
    public boolean getUserPrefsOverridden() {
        return m_prefsOverriden;
    }

    /**
     * Sets whether the user specified preferences or not.
     * @param prefsOverriden True if the user specified preferences
     */
    public void setUserPrefsOverridden( boolean prefsOverriden ) {
        m_prefsOverriden = prefsOverriden;
    }

    /**
     * This returns the live list, so changes made by the caller show up here. setWarnings replaces
     * the reference without copying.
     */
    public List<String> getWarnings() {
        return m_warnings;
    }

    public void setWarnings( List<String> warnings ) {
        m_warnings = warnings;
    }
}
