package com.pb.routing.internal.response.iso;

import java.io.Serializable;

/**
 * This class is a wrapper around the result for a Isochrone/Isodistance (iso)
 * request.  It holds the tag and the type of the result.
 *
 */
public abstract class IsoResult implements Serializable {

   /**
    * Values of m_type, telling which subclass to cast to: 0 is IsoPolygonResult and 1 is
    * IsoNodeResult.
    */
   public static final int TYPE_POLYGON = 0; // the iso information is a polygon geometry
   public static final int TYPE_NODE = 1; // the iso information is area entry/exit points

   // Name/tag associated with this isoperimeter region - could be a zipcode
   // or custom tag.
   protected String m_tag;

   // What is produced to describe the isoperimeter region returned by the
   // request.  For example - the route pathways or geometry.
   protected int m_type;

   /**
    * Constructs an IsoResult object.
    *
    * @param tag a <code>String</code> object representing the optional
    *        tag passed in the IsoDefinition
    *
    * @param type an <code>int</code> representing the type the IsoResult holds
    *        (Polygon or Node).
    *
    * @see IsoDefinition
    */
   protected IsoResult(String tag, int type) {

      // A null tag is stored as an empty string, so getTag never returns null.
      // IsoResponse.getIsoResult calls equals on it without a null check and relies on this.
      if(tag != null) m_tag = tag;
      else m_tag = "";

      m_type = type;
   }

   /**
    * Gets the tag associated with the iso line. The tag serves
    * as an identifier.
    *
    * @return the tag, or an empty string if one had not been set in the
    * IsoDefinition
    *
    * @see IsoDefinition
    */
   public String getTag() {
      return m_tag;
   }

   /**
    * Returns the IsoResult type.
    *
    * @return int representing the type of the underlaying geometry the request
    * provided (TYPE_POLYGON or TYPE_NODE).
    */
   public int getType() {
      return m_type;
   }
}
