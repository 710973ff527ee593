package com.pb.routing.internal.preferences;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.mapinfo.midev.unit.Velocity;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.common.LocalTime;
import com.pb.routing.common.RoadType;
import com.pb.routing.enums.HistoricSpeedBucket;
import com.pb.routing.internal.update.PointExclude;
import com.pb.routing.internal.update.PointSpeedUpdate;
import com.pb.routing.internal.update.RoadTypeSpeedUpdate;
import com.pb.routing.internal.update.SegmentExclude;
import com.pb.routing.internal.update.SegmentRoadTypeUpdate;
import com.pb.routing.internal.update.SegmentSpeedUpdate;
import com.pb.routing.internal.update.TransientUpdate;
import com.pb.routing.internal.update.UpdateList;

import java.io.Serializable;
import java.text.Collator;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * The Preferences class stores/retrieves preferences as an abstract class template for
 * specific applications, providing polymorphic access and definition of the preferences.
 * <br>Preferences are an aggregate of the individual preferences that are defined as inner classes.
 * Each class is responsible maintaining its own preferences.
 */
 
public abstract class Preferences implements Serializable
{
	/**
	 * In milliseconds.
	 */
	private final static int DEFAULT_TIMEOUT = 500000;

	private Locale m_userLocale = Locale.getDefault();
	/**
	 * Has no set-key, so applyDefaults never sees it as user-set.
	 */
	private int m_localRoadsLoadFactor = 1;

    /**
     * @serial
     */
	private boolean m_returnActualPreferences = false;

	/**
	* The number of milliseconds to wait for a response from the server.
	*/
	protected int m_timeOut = DEFAULT_TIMEOUT;

	protected HistoricSpeedBucket m_historicSpeedBucket = HistoricSpeedBucket.NONE;

	/**
	 * Loaded once per class. A missing bundle fails class initialization.
	 */
	protected static ResourceBundle m_resourceBundle = ResourceBundle.getBundle("com.pb.routing.RoutingStrings");
	
	/**
	 * Uses the default locale at class load, not the user locale.
	 */
	private static final Collator m_collate = Collator.getInstance();

	protected final static String USER_LOCALE_SET_KEY = "USER_LOCALE_SET_KEY";
	protected final static String RETURN_ACTUAL_PREFERENCES_KEY = "RETURN_ACTUAL_PREFERENCES_KEY";
	protected final static String TIMEOUT_KEY = "TIMEOUT_KEY";
	protected final static String HISTORIC_SPEED_BUCKET_KEY = "HISTORIC_SPEED_BUCKET_KEY";

    private final static int INITIAL_HASHSET_CAPACITY = 10;

	/**
	 * Holds the names of preferences set explicitly. applyDefaults only overwrites values whose
	 * key is absent here.
	 */
	private HashSet m_hashSet = new HashSet(INITIAL_HASHSET_CAPACITY);

	/**
	 * Called by inheriting classes to indicate that a method has been called to set 
	 * one of the preferences. This is used by the applyDefaults method to determine 
	 * whether or not to apply the default preferences from the server.
	 */ 
	protected void set(String preferencesName) { m_hashSet.add(preferencesName); }

	/**
	 Called by inheriting classes to indicate that a method has been called that unsets
	 an existing preferences.
	 */
	public    void unset(String preferencesName) { m_hashSet.remove(preferencesName); }

	/**
	 Called by inheriting classes to determine whether a preference (identified by the specified preferenceName)
	 has been set via a call to one of the set methods.
	 @return <code>true</code> if the specified preference has been set;
			<code>false</code> otherwise.
	 */
	protected boolean  isSet(String preferencesName) { return m_hashSet.contains(preferencesName); }

	/**
	 * Called by inheriting classes to indicate that all preferences have been reset.
	 */
	protected void unsetAll() { m_hashSet.clear(); }

	/**
	* Sets the locale of the calling user.
	* @see #getUserLocale
	*/
	protected void setUserLocale(java.util.Locale locale) { m_userLocale = locale;
															 set(USER_LOCALE_SET_KEY);
															 }

	/**
	* Retrieves the locale configured by the caller of this Preferences object.
	* If the user has not set the locale, the system default is returned.
	* @see #setUserLocale
	*/
	public  java.util.Locale getUserLocale()
	{
	    // Falls back to the current JVM default when setUserLocale was given null.
	    if (m_userLocale != null)
	        return m_userLocale;

		return Locale.getDefault();
	}

	/**
	 * Specifies whether to return actual preferences used when making the route request. The values returned describe all the settings used, including the defaults. The default is false.
	* @see #getReturnActualPreferences
    */
	protected void setReturnActualPreferences(boolean bvalue) { m_returnActualPreferences = bvalue;
																 set(RETURN_ACTUAL_PREFERENCES_KEY);
																}
   /**
	 * Indicates whether to return actual preferences used when making the route request. The values returned describe all the settings used, including the defaults.
	 @return <code>true</code> if actual preferences will be returned; 
			 <code>false</code> otherwise.
	 @see #setReturnActualPreferences
	 */
   protected boolean getReturnActualPreferences() { return m_returnActualPreferences; }

    /**
     * Sets the number of milliseconds to wait for a response from the server. The default timeout is 500,000 milliseconds.
     @see #getTimeout
     */
    public    void setTimeout(int timeOut) { m_timeOut = timeOut; set(TIMEOUT_KEY); }

   /**
	 Retrieves the number of milliseconds to wait for a response from the server.
	 @return The number of milliseconds to wait for a response from the server.
	 @see #setTimeout
	 * */
    public    int  getTimeout() { return m_timeOut; }

	/**
	* Returns the historic speed bucket used for the calculation of routes.
	* @return The historic speed bucket; <code>HistoricSpeedBucket.NONE</code> by default.
	* @see #setHistoricSpeedBucket
	*/
   protected HistoricSpeedBucket getHistoricSpeedBucket() { return m_historicSpeedBucket; }

    /**
     * Sets the historic speed bucket to use during the calculation of routes.
     * @param historicSpeedBucket The historic speed bucket to use.
     * @see #getHistoricSpeedBucket
     */
    protected void setHistoricSpeedBucket(HistoricSpeedBucket historicSpeedBucket)
    {
    m_historicSpeedBucket = historicSpeedBucket;

    set(HISTORIC_SPEED_BUCKET_KEY);
    }

    /**
	 @return <code>true</code> if at least one preference has been applied; <code>false</code> otherwise.
	 */
	protected abstract boolean applyDefaults(Preferences preferences);

	/**
	 * Resets only the values held in this class. The set-keys are left as they are.
	 */
	void setDefaults()
      {
      m_returnActualPreferences = false;
      m_timeOut = DEFAULT_TIMEOUT;
      m_historicSpeedBucket = HistoricSpeedBucket.NONE;
      }

	protected DynamicUpdatePrefs getDynamicUpdatePrefs() { return null; }

	public DirectionsPreferences getDirectionsPreferences() { return null; }

	protected AlgorithmPreferences getAlgorithmPreferences() { return null; }

	public TimePreferences getTimePreferences() { return null; }

	public UnitPreferences getUnitPreferences() { return null; }

	public SegmentDataPreferences getSegmentDataPreferences() { return null; }

	/**
	 * The inner-class getters return null here. Copy constructors treat null as "nothing to copy".
	 */
	public int getLocalRoadsLoadFactor() { return m_localRoadsLoadFactor; }

	public void setLocalRoadsLoadFactor(int localRoadsLoadFactor) { m_localRoadsLoadFactor = localRoadsLoadFactor; }

	public class DynamicUpdatePrefs implements Serializable
	{

	private DirectPositionArray m_includeList = new DirectPositionArray();

	private UpdateList          m_updateList = new UpdateList();

	private boolean m_usePersistentUpdates = true;

	protected final static String INCLUDE_KEY = "INCLUDE_KEY";
	protected final static String UPDATE_KEY = "UPDATE_KEY";
	protected final static String USE_PERSISTENT_UPDATES_KEY = "USE_PERSISTENT_UPDATES_KEY";

	/**
	 * Called through this() by the copy constructor, so defaults are always in place before
	 * anything is copied.
	 */
	protected DynamicUpdatePrefs()
		{
		setDefaults();
		}

