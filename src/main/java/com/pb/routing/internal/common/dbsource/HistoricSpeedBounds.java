/*
 * An immutable pair of integer lower and upper speed bounds, used for each traffic time bucket.
 * Both values are stored exactly as passed in.
 */
package com.pb.routing.internal.common.dbsource;

import java.io.Serializable;

@SuppressWarnings("PMD")
public final class HistoricSpeedBounds implements Serializable {
    private final int m_lowerBound;
    private final int m_upperBound;

    public HistoricSpeedBounds(final int lowerBound, final int upperBound) {
        m_lowerBound = lowerBound;
        m_upperBound = upperBound;
    }

    public int getLowerBound() {
        return m_lowerBound;
    }

    public int getUpperBound() {
        return m_upperBound;
    }
}
