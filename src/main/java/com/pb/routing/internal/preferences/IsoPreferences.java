package com.pb.routing.internal.preferences;

import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.Velocity;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.common.RoadType;
import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.util.RoutingUtils;
import com.pb.routing.constants.RoutingBeanConstants;
import com.pb.routing.enums.HistoricSpeedBucket;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Iterator;

/**<p>
 * A collection of preferences related to Isolines calculations.<br>
 * </p>
 */
public final class IsoPreferences extends Preferences
{

	/**
	 * This is a special preference key used to signal the server that it should return its preferences
	 * in the header of the result metadata.
	 * Boolean.TRUE == server preferences should be returned in the header of the result.
	 * Boolean.FALSE == server preferences should not be returned in the header of the result (default).
	 */
	protected static final String RETURN_ACTUAL_PERFERENCES_KEY = "RETURN_ACTUAL_PREFERENCES_KEY";

	/**
	 * Boolean == <code>false</code> for all road types (default), <code>true</code> for major roads only.
	 */
	protected static final String MAJOR_ROADS_ONLY_KEY = "MAJOR_ROADS_ONLY_KEY";

	/**
	 * Velocity == by default 15mph
	 */
	protected static final String DEFAULT_AMBIENT_SPEED_KEY = "DEFAULT_AMBIENT_SPEED_KEY";

	/**
	 * Velocity == not specified, by default
	 */
	protected static final String AMBIENT_SPEED_OVERRIDE_KEY = "AMBIENT_SPEED_OVERRIDE_KEY";

	/**
	 * double == 0.16 by default
	 * double lies between 0.0 and 1.0 inclusive.
	 */
	protected static final String DEFAULT_PROPAGATION_FACTOR_KEY = "DEFAULT_PROPAGATION_FACTOR_KEY";

	/**
	 * double == not specified, by default
	 * double lies between 0.0 and 1.0 inclusive.
	 */
	protected static final String PROPAGATION_FACTOR_OVERRIDE_KEY = "PROPAGATION_FACTOR_OVERRIDE_KEY";

	/**
	 * Length == specifies the maximum off road distance, 60 miles by default.
	 * @see com.mapinfo.midev.unit.LinearUnit
	 */
	protected static final String MAXIMUM_OFF_ROAD_DISTANCE_KEY = "MAXIMUM_OFF_ROAD_DISTANCE_KEY";


	/**Integer == Specifies the type of result to return from an IsolineRouteRequest eg.
	 * <li> {@link IsoPreferences#RESULT_TYPE_GEOMETRY}
	 * <li> {@link IsoPreferences#RESULT_TYPE_START_NODES}
	 * <li> {@link IsoPreferences#RESULT_TYPE_ACCESSIBLE_NODES}
	 */
	protected static final String RESULT_TYPE_KEY = "RESULT_TYPE_KEY";

	/**
	 * double == 0.05 by default<br>
	 * amount of simplification to apply to iso region.
	 * Any value greater than 0.0 but less than or equal to 1.0 gives increasing simplification
	 */
	protected static final String SIMPLIFICATION_FACTOR_KEY = "SIMPLIFICATION_FACTOR_KEY";


	/**
	 * Integer == {@link IsoPreferences#BANDING_STYLE_ENCOMPASSING} by default
	 */
	protected static final String BANDING_STYLE_KEY = "BANDING_STYLE_KEY";


	/**
	 * Return the a generated region containing holes.<br>
	 * By default this is set to <code>true</code>
	 */
	protected static final String RETURN_HOLES_KEY = "RETURN_HOLES_KEY";


	/**
	 * Return the a generated region containing islands.<br>
	 * By default this is set to <code>true</code>
	 */
	protected static final String RETURN_ISLANDS_KEY = "RETURN_ISLANDS_KEY";

	/**
	 * Constant used by {@link IsoPreferences#setResultType(int)}
	 */
	public static final int RESULT_TYPE_GEOMETRY = 0;

	/**
	 * Constant used by {@link IsoPreferences#setResultType(int)}
	 */
	public static final int RESULT_TYPE_START_NODES = 1;

	/**
	 * Constant used by {@link IsoPreferences#setResultType(int)}
	 */
	public static final int RESULT_TYPE_ACCESSIBLE_NODES = 2;



	/**
	 * Constant used by {@link IsoPreferences#setBandingStyle(int)}
	 */
	public static final int BANDING_STYLE_ENCOMPASSING = 0;

