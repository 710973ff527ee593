package com.pb.routing.internal.request;

import com.pb.routing.internal.preferences.MultiPointPreferences;
import com.pb.routing.internal.route.IntermediatePoint;

/**
 * Request object for the multi point routing service
 * 
 * @see RouteRequest
 * @see MultiPointPreferences
 */
public final class MultiPointRequest extends RouteRequest
{

    /** preferences specific to multipoint requests */
    private MultiPointPreferences multiPointPrefs;

    /** intermediate points for a multipoint request */
    private IntermediatePoint[] intermediatePoints;

    /**
     * 
     * @return IntermediatePoint[]
     */
    public IntermediatePoint[] getIntermediatePoints()
    {
        // Returns the stored array itself, null until set; changing its elements changes this
        // request.
        return intermediatePoints;
    }

    /**
     * sets the intermediate points for a multi point request
     * @param intermediatePoints
     */
    public void setIntermediatePoints( IntermediatePoint[] intermediatePoints )
    {
        this.intermediatePoints = intermediatePoints;
    }

    /**
     * 
     * @return MultiPointPreferences
     */
    public MultiPointPreferences getMultiPointPrefs()
    {
        // Null until set. These are kept apart from the inherited routing preferences; setting one
        // leaves the other untouched.
        return multiPointPrefs;
    }

    /**
     * Sets the multipoint prefs
     * @param prefs
     */
    public void setMultiPointPrefs( MultiPointPreferences prefs )
    {
        this.multiPointPrefs = prefs;
    }

}