	/**
	 * Copies the dynamic update settings of prefs into this instance. set/unset act on the
	 * enclosing Preferences, so each setter marks its key as set. The key is then cleared again
	 * when prefs had not set it, which keeps the source's "set" state instead of marking
	 * everything copied as user-chosen.
	 */
	protected DynamicUpdatePrefs(Preferences prefs)
		{
		this();
		
		// When prefs has no dynamic update settings, this keeps the defaults from this().
		final DynamicUpdatePrefs dynamicUpdatePrefs = prefs.getDynamicUpdatePrefs();

		if (dynamicUpdatePrefs == null)
		    return;

		// The include list is shared by reference with prefs, not copied, so later adds through
		// either object affect both.
		setInclude(dynamicUpdatePrefs.getIncludePreferences());
		      
		if (! prefs.isSet(INCLUDE_KEY))
		    unset(INCLUDE_KEY);

		// setUpdates does not mark UPDATE_KEY, so the following unset only matters when the key
		// was already set on this instance.
		setUpdates(dynamicUpdatePrefs.getUpdates());
		      
		if (! prefs.isSet(UPDATE_KEY))
		    unset(UPDATE_KEY);

		setUsePersistentUpdates(dynamicUpdatePrefs.getUsePersistentUpdates());
		      
		if (! prefs.isSet(USE_PERSISTENT_UPDATES_KEY))
		    unset(USE_PERSISTENT_UPDATES_KEY);
		}

	/**
	 * Only the persistent-updates flag takes a server default, and only when the user has not set
	 * it. Includes and updates are never touched here. The return value is true when the server
	 * value differed from the current one.
	 */
	protected boolean applyDefaults(DynamicUpdatePrefs serverPrefs)
		{
		boolean userPrefsOverridden = false;
		
		// isSet is called on the enclosing Preferences because the set-keys of every inner class
		// live in one shared set there.
		if (! Preferences.this.isSet(USE_PERSISTENT_UPDATES_KEY))
			{
			boolean bServerSetting = serverPrefs.getUsePersistentUpdates();
			
			if (getUsePersistentUpdates() != bServerSetting)
				userPrefsOverridden = true;
		
			// This marks USE_PERSISTENT_UPDATES_KEY as set, so a later applyDefaults will no
			// longer replace it.
			setUsePersistentUpdates(bServerSetting);
			}

		
		return userPrefsOverridden;
		}
	
	/**
	 * Specifies a location that will be excluded during the calculation of the route.
	 @param point A location to be avoided.
	 @see #getExclude
	 @see #clearExclude
	 @throws NullPointerException point is null;
	 */
	protected void addExclude(DirectPosition point)
		{
		if (point == null)
		   throw new NullPointerException();

		m_updateList.addUpdate(new PointExclude(point));

		set(UPDATE_KEY);
		}

	/**
	* Specifies a routing segment (that is, a road, ramp, toll plaza, etc.)  that will be excluded when calculating a route.
	 @param segmentId The unique id of the segment to exclude during the route calculation.
	 @see #getExclude
	 @see #clearExclude
	 @throws NullPointerException segmentId is null;
	*/
	protected void addExclude(String segmentId) throws NullPointerException
		{
		if (segmentId == null)
		   throw new NullPointerException();

		m_updateList.addUpdate(new SegmentExclude(segmentId));

		set(UPDATE_KEY);
		}

	/**
	 * Clear all excludes.
	 * @see #addExclude
	 * @see #getExclude
	 * */
	protected void clearExclude()
		{
		// Unsets UPDATE_KEY even if speed or road-type updates are still in the list.
		m_updateList.clearExcludes();
		unset(UPDATE_KEY);
		}

	/**
	 * Gets all the exclude objects added up to that time.
	 @return An array of excludes. It is type <code>Object</code> because it holds both point and segment id excludes.
	 @see #addExclude
	 @see #clearExclude*/
	protected Object[] getExclude() { return m_updateList.getExcludes(); }

	public DirectPositionArray getIncludePreferences() { return m_includeList; }

	public UpdateList getUpdates() { return m_updateList; }

	/**
	 Retrieves an array of all of the points that will be avoided when the route is calculated.
	 @return An array of points to be avoided  in the route calculation.
	 @see #addExclude(DirectPosition)
	*/
	protected DirectPositionArray getExcludedPoints() { return m_updateList.getExcludedPoints(); }

    /**
     * Retrieves an array of routing segment ids that will be excluded when the route is calculated.
     @return  An array of routing segment ids
     @see #addExclude(String)
     */
	protected String[] getExcludedSegmentIds() { return m_updateList.getExcludedSegments(); }

	/**
	* Forces a point to be added to the route. There can be multiple include points.
	 @param point The point to include in the route calculation.
	 @see #getIncludedPoints
	 @see #clearIncludedPoints
	*/
	protected void addInclude(DirectPosition point)
		{
		// Points are appended in call order, and duplicates are kept.
		m_includeList.add(point);

		set(INCLUDE_KEY);
		}

	/**
	* Replaces the list of points to be added/included in the route.
	* @param includes The list of points to include in the route calculation.
	* @see #addInclude
	* @see #getIncludedPoints
    */
	protected void setInclude(DirectPositionArray includes)
		{
		// Replaces the list by reference. Later changes to includes are seen here.
		m_includeList = includes;

		set(INCLUDE_KEY);
		}

	/**
	 * Appends copies of the given points rather than replacing the list. A fresh DirectPosition is
	 * passed per item, so stored points do not share one instance.
	 */
	protected void setIncludedPoints(DirectPositionArray includes)
		{
		for (int i=0;i<includes.size();i++)
		    m_includeList.add(includes.getDirectPosition(i,new DirectPosition()));

		set(INCLUDE_KEY);
		}

	/**
	* Clear all includes
	*  points included by setIncludedPoints or addInclude
	* @see #setInclude
	* @see #addInclude
	* @see #getIncludedPoints
	*/
	protected void clearIncludedPoints()
		{
		m_includeList.clear();

		unset(INCLUDE_KEY);
		}

	/**
	* Returns an array of points to be used for "include".
	* @see #addInclude
	* @see #setInclude
	* @see #clearIncludedPoints
	*/
	protected DirectPositionArray getIncludedPoints() { return m_includeList; }

	/**
	* Adds an update to apply during the calculation of routes.
	 @param update The update object object to use when calculating the route.
	 * @see #addRoadSpeeds(DirectPosition, Velocity)
	 * @see #addRoadSpeeds(String, Velocity)
	 * @see #addRoadSpeeds(RoadType, Velocity)
	*/
	protected void addUpdate(TransientUpdate update)
		{
		if (update == null)
		   throw new NullPointerException();

		m_updateList.addUpdate(update);

		set(UPDATE_KEY);
		}

	/**
	 * Place an override on the speed of a segment for the calculation of routes.
	 * @param point The point on the segment to use when altering the speed of the segment.
	 * @param velocity The new speed to use instead of posted speeds when calculating routes for the specified segment. Negative values are rejected.
	 * @see #addRoadSpeeds(RoadType, Velocity)
	 * @see #addRoadSpeeds(String, Velocity)
	 * @see #addUpdate
	 * @see #clearRoadSpeeds
	 * @see #getSpeedOverrideValue(DirectPosition)
	 */
	protected void addRoadSpeeds(DirectPosition point, Velocity velocity)
		{
		// The velocity is checked before the null check on point, so a null velocity throws
		// NullPointerException from getValue. A negative speed is rejected even when point is
		// null.
		if (velocity.getValue() < 0.0)
		   throw new IllegalArgumentException();

       if (point == null)
		  throw new NullPointerException();

		m_updateList.addUpdate(new PointSpeedUpdate(point, velocity));

		set(UPDATE_KEY);
		}

	/**
	 * Place an override on the speed of a segment for the calculation of routes
	 * @param segmentId The unique id of the segment to update.
	 * @param velocity The new speed to use instead of posted speeds when calculating routes for the specified segment. Negative values are rejected.
	 * @see #addRoadSpeeds(RoadType, Velocity)
	 * @see #addUpdate
	 * @see #clearRoadSpeeds
	 * @see #getSpeedOverrideValue(String)
	 */
	protected void addRoadSpeeds(String segmentId, Velocity velocity)
		{
		if (velocity.getValue() < 0.0)
		   throw new IllegalArgumentException();

       if (segmentId == null)
		  throw new NullPointerException();

	   m_updateList.addUpdate(new SegmentSpeedUpdate(segmentId, velocity));

		set(UPDATE_KEY);
		}

