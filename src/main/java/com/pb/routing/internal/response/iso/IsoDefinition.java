package com.pb.routing.internal.response.iso;

import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class encapsulates details about an isochrone/isodistance region to be
 * delineated.  It contains information such as the measurement unit to be used,
 * a list of costs and tags to be associated with the regions and the location
 * of the origin for the regions.
 *
 */
public final class IsoDefinition implements Serializable {

    /**
     * Values returned by getIsoType. Each setUnit overload picks one of them, so the last unit set
     * decides the type.
     */
    public static final int ISOCHRONE = 0; //the response contains Isochrones
    public static final int ISODISTANCE = 1; //the response contains Isodistances

    private double m_longitude;
    private double m_latitude;

    /**
     * Stays ISOCHRONE (0) until a setUnit call. Setting a LinearUnit after a TimeUnit switches to
     * ISODISTANCE but leaves the earlier time unit in place.
     */
    private int m_isoType;

    private LinearUnit m_linearUnit = null;
    private TimeUnit m_timeUnit = null;

    /**
     * m_costs and m_tags are parallel lists: entry i of one belongs to entry i of the other. Every
     * add or clear has to touch both, or getTag pairs costs with the wrong tags.
     */
    private List<Integer> m_costs = new ArrayList<>();
    private ArrayList m_tags = new ArrayList<>();

    /**
     * Set the geographic longitude of the center of this IsoDefinition.
     * @param longitude the longitude at the center of this IsoDefinition
     */
    public void setLongitude(double longitude) {
        m_longitude = longitude;
    }

    /**
     * Get the longitude of the center of the isochrone/isodistance definition.
     *
     * @return the longitude at the center of this IsoDefinition
     */
    public double getLongitude() {
        return m_longitude;
    }

    /**
     * Set the geographic latitude at the center of this IsoDefinition.
     * @param latitude the latitude at the center of this IsoDefinition
     */
    public void setLatitude(double latitude) {
        m_latitude = latitude;
    }

    /**
     * Get the latitude at the center of this isochrone/isodistance definition.
     * @return the latitude at the center of this IsoDefinition
     */
    public double getLatitude() {
        return m_latitude;
    }
    /**
     * This method only adds a cost to the Isochrone definition. It will pass
     * null as the tag parameter which makes the tag of the response isoResult
     * an empty string.
     * @see IsoResult#getTag()
     * @param cost the cost value to delineate around
     *
     * @throws IllegalArgumentException when the cost is a negative value
     */
    public void addCost(int cost)
        throws IllegalArgumentException {
      this.addCost(cost, null);
    }

    /**
     * Add a single cost measurement, in the current
     * unit of measure, which will be used in delineating the region
     * returned in the IsoResult. The tag parameter will be associated with the
     * costs for which isolines are returned. The tag is used to identify an
     * IsoResult because all the ISOLines returned for the same cost
     * (Isochrones over and underground) will have the same tag but different IsoResult
     * number [0, 1, ...]. This method can be called multiple times to
     * set more than one contour in the same request. A null tag is stored
     * as an empty string.
     *
     * @param cost the cost value to delineate around
     *
     * @param tag the tag to used to identify the response isoresults
     *
     * @throws IllegalArgumentException when the cost is a negative value
     *
     * @see IsoResult#getTag()
     */
    public void addCost(int cost, String tag)
        throws IllegalArgumentException {

      // The cost is checked before either list changes, so a rejected cost never leaves the two
      // lists out of step. Zero is accepted.
      if(cost < 0) throw new IllegalArgumentException();

      // A missing tag is stored as an empty string. getTag can then return null only when the cost
      // is absent.
      if(tag == null) tag = "";

      m_costs.add(new Integer(cost)); //add cost
      m_tags.add(tag); //add tag
    }

    /**
     * Get the list of costs to be used in delineating the isochrone/isodistance
     * regions.
     *
     * @return an array containing the list of costs.
     */
    public int[] getCosts() {

        // A fresh array is built on each call, so changing it does not affect this definition.
        // With no costs added the result has length zero.
        int[] result = new int[m_costs.size()];

        for(int i=0; i<result.length; i++) {
            result[i] = m_costs.get(i).intValue();
        }

        return result;
    }

    /**
     * Clears the costs and tags in the IsoDefinition.
     */
    public void clearCosts() {

      m_costs.clear();
      m_tags.clear();
    }

    /**
     * Get the tag associated with a particular cost.  Returns NULL if a cost
     * was passed which was not originally set as part of the definition.
     *
     * @param cost the cost to use for which a tag will be found
     *
     * @return the tag|NULL if a cost was passed which was not originally set
     * as part of the definition.
     */
    public String getTag(int cost) {

      String result = null;

      // indexOf returns the first match, so with duplicate costs the first tag wins. For example,
      // addCost(10, "a") then addCost(10, "b") makes getTag(10) return "a".
      int index = m_costs.indexOf(new Integer(cost));

      if(index != -1) result = (String)m_tags.get(index);

      return result;
    }

    /**
     * Get the TimeUnit being used to delineate areas of cost.
     *
     * @return the TimeUnit being used by the isochrone/isodistance routines
     */
    public TimeUnit getTimeUnit() {
        return m_timeUnit;
    }

    /**
     * Get the LinearUnit being used to delineate areas of cost.
     *
     * @return the LinearUnit being used by the isochrone/isodistance routines
     */
    public LinearUnit getLinearUnit() {
        return m_linearUnit;
    }

    /**
     * Set the geographic cost unit used to determine regions become delineated
     * by an isochrone.
     *
     * @param unit the geographic cost unit used for the  delineation
     */
    public void setUnit(TimeUnit unit) {

        // A null unit is rejected before the type is switched, so the type never changes without a
        // unit to go with it.
        if(unit != null) {
          m_isoType = ISOCHRONE;
          m_timeUnit = unit;
        } else throw new IllegalArgumentException();
    }

    /**
     * Set the geographic cost unit used to determine the region delineated by
     * an isodistance.
     *
     * @param unit the geographic cost unit used for the delineation
     */
    public void setUnit(LinearUnit unit) {

        if(unit != null) {
          m_isoType = ISODISTANCE;
          m_linearUnit = unit;
        } else throw new IllegalArgumentException();
    }

    public int getIsoType(){
      return m_isoType;
    }
}