	/**
	 * Constant used by {@link IsoPreferences#setBandingStyle(int)}
	 */
	public static final int BANDING_STYLE_DONUT = 1;

	private static final int DISPLAY_FRACTIONS = 2;
	private static final int DEFAULT_MAXIMUM_OFF_ROAD_DISTANCE = 60;


	private boolean m_returnActualPreferences;

	private boolean m_majorRoadsOnly;

	private Velocity m_defaultAmbientSpeed;
	private HashMap m_ambientOverride;

	private double m_defaultPropagationFactor;
	private HashMap m_propagationOverride;

	private Length m_maxOffRoadDistance;
	private int m_resultType;
	private double m_simplificationFactor;
	private int m_bandingStyle;
	private boolean m_holes;
	private boolean m_islands;
	private boolean m_avoidTollRoad;

	/**
	 * Constructs a new instance of IsoPreferences.
	 */
	public IsoPreferences()
	{
		m_ambientOverride = new HashMap();
		m_propagationOverride = new HashMap();

		// The override maps must exist before this, because setDefaults clears them.
		setDefaults();
	}

	/**
	 * Sets all preferences to their default values.
	 */
	protected void setDefaults()
	{
		m_majorRoadsOnly = false;

		m_defaultAmbientSpeed = new Velocity(15, VelocityUnit.MPH);
		// Also unsets the override key, so a fresh or reset instance reports no overrides as
		// client-set.
		clearAmbientSpeedOverrides();

		//		ranges from 0.0 - 1.0 inclusive
		m_defaultPropagationFactor = 0.16;
		clearPropagationFactorOverrides();

		m_maxOffRoadDistance = new Length(DEFAULT_MAXIMUM_OFF_ROAD_DISTANCE, LinearUnit.MILE);
		m_resultType = RESULT_TYPE_GEOMETRY;
		m_simplificationFactor = 0.05;

		m_bandingStyle = BANDING_STYLE_ENCOMPASSING;

		m_holes = true;
		m_islands = true;

		m_returnActualPreferences = false;
		// m_timeOut is the base class's field and is written directly, so resetting it does not
		// mark the timeout key as set.
		m_timeOut = 600000000;
		// The toll road option has no key, so it is never marked as set, never taken from the
		// server and never shown by toString.
		m_avoidTollRoad = false;
	}

	/**
	 * Unset all preference values and restore them to default values.
	 */
	public void reset()
	{
		// unsetAll runs first; setDefaults only assigns fields and unsets override keys, so after
		// reset no key reads as set and applyDefaults will take every server value.
		unsetAll();
		setDefaults();
	}

	/**
	 * Sets the maximum timeout for any route calculation.<br>
	 * CalculationServers are free to specify a shorter timeout than that requested.
	 * @param timeout the timeout in milliseconds.
	 * @see #getTimeout()
	*/
	public void setTimeout(int timeout)
	{
		super.setTimeout(timeout);
	}

	/**
	 * Returns the maximum timeout for any route calculation.<br>
	 * CalculationServers are free to specify a shorter timeout than that requested.
	 * see {@link #setTimeout(int)}
	 * @return the timeout in milliseconds.
	 */
	public int getTimeout()
	{
		return super.getTimeout();
	}


	/**
	 * Sets the option to return preferences actually used by the server when
	 * calculating routes, in the result metadata.<br>
	 * Some preferences here may have actual values which are different from the
	 * requested values, the server returns the actual values in the result.
	 * @param returnPreferences <code>true</code> to have the <b>actual</b> values used for each preference
	 * returned in the result metadata, <code>false</code> otherwise.
	 */
	public void setReturnActualPreferences(boolean returnPreferences)
	{
		m_returnActualPreferences = returnPreferences;
		set(IsoPreferences.RETURN_ACTUAL_PERFERENCES_KEY);
	}

	/**
	 * Returns the option to return preferences actually used by the server when
	 * calculating routes, in the result metadata.<br>
	 * Some server preferences here may have actual values which are different from the
	 * requested values, the server returns the actual values in the result header.
	 * @return <code>true</code> if the option is set.
	 */
	public boolean getReturnActualPreferences()
	{
		return m_returnActualPreferences;
	}

	/**
	 * Sets the required roads, for generating isolines.<br>
	 * When <code>true</code> isolines will be generated using only major roads.
	 * @param useMajorRoadsOnly <code>true</code> if the required major roads only, else <code>false</code>.
	 * @see com.pb.routing.internal.preferences.IsoPreferences#getMajorRoadsOnly()
	 */
	public void setMajorRoadsOnly(boolean useMajorRoadsOnly)
	{
		m_majorRoadsOnly = useMajorRoadsOnly;
		set(IsoPreferences.MAJOR_ROADS_ONLY_KEY);
	}