   /**
     * Place an override on speeds for a specific roadType for the calculation of routes
     @param type The type of roads (regular, ramps, freeways, etc.) to update.
     @param velocity The new speed to use instead of posted speeds for this road type. Negative values are rejected.
     @see #addRoadSpeeds(String, Velocity)
     @see #addUpdate
     @see #clearRoadSpeeds
     @see #getSpeedOverrideValue(RoadType)
     @see RoadType
    */
	protected void addRoadSpeeds(RoadType type, Velocity velocity)
		{
		if (velocity.getValue() < 0.0)
		   throw new IllegalArgumentException();

       if (type == null)
		  throw new NullPointerException();

	   m_updateList.addUpdate(new RoadTypeSpeedUpdate(type, velocity));

		set(UPDATE_KEY);
		}

   /**
     * Sets a list of updates to be applied when the route is being calculated.
     @param updates An object that contains the speeds (and indirectly, its location) and the properties of the segments for which attributes will be updated.
	 @see #addUpdate
     */
	protected void setUpdates(UpdateList updates)
		{
		m_updateList = updates;
		}

   /**
     * Clear any speeds overridden by addRoadSpeeds.
     * @see #addRoadSpeeds(String, Velocity)
     * @see #addRoadSpeeds(RoadType, Velocity)
     * */
	protected void clearRoadSpeeds()
		{
		// UPDATE_KEY stays set while any other kind of update, such as an exclude or a road-type
		// change, remains in the list.
		m_updateList.clearSpeedUpdates();

		if (m_updateList.size() == 0)
			unset(UPDATE_KEY);
		}

	/**
	* Retrieves the points where the speed was overridden when creating a new route.
	* @return An array of points at which speeds were updated.
    */
	protected DirectPositionArray getSpeedOverriddenPoints() { return m_updateList.getSpeedUpdatedPoints(); }

	/**
	 Retrieves the ids for routing segments for which speeds were overridden when creating a new route. The <code>addRoadSpeeds</code> allows for overriding speed of specific points rather than entire routing segments.
	 @return An array of routing segment ids that contain updated speeds.
	 @see #getSpeedOverrideValue(String)
    */
	protected String[] getSpeedOverriddenSegmentIds() { return m_updateList.getSpeedUpdatedSegments(); }

	/**
	* Identify for which road types speeds were overridden when creating a new route.
	* @return An array of road types to which speed updates were applied.
	 @see #getSpeedOverrideValue(RoadType)
	@see RoadType
   */
	protected RoadType[] getSpeedOverriddenRoadTypes() { return m_updateList.getSpeedUpdatedRoadTypes(); }

	/**
	* Retrieves the override value for a roadtype.
	* @param type The type of road for which to obtain the speed override.
	* @return The speed override for this road type.
	 @see #addRoadSpeeds(RoadType, Velocity)
	 @see #getSpeedOverriddenRoadTypes
	 @see #getSpeedOverrideValue(String)
	 @see RoadType
	*/
	protected Velocity getSpeedOverrideValue(RoadType type)
		{
		return m_updateList.getUpdatedSpeed(type);
		}

	/**
	* Retrieves the speed override for a particular routing segment.
	* @param segmentId The id of the routing segment.
	* @return The speed of the segment
	 @see #addRoadSpeeds(RoadType, Velocity)
	 @see #addRoadSpeeds(String, Velocity)
	 @see #getSpeedOverrideValue(RoadType)
	 @see RoadType
	*/
	protected Velocity getSpeedOverrideValue(String segmentId)
		{
		return m_updateList.getUpdatedSpeed(segmentId);
		}

	/**
	* Retrieves the speed override that was provided by addRoadSpeeds for a point.
	* @param point Point on a routing segment
	* @return The speed of the segment
	 @see #addRoadSpeeds(DirectPosition, Velocity)
	 @see #getSpeedOverriddenPoints
  */
	protected Velocity getSpeedOverrideValue(DirectPosition point)
		{
		return m_updateList.getUpdatedSpeed(point);
		}

	  /**
	   * Add an override on the roadType of a segment for the calculation of routes.
	   @param segmentId Id of the segment whose road type is overridden.
	   @param type The new roadType to use for the specified segment.
	   @see #addUpdate
	   @see #clearSegmentRoadTypes
	   @see #getRoadTypeOverrideValue
	  */
	  protected void addSegmentRoadType(String segmentId, RoadType type)
		  {
		  if (segmentId == null)
			 throw new NullPointerException();

		  // A null type is passed through unchecked. Only segmentId is validated.
		  m_updateList.addUpdate(new SegmentRoadTypeUpdate(segmentId, type));

		  set(UPDATE_KEY);
		  }

	  /**
	   * Retrieves the ids of all the segments for which the roadtypes were overridden.
	   * @return An array of segment ids identifying which segments the roadtypes were updated for.
	   * @see #addSegmentRoadType
	   * @see #getRoadTypeOverrideValue
	   */
	  protected String[] getRoadTypeOverriddenSegmentIds() { return m_updateList.getRoadTypeUpdatedSegments(); }

	  /**
	   * Retrieves the overridden roadType of a segment.
	   * @param segmentId Id of the segment from which to obtain the road type
	   * @return The road type of the segment
	   * @see #addSegmentRoadType
	   * @see #getRoadTypeOverriddenSegmentIds
	   */
	  protected RoadType getRoadTypeOverrideValue(String segmentId)
		  {
		  if (segmentId == null)
			 throw new NullPointerException();

		  return m_updateList.getUpdatedRoadType(segmentId);
		  }

	  /**
	   * Clear any roadtype mapping overriden by addSegmentRoadType.
	   * @see #addSegmentRoadType
	   * @see #getRoadTypeOverrideValue
	   * */
	  protected void clearSegmentRoadTypes()
		  {
		  // As in clearRoadSpeeds, the key is kept while other kinds of updates remain.
		  m_updateList.clearTypeUpdates();

		  if (m_updateList.size() == 0)
			unset(UPDATE_KEY);
		  }

   	/**
	 * Clear all updates.
   	 */
	protected void clearUpdates()
		{
		m_updateList.clearUpdates();

		unset(UPDATE_KEY);
		}

	/**
	 * Clearing here also unsets INCLUDE_KEY and UPDATE_KEY on the enclosing Preferences.
	 * USE_PERSISTENT_UPDATES_KEY is left as it was.
	 */
	protected void setDefaults()
		{
		clearIncludedPoints();

		clearUpdates();
		      
		m_usePersistentUpdates = true;
		}

	protected void setUsePersistentUpdates(boolean bvalue) { m_usePersistentUpdates = bvalue;

	                                                         set(USE_PERSISTENT_UPDATES_KEY); }

   /**
     Indicates whether to use persistent segment updates when calculating the route.
	 @return <code>true</code> if segment updates should be used; 
			<code>false</code> otherwise.
     */
    public boolean getUsePersistentUpdates() { return m_usePersistentUpdates; }

     /**
     * Returns a string representation of the current Preferences object's values.
     * @return A string representation of the object's preferences values.
     */
	protected String toString(boolean setOnly, boolean includesApply)
		{
		final StringBuffer s = new StringBuffer(512);

		final String lineSeparator = System.getProperty("line.separator");
				 
		if ((! setOnly) || (isSet(USE_PERSISTENT_UPDATES_KEY)))
			{
			s.append(lineSeparator);
			s.append("\tUse persistent updates: ");
			s.append(getUsePersistentUpdates());
			}

		// Updates are listed whenever any exist, regardless of setOnly.
		final TransientUpdate[] updateList = m_updateList.getUpdates();
		      
		if (updateList.length != 0)
		    {
		    s.append(lineSeparator);
		    s.append("\tUpdates: ");
		          
		    for (int n = 0; n < updateList.length; n++)
		        {
		        s.append(lineSeparator);
		        s.append("\t\t");
		        s.append(updateList[n].toString());
		        }
		    }

		// Included points are printed only when includesApply is true. When there are none, a
		// "none" line is printed only if not in setOnly mode or if INCLUDE_KEY is set.
		if (includesApply)
			{
			DirectPositionArray pts = getIncludedPoints();

			int numItems = pts.size();

			if (numItems > 0)
				{
				s.append(lineSeparator);
				s.append("\tIncluded points: ");

				for (int i = 0; i < numItems; i++)
					{
					s.append(lineSeparator);
					s.append("\t\tpoint "); 
					s.append(i); 
					s.append("  ");
					// A new DirectPosition per point avoids reusing one output object across
					// iterations.
					final DirectPosition dp = new DirectPosition();
					s.append(pts.getDirectPosition(i,dp).toString());
					}
				}
			else if ((! setOnly) || (isSet(INCLUDE_KEY)))
				{
				s.append(lineSeparator);
				s.append("\tNo included points specified. ");
				}
		 	}

		return s.toString();
		}

	}

