package com.pb.routing.internal.preferences;

import com.mapinfo.midev.unit.Angle;
import com.mapinfo.midev.unit.AngularUnit;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
* This class defines the various preferences for directions generation.
**/
public final class DirectionsPreferences implements Serializable
{	
	/**
	 * Direction style is normal.
	 */
	public static final byte STYLE_NORMAL 			= 0x00000000;
	/**
	 * Direction style is terse.
	 */
	public static final byte STYLE_TERSE   			= 0x00000001;
	
	/**
	 * No focus. This is the default.
	 */
	public static final byte FOCUS_NONE    			= 0x00000000;
	/**
	 * Focus on the start.
	 */
	public static final byte FOCUS_START   			= 0x00000001;
	/**
	 * Focus on the end.
	 */
	public static final byte FOCUS_END     			= 0x00000002;
	
	  
   	/**
   	 * Each setter records its key in m_hashSet, so toString(true) can print only the explicitly
   	 * set values.
   	 */
   	private byte m_style;
   	private byte m_focus;
   	private Angle m_directionsBreakTurnAngle;
   	private boolean m_returnDirections;
	private boolean m_showTime;
	private boolean m_showDistance;
	private boolean m_showPrimaryNamesOnly;
	private String m_directionsGeneratorName;
	protected static final String SHOW_PRIMARY_NAME_ONLY_KEY = "SHOW_PRIMARY_NAME_ONLY";
	protected static final String SHOW_TIME_KEY = "SHOW_TIME";
	protected static final String SHOW_DISTANCE_KEY = "SHOW_DISTANCE";
	protected static final String RETURN_DIRECTIONS_KEY = "RETURN_DIRECTIONS";
	protected static final String STYLE_KEY = "STYLE";
	protected static final String FOCUS_KEY = "FOCUS";
	protected static final String DIRECTIONS_BREAK_TURN_ANGLE_KEY = "DIRECTIONS_BREAK_TURN_ANGLE";
	protected static final String DIRECTIONS_GENERATOR_NAME_KEY = "DIRECTIONS_GENERATOR_NAME";


	/** 
	* Constructor.  Creates a DirectionsPreferences object with default values.
	*/
	public DirectionsPreferences()
	{
		setDefaults();
	}

	/**
	 * Copies only the return-directions flag from prefs; all other fields keep the defaults from
	 * this().
	 */
	protected DirectionsPreferences (Preferences prefs)
	{
		this();

		DirectionsPreferences directionsPrefs = prefs.getDirectionsPreferences();

		if (directionsPrefs == null)
		{
			return;
		}

		// This setter always marks RETURN_DIRECTIONS as set, so the next step clears that mark
		// when the source's directions preferences never set it, keeping the set-tracking
		// faithful to the source.
		setReturnDirections(directionsPrefs.getReturnDirections());

		if (!directionsPrefs.isSet("RETURN_DIRECTIONS"))
		{
			unset("RETURN_DIRECTIONS");
		}
	}
	
	//needed to track whether a parameter has been set
	private Set m_hashSet = new HashSet();
	/**
	 * Set-tracking helpers. Keys are the *_KEY constants, and adding the same key twice has no
	 * further effect.
	 */
	private void set(String key)
	{
		m_hashSet.add(key);
	}
	
	private void unset(String key)
	{
		m_hashSet.remove(key);
	}

	protected boolean isSet(String key)
	{
		return m_hashSet.contains(key);
	}

	protected void unsetAll()
	{
		m_hashSet.clear();
	}

	/**
	 * Resets values only; set-tracking is left alone, and m_directionsGeneratorName stays as it
	 * was (null unless set).
	 */
	protected void setDefaults()
	{
		m_style = STYLE_NORMAL;	
		m_focus = FOCUS_NONE;
		// Default break turn angle of 45 degrees, inside the 0 to 180 range the setter enforces.
		m_directionsBreakTurnAngle = new Angle(45.0, AngularUnit.DEGREE);
		m_returnDirections = true;
		m_showTime = true;
		m_showDistance = true;
		m_showPrimaryNamesOnly = false;
	}

	/**
	 * Server settings can only turn directions off, never on. Returns true when this changes a
	 * user value: user true and server false gives false and returns true. The field is written
	 * directly, so set-tracking does not change.
	 */
	protected boolean applyDefaults(DirectionsPreferences serverPrefs)
	{
		boolean userPrefsOverridden = false;
	        
		if (serverPrefs.getReturnDirections() == false)
		{
			if (m_returnDirections == true)
			{
				userPrefsOverridden = true;
			}

			m_returnDirections = false;
		}

		return userPrefsOverridden;
	}

