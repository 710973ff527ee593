package com.pb.routing.internal.route;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.unit.TimeUnit;
import com.pb.routing.common.Time;

import java.io.Serializable;

/**
 * This class represents points along a route. The intermediate point consists
 * of a <code>DirectPosition</code> representing the point on the route and a
 * <code>Time</code> object representing the time at which the route arrives
 * at this point.
 *
 */
public final class IntermediatePoint implements Serializable {

   // The point on the route
   private DirectPosition m_routePoint = null;

   // The time at which the route arrives at this point
   private Time m_duration = null;

   /**
    * Create a new <code>IntermediatePoint</code> with the specified point on
    * the route.
    * @param routePoint the point the route arrives at
    */
   public IntermediatePoint(DirectPosition routePoint) {
      // With no time given, the point gets a duration of zero seconds.
      this(routePoint, new Time(0.0, TimeUnit.SECOND));
   }

   /**
    * Creates an intermediate point with the specified geometry and
    * duration.
    *
    * @param routePoint the point the route arrives at
    *
    * @param duration the time at which this route point is being examined
    */
   public IntermediatePoint(DirectPosition routePoint, Time duration) {

      if(routePoint == null || duration == null)
         throw new IllegalArgumentException();

      m_routePoint = routePoint;
      m_duration = duration;
   }

   public IntermediatePoint( IntermediatePoint intermediatePoint ) {

      if ( intermediatePoint == null ) {
         throw new IllegalArgumentException();
      }

      // A deep copy: the position and the Time are rebuilt from the source's value and unit, so
      // later changes to the source do not reach this point.
      m_routePoint = new DirectPosition( intermediatePoint.getRoutePoint() );

      double scalarVal = intermediatePoint.getDuration().getValue();
      TimeUnit unit = intermediatePoint.getDuration().getUnit();

      m_duration = new Time( scalarVal, unit );
   }

   /**
    * Set the duration for this route point.
    *
    * @param duration the time at which this route point is being examined
    */
   public void setDuration(Time duration) {

      if(duration == null) throw new IllegalArgumentException();

      m_duration = duration;
   }

   /**
    * Gets the duration of this route point by retrieving the duration
    * value object.
    * @return the time at which the route arrives
    */
   public Time getDuration() {
      return m_duration;
   }

   /**
    * Sets the point which represents a point on the route.
    * @param routePoint the point the route arrives at
    */
   public void setRoutePoint(DirectPosition routePoint) {

      if(routePoint == null) throw new IllegalArgumentException();
      m_routePoint = routePoint;
   }

   /**
    * Gets the point which represents the specific point on the route.
    * @return the point the route arrives at
    */
   public DirectPosition getRoutePoint() {
      return m_routePoint;
   }

   /**
    *  Two IntermediatePoint objects are equal if their m_routePoint
    *  and m_duration members are equal.
    *
    *  @param obj a <code>Object</code>
    */
   @SuppressWarnings( "RedundantIfStatement" )
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if ((obj instanceof IntermediatePoint)) {

         IntermediatePoint intermediatePoint = (IntermediatePoint)obj;

         // Both fields are non-null, because every constructor and setter rejects null, so no null
         // check is needed here.
         if (intermediatePoint.getRoutePoint().equals(m_routePoint) &&
             intermediatePoint.getDuration().equals(m_duration)) {

            return true;
         }
      }
      return false;
   }

   public int hashCode() {

      int result = 17;
      // Hashes the double by its bit pattern, folding the high 32 bits into the low 32. This
      // follows Double.hashCode.
      long f = Double.doubleToLongBits(m_duration.getValue());
      int hash = (int)(f ^ (f >>> 32));
      int s = m_routePoint.hashCode() ;

      // The usual 17/37 combination of duration value, duration unit and position. These are the
      // same fields that equals compares.
      result = 37 * result + hash;
      result = 37 * result + m_duration.getUnit().hashCode();
      result = 37 * result + s;

      return result;
   }

   public String toString() {
      return "[" + m_routePoint.toString() + ", " + m_duration + "]";
   }
}