	public class AlgorithmPreferences implements Serializable
	{
	/**
	* The value for the TravelPreference method indicating that the user wants to avoid the road type.
	*@see #getTravelPreference
	*/
	public final static short ROAD_TYPE_PREFERENCE_AVOID = 0;

	/**
	* The value for the TravelPreference method indicating that the user wants a low preference for the road type.
	*@see #getTravelPreference
	*/
	public final static short ROAD_TYPE_PREFERENCE_LOW = 1;

	/**
	* The value for the TravelPreference method indicating that the user wants a medium preference for the road type.
	*@see #getTravelPreference
	*/
	public final static short ROAD_TYPE_PREFERENCE_MEDIUM = 2;

   /**
	* The value for the TravelPreference method indicating that the user wants a high preference for the road type.
	*@see #getTravelPreference
	*/
	public final static short ROAD_TYPE_PREFERENCE_HIGH = 3;

	protected final static short OPTIMIZATION_SHORTEST_DISTANCE = 0;
	protected final static short OPTIMIZATION_SHORTEST_TIME = 1;

	private Map m_roadTypePreferences = new HashMap();

	private short m_optimizeBy = OPTIMIZATION_SHORTEST_TIME;

	protected final static String OPTIMIZE_BY_KEY = "OPTIMIZE_BY_KEY";
	protected final static String TRAVEL_PREFERENCES_KEY = "TRAVEL_PREFERENCES_KEY";

	AlgorithmPreferences() { setDefaults(); }

	/**
	 * Copies only the optimization setting from prefs. Travel preferences are not copied. The key
	 * is unset again when prefs had not set it.
	 */
	AlgorithmPreferences(Preferences prefs)
	    {
	    this();

		final AlgorithmPreferences algorithmPrefs = prefs.getAlgorithmPreferences();

		if (algorithmPrefs == null)
		    return;

	    setOptimizeBy(algorithmPrefs.getOptimizeBy());

	    if (! prefs.isSet(OPTIMIZE_BY_KEY))
	        unset(OPTIMIZE_BY_KEY);
	    }

	/**
	 * Clearing the map makes every road type read as MEDIUM through getTravelPreference.
	 */
	protected void setDefaults()
	      {
	      m_optimizeBy = OPTIMIZATION_SHORTEST_TIME;

	      m_roadTypePreferences.clear();
	      }

	/**
	 * Replaces the optimization setting with the server value only when the user has not set
	 * OPTIMIZE_BY_KEY. Travel preferences are not merged.
	 */
	protected boolean applyDefaults(AlgorithmPreferences algorithmPrefs)
	    {
	    boolean userPrefsOverridden = false;
	      
	    if (! Preferences.this.isSet(OPTIMIZE_BY_KEY))
	        {
	        final short serverSetting = algorithmPrefs.getOptimizeBy();
	              
	        if (serverSetting != m_optimizeBy)
	            userPrefsOverridden = true;
	        
	        // Through setOptimizeBy, an out-of-range server value throws IllegalArgumentException.
	        setOptimizeBy(serverSetting);
	        }

	    return userPrefsOverridden;
	    }

	   /**
	   * Indicates whether to use the shortest distance or shortest time between two points while considering other optimization parameters when calculating a route.
	   * @param optimizeType The preference to use when optimizing a route; values from 0 to 2 are accepted.
	   * @see #OPTIMIZATION_SHORTEST_DISTANCE
	   * @see #OPTIMIZATION_SHORTEST_TIME
	   * @see #getOptimizeBy
	   */
	   protected void setOptimizeBy(short optimizeType) throws IllegalArgumentException
	      {
	      if ((optimizeType < OPTIMIZATION_SHORTEST_DISTANCE) ||
	          (optimizeType > 2))

	          throw new IllegalArgumentException();

	      m_optimizeBy = optimizeType;

	      set(OPTIMIZE_BY_KEY);
	      }

	   /**
	     * Retrieves the current optimization preference setting. The default optimization preference is the shortest time between two points.
	     @return  The value of the optimization preference.
	     @see #OPTIMIZATION_SHORTEST_DISTANCE
	     @see #OPTIMIZATION_SHORTEST_TIME
	    */
	    public short getOptimizeBy() { return m_optimizeBy; }

	    /**
	    * Indicates whether to use the shortest distance while considering other optimization parameters when calculating a route.
	    * <p>Note that this is set as a preference rather than a requirement.
	    * @param bvalue  If <code>true</code> shortest distance will be preferred; if <code>false</code> the shortest time will be preferred.
		* @see #getFindShortestLength
	    */
	    protected void setFindShortestLength(boolean bvalue)
	    	{
	    	if (bvalue)
	    	    setOptimizeBy(OPTIMIZATION_SHORTEST_DISTANCE);
	    	else
	    	    setOptimizeBy(OPTIMIZATION_SHORTEST_TIME);
	    	}

	    /**
	    * Indicates whether the shortest distance is preferred for the route calculation.
	    * @return <code>true</code> if shortest distance is preferred; <code>false</code> otherwise.
		* @see #setFindShortestLength
	    */
	    protected boolean getFindShortestLength() { return m_optimizeBy == OPTIMIZATION_SHORTEST_DISTANCE; }

	   /**
	   * Adds a high, medium, low or avoid travel preference for a specific road type.
	   @param roadType The roadType for which a travel preference is being set.
	   @param preference The preference for the road type.
	   @see #resetTravelPreferences
	   @see #ROAD_TYPE_PREFERENCE_HIGH
	   @see #ROAD_TYPE_PREFERENCE_LOW
	   @see #ROAD_TYPE_PREFERENCE_MEDIUM
	   @see #ROAD_TYPE_PREFERENCE_AVOID
	   @see #getTravelPreference
	   @see #getTravelPreferences
	   @see RoadType
	   */
	   public void setTravelPreference(RoadType roadType, short preference)
	      {
	      // Accepts 0..3, AVOID through HIGH. The range is checked before the null check, so a bad
	      // value with a null road type throws IllegalArgumentException.
	      if ((preference < ROAD_TYPE_PREFERENCE_AVOID) || (preference > ROAD_TYPE_PREFERENCE_HIGH))
	         throw new IllegalArgumentException();
	      
	      if (roadType == null)
	        throw new NullPointerException();

	      // A second call for the same road type replaces the earlier preference.
	      m_roadTypePreferences.put(roadType, new Short(preference));

	      set(TRAVEL_PREFERENCES_KEY);
	      }

	   /**
	    * Gets the high, medium, low or avoid setting of a user's travel preference for a specific road type.
	    * @param roadType The roadtype for which to obtain the current travel preference.
	    * @return The preference for the roadtype; medium if none has been set.
	    * @see #setTravelPreference
	    * @see #ROAD_TYPE_PREFERENCE_HIGH
	    * @see #ROAD_TYPE_PREFERENCE_LOW
	    * @see #ROAD_TYPE_PREFERENCE_MEDIUM
	    * @see #ROAD_TYPE_PREFERENCE_AVOID
	    * @see #getTravelPreferences
	    * @see RoadType
	   * */
	   public short getTravelPreference(RoadType roadType)
	      {
	      if (roadType == null)
	        throw new NullPointerException();

	      final Object o = m_roadTypePreferences.get(roadType);

	      // A road type with no entry reads as MEDIUM (2), the documented default.
	      if (o == null)
	          return ROAD_TYPE_PREFERENCE_MEDIUM;

	      return ((Short)o).shortValue();
	      }

	   /**
	     * Sets the road type preferences back to the default setting. The default preference is medium for all road types.
	     @see #setTravelPreference
	    */
	    public void resetTravelPreferences()  { m_roadTypePreferences.clear();
	    
	                                            unset(TRAVEL_PREFERENCES_KEY); }

       /**
        * A non-null map is kept by reference and marks TRAVEL_PREFERENCES_KEY.
        */
       protected void setTravelPreferences(Map map)
          {
          if (map == null)
              map = new HashMap();
          else
          	{
              m_roadTypePreferences = map;

				set(TRAVEL_PREFERENCES_KEY);
          	}
          }

