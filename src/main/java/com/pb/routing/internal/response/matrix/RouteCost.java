package com.pb.routing.internal.response.matrix;

import com.mapinfo.midev.unit.Length;
import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.Time;
import com.pb.routing.exceptions.RouteCalculationException;

import java.io.Serializable;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is used to encapsulate time and distance information for an
 * individual cell in a CostMatrix.
 * 
 * <p><b><i>Example</i></b>
 * <blockquote><pre>
 * RouteCost[][] routeCosts = response.getRouteCosts();
 * for (int i=0; i<routeCosts.length; i++) {
 *    for (int j=0; j<routeCosts[i].length; j++) {
 *       if (routeCosts[i][j].isValid()) {
 *          Length dist = routeCosts[i][j].getDistance();
 *          Time time = routeCosts[i][j].getTime();
 *          System.out.println("Distance from origin " + i + " to destination " + j + " is: " + dist);
 *          System.out.println("Time from origin " + i + " to destination " + j + " is: " + time);
 *       } else {
 *          System.out.println("Failed due to: " + routeCosts[i][j].getCode());
 *       }
 *    }
 * }
 * </pre></blockquote>
 *
 */
public final class RouteCost implements Serializable {
    // time measurement for a result from CostMatrixRoute
    private Time m_time;

    // length measurement for route distance calculated
    private Length m_distance;
    
    private boolean m_fellBackToMajorRoads;

    // indicate whether no matrix result was retrieved
    private boolean m_valid;

    // The code for the fault
	private int m_faultCode;

	// More descriptive error message
    private String m_faultMsg = null;
    
    // Use the default locale if a fault message was not provided
	private static final String MESSAGES_BUNDLE_BASE = "com.pb.routing.RoutingMessages";
	/**
	 * The bundle is loaded once, at class initialisation, in the default locale. If it is missing,
	 * loading this class fails.
	 */
	private static final ResourceBundle DEFAULT_BUNDLE = ResourceBundle.getBundle(MESSAGES_BUNDLE_BASE);

    /**
     * Create a valid <code>RouteCost</code> object with a length and time
     * measurement result from CostMatrixRoute.
     *
     * @param time the time measurement to be used
     *
     * @param distance the length measurement to be used
     *
     * @see Time
     * @see Length
     */
    public RouteCost(Time time, Length distance, boolean fellBackToMajorRoads) {

    	// A valid cost needs both measurements, because getTime and getDistance return them
    	// without checking for null.
    	if ((time == null) || (distance == null)) {
    		throw new NullPointerException();
    	}
        m_time = time;
        m_distance = distance;
        m_fellBackToMajorRoads = fellBackToMajorRoads;
        m_valid = true;
    }

    /**
     * Create an invalid <code>RouteCost</code> object with a fault code, a
     * fault message taken from a resource bundle, and whether the route fell
     * back to major roads or not.
     * @param faultCode The code for the fault
     * @param fellBackToMajorRoads Whether the route fell back to major roads or not
     */
    public RouteCost(int faultCode, boolean fellBackToMajorRoads) {
    	m_valid = false;
 
    	// The bundle key is the decimal text of the code, e.g. 6002 becomes the key "6002". If the
    	// key is missing, getString throws MissingResourceException and the object is not built.
    	m_faultCode = faultCode;
    	// Use the default locale
		m_faultMsg = DEFAULT_BUNDLE.getString(String.valueOf(faultCode));
	
        m_fellBackToMajorRoads = fellBackToMajorRoads;
    }

    /**
     * Create an invalid <code>RouteCost</code> object with a fault code, a
     * fault message taken from a resource bundle, and whether the route fell
     * back to major roads or not.
     * @param args The arguments for the message
     * @param faultCode The code for the fault
     * @param fellBackToMajorRoads Whether the route fell back to major roads or not
     */
    public RouteCost(Object[] args, int faultCode, boolean fellBackToMajorRoads) {
        m_valid = false;

        // The args fill the {0}, {1}... placeholders of the bundle message, in order.
        m_faultCode = faultCode;
        // Use the default locale
        m_faultMsg = MessageFormat.format(DEFAULT_BUNDLE.getString(String.valueOf(faultCode)), args);
	
        m_fellBackToMajorRoads = fellBackToMajorRoads;
    }

    /**
     * Create an invalid <code>RouteCost</code> object with a fault code, a
     * fault message taken from a resource bundle, and whether the route fell
     * back to major roads or not.
     * @param faultCode The code for the fault
     * @param routeRequestLocale The locale the fault message should be in
     * @param fellBackToMajorRoads Whether the route fell back to major roads or not
     */
	RouteCost(int faultCode, Locale routeRequestLocale, boolean fellBackToMajorRoads) {
		m_valid = false;

		m_faultCode = faultCode;
		// The normal ResourceBundle fallback applies: if no bundle exists for the request locale,
		// a more general one is used.
		ResourceBundle bundle = ResourceBundle.getBundle(
			MESSAGES_BUNDLE_BASE, routeRequestLocale);
		m_faultMsg = bundle.getString(String.valueOf(faultCode));

		m_fellBackToMajorRoads = fellBackToMajorRoads;
	}