	/** 
	* Sets the direction break turn angle.  
	*
	* @param angle the direction break turn angle setting (degrees). The default is 45. 
	* Angle minimum limit: 0. Angle maximum limit: 180.
	**/
	public void setDirectionBreakTurnAngle(Angle angle)
	{
		// The range check is done in degrees whatever unit the angle came in; for example, pi
		// radians gives 180 and passes. A null angle throws NullPointerException.
		double val = angle.getValue(AngularUnit.DEGREE);
		// Both limits are inclusive: 0 and 180 are accepted, while -1 or 180.5 throw.
		if (val < 0 || val > 180.0)
		{
			throw new IllegalArgumentException();
		}
		m_directionsBreakTurnAngle = angle;
		set(DIRECTIONS_BREAK_TURN_ANGLE_KEY);
	}
	
	/**
	* Returns the current direction break turn angle setting.  
	*  
	* @return the direction break turn angle setting
	*/
	public Angle getDirectionBreakTurnAngle()
	{
		return m_directionsBreakTurnAngle;
	}
	
	/** 
	* Sets the direction style. 
	* <p>
	* This is either STYLE_NORMAL or STYLE_TERSE. 
	* The default is STYLE_NORMAL.
	*
	* @param style one of STYLE_NORMAL or STYLE_TERSE.
	* @exception IllegalArgumentException if style is not either STYLE_NORMAL or STYLE_TERSE.
	*/
	public void setDirectionsStyle( byte style)
		throws IllegalArgumentException
	{
		// Only the two style constants are accepted, so toString always finds a matching label.
		if (style != STYLE_NORMAL && style != STYLE_TERSE)
		{
			throw new IllegalArgumentException();
		}
		m_style = style;
		set(STYLE_KEY);
	}
	
	/**
	* Returns the direction style 
	*	
	* @return one of STYLE_NORMAL or STYLE_TERSE.
	*/
	public byte getDirectionsStyle()
	{
		return m_style;
	}
	
	/**
	* Sets the focus for routes with directions.
	* <p>
	* The default is FOCUS_NONE.
	*
	* @param focus one of FOCUS_NONE, FOCUS_START, or FOCUS_END
	* @exception IllegalArgumentException if focus is not one of FOCUS_NONE, FOCUS_START, or FOCUS_END.
	*/
	public void setFocus( byte focus)
	{
		// Only the three focus constants are accepted; any other byte is rejected before the field
		// changes.
		if (!(focus == FOCUS_NONE || focus == FOCUS_START || focus == FOCUS_END))
		{
			throw new IllegalArgumentException();
		}
		
		m_focus = focus;
		set(FOCUS_KEY);
	}
	
	/**
	* Returns the focus for routes with directions
	*  
	* @return one of FOCUS_NONE, FOCUS_START, or FOCUS_END.
	*/
	public byte getFocus()
	{
		return m_focus;
	}
	
   
	/**
	* Sets whether to return turn-by-turn directions.  
	*
	* @param returnDirections set to true to return turn-by-turn directions. The default is true. 
	*/
	public void setReturnDirections(boolean returnDirections)
	{
		m_returnDirections = returnDirections;
		set(RETURN_DIRECTIONS_KEY);
	}
	
	/**
	* Returns whether turn-by-turn directions will be returned.  
	*
	* @return true if turn-by-turn directions will be returned, false otherwise.
	* 
	*/
	public boolean getReturnDirections()
	{
		return m_returnDirections;
	}
	
	/**
	* Returns whether the time is shown for each segment.
	*
	* @return boolean
	*/
	public boolean getShowTime()
	{
		return m_showTime;
	}
	
	/**
	* If true, show the time for each segment, otherwise do not.
	*
	* @param showTime the default is true
	*/
	
	public void setShowTime(boolean showTime)
	{
		m_showTime = showTime;
		set(SHOW_TIME_KEY);
	}
	
	/**
	* Returns whether the distance is shown for each segment.
	*
	* @return boolean
	*/
	public boolean getShowDistance()
	{
		return m_showDistance;
	}
	
	/**
	* If true, show the distance for each segment, otherwise do not.
	*
	* @param showDistance the default is true
	*/
	public void setShowDistance(boolean showDistance)
	{
		m_showDistance = showDistance;
		set(SHOW_DISTANCE_KEY);
	}
	