   /** Retrieves all travel preferences that have been set.

     @return A Map that contains all of the set travel preferences.
     @see #getTravelPreference
     @see #setTravelPreference
     @see #ROAD_TYPE_PREFERENCE_HIGH
     @see #ROAD_TYPE_PREFERENCE_LOW
     @see #ROAD_TYPE_PREFERENCE_MEDIUM
     @see #ROAD_TYPE_PREFERENCE_AVOID
     @see RoadType
   */
	public Map getTravelPreferences() { return m_roadTypePreferences; }

	protected String toString(boolean setOnly)
	    {
	    final StringBuffer s = new StringBuffer(512);
	      
	    final String lineSeperator = System.getProperty("line.separator");
	    
	    if ((! setOnly) || (isSet(OPTIMIZE_BY_KEY)))
		     {
		    s.append(lineSeperator);
		          s.append("\tOptimize by: ");

			// A value without a case appends only the label.
			switch (getOptimizeBy())
			    {
			    case OPTIMIZATION_SHORTEST_DISTANCE:
				    {
				    s.append("Shortest distance");
				    }
				break;

				case OPTIMIZATION_SHORTEST_TIME:
					{
					s.append("Shortest time");
					}
				break;
				      
				}
			}

	    final Map roadTypePrefs = getTravelPreferences();

	    Iterator keyIterator = roadTypePrefs.keySet().iterator();

	    while (keyIterator.hasNext())
	        {
	        final RoadType roadType = (RoadType) keyIterator.next();
	        
	        final short preference = ((Short) roadTypePrefs.get(roadType)).shortValue();

			s.append(lineSeperator);
			s.append("\tTravel preference for ");
		    s.append(roadType.toString());
		          s.append(" is ");

	        switch (preference)
	            {
	            case AlgorithmPreferences.ROAD_TYPE_PREFERENCE_AVOID:
	            	{
	              s.append("avoid");
	            	}
	              break;

	            case AlgorithmPreferences.ROAD_TYPE_PREFERENCE_LOW:
	            	{
	            	s.append("low");
	            	}
	            	break;

	            case AlgorithmPreferences.ROAD_TYPE_PREFERENCE_MEDIUM:
	            	{
	            	s.append("medium");
	            	}
	            	break;

	            case AlgorithmPreferences.ROAD_TYPE_PREFERENCE_HIGH:
	            	{
	            	s.append("high");
	            	}
						break;
	                    	}
	                }
	                      
	    // The "none" line is printed only when not in setOnly mode and no travel preference key is
	    // set. It is keyed on the flag, not on whether the map is empty.
	    if ((! setOnly) && (! isSet(TRAVEL_PREFERENCES_KEY)))
	        {
	        s.append(lineSeperator);
	        s.append("\tNo travel preferences specified");
	        }

	    return s.toString();
	    }
	  }

	public class TimePreferences implements Serializable
	    {
		private Calendar m_startTime = null;
		private Calendar m_endTime   = null;
		private LocalTime m_localStartTime = null;
		private LocalTime m_localEndTime   = null;

		protected final static String START_TIME_KEY = "START_TIME";
		protected final static String END_TIME_KEY = "END_TIME";
		protected final static String LOCAL_START_TIME_KEY = "LOCAL_START_TIME";
		protected final static String LOCAL_END_TIME_KEY = "LOCAL_END_TIME";

		TimePreferences() { setDefaults(); }

		/**
		 * Each setter clears the other three times and their keys, so only the one time the
		 * source has set is copied.
		 */
		TimePreferences(Preferences prefs)
			{
			this();

			final TimePreferences timePrefs = prefs.getTimePreferences();

			if (timePrefs == null)
			    return;
			      
			if (prefs.isSet(START_TIME_KEY))
			    setStartTime(timePrefs.getStartTime());

			if (prefs.isSet(END_TIME_KEY))
			    setEndTime(timePrefs.getEndTime());

			if (prefs.isSet(LOCAL_START_TIME_KEY))
			    setLocalStartTime(timePrefs.getLocalStartTime());

			if (prefs.isSet(LOCAL_END_TIME_KEY))
			    setLocalEndTime(timePrefs.getLocalEndTime());
			}

		/**
		 * Keys are left untouched here. The setters manage them.
		 */
		protected void setDefaults()
			{
			m_startTime = null;
			m_endTime = null;
			m_localStartTime = null;
			m_localEndTime = null;
			}

		/**
		 * Sets the date and time that the calling traveler expects to begin a trip.
		 * Clears any end time and local times.
		 * @param startTime The date and time the calling traveler expects to start the trip.
		 * @see #setEndTime
		 * @see #setLocalStartTime
		 * @see #setLocalEndTime
		 * @see #getStartTime
		 * @see #getEndTime
		*/
		protected void setStartTime(Calendar startTime)
			{
			// The four time values are mutually exclusive. Setting one nulls the other three and
			// unsets their keys, so at most one is set at a time.
			m_startTime = startTime;
			m_endTime = null;
			m_localStartTime = null;
			m_localEndTime = null;

			set(START_TIME_KEY);

			unset(END_TIME_KEY);
			unset(LOCAL_START_TIME_KEY);
			unset(LOCAL_END_TIME_KEY);
			}

		/**
		 * Sets the date and time that the calling traveler expects to end a trip.
		 * Clears any start time and local times.
		 @param endTime The date and time the calling traveler expects to end the trip.
		 @see #setStartTime
         @see #setLocalStartTime
     	 @see #setLocalEndTime
         @see #getStartTime
         @see #getEndTime
		 */
		protected void setEndTime(Calendar endTime)
			{
			m_endTime = endTime;
			m_startTime = null;
			m_localStartTime = null;
			m_localEndTime = null;

			set(END_TIME_KEY);
			unset(START_TIME_KEY);
			unset(LOCAL_START_TIME_KEY);
			unset(LOCAL_END_TIME_KEY);
			}

		/**
		 * Sets the time of day that the calling traveler expects to start the trip.
		 @param startTime The time of day the traveler expects to start the trip.
		 @see #setStartTime
		 @see #setEndTime
		 @see #setLocalEndTime
		 @see #getLocalStartTime
		*/
		protected void setLocalStartTime(LocalTime startTime)
			{
			m_localStartTime = startTime;
			m_startTime = null;
			m_endTime = null;
			m_localEndTime = null;

			set(LOCAL_START_TIME_KEY);
			unset(START_TIME_KEY);
			unset(END_TIME_KEY);
			unset(LOCAL_END_TIME_KEY);
			}

		/**
		 * Sets the time of day that the calling traveler expects to end the trip.
		 @param endTime   The time of day the traveler expects to end the trip.
		 @see #setStartTime
		 @see #setEndTime
		 @see #setLocalStartTime
		 @see #getLocalEndTime
		*/
		protected void setLocalEndTime(LocalTime endTime)
			{
			m_localEndTime = endTime;
			m_startTime = null;
			m_endTime = null;
			m_localStartTime = null;

			set(LOCAL_END_TIME_KEY);
			unset(START_TIME_KEY);
			unset(END_TIME_KEY);
			unset(LOCAL_START_TIME_KEY);
			}

		/**
		 * Retrieves the date and time that the user expects to start a trip.
		 @return The date and time the calling traveler expects to start the trip.
		 @see #setStartTime
		 @see #getEndTime
		 @see #getLocalStartTime
		 @see #getLocalEndTime
		*/
		public Calendar getStartTime() { return m_startTime; }

		/**
		 * Retrieves the date and time that the user expects to end a trip.
		 @return The date and time the calling traveler expects to end the trip.
		 @see #setEndTime
		 @see #getStartTime
		 @see #getLocalStartTime
		 @see #getLocalEndTime
		*/
		public Calendar getEndTime() { return m_endTime; }

		/**
		 * Retrieves the time of day that the calling traveler expects to start the trip.
		 @return The time of day the calling traveler expects to start the trip.
		 @see #setLocalStartTime
		 @see #getLocalEndTime
		 @see #getStartTime
		 @see #getEndTime
		*/
		public LocalTime getLocalStartTime() { return m_localStartTime; }

		/**
		 * Retrieves the time of day that the calling traveler expects to end the trip.
		 @return The time of day the configured traveler expects to end the trip.
		 @see #getLocalStartTime
		 @see #getStartTime
		 @see #getEndTime
		*/
		public LocalTime getLocalEndTime() { return m_localEndTime; }

