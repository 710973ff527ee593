/*
 * Groups four immutable HistoricSpeedBounds, one each for the AM peak, PM peak, off-peak and
 * night-time periods. The fields are final and there are no setters, so changing any bucket needs
 * a new instance.
 */
package com.pb.routing.internal.common.dbsource;

import java.io.Serializable;

@SuppressWarnings("PMD")
public final class HistoricTrafficTimeBuckets implements Serializable {
    private final HistoricSpeedBounds m_amPeak;
    private final HistoricSpeedBounds m_pmPeak;
    private final HistoricSpeedBounds m_offPeak;
    private final HistoricSpeedBounds m_nightTime;

    /**
     * Used when no traffic data is supplied: every bucket gets bounds of 0 to 0 rather than null.
     * Callers can then call getAmPeak().getLowerBound() without a null check.
     */
    public HistoricTrafficTimeBuckets() {
        m_amPeak = new HistoricSpeedBounds(0, 0);
        m_pmPeak = new HistoricSpeedBounds(0, 0);
        m_offPeak = new HistoricSpeedBounds(0, 0);
        m_nightTime = new HistoricSpeedBounds(0, 0);
    }

    /**
     * The four bounds are stored as given, and a null argument stays null.
     */
    public HistoricTrafficTimeBuckets(final HistoricSpeedBounds amPeakSpeeds, final HistoricSpeedBounds pmPeakSpeeds,
            final HistoricSpeedBounds offPeakSpeeds, final HistoricSpeedBounds nightTimeSpeeds) {
        m_amPeak = amPeakSpeeds;
        m_pmPeak = pmPeakSpeeds;
        m_offPeak = offPeakSpeeds;
        m_nightTime = nightTimeSpeeds;
    }

    public HistoricSpeedBounds getAmPeak() {
        return m_amPeak;
    }

    public HistoricSpeedBounds getPmPeak() {
        return m_pmPeak;
    }

    public HistoricSpeedBounds getOffPeak() {
        return m_offPeak;
    }

    public HistoricSpeedBounds getNightTime() {
        return m_nightTime;
    }
}
