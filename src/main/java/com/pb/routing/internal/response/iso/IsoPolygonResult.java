package com.pb.routing.internal.response.iso;

import com.mapinfo.midev.geometry.IMultiPolygon;

/**
 * This class is a wrapper around the result for a Isochrone/Isodistance (iso)
 * request. It contains the polygon geometry for what is reachable given the
 * user request.
 *
 */
public final class IsoPolygonResult extends IsoResult {

    // polygon geometry for an isodistance/isochrone
   private IMultiPolygon m_polygonGeometry;

   /**
    * Constructs an IsoPolgonResult object.
    *
    * @param polygonGeometry a <code>IMultiPolygon</code> object representing the
    *        geographic polygon region to be delineated.
    *
    * @param tag a <code>String</code> object representing the tag given to the
    *        result
    */
   public IsoPolygonResult(IMultiPolygon polygonGeometry, String tag) {
      // The type is fixed to TYPE_POLYGON, so a caller that checks getType can cast to this class.
      // The geometry is stored as given, with no null check.
      super(tag, TYPE_POLYGON);
      m_polygonGeometry = polygonGeometry;
   }

   /**
    * Returns the MultiPolygon for what is reachable within the given cost and
    * the type the user as specified.  For example, if the user requests an
    * isochrone:  40 minutes, the poly geometry returned is an area of all that
    * is reachable in under 40 min.
    *
    * @return the isoline geometry
    * @see #getType
    */
   public IMultiPolygon getMultiPolygon() {
       return m_polygonGeometry;
   }
}