		protected String toString(boolean setOnly)
			{
			final StringBuffer s = new StringBuffer(512);
			      
			final String lineSeparator = System.getProperty("line.separator");

			Calendar time = getStartTime();
			      
			if (time != null)
			    {
			    s.append(lineSeparator);
			    s.append("\t Start time: ");
			    s.append(time.toString());
			    }
			else if ((!setOnly) || (isSet(START_TIME_KEY)))
			    {
			    s.append(lineSeparator);
			    s.append("\tNo start time specified");
			    }

			time = getEndTime();
			      
			if (time != null)
			    {
			    s.append(lineSeparator);
			    s.append("\t End time: ");
			    s.append(time.toString());
			    }
			   else if ((!setOnly) || (isSet(END_TIME_KEY)))
			    {
			    s.append(lineSeparator);
			    s.append("\tNo end time specified");
			    }

			LocalTime localTime = getLocalStartTime();
			      
			if (localTime != null)
			    {
			    s.append(lineSeparator);
			    s.append("\t Local start time: ");
			    s.append(localTime.toString());
			    }
			else if ((!setOnly) || (isSet(LOCAL_START_TIME_KEY)))
			    {
			    s.append(lineSeparator);
			    s.append("\tNo local start time specified");
			    }

			localTime = getLocalEndTime();
			      
			if (localTime != null)
			    {
			    s.append(lineSeparator);
			    s.append("\t Local end time: ");
			    s.append(localTime.toString());
			    }
			else if ((!setOnly) || (isSet(LOCAL_END_TIME_KEY)))
			    {
			    s.append(lineSeparator);
			    s.append("\tNo local end time specified");
			    }

			return s.toString();
			}

	}

	public class UnitPreferences implements Serializable
	    {
		private LinearUnit m_distUnit = LinearUnit.MILE;
		private com.mapinfo.midev.unit.TimeUnit m_timeUnit = TimeUnit.MINUTE;
		private VelocityUnit m_speedUnit = VelocityUnit.MPH;
		private AngularUnit  m_angularUnit = AngularUnit.DEGREE;
	      
		protected final static String DISTANCE_UNIT_KEY = "DISTANCE_UNIT_KEY";
		protected final static String TIME_UNIT_KEY = "TIME_UNIT_KEY";
		protected final static String SPEED_UNIT_KEY = "SPEED_UNIT_KEY";
		protected final static String ANGULAR_UNIT_KEY = "ANGULAR_UNIT_KEY";

		UnitPreferences() { setDefaults(); }

		/**
		 * Distance, time and speed units are copied, with each key unset again when prefs had not
		 * set it. The angular unit is not copied and keeps its default.
		 */
		UnitPreferences(Preferences prefs)
			{
			this();

			final UnitPreferences unitPrefs = prefs.getUnitPreferences();

			if (unitPrefs == null)
			    return;

			setDistanceUnit(unitPrefs.getDistanceUnitObject());
			      
			if (! prefs.isSet(DISTANCE_UNIT_KEY))
			    unset(DISTANCE_UNIT_KEY);

			setTimeUnit(unitPrefs.getTimeUnitObject());
			      
			if (! prefs.isSet(TIME_UNIT_KEY))
			    unset(TIME_UNIT_KEY);

			setSpeedUnit(unitPrefs.getSpeedUnitObject());
			      
			if (! prefs.isSet(SPEED_UNIT_KEY))
			    unset(SPEED_UNIT_KEY);
			}

		/**
		 * The setters mark each key as set, so each is unset right after to record the value as a
		 * default rather than a user choice.
		 */
		protected void setDefaults()
			{
			setDistanceUnit(LinearUnit.MILE);
			unset(DISTANCE_UNIT_KEY);

			setTimeUnit(TimeUnit.MINUTE);
			unset(TIME_UNIT_KEY);

			setSpeedUnit(VelocityUnit.MPH);
			unset(SPEED_UNIT_KEY);
			      
			setAngularUnit(AngularUnit.DEGREE);
			unset(ANGULAR_UNIT_KEY);
			}

		/**
		 * Each of distance, time and speed takes the server unit only when the user has not set
		 * it. The angular unit is never taken from the server. The return value is true if any
		 * taken value differed.
		 */
		protected boolean applyDefaults(UnitPreferences unitPrefs)
		    {
		    boolean userPrefsOverridden = false;
		      
		    if (! Preferences.this.isSet(DISTANCE_UNIT_KEY))
		        {
		        LinearUnit serverDist = unitPrefs.getDistanceUnitObject();
		          
		        if (! getDistanceUnitObject().equals(serverDist))
		            userPrefsOverridden = true;
		              
		        setDistanceUnit(serverDist);
		        }

		    if (! Preferences.this.isSet(TIME_UNIT_KEY))
		        {
		        TimeUnit serverTime = unitPrefs.getTimeUnitObject();
		          
		        if (! getTimeUnitObject().equals(serverTime))
		            userPrefsOverridden = true;
		              
		        setTimeUnit(serverTime);
		        }

		    if (! Preferences.this.isSet(SPEED_UNIT_KEY))
		        {
		        VelocityUnit serverSpeed = unitPrefs.getSpeedUnitObject();
		          
		        if (! getSpeedUnitObject().equals(serverSpeed))
		            userPrefsOverridden = true;
		              
		        setSpeedUnit(serverSpeed);
		        }
		        
		    return userPrefsOverridden;
		    }

		/**
		 * Sets the preference for distance units when calculating routes.
		* @param unit - A LinearUnit value defining the distances to use for output.
		 @see #getDistanceUnitObject
		 @see #setDistanceUnit(String)
		 @see com.mapinfo.midev.unit.LinearUnit
		*/
		protected void setDistanceUnit(LinearUnit unit)
			{
			if (unit == null)
			   throw new NullPointerException();

			m_distUnit = unit;

			set(DISTANCE_UNIT_KEY);
			}

		/**
		 * Retrieves the preference for distance units when calculating routes.
		 @return A LinearUnit value defining the distances to use for output.
		 @see #setDistanceUnit(com.mapinfo.midev.unit.LinearUnit)
		 @see #setDistanceUnit(String)
		*/
		public LinearUnit getDistanceUnitObject() { return m_distUnit; }

		/**
		 * Sets the preference for distance units when calculating routes.
	    * @param unitName The name or MapInfo code of the distance unit to use for output, compared ignoring case.
		 @see #setDistanceUnit(LinearUnit)
		 @see #getDistanceUnitObject
		 @see com.mapinfo.midev.unit.LinearUnit
		*/
		protected void setDistanceUnit(String unitName) throws IllegalArgumentException
			{
			if (unitName == null)
			   throw new NullPointerException();

			// Matches either the unit's display name or its MapInfo code, ignoring case. Anything
			// unmatched throws IllegalArgumentException.
			if (unitName.equalsIgnoreCase(LinearUnit.FOOT.toString()) ||
			   unitName.equalsIgnoreCase(LinearUnit.FOOT.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.FOOT);
				}
			else if (unitName.equalsIgnoreCase(LinearUnit.YARD.toString()) ||
				   unitName.equalsIgnoreCase(LinearUnit.YARD.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.YARD);
				}
			else if (unitName.equalsIgnoreCase(LinearUnit.MILE.toString()) ||
				    unitName.equalsIgnoreCase(LinearUnit.MILE.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.MILE);
				}
			else if (unitName.equalsIgnoreCase(LinearUnit.METER.toString()) ||
				    unitName.equalsIgnoreCase(LinearUnit.METER.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.METER);
				}
			else if (unitName.equalsIgnoreCase(LinearUnit.KILOMETER.toString()) ||
				    unitName.equalsIgnoreCase(LinearUnit.KILOMETER.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.KILOMETER);
				}
			else if (unitName.equalsIgnoreCase(LinearUnit.INCH.toString()) ||
				    unitName.equalsIgnoreCase(LinearUnit.INCH.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.INCH);
				}
			else if (unitName.equalsIgnoreCase(LinearUnit.MILLIMETER.toString()) ||
				    unitName.equalsIgnoreCase(LinearUnit.MILLIMETER.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.MILLIMETER);
				}
			else if (unitName.equalsIgnoreCase(LinearUnit.CENTIMETER.toString()) ||
				    unitName.equalsIgnoreCase(LinearUnit.CENTIMETER.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.CENTIMETER);
				}
			else if (unitName.equalsIgnoreCase(LinearUnit.SURVEY_FOOT.toString()) ||
				    unitName.equalsIgnoreCase(LinearUnit.SURVEY_FOOT.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.SURVEY_FOOT);
				}
			else if (unitName.equalsIgnoreCase(LinearUnit.NAUTICAL_MILE.toString()) ||
				    unitName.equalsIgnoreCase(LinearUnit.NAUTICAL_MILE.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.NAUTICAL_MILE);
				}
			else if (unitName.equalsIgnoreCase(LinearUnit.LINK.toString()) ||
				    unitName.equalsIgnoreCase(LinearUnit.LINK.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.LINK);
				}
			else if (unitName.equalsIgnoreCase(LinearUnit.CHAIN.toString()) ||
				    unitName.equalsIgnoreCase(LinearUnit.CHAIN.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.CHAIN);
				}
			else if (unitName.equalsIgnoreCase(LinearUnit.ROD.toString()) ||
				    unitName.equalsIgnoreCase(LinearUnit.ROD.getMapInfoCode()))
				{
				setDistanceUnit(LinearUnit.ROD);
				}
			else
				throw new IllegalArgumentException();
			}