	/**
	 * Returns a Boolean indicating that only major roads should be used for routing.
	 * @return <code>true</code> if the required major roads only, else <code>false</code>.
	 * @see com.pb.routing.internal.preferences.IsoPreferences#setMajorRoadsOnly(boolean)
	 */
	public boolean getMajorRoadsOnly()
	{
		return m_majorRoadsOnly;
	}

	/**
	 * Sets the default ambient speed. This speed is used for road types without override speeds.
	 * @param speed the default ambient speed.
	 * @see #addAmbientSpeedOverride(RoadType, Velocity)
	 * @see #getDefaultAmbientSpeed()
	 * @throws IllegalArgumentException if the speed is negative
	 */
	public void setDefaultAmbientSpeed(Velocity speed) throws IllegalArgumentException
	{
		// Only negative speeds are refused; zero is accepted. A null speed throws
		// NullPointerException before anything changes.
		if(speed.getValue() < 0) throw new IllegalArgumentException();
		m_defaultAmbientSpeed = speed;
		set(IsoPreferences.DEFAULT_AMBIENT_SPEED_KEY);
	}

	/**
	 * Gets the default ambient speed. This speed is used for road types without override speeds.
	 * @return the default ambient speed.
	 * @see #setDefaultAmbientSpeed(Velocity)
	 * @see #getAmbientSpeed(RoadType)
	 */
	public Velocity getDefaultAmbientSpeed()
	{
		return m_defaultAmbientSpeed;
	}

	/**
	 * Adds an override ambient speed for a given road class.<br>
	 * @param roadType the road type to add an override
	 * @param speed the ambient speed for the road type.
	 * @see #getAmbientOverriddenRoadTypes()
	 * @see #clearAmbientSpeedOverrides()
	 * @see #setDefaultAmbientSpeed(Velocity)
	 * @see #getAmbientSpeed(RoadType)
	 * @throws IllegalArgumentException if the speed is negative
	 */
	public void addAmbientSpeedOverride(RoadType roadType, Velocity speed) throws IllegalArgumentException
	{
		if(speed.getValue() < 0) throw new IllegalArgumentException();
		// A second call for the same road type replaces the earlier speed.
		m_ambientOverride.put(roadType,speed);
		set(IsoPreferences.AMBIENT_SPEED_OVERRIDE_KEY);
	}

	/**
	 * Returns an array of all <code>RoadType</code> instances which have existing
	 * override ambient speeds.
	 * @return an array of all <code>RoadType</code> instances
	 * @see #getAmbientSpeed(RoadType)
	 * @see #addAmbientSpeedOverride(RoadType, Velocity)
	 * @see #clearAmbientSpeedOverrides()
	 */
	public RoadType[] getAmbientOverriddenRoadTypes()
	{
		RoadType[] roadTypes = new RoadType[m_ambientOverride.size()];
		// The array passed in is sized to the map so toArray fills it; order follows HashMap
		// iteration and is not defined.
		roadTypes = (RoadType[]) m_ambientOverride.keySet().toArray(roadTypes);
		return roadTypes;
	}


	/**
	 * Removes all override ambient speeds.
	 * @see #getAmbientOverriddenRoadTypes()
	 * @see #addAmbientSpeedOverride(RoadType, Velocity)
	 */
	public void clearAmbientSpeedOverrides()
	{
		m_ambientOverride.clear();
		unset(IsoPreferences.AMBIENT_SPEED_OVERRIDE_KEY);
	}

	/**
	 * Returns the ambient speed for a given road class.<br>
	 * If no override speed for a road class is specified, the default ambient
	 * speed will be returned.
	 * @param roadType the road type to return speed
	 * @return the ambient speed for the road type.
	 * @see #setDefaultAmbientSpeed(Velocity)
	 * @see #addAmbientSpeedOverride(RoadType, Velocity)
	 */
	public Velocity getAmbientSpeed(RoadType roadType)
	{
		// The map key is the RoadType, so a lookup finds the override only if RoadType's equals
		// and hashCode match the stored key.
		Velocity speed = (Velocity)m_ambientOverride.get(roadType);
		Velocity result;
		if(speed != null)
		{
			result = speed;
		}
		else
		{
			result = m_defaultAmbientSpeed;
		}
		return result;
	}

