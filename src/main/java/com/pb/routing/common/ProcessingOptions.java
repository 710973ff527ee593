package com.pb.routing.common;

import java.io.Serializable;

/**
 * Contains processing options on how the route should be calculated
 */
public class ProcessingOptions implements Serializable {
    /**
     * Whether a terminus may move to an alternate point on a network segment when picking it
     * fails.
     */
    private boolean m_allowFallback;
    /**
     * Whether more complex path calculation methods are used.
     */
    private boolean m_useExtendedCalculation;

    /**
     * The ProcessingOptions object contains attributes that 
     * modify how the termini should be picked before the path calculations take 
     * place.
     *  
     * @param allowFallback allow termini to fall back to an alternate point
     * on a network segment
     * @param useExtendedCalculation employ more complex path calculation methods
     */
    public ProcessingOptions(boolean allowFallback, boolean useExtendedCalculation) {
        m_allowFallback = allowFallback;
        m_useExtendedCalculation = useExtendedCalculation;
    }

    /** 
     * @return whether or not if picking a terminus point fails,
     * the system can choose an alternate point on a network segment so
     * that a route can still be calculated.
     */
    public boolean allowFallback() {
        return m_allowFallback;
    }

    public boolean useExtendedCalculation() {
        return m_useExtendedCalculation;
    }
	
}
