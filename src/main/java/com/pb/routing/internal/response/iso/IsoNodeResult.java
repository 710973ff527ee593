package com.pb.routing.internal.response.iso;

import com.mapinfo.midev.geometry.IMultiPoint;

/**
 * This class is a wrapper around the result for a Isochrone/Isodistance (iso)
 * request. It contains the points which consist of group entry and exit points.
 *
 */
public final class IsoNodeResult extends IsoResult {

    /** The iso points. */
    private IMultiPoint m_points;

    /**
     * Constructs an IsoNodeResult object.
     *
     * @param points a <code>IMultiPoint</code> object representing
     *        points retrieved by the request.
     * @param tag a <code>String</code> object representing the
     *        tag given to the result.
     */
    public IsoNodeResult(IMultiPoint points, String tag) {
        // The type is fixed to TYPE_NODE, so a caller that checks getType can cast to this class.
        // The points are stored as given, with no null check.
        super(tag, TYPE_NODE);
        m_points = points;
    }

    /**
     * Returns all the graph entry and exit points which are reachable by the
     * given within the cost and the type the user as specified.  For example,
     * if the user requests an isochrone:  40 minutes, the points geometry
     * returned is all of the entry and exist nodes in the graph which are
     * within (are reachable in under) 40 minutes.
     *
     * @return an IMultiPoint containing entry and exit points
     */
    public IMultiPoint getPoints() {
        return m_points;
    }

}