	/**
	 * Sets the default propagation factor.
	 * @param factor the propagation factor used for road types without an override.
	 * @see #addPropagationFactorOverride(RoadType, double)
	 * @see #getDefaultPropagationFactor()
	 * @throws IllegalArgumentException if the factor does not lie between 0.0 and 1.0 inclusive.
	 */
	public void setDefaultPropagationFactor(double factor) throws IllegalArgumentException
	{
		// Both ends are allowed: 0.0 and 1.0 pass and 1.0001 throws. NaN passes because every
		// comparison with NaN is false.
		if((factor < 0) || (factor > 1))
		{
			throw new IllegalArgumentException();
		}
		m_defaultPropagationFactor = factor;
		set(IsoPreferences.DEFAULT_PROPAGATION_FACTOR_KEY);
	}

	/**
	 * Gets the default propagation factor.
	 * @return the amount of propagation (0.0 - 1.0)
	 * @see #setDefaultPropagationFactor(double)
	 * @see #getPropagationFactor(RoadType)
	 */
	public double getDefaultPropagationFactor()
	{
		return m_defaultPropagationFactor;
	}

	/**
	 * Adds an override propagation factor for a given road class.<br>
	 * @param roadType the road type to add an override
	 * @param factor the propagation factor for the given road type.
	 * @see #getPropagationOverriddenRoadTypes()
	 * @see #clearPropagationFactorOverrides()
	 * @see #setDefaultPropagationFactor(double)
	 * @see #getPropagationFactor(RoadType)
	 * @throws IllegalArgumentException if the factor does not lie between 0.0 and 1.0 inclusive.
	 */
	public void addPropagationFactorOverride(RoadType roadType, double factor) throws IllegalArgumentException
	{
		if((factor < 0) || (factor > 1))
		{
			throw new IllegalArgumentException();
		}
		// Stored boxed because the map holds objects; getPropagationFactor unboxes it again.
		m_propagationOverride.put(roadType, new Double(factor));
		set(IsoPreferences.PROPAGATION_FACTOR_OVERRIDE_KEY);
	}

	/**
	 * Returns an array of all <code>RoadType</code> instances which have existing
	 * override propagation factors.
	 * @return an array of all <code>RoadType</code> instances
	 * @see #getDefaultPropagationFactor()
	 * @see #addPropagationFactorOverride(RoadType, double)
	 * @see #clearPropagationFactorOverrides()
	 */
	public RoadType[] getPropagationOverriddenRoadTypes()
	{
		RoadType[] roadTypes = new RoadType[m_propagationOverride.size()];
		roadTypes = (RoadType[]) m_propagationOverride.keySet().toArray(roadTypes);
		return roadTypes;
	}


	/**
	 * Removes all override propagation factors.
	 * @see #getDefaultPropagationFactor()
	 * @see #addPropagationFactorOverride(RoadType, double)
	 * @see #getPropagationOverriddenRoadTypes()
	 */
	public void clearPropagationFactorOverrides()
	{
		m_propagationOverride.clear();
		unset(IsoPreferences.PROPAGATION_FACTOR_OVERRIDE_KEY);
	}

	/**
	 * Returns the propagation factor for a given road class.<br>
	 * If no override factor for a road class is specified, the default
	 * propagation factor will be returned.
	 * @param roadType the road type to return a factor for
	 * @return the propagation factor for the road type.
	 * @see #getDefaultPropagationFactor()
	 */
	public double getPropagationFactor(RoadType roadType)
	{
		Double factor = (Double)m_propagationOverride.get(roadType);
		double result;
		if(factor != null)
		{
			result = factor.doubleValue();
		}
		else
		{
			result = m_defaultPropagationFactor;
		}
		return result;
	}

	/**
	 * Sets the maximum off road distance.
	 * @param maxOffRoadDistance the maximum off road distance.
	 * @throws IllegalArgumentException if the maximum off road distance is negative.
	 */
	public void setMaxOffRoadDistance(Length maxOffRoadDistance) throws IllegalArgumentException
	{
		if((maxOffRoadDistance.getValue() < 0))
		{
			throw new IllegalArgumentException();
		}
		m_maxOffRoadDistance = maxOffRoadDistance;
		set(IsoPreferences.MAXIMUM_OFF_ROAD_DISTANCE_KEY);
	}

	/**
	 * Returns the maximum off road distance.
	 * @return the maximum off road distance.
	 */
	public Length getMaxOffRoadDistance()
	{
		return m_maxOffRoadDistance;
	}


