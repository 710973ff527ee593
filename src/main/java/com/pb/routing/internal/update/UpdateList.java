/*
 * Collects transient routing updates in one list, kept in the order they were added, and answers
 * queries by filtering on each update's type byte. Callers add updates and later either clear
 * whole families (speed, road-type, exclusion) or read them back. The bulk getters pull out the
 * points, segment IDs or road types of one exact type, and the lookups find the value set for one
 * key. Every typed query goes through the private type filter, so relative and percentage speed
 * updates are cleared along with absolute ones but never returned by the typed getters or lookups.
 * When several updates target the same key, the lookups scan backwards so the last one added wins.
 */
package com.pb.routing.internal.update;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Velocity;
import com.pb.routing.common.RoadType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The list of transient updates.
 */
public final class UpdateList implements Serializable
{
   public void addUpdate(TransientUpdate update)
   {
      // Appends without checking for duplicates, so a later update for the same key does not
      // replace an earlier one; it only shadows it in the backward-scanning lookups.
      m_updateList.add(update);
   }

   public void clearUpdates()
   {
      m_updateList.clear();
   }

   public void clearSpeedUpdates()
   {
      Iterator i = m_updateList.iterator();
      while(i.hasNext())
      {
         // update types 0 through 8 are speed related
         final byte updateType = ((TransientUpdate)i.next()).getType();
         // Absolute, relative and percentage variants for segments, points and road types all go,
         // while exclusions and segment road-type changes stay in the list.
         if(updateType == Update.UPDATE_TYPE_SEGMENT_SPEED ||
            updateType == Update.UPDATE_TYPE_SEGMENT_SPEED_RELATIVE ||
            updateType == Update.UPDATE_TYPE_SEGMENT_SPEED_PERCENTAGE ||
            updateType == Update.UPDATE_TYPE_POINT_SPEED ||
            updateType == Update.UPDATE_TYPE_POINT_SPEED_RELATIVE ||
            updateType == Update.UPDATE_TYPE_POINT_SPEED_PERCENTAGE ||
            updateType == Update.UPDATE_TYPE_ROADTYPE_SPEED ||
            updateType == Update.UPDATE_TYPE_ROADTYPE_SPEED_RELATIVE ||
            updateType == Update.UPDATE_TYPE_ROADTYPE_SPEED_PERCENTAGE)
         {
            // Removal goes through the iterator, because removing from m_updateList directly
            // inside this loop would make the next call to next() throw
            // ConcurrentModificationException.
            i.remove();
         }
      }
   }

   public void clearTypeUpdates()
   {
      Iterator i = m_updateList.iterator();
      while(i.hasNext())
      {
         TransientUpdate update = (TransientUpdate)i.next();
         // Only segment road-type changes are dropped here; road-type speed updates stay and are
         // removed by clearSpeedUpdates instead.
         if (update.getType() == Update.UPDATE_TYPE_SEGMENT_ROADTYPE)
         {
            i.remove();
         }
      }
   }

   public void clearExcludes()
   {
      Iterator i = m_updateList.iterator();
      while (i.hasNext())
      {
         final byte updateType = ((TransientUpdate)i.next()).getType();
         // Reset entries are removed together with the excludes, so no exclusion-related entry of
         // these four types remains afterwards.
         if (updateType == Update.EXCLUDE_TYPE_SEGMENT ||
             updateType == Update.RESET_TYPE_SEGMENT_EXCLUDE ||
             updateType == Update.EXCLUDE_TYPE_POINT ||
             updateType == Update.RESET_TYPE_POINT_EXCLUDE)
         {
            i.remove();
         }
      }
   }

   public int size()
   {
      return m_updateList.size();
   }

   public TransientUpdate[] getUpdates()
   {
      // Returns a fresh array in insertion order, so changing its slots leaves the list untouched,
      // though the update objects themselves are shared.
      return (TransientUpdate[])m_updateList.toArray(new TransientUpdate[m_updateList.size()]);
   }

   public DirectPositionArray getSpeedUpdatedPoints()
   {
      // Only absolute point speed updates are read. A point set twice appears twice, at the
      // positions its updates were added.
      List updates = getUpdates(Update.UPDATE_TYPE_POINT_SPEED);
      final DirectPositionArray result = new DirectPositionArray(updates.size());
      for(int n = 0 ; n < updates.size() ; n++)
      {
         result.add(n, ((PointSpeedUpdate)updates.get(n)).getPoint());
      }
      return result;
   }

   public String[] getSpeedUpdatedSegments()
   {
      List updates = getUpdates(Update.UPDATE_TYPE_SEGMENT_SPEED);
      // With no matching updates the result is a zero-length array, not null.
      final String[] result = new String[updates.size()];
      for(int n = 0 ; n < updates.size() ; n++)
      {
         result[n] = ((SegmentSpeedUpdate)updates.get(n)).getSegmentID();
      }
      return result;
   }

   public RoadType[] getSpeedUpdatedRoadTypes()
   {
      List updates = getUpdates(Update.UPDATE_TYPE_ROADTYPE_SPEED);
      final RoadType[] result = new RoadType[updates.size()];
      for(int n = 0 ; n < updates.size() ; n++)
      {
         result[n] = ((RoadTypeSpeedUpdate)updates.get(n)).getRoadType();
      }
      return result;
   }