	/**
	 * Create an invalid <code>RouteCost</code> object with a fault message.
	 * The fault code will be set to a default value.
	 * @param faultMsg The message describing the fault
	 * @param fellBackToMajorRoads Whether the route fell back to major roads or not
	 */
	RouteCost( String faultMsg, boolean fellBackToMajorRoads ) {
		m_valid = false;

		// Only a message is known here, so the code falls back to ERROR_NO_PATH_RETURNED.
		m_faultMsg = faultMsg;
		// Default code
		m_faultCode = RoutingMessageCodes.ERROR_NO_PATH_RETURNED;

		m_fellBackToMajorRoads = fellBackToMajorRoads;
	}

	/**
	 * Create an invalid <code>RouteCost</code> object with a fault message
	 * and fault code.
	 * @param faultMsg The message describing the fault
	 * @param faultCode The code for the fault
	 * @param fellBackToMajorRoads Whether the route fell back to major roads or not
	 */
	RouteCost(String faultMsg, int faultCode, boolean fellBackToMajorRoads ) {
		m_valid = false;

		m_faultMsg = faultMsg;
		m_faultCode = faultCode;

		m_fellBackToMajorRoads = fellBackToMajorRoads;
	}

	public String getMessage() {
		return m_faultMsg;
	}

	/**
	 * Get the code for this fault.
	 * @return the fault code
	 */
	public int getCode() {
		return m_faultCode;
	}

    /**
     * Get the time measurement of the results from the CostMatrixRoute that
     * generated this matrix.
     *
     * @return the time measurement between the two points
     *
     * @throws RouteCalculationException when path info unavailable
     *
     * @see Time
     */
    public Time getTime() throws RouteCalculationException {
        // An invalid cost throws with its stored message and code instead of returning null.
        if (!m_valid) {
			throw new RouteCalculationException(m_faultMsg, m_faultCode);
		}
        return m_time;
    }

    /**
     * Get the distance measurement results from the CostMatrixRoute that
     * generated this matrix.
     *
     * @return a <code>Length</code> object containing the distance between the
     * two points
     *
     * @throws RouteCalculationException when path info is unavailable.
     *
     * @see Length
     */
    public Length getDistance() throws RouteCalculationException {
        if (!m_valid) {
			throw new RouteCalculationException(m_faultMsg, m_faultCode);
		}
        return m_distance;
    }

	/**
	 * Returns whether this <code>RouteCost</code> fell back to major
	 * roads or not.
	 * @return <code>true</code> if the route fell back to major roads,
	 * <code>false</code> if not.
	 */
	public boolean getFellBackToMajorRoads() {
		return m_fellBackToMajorRoads;
	}
	
    /**
     * Determine whether an error occurred during the calculation of the
     * route making up the cell.
     *
     * @return whether this <code>RouteCost</code> is considered valid
     * meaning that the route was actually calculated.
     */
    public boolean isValid() {
        return m_valid;
    }

    /**
     * Returns an informational String containing the time and   
     * distance results in a human readable string, with numbers
     * formatted in English.
     * @return a human readable string containing results of a route
     */
	public String toString() {
		StringBuffer buf = new StringBuffer(100);

		if ( isValid() ) {
			// The English locale gives the same separators on every host. With exactly one
			// decimal, 12.345 prints as "12.3" and 5 as "5.0".
			NumberFormat numberFormat = NumberFormat.getInstance( Locale.ENGLISH );
			numberFormat.setMinimumFractionDigits( 1 );
			numberFormat.setMaximumFractionDigits( 1 );
			// isValid was checked just above, so neither getter can throw here.
			try {
				Time time = getTime();
				Length distance = getDistance();
				buf.append( "Time = " );
				buf.append( numberFormat.format( time.getValue() ) );
				buf.append( " " );
				buf.append( time.getUnit().toString() );
				buf.append( ", distance = " );
				buf.append( numberFormat.format( distance.getValue() ) );
				buf.append( " " );
				buf.append( distance.getUnit().toString() );
			} catch ( RouteCalculationException e ) {
				// ignored, checked already
			}
		} else {
			buf.append( "No path information was returned from the engine" );
		}
		// Appended for valid and invalid costs alike.
		if ( getFellBackToMajorRoads() ) {
			buf.append( " (fell back to major roads)." );
		} 

		return buf.toString();
	}
}