	/**
	 * Sets the type of result to return from an IsolineRouteRequest eg.
	 * <li> {@link IsoPreferences#RESULT_TYPE_GEOMETRY}
	 * <li> {@link IsoPreferences#RESULT_TYPE_START_NODES}
	 * <li> {@link IsoPreferences#RESULT_TYPE_ACCESSIBLE_NODES}
	 * @param resultType the type of result to return
	 */
	public void setResultType(int resultType)
	{
		// Any int is stored; the value is not checked against the RESULT_TYPE constants.
		m_resultType = resultType;
		set(IsoPreferences.RESULT_TYPE_KEY);
	}

	/**
	 * Returns the type of result set to return from a IsolineRouteRequest
	 * @return one of
	 * <li> {@link IsoPreferences#RESULT_TYPE_GEOMETRY}
	 * <li> {@link IsoPreferences#RESULT_TYPE_START_NODES}
	 * <li> {@link IsoPreferences#RESULT_TYPE_ACCESSIBLE_NODES}
	 */
	public int getResultType()
	{
		return m_resultType;
	}


	/**
	 * Sets the amount of simplification to apply to iso region.
	 * @param simplificationFactor a value greater than 0.0 and up to 1.0
	 * @throws IllegalArgumentException if the factor is not greater than 0.0 or is greater than 1.0
	 */
	public void setSimplificationFactor(double simplificationFactor) throws IllegalArgumentException
	{
		// Zero is refused, unlike the propagation factor; 1.0 is allowed. NaN passes this test.
		if(simplificationFactor <= 0 || simplificationFactor > 1)
		{
			throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_GETTRAVELBOUNDARY_SIMPLIFICATION_FACTOR,
				new Object[] {String.valueOf(simplificationFactor)}));
		}
		m_simplificationFactor= simplificationFactor;
		set(IsoPreferences.SIMPLIFICATION_FACTOR_KEY);
	}

	/**
	 * Returns the simplification factor applied to the returned geometry.
	 * @return the simplification factor of the geometry returned by an IsolineRouteRequest
	 */
	public double getSimplificationFactor()
	{
		return m_simplificationFactor ;
	}

	/**
	 * Sets the style of the polygon. Refer to Constant fields values in this class:
	 * {@link IsoPreferences#BANDING_STYLE_DONUT} or
	 * {@link IsoPreferences#BANDING_STYLE_ENCOMPASSING}
	 * @param bandingStyle the style for the banding of the returned contours.
	 */
	public void setBandingStyle(int bandingStyle)
	{
		// Any int is stored; the value is not checked against the BANDING_STYLE constants.
		m_bandingStyle = bandingStyle;
		set(IsoPreferences.BANDING_STYLE_KEY);

	}

	/**
	 * Returns the polygon filling style.
	 * See Constant fields values in this class:
	 * {@link IsoPreferences#BANDING_STYLE_DONUT} or
	 * {@link IsoPreferences#BANDING_STYLE_ENCOMPASSING}
	 */
	public int getBandingStyle()
	{
		return m_bandingStyle;
	}

	/**
	 *Specifies whether the isoline generated region returns holes.
	 * @param returnHoles the holes flag state to apply
	 * @see #getReturnHoles()
	 */
	public void setReturnHoles(boolean returnHoles)
	{
		m_holes = returnHoles;
		set(IsoPreferences.RETURN_HOLES_KEY);
	}

	/**
	 * Indicates whether the isoline generated region returns holes.
	 * @return the holes flag state
	 * @see #setReturnHoles(boolean)
	 */
	public boolean getReturnHoles()
	{
		return m_holes;
	}

	/**
	 *Specifies whether the isoline generated region returns islands as well.
	 * @param returnIslands the islands flag state to apply
	 */
	public void setReturnIslands(boolean returnIslands)
	{
		m_islands= returnIslands ;
		set(IsoPreferences.RETURN_ISLANDS_KEY);
	}


	/**
	 * Indicates whether the isoline generated region returns islands.
	 * @return the islands flag state
	 */
	public boolean getReturnIslands()
	{
		return m_islands;
	}



	/**
	 * @return Returns the historicSpeedBucket.
	 */
	public HistoricSpeedBucket getHistoricSpeedBucket()
	{
		return super.getHistoricSpeedBucket();
	}



	/**
	 * @param historicSpeedBucket The historicSpeedBucket to set.
	 */
	public void setHistoricSpeedBucket(HistoricSpeedBucket historicSpeedBucket)
	{
		super.setHistoricSpeedBucket(historicSpeedBucket);
	}


	/**
	 * Checks whether the Avoid toll road option is enabled.
	 *
	 * @return Returns the avoidTollRoad
	 */
	public boolean isAvoidTollRoad()
	{
		return m_avoidTollRoad;
	}

	/**
	 * Enables the Avoid Toll option.
	 *
	 * @param avoidTollRoad
	 *        the avoidTollRoad to set
	 */
	public void setAvoidTollRoad(boolean avoidTollRoad)
	{
		// Does not mark a key as set, unlike the other setters.
		m_avoidTollRoad = avoidTollRoad;
	}

	/**
	 * Applies the default preferences set at the current server. Note that this should only be done if there are
	 * default preferences
	 *
	 * @param serverPrefs
	 *        the default preferences set at the server.
	 * @return <code>true</code> if any preference value was changed; <code>false</code> otherwise (no change).
	 */
	public boolean applyDefaults(Preferences serverPrefs)
	{
		// flag indicating that a modified default has been applied
		boolean result = false;
		// Casts without a check, so passing any Preferences that is not an IsoPreferences throws
		// ClassCastException. For each key below the client's value wins only if the client set
		// it; otherwise the server's value is copied in and marks the key as set.
		IsoPreferences defPrefs = (IsoPreferences) serverPrefs;

		// if the client has not set a banding style check if the server's default is different

		if (!isSet(BANDING_STYLE_KEY))
		{

			if (defPrefs.getBandingStyle() != getBandingStyle())
			{
				 result = true;
			}
			  // The setter marks BANDING_STYLE_KEY as set, so a second call to applyDefaults
			  // leaves this value alone and reports no change for it.
			  setBandingStyle(defPrefs.getBandingStyle());//apply the server's Default

		}

		//if the client's has not set a default ambient speed, then check if the server's default is different
		if (!isSet(DEFAULT_AMBIENT_SPEED_KEY))
		{

			if (!defPrefs.getDefaultAmbientSpeed().equals(getDefaultAmbientSpeed())) //check if it is different
			{
				result = true;
			}
			// Goes through the validating setter, so a negative server speed throws
			// IllegalArgumentException here and the keys after this point are not applied.
			setDefaultAmbientSpeed(defPrefs.getDefaultAmbientSpeed()); //apply the server's defaults
		}

	//if didn't set ambient speed override, then see if the server has set one and apply it



			if (!isSet(AMBIENT_SPEED_OVERRIDE_KEY))
			{

				// Compares the whole maps, so the same road types with equal speeds count as no
				// change even though the overrides are rebuilt below.
				if (!defPrefs.m_ambientOverride.equals(m_ambientOverride))//check if it is different
				{
					result = true;
				}
				// Clears before copying so no client entry survives that the server lacks.
				// Clearing unsets the key, but the first addAmbientSpeedOverride in the loop sets
				// it again; if the server map is empty the key stays unset.
				clearAmbientSpeedOverrides();

				for(Iterator i = defPrefs.m_ambientOverride.keySet().iterator(); i.hasNext();)//for each item in the set
				{
					RoadType roadType = (RoadType)i.next();
					// The key came from the server's override map, so this always returns the
					// override and never the server's default speed.
					Velocity speed = defPrefs.getAmbientSpeed(roadType);
					addAmbientSpeedOverride(roadType,speed);

				}

			}

			// if the client has not set the default propagation factor
			//apply the default, if it is different from the server's then set result to true

			if(!isSet(DEFAULT_PROPAGATION_FACTOR_KEY))
			{
				// Exact double comparison; with the 0.16 default on both sides it reports no
				// change.
				if(defPrefs.getDefaultPropagationFactor() != getDefaultPropagationFactor())
				{
					result = true;
				}
				setDefaultPropagationFactor(defPrefs.getDefaultPropagationFactor());

			}
			//if the propagation factor has not been set by the client
			//and if it is different from the server's list of those
			//then apply the server's to the client
			if(!isSet(PROPAGATION_FACTOR_OVERRIDE_KEY))
			{
				if(!defPrefs.m_propagationOverride.equals(m_propagationOverride))
				{
					result= true;
				}
				// Same clear-then-copy rule as the ambient overrides: an empty server map leaves
				// the key unset and the client map empty.
				clearPropagationFactorOverrides();

				for(Iterator i = defPrefs.m_propagationOverride.keySet().iterator(); i.hasNext();)
				{
					RoadType roadType = (RoadType) i.next();
					double factor = defPrefs.getPropagationFactor(roadType);
					// Re-validated against 0.0 to 1.0; a server value outside that range throws
					// and stops the remaining defaults.
					addPropagationFactorOverride(roadType,factor);
				}

			}

			// If the client has set major roads only, the server's default is
			// still applied when the server requires major roads only.

			if(!isSet(MAJOR_ROADS_ONLY_KEY))
			{
				if(defPrefs.getMajorRoadsOnly() != getMajorRoadsOnly())
				{
					result = true;
				}
				setMajorRoadsOnly(defPrefs.getMajorRoadsOnly());
			}
			else
			{
				// The server can only tighten this: a client true is kept whatever the server
				// says, a client false becomes true when the server requires major roads, and a
				// server false never clears a client true.
				if((defPrefs.getMajorRoadsOnly()) && (!getMajorRoadsOnly()))
				{
					// set to the server's default
					setMajorRoadsOnly(defPrefs.getMajorRoadsOnly());
					result = true;

				}

			}

			if(!isSet(MAXIMUM_OFF_ROAD_DISTANCE_KEY))
			{
				if(!defPrefs.getMaxOffRoadDistance().equals(getMaxOffRoadDistance()))
				{
					result = true;
				}
				// A negative server length throws IllegalArgumentException from the setter.
				setMaxOffRoadDistance(defPrefs.getMaxOffRoadDistance());

			}

 		if(!isSet(RESULT_TYPE_KEY))
 		{
 			if(defPrefs.getResultType() != getResultType())
 			{
 				result = true;
 			}
 			setResultType(defPrefs.getResultType());

 		}

 		if(!isSet(RETURN_ACTUAL_PERFERENCES_KEY))
 		{

 			if(defPrefs.getReturnActualPreferences() != getReturnActualPreferences())
 			{
 				result = true;
 			}
 			setReturnActualPreferences(defPrefs.getReturnActualPreferences());
 		}

 		if(!isSet(RETURN_HOLES_KEY))
 		{

 			if(defPrefs.getReturnHoles() != getReturnHoles())
 			{
 				result = true;
 			}
 			setReturnHoles(defPrefs.getReturnHoles());
 		}

 		if(!isSet(RETURN_ISLANDS_KEY))
 		{
 			if(defPrefs.getReturnIslands() != getReturnIslands())
 			{
 				result = true;
 			}
 			setReturnIslands(defPrefs.getReturnIslands());

 		}

 		if(!isSet(SIMPLIFICATION_FACTOR_KEY))
 		{
 			if(defPrefs.getSimplificationFactor() != getSimplificationFactor())
 			{
 				result = true;
 			}
 			// The server value must lie in (0.0, 1.0]; a server factor of 0.0 throws here, after
 			// the earlier keys have been applied.
 			setSimplificationFactor(defPrefs.getSimplificationFactor());
 		}


 			// The timeout key is checked by its literal name, so it must match the key the base
 			// class uses for setTimeout.
 			int serverTimeout = defPrefs.getTimeout();
			// if there is no client timeout set or the server's timeout is lower then apply it
 			if(!isSet("TIMEOUT_KEY"))
 			{
 				if(getTimeout() != serverTimeout)
 				{
 					result = true;
 				}
 				setTimeout(serverTimeout);
 			}
 			else
 			{
 				// A client timeout can be lowered to the server's but never raised. Example:
 				// client 900000 and server 600000 gives 600000 and a change; client 300000 keeps
 				// 300000.
 				if(serverTimeout < getTimeout())
 				{
 					setTimeout(serverTimeout);
 					result = true;
 				}
 			}

			// True if any value differed from the server's, or if the server lowered the timeout
			// or forced major roads only.
			return result;
	}



	/**
	 * Gets the string representation of the values of all IsoPreferences.
	 * @return the string representation of the values of all IsoPreferences.
	 */
	public String toString()
	{
		return toString(false); //return all
	}


	/**
	 * Gets the string representation of the values of all IsoPreferences.
	 * @param setOnly <code>false</code> to return string of all attributes;
	 * <code>true</code> to return only those attributes that have been set via setters
	 * @return the string representation of the values of all IsoPreferences.
	 */
	public String toString(boolean setOnly)
	{
		NumberFormat format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(DISPLAY_FRACTIONS);

		String lineSeparator = System.getProperty("line.separator");
		StringBuffer sb = new StringBuffer();

		sb.append(lineSeparator);
		if(!setOnly || isSet("USER_LOCALE_SET_KEY"))
		{
			sb.append("\tUser locale: "); //$NON-NLS-1$
			sb.append(getUserLocale());
			sb.append(lineSeparator);
		}
		if(!setOnly || isSet(IsoPreferences.MAJOR_ROADS_ONLY_KEY))
		{
			sb.append("\tMajor roads only: "); //$NON-NLS-1$
			sb.append(getMajorRoadsOnly());
			sb.append(lineSeparator);
		}
		if(!setOnly || isSet(IsoPreferences.SIMPLIFICATION_FACTOR_KEY))
		{
			sb.append("\tSimplification factor: "); //$NON-NLS-1$
			sb.append(format.format(getSimplificationFactor()));
			sb.append(lineSeparator);
		}
		// The entries show only the road types, not their override speeds. When every field is
		// printed, an empty map shows "none".
		if(!setOnly || isSet(IsoPreferences.AMBIENT_SPEED_OVERRIDE_KEY))
		{
			sb.append("\tNon ambient travel road types: "); //$NON-NLS-1$
			sb.append(lineSeparator);
			RoadType[] overridenRoadTypes = getAmbientOverriddenRoadTypes();

			for(int i = 0; i < overridenRoadTypes.length; i++)
			{
				sb.append("\t\t");
				sb.append(overridenRoadTypes[i].toString());
				sb.append(lineSeparator);
			}
			if(overridenRoadTypes.length == 0)
			{
				sb.append("\t\tnone");
				sb.append(lineSeparator);
			}
		}
		if(!setOnly || isSet(IsoPreferences.DEFAULT_PROPAGATION_FACTOR_KEY))
		{
			sb.append("\tDefault propagation factor: "); //$NON-NLS-1$
			sb.append(format.format(getDefaultPropagationFactor()));
			sb.append(lineSeparator);
		}

		if(!setOnly || isSet(IsoPreferences.DEFAULT_AMBIENT_SPEED_KEY))
		{
			sb.append("\tDefault ambient speed: "); //$NON-NLS-1$
			sb.append(format.format(getDefaultAmbientSpeed().getValue()));
			// Every unit other than MPH is labelled kph; the value itself is never converted.
			if(getDefaultAmbientSpeed().getUnit().equals(VelocityUnit.MPH))
			{
				sb.append(" mph"); //$NON-NLS-1$
			}
			else
			{
				sb.append(" kph"); //$NON-NLS-1$
			}
			sb.append(lineSeparator);
		}

		// The timeout is the last field, with no line separator after it.
		if(!setOnly || isSet("TIMEOUT_KEY"))
		{
			sb.append("\tTimeout: "); //$NON-NLS-1$
			sb.append(getTimeout());
			sb.append(" ms"); //$NON-NLS-1$
		}

		return sb.toString();
	}

	/**
	 * Gets the banding style from a string
	 * @param bandingStyle
	 * @return the banding style expressed as an int
	 */
	public static int getBandingStyle(String bandingStyle)
	{

		// Matching ignores case, so "DONUT" and "donut" both give BANDING_STYLE_DONUT. A null
		// string throws NullPointerException, and any other text throws IllegalArgumentException.
		if (bandingStyle.equalsIgnoreCase("Donut"))
		{
			return IsoPreferences.BANDING_STYLE_DONUT;
		}
		if (bandingStyle.equalsIgnoreCase("Encompassing"))
		{
			return IsoPreferences.BANDING_STYLE_ENCOMPASSING;
		}

		throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_GETTRAVELBOUNDARY_BANDING_STYLE,
			new Object[] {bandingStyle}));
	}

	/**
	 * Gets the result type from a string
	 * @param resultType
	 * @return the result type expressed as an int
	 */
	public static int getResultType(String resultType)
	{
		if (resultType.equalsIgnoreCase("Geometry"))
		{
			return IsoPreferences.RESULT_TYPE_GEOMETRY;
		}
		if (resultType.equalsIgnoreCase("AccessibleNodes"))
		{
			return IsoPreferences.RESULT_TYPE_ACCESSIBLE_NODES;
		}
		if (resultType.equalsIgnoreCase("StartNodes"))
		{
			return IsoPreferences.RESULT_TYPE_START_NODES;
		}
		// The message is built from bundle entry 3004 directly, not through RoutingUtils as for
		// banding style, and the rejected text is appended after it.
		throw new IllegalArgumentException(RoutingBeanConstants.getBundle().getString(String.valueOf(RoutingMessageCodes.INVALID_GETTRAVELBOUNDARY_RESULT_TYPE))+resultType);

	}

}
