package com.pb.routing.internal.response.matrix;

import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.ErrorInfo;
import com.pb.routing.internal.preferences.MatrixRoutePreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A matrix route response represents the result of a
 * {@link com.pb.routing.common.RoutingService#processMatrixRoute(com.pb.routing.internal.request.matrix.MatrixRouteRequest) matrix route request}.
 * It contains the time and distance cost information between the origins and
 * destinations passed in.
 *
 */
public final class MatrixRouteResponse implements Serializable {
    private MatrixRoutePreferences m_preferences;
    private boolean m_prefsOverriden = false;

    /**
     * Null until setRouteCosts is called. The array is stored and returned without copying, so the
     * caller and this response share it. Rows are origins and columns are destinations.
     */
    private RouteCost[][] m_routeCosts;

    private List<ErrorInfo> m_warnings = new ArrayList<>();

    /**
     * Gets the route preferences used during the calculation of this route.
     * @return A MatrixRoutePreferences object
     */
    public MatrixRoutePreferences getPreferences() throws DataNotAvailableException {
        // Throws instead of returning null when no preferences were set.
        if ( m_preferences == null ) {
            throw new DataNotAvailableException( RoutingMessageCodes.DATA_ERROR_NO_PREFERENCES );
        }

        return m_preferences;
    }

    /**
     * Sets the route preferences used during the calculation of this route.
     *
     * @param preferences A MatrixRoutePreferences object
     */
    public void setPreferences( MatrixRoutePreferences preferences ) {
        m_preferences = preferences;
    }

    /**
     * Determines whether the user used the default preferences or overrode some
     * preferences with their own specified preferences.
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

    public void setRouteCosts( RouteCost[][] result ) {
        m_routeCosts = result;
    }

    public RouteCost[][] getRouteCosts() {
    	return m_routeCosts;
    }
    
    /**
     * This returns the live list. setWarnings replaces the reference without copying.
     */
    public List<ErrorInfo> getWarnings() {
        return m_warnings;
    }

    public void setWarnings( List<ErrorInfo> warnings ) {
        m_warnings = warnings;
    }
}