		/**
		 * Sets the preference for time units when calculating routes.
		 @param unit - A TimeUnit value defining the time to use for output.
		 @see #getTimeUnitObject
		 @see #setTimeUnit(String)
		 @see com.mapinfo.midev.unit.TimeUnit
		 */
		protected void setTimeUnit(TimeUnit unit)
			{
			if (unit == null)
			   throw new NullPointerException();

			m_timeUnit = unit;

			set(TIME_UNIT_KEY);
			}

		/**
		 * Retrieves the preference for time units when calculating routes.
		 @return A TimeUnit value defining the time to use for output.
		 @see #setTimeUnit(com.mapinfo.midev.unit.TimeUnit)
		 @see #setTimeUnit(String)
		*/
		public TimeUnit getTimeUnitObject() { return m_timeUnit; }

		/**
		 * Sets the preference for time units when calculating routes.
		 @param unitName The name or MapInfo code of the time unit to use for output, compared ignoring case.
	     @see #setTimeUnit(com.mapinfo.midev.unit.TimeUnit)
		 @see #getTimeUnitObject
		*/
		protected void setTimeUnit(String unitName) throws IllegalArgumentException
			{
			if (unitName == null)
			   throw new NullPointerException();

			if (unitName.equalsIgnoreCase(TimeUnit.SECOND.toString()) ||
			   unitName.equalsIgnoreCase(TimeUnit.SECOND.getMapInfoCode()))
				{
				setTimeUnit(TimeUnit.SECOND);
				}
			else if (unitName.equalsIgnoreCase(TimeUnit.MINUTE.toString()) ||
				   unitName.equalsIgnoreCase(TimeUnit.MINUTE.getMapInfoCode()))
				{
				setTimeUnit(TimeUnit.MINUTE);
				}
			else if (unitName.equalsIgnoreCase(TimeUnit.HOUR.toString()) ||
				    unitName.equalsIgnoreCase(TimeUnit.HOUR.getMapInfoCode()))
				{
				setTimeUnit(TimeUnit.HOUR);
				}
			else
				throw new IllegalArgumentException();
			}

		/**
		 * Sets the preference for speed units when calculating routes.
		 * <p>The default is mph.
		 @param unit  The speed units to use when returning data.
		 @see #getSpeedUnitObject
		 @see #setSpeedUnit(String)
		 @see com.mapinfo.midev.unit.VelocityUnit
		*/
		protected void setSpeedUnit(VelocityUnit unit)
			{
			if (unit == null)
			   throw new NullPointerException();

			m_speedUnit = unit;

			set(SPEED_UNIT_KEY);
			}

		/**
		 * Retrieves the preference for speed units when calculating routes.
		 @return The speed units to use when returning data.
		 @see #setSpeedUnit(com.mapinfo.midev.unit.VelocityUnit)
		 @see #setSpeedUnit(String)
		*/
		public VelocityUnit getSpeedUnitObject() { return m_speedUnit; }

		/**
		* Sets the preference for speed units when calculating routes.
		* @param unitName  The speed units to use when returning data. The values can be "kph" (kilometers per hr) or "mph" (miles per hr) or "mtps" (meters per sec).
		 @see #setSpeedUnit(com.mapinfo.midev.unit.VelocityUnit)
		 @see #getSpeedUnitObject
		 @see com.mapinfo.midev.unit.VelocityUnit
		*/
		protected void setSpeedUnit(String unitName) throws IllegalArgumentException
			{
			if (unitName == null)
			   throw new NullPointerException();

			// Only these three names are accepted, although MTPM is also printed by toString.
			if (unitName.equalsIgnoreCase("kph"))
				{
				setSpeedUnit(VelocityUnit.KPH);
				}
			else if (unitName.equalsIgnoreCase("mph"))
				{
				setSpeedUnit(VelocityUnit.MPH);
				}
			else if (unitName.equalsIgnoreCase("mtps"))
				{
				setSpeedUnit(VelocityUnit.MTPS);
				}
			else
				throw new IllegalArgumentException();
			}

		protected void setAngularUnit(AngularUnit unit)
		    {
		    if (unit == null)
		       throw new NullPointerException();

		    m_angularUnit = unit;

		    set(ANGULAR_UNIT_KEY);
		    }

	   /**
        * Retrieves the preference for angular units (used in directions).
        @return A AngularUnit value defining the angular units to use for output.
        @see #setAngularUnit(com.mapinfo.midev.unit.AngularUnit)
        @see #setAngularUnit(String)
        */
		public AngularUnit getAngularUnitObject() { return m_angularUnit; }

	   /**
        * Sets the preference for angular units when returning directions.
        * @param unitName  The name or MapInfo code of the angular unit to use, compared ignoring case.
        * @see #getAngularUnitObject
        * @see com.mapinfo.midev.unit.AngularUnit
        */
		protected void setAngularUnit(String unitName) throws IllegalArgumentException
		    {
		    if (unitName == null)
		       throw new NullPointerException();

		    if (unitName.equalsIgnoreCase(AngularUnit.RADIAN.toString()) ||
		       unitName.equalsIgnoreCase(AngularUnit.RADIAN.getMapInfoCode()))
		        {
		        setAngularUnit(AngularUnit.RADIAN);
		        }
		    else if (unitName.equalsIgnoreCase(AngularUnit.DEGREE.toString()) ||
		           unitName.equalsIgnoreCase(AngularUnit.DEGREE.getMapInfoCode()))
		        {
		        setAngularUnit(AngularUnit.DEGREE);
		        }
		    else if (unitName.equalsIgnoreCase(AngularUnit.MINUTE.toString()) ||
		            unitName.equalsIgnoreCase(AngularUnit.MINUTE.getMapInfoCode()))
		        {
		        setAngularUnit(AngularUnit.MINUTE);
		        }
		    else if (unitName.equalsIgnoreCase(AngularUnit.SECOND.toString()) ||
		            unitName.equalsIgnoreCase(AngularUnit.SECOND.getMapInfoCode()))
		        {
		        setAngularUnit(AngularUnit.SECOND);
		        }
		    else if (unitName.equalsIgnoreCase(AngularUnit.GRADIAN.toString()) ||
		        unitName.equalsIgnoreCase(AngularUnit.GRADIAN.getMapInfoCode()))
		        {
		        setAngularUnit(AngularUnit.GRADIAN);
		        }
		    else
		        throw new IllegalArgumentException();
		    }

		protected String toString(boolean setOnly)
			{
			final StringBuffer s = new StringBuffer(512);
			      
			final String lineSeparator = System.getProperty("line.separator");

			if ((!setOnly) || (isSet(DISTANCE_UNIT_KEY)))
			    {
			    s.append(lineSeparator);
			    s.append("\tDistance unit: ");
			    s.append(getDistanceUnitObject().toString());
			    }

			if ((!setOnly) || (isSet(TIME_UNIT_KEY)))
			    {
			    s.append(lineSeparator);
			    s.append("\tTime unit: ");
			    s.append(getTimeUnitObject().toString());
			    }

			if ((!setOnly) || (isSet(SPEED_UNIT_KEY)))
			    {
			    final VelocityUnit velocityUnit = getSpeedUnitObject();
			          
			    // A unit outside these four prints nothing, not even the label.
			    if (velocityUnit.equals(VelocityUnit.MPH))
			        {
			        s.append(lineSeparator);
			        s.append("\tSpeed unit: ");
			        s.append("mph");
			        }
			    else if (velocityUnit.equals(VelocityUnit.KPH))
			        {
			        s.append(lineSeparator);
			        s.append("\tSpeed unit: ");
			        s.append("kph");
			        }
			    else if (velocityUnit.equals(VelocityUnit.MTPS))
			        {
			        s.append(lineSeparator);
			        s.append("\tSpeed unit: ");
			        s.append("mtps");
			        }
			    else if (velocityUnit.equals(VelocityUnit.MTPM))
			        {
			        s.append(lineSeparator);
			        s.append("\tSpeed unit: ");
			        s.append("mtpm");
			        }
			    }

			if ((!setOnly) || (isSet(ANGULAR_UNIT_KEY)))
			    {
				s.append(lineSeparator);
				s.append("\tAngular unit: ");
				s.append(getAngularUnitObject().toString());
			    }
		          
			return s.toString();
			}
	      
	    }