   public String[] getRoadTypeUpdatedSegments()
   {
      List updates = getUpdates(Update.UPDATE_TYPE_SEGMENT_ROADTYPE);
      final String[] result = new String[updates.size()];
      for(int n = 0 ; n < updates.size() ; n++)
      {
         result[n] = ((SegmentRoadTypeUpdate)updates.get(n)).getSegmentID();
      }
      return result;
   }

   public DirectPositionArray getExcludedPoints()
   {
      List updates = getUpdates(Update.EXCLUDE_TYPE_POINT);
      final DirectPositionArray result = new DirectPositionArray(updates.size());
      for(int n = 0 ; n < updates.size() ; n++)
      {
         result.add(n, ((PointExclude)updates.get(n)).getPoint());
      }
      return result;
   }

   public String[] getExcludedSegments()
   {
      List updates = getUpdates(Update.EXCLUDE_TYPE_SEGMENT);
      final String[] result = new String[updates.size()];
      for(int n = 0 ; n < updates.size() ; n++)
      {
         result[n] = ((SegmentExclude)updates.get(n)).getSegmentID();
      }
      return result;
   }

   public Object[] getExcludes()
   {
      final List result = new ArrayList();
      for (final Iterator it = m_updateList.iterator(); it.hasNext(); /* nothing */)
      {
         // The result mixes DirectPosition entries from point excludes with String IDs from
         // segment excludes, interleaved in insertion order, so callers must check each element's
         // type. Reset entries are skipped.
         final Update u = (Update)it.next();
         if (u.getType() == Update.EXCLUDE_TYPE_POINT)
         {
            result.add(((PointExclude)u).getPoint());
         }
         else if (u.getType() == Update.EXCLUDE_TYPE_SEGMENT)
         {
            result.add(((SegmentExclude)u).getSegmentID());
         }
      }
      return result.toArray(new Object[result.size()]);
   }

   /**
    * Returns the updated speed for the specified point.
    *
    * @param point the point to get the updated speed of.
    * @return the speed or null if no speed has been set for the point.
    */
   public Velocity getUpdatedSpeed(DirectPosition point)
   {
      List updatePointList = getUpdates(Update.UPDATE_TYPE_POINT_SPEED);
      // Scans from the newest entry down. For example, if a point is set to 50 and later to 30,
      // this returns 30. Matching uses DirectPosition.equals, so an equal but distinct point
      // object still matches.
      for (int n = updatePointList.size() - 1 ; n >= 0 ; n--)
      {
         final PointSpeedUpdate update = (PointSpeedUpdate)updatePointList.get(n);
         if (update.getPoint().equals(point))
         {
            return update.getVelocity();
         }
      }

      return null;
   }

   /**
    * Returns the updated speed for the specified segment.
    *
    * @param segmentID the segmentID of the segment to get the updated speed of.
    * @return the speed or null if no speed has been set for the segment.
    */
   public Velocity getUpdatedSpeed(String segmentID)
   {
      List segmentSpeedList = getUpdates(Update.UPDATE_TYPE_SEGMENT_SPEED);
      for (int n = segmentSpeedList.size() - 1 ; n >= 0 ; n--)
      {
         final SegmentSpeedUpdate update = (SegmentSpeedUpdate)segmentSpeedList.get(n);
         // Calls equals on the stored ID, so a null argument simply never matches and the method
         // returns null.
         if (update.getSegmentID().equals(segmentID))
         {
            return update.getVelocity();
         }
      }

      return null;
   }

   /**
    * Returns the updated speed for the specified roadType.
    *
    * @param roadType the roadType to get the updated speed of.
    * @return the speed or null if no speed has been set for the roadType.
    */
   public Velocity getUpdatedSpeed(RoadType roadType)
   {
      List typeSpeedList = getUpdates(Update.UPDATE_TYPE_ROADTYPE_SPEED);
      for (int n = typeSpeedList.size() - 1 ; n >= 0 ; n--)
      {
         final RoadTypeSpeedUpdate update = (RoadTypeSpeedUpdate)typeSpeedList.get(n);
         // Only absolute road-type speed updates are checked, so this returns null even when a
         // relative or percentage update exists for the road type.
         if (update.getRoadType().equals(roadType))
         {
            return update.getVelocity();
         }
      }

      return null;
   }

   /**
    * Returns the updated RoadType for the specified segment.
    *
    * @param segmentID the segmentID to get the updated RoadType of.
    * @return the roadType or null if no roadType value has been set for the segmentID.
    */
   public RoadType getUpdatedRoadType(String segmentID)
   {
      List segmentRoadTypeList = getUpdates(Update.UPDATE_TYPE_SEGMENT_ROADTYPE);
      // The newest segment road-type update wins, by the same backward scan as the speed lookups.
      for (int n = segmentRoadTypeList.size() - 1 ; n >= 0 ; n--)
      {
         final SegmentRoadTypeUpdate update = (SegmentRoadTypeUpdate)segmentRoadTypeList.get(n);
         if (update.getSegmentID().equals(segmentID))
         {
            return update.getRoadType();
         }
      }

      return null;
   }

   /**
    * Makes a linear pass over the whole list on every call and keeps insertion order. The backward
    * scans in the lookups depend on that order to find the newest entry.
    */
   private List getUpdates(byte updateType)
   {
      final List result = new ArrayList();

      Iterator updateIterator = m_updateList.iterator();
      while (updateIterator.hasNext())
      {
         TransientUpdate update = (TransientUpdate)updateIterator.next();
         if (update.getType() == updateType)
         {
            result.add(update);
         }
      }
      return result;
   }

   /**  The list of updates. */
   private List m_updateList = new ArrayList();
}