	/**
	* Returns whether only the primary name is shown for each segment.
	*
	* @return boolean
	*/
	public boolean getShowPrimaryNameOnly()
	{
		return m_showPrimaryNamesOnly;
	}
	
	/**
	* If true, show only the primary name for each segment, otherwise do not.
	*
	* @param showPrimaryNamesOnly the default is false.
	*/
	public void setShowPrimaryNameOnly(boolean showPrimaryNamesOnly)
	{
		m_showPrimaryNamesOnly = showPrimaryNamesOnly;
		set(SHOW_PRIMARY_NAME_ONLY_KEY);
	}
	    
	public String toString()
	{
		return toString(false);
	}

	/**
	* Sets the name of an alternate generator to use as an alternate to the server default.
	*
	* @param directionsGeneratorName the generator name; not set by default.
	* @exception NullPointerException if directionsGeneratorName is null.
	*/
	public void setDirectionsGeneratorName(String directionsGeneratorName)
	{
		// Null is rejected so that null always means the name was never set, which toString
		// reports as "none specified".
		if (directionsGeneratorName == null)
			throw new NullPointerException();
		m_directionsGeneratorName = directionsGeneratorName;
		set(DIRECTIONS_GENERATOR_NAME_KEY);
	}
	
	/**
	* Returns the name of an alternate generator to use as an alternate to the server default.
	*
	* @return String the directions generator name, or null if none was set
	*/
	public String getDirectionsGeneratorName()
	{
		return m_directionsGeneratorName;
	}
	
	/**
	 * When setOnly is false, every field is printed. When it is true, only the keys recorded by
	 * the setters are printed. Each entry begins with the platform line separator, so the result
	 * begins with one unless it is empty.
	 */
	protected String toString(boolean setOnly)
	{
		StringBuffer s = new StringBuffer(512);
		
		String lineSeparator = System.getProperty("line.separator");

		if (!setOnly || isSet(RETURN_DIRECTIONS_KEY))
		{
			s.append(lineSeparator);   
			s.append("\tReturn directions: ");
			s.append(m_returnDirections);
		}

		if (!setOnly || isSet(STYLE_KEY))
		{
			s.append(lineSeparator);   
			s.append("\tDirections style: ");
			if (m_style == STYLE_NORMAL)
			{
				s.append("normal");
			}
			else if (m_style == STYLE_TERSE)
			{
				s.append("terse");
			}
		}
	
		if (!setOnly || isSet(FOCUS_KEY))
		{	
			s.append(lineSeparator);   
			s.append("\tFocus: ");
			if (m_focus == FOCUS_NONE)
			{
				s.append("none");
			}
			else if (m_focus == FOCUS_START)
			{
				s.append("start");
			}
			else if (m_focus == FOCUS_END)
			{
				s.append("end");
			}
		}
		
		if (!setOnly || isSet(DIRECTIONS_BREAK_TURN_ANGLE_KEY))
		{	
			s.append(lineSeparator);   
			s.append("\tDirection break turn angle: ");
			// Prints the value in the angle's own unit, not degrees, followed by that unit's
			// MapInfo code.
			s.append(m_directionsBreakTurnAngle.getValue());
			s.append(" ");
			s.append(m_directionsBreakTurnAngle.getUnit().getMapInfoCode());
		}
		
		if (!setOnly || isSet(SHOW_TIME_KEY))
		{
			s.append(lineSeparator);   
			s.append("\tShow time: ");
			s.append(m_showTime);
		}

		if (!setOnly || isSet(SHOW_DISTANCE_KEY))
		{
			s.append(lineSeparator);   
			s.append("\tShow distance: ");
			s.append(m_showDistance);
		}

		if (!setOnly || isSet(SHOW_PRIMARY_NAME_ONLY_KEY))
		{
			s.append(lineSeparator);   
			s.append("\tShow primary names only: ");
			s.append(m_showPrimaryNamesOnly);
		}

		if (!setOnly || isSet(DIRECTIONS_GENERATOR_NAME_KEY))
		{
			s.append(lineSeparator);   
			s.append("\tDirections generator name: ");
			if (m_directionsGeneratorName == null)
			{
				s.append("none specified");
			}
			else
			{
				s.append(m_directionsGeneratorName);
			}
		}

		return s.toString();
	}
}