	public class SegmentDataPreferences implements Serializable
		{
		public final static short NONE = 0;
		public final static short END = 1;
		public final static short ALL = 2;

	   /**
	     * @serial
	     */
		private short m_returnSegmentGeometry;

		private boolean m_returnSegmentData;

		protected final static String RETURN_SEGMENT_GEOMETRY_KEY = "RETURN_SEGMENT_GEOMETRY_KEY";
		protected final static String RETURN_SEGMENT_DATA_KEY = "RETURN_SEGMENT_DATA_KEY";

		SegmentDataPreferences() { setDefaults(); }

		/**
		 * Copies both settings from prefs, then unsets each key that prefs had not set, so copied
		 * defaults stay replaceable by applyDefaults.
		 */
		SegmentDataPreferences(Preferences prefs)
			{
			this();

			final SegmentDataPreferences segmentDataPrefs = prefs.getSegmentDataPreferences();

			if (segmentDataPrefs == null)
			    return;

			setReturnSegmentGeometry(segmentDataPrefs.getReturnSegmentGeometry());
			      
			if (! prefs.isSet(RETURN_SEGMENT_GEOMETRY_KEY))
			    unset(RETURN_SEGMENT_GEOMETRY_KEY);

			setReturnSegmentData(segmentDataPrefs.getReturnSegmentData());
			      
			if (! prefs.isSet(RETURN_SEGMENT_DATA_KEY))
			    unset(RETURN_SEGMENT_DATA_KEY);
			}

		/**
		 * Direct field writes do not touch the set-keys.
		 */
		protected void setDefaults()
			{
			m_returnSegmentData = false;

			m_returnSegmentGeometry = ALL;
			}

		/**
		 * Merges server defaults into these segment data settings and reports whether any value
		 * changed. An unset value takes the server value outright. A value the user set can only
		 * be narrowed: segment data on becomes off if the server says off, and geometry drops to
		 * the server level when that is lower (NONE 0 < END 1 < ALL 2). A user choice is never
		 * raised above the server's.
		 */
		protected boolean applyDefaults(SegmentDataPreferences segmentDataPrefs)
		    {
		    boolean userPrefsOverridden = false;
		    
		    // The server value is read before the isSet branch because both branches compare
		    // against it.
		    final boolean bServerSetting = segmentDataPrefs.getReturnSegmentData();
		          
		    if (! Preferences.this.isSet(RETURN_SEGMENT_DATA_KEY))
		        {
		        if (bServerSetting != m_returnSegmentData)
		            userPrefsOverridden = true;
		            
		        setReturnSegmentData(bServerSetting);
		        }
		    else
		        {
		        // Only the on-to-off direction is forced. A user false stays false even when the
		        // server allows data.
		        if ((! bServerSetting) && (m_returnSegmentData))
		            {
		            setReturnSegmentData(bServerSetting);
		            userPrefsOverridden = true;
		            }
		        }

		    final short serverSetting = segmentDataPrefs.getReturnSegmentGeometry();
		    
		    if (! Preferences.this.isSet(RETURN_SEGMENT_GEOMETRY_KEY))
		        {
		        if (serverSetting != m_returnSegmentGeometry)
		            userPrefsOverridden = true;
		            
		        setReturnSegmentGeometry(serverSetting);
		        }
		    else
		        {
		        // Relies on NONE, END and ALL being ordered by how much geometry is returned. For
		        // example, a user ALL (2) against a server END (1) becomes END.
		        if (serverSetting < m_returnSegmentGeometry)
		            {
		            setReturnSegmentGeometry(serverSetting);
		            userPrefsOverridden = true;
		            }
		        }
		        
		    return userPrefsOverridden;
		    }

		/**
		* Determines the segment points that will be returned: all points, end points, or no points.
		* Values outside the range are ignored.
		@param value The points that will be returned. Values can be 0 (none), 1 (end), or 2 (all).
		@see #getReturnSegmentGeometry
		 */
		protected void setReturnSegmentGeometry(short value) 
		    {
		    // Out-of-range values are ignored silently, leaving both the value and its key
		    // unchanged.
		    if ((value >= NONE) && (value <= ALL))
			    {
		        m_returnSegmentGeometry = value; 

				set(RETURN_SEGMENT_GEOMETRY_KEY);
			    }
			}

		/**
		* Sets the segment points that will be returned to the caller.
		* @param returnPoints The localized name of the points option to return.
		 @see #getReturnSegmentGeometry
		 */
		protected void setReturnSegmentGeometry(String returnPoints) throws IllegalArgumentException
			{
			// Compares using the default-locale Collator against the localized bundle strings, so
			// the accepted names depend on the bundle's locale. Unmatched or null-equivalent text
			// throws IllegalArgumentException.
			if (m_collate.equals(returnPoints,
				            m_resourceBundle.getString("RETURN_ALL_POINTS")))
				{
		        setReturnSegmentGeometry(ALL);
				}
			else if (m_collate.equals(returnPoints,
					                  m_resourceBundle.getString("RETURN_END_POINTS")))
				{
		        setReturnSegmentGeometry(END);
				}
			else if (m_collate.equals(returnPoints,
					                  m_resourceBundle.getString("RETURN_NO_POINTS")))
				{
		        setReturnSegmentGeometry(NONE);
				}
			else
				throw new IllegalArgumentException();
			}

		/**
		* Retrieves the points that will be returned: all points,
		* end points, or no points.
		* @return The returnPoints that will be returned.
		* @see #setReturnSegmentGeometry
		*/
		public short getReturnSegmentGeometry() { return m_returnSegmentGeometry; }

		/**
		* Determines whether segment data will be returned to the caller.
		* @param bvalue
		* @see #getReturnSegmentData
		 */
		protected void setReturnSegmentData(boolean bvalue) { m_returnSegmentData = bvalue;

		                                                      set(RETURN_SEGMENT_DATA_KEY); }

	   /**
	  	* Determines whether segment data will be returned to the caller.
		* @return <code>true</code> if segment data will be returned; <code>false</code> otherwise.
		 @see #setReturnSegmentData
		 */
		public boolean getReturnSegmentData() { return m_returnSegmentData; }

		protected String getReturnSegmentGeometryString()
			{
			switch(getReturnSegmentGeometry())
				{
				case NONE :
					{
					return m_resourceBundle.getString("RETURN_NO_POINTS");
					}

				case END :
					{
					return m_resourceBundle.getString("RETURN_END_POINTS");
					}

				case ALL :
					{
					return m_resourceBundle.getString("RETURN_ALL_POINTS");
					}

				// Only reached if the field is outside 0..2, which setReturnSegmentGeometry(short)
				// does not allow.
				default:
					return "";
				}
			}

		protected String toString(boolean setOnly)
			{
			final StringBuffer s = new StringBuffer(512);
			      
			final String lineSeparator = System.getProperty("line.separator");

			if ((!setOnly) || (isSet(RETURN_SEGMENT_GEOMETRY_KEY)))
			    {
			    s.append(lineSeparator);
			    s.append("\tReturn shape points: ");
			          
			    switch (getReturnSegmentGeometry())
			    	{
			        case END:
				        {
				        s.append("end");
				        }
			            break;

			        case ALL:
			        	{
			              s.append("all");
			            	}
			            	break;

							// Any value other than END or ALL prints "none".
							default:
			                {
			                s.append("none");
			                }
			            }
			    }

			if ((!setOnly) || (isSet(RETURN_SEGMENT_DATA_KEY)))
			    {
			    s.append(lineSeparator);
			    s.append("\tReturn segment data: ");
			    s.append(getReturnSegmentData());
			    }
			      
			return s.toString();
			}

		}
	}
