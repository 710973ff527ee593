package com.pb.routing.internal.preferences;

import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.mapinfo.midev.unit.VelocityUnit;

import java.io.Serializable;

/**
 * Preferences class for routing data requests, holding unit and segment data preferences.
 *
 */
public final class RoutingDataPreferences extends Preferences implements Serializable {

  /**
   * Values for the return segment geometry setting: no points, end points only, or all points.
   */
  public static final short NONE = 0;
  public static final short END = 1;
  public static final short ALL = 2;

  private Preferences.UnitPreferences m_unitPrefs = new Preferences.UnitPreferences();
  private Preferences.SegmentDataPreferences m_segmentDataPrefs = new Preferences.SegmentDataPreferences();
    
  /**
   * Creates an instance of <code>RoutingDataPreferences</code> with default values.
   */
  public RoutingDataPreferences() {
    // Set defaults after instantiating sub-preference components.
    setDefaults();
  }

  protected void setDefaults() {
    super.setDefaults();
    
    m_unitPrefs.setDefaults();
    m_segmentDataPrefs.setDefaults();
  }
  /**
   * Resets all values to defaults.
   */
  public void reset() {
    // Set flags are cleared first, so the restored defaults do not count as user-set.
    unsetAll();
    setDefaults();
  }

  /**
   * Creates a new copy of <code>RoutingDataPreferences</code> instance from template.
   *
   * @param prefs The preferences from which to create a copy. If null, defaults remain in effect.
   */
  public RoutingDataPreferences(RoutingDataPreferences prefs) {
    // this() sets every default first, so a null template leaves a fully defaulted instance.
    this();
    if (prefs == null) {
      return;
    }

    // Both sub-preference objects are rebuilt from the template, which replaces those made by
    // this(). Base-class fields such as the return-actual-preferences flag are not copied here.
    m_unitPrefs = new Preferences.UnitPreferences(prefs);
    m_segmentDataPrefs = new Preferences.SegmentDataPreferences(prefs);
  }

  /**
   * serverPrefs must be a RoutingDataPreferences, or the cast throws ClassCastException. Both
   * merges always run, and the result is true if either one overrode a user value.
   */
  public boolean applyDefaults(Preferences serverPrefs) {
    boolean userPrefsOverridden = false;

    RoutingDataPreferences prefs = (RoutingDataPreferences) serverPrefs;

    if (m_unitPrefs.applyDefaults(prefs.getUnitPreferences())) {
      userPrefsOverridden = true;
    }
       
    if (m_segmentDataPrefs.applyDefaults(prefs.getSegmentDataPreferences())) {
      userPrefsOverridden = true;
    }
    return userPrefsOverridden;
  }
    
  /**
   * Gets the unit preferences object holding the unit settings.
   */
  public Preferences.UnitPreferences getUnitPreferences() {
    return m_unitPrefs;
  }
    
  /**
   * Gets the segment data preferences object holding the preferences related to segment data.
   */
  public Preferences.SegmentDataPreferences getSegmentDataPreferences() {
    return m_segmentDataPrefs;
  }
  
  /** @see UnitPreferences#setDistanceUnit(com.mapinfo.midev.unit.LinearUnit) */
  public void setDistanceUnit(LinearUnit unit) {
    m_unitPrefs.setDistanceUnit(unit);
  }

  /** @see UnitPreferences#setDistanceUnit(String) */
  protected void setDistanceUnit(String unitName) throws IllegalArgumentException {
    m_unitPrefs.setDistanceUnit(unitName);
  }

  /** @see UnitPreferences#getDistanceUnitObject() */
  public LinearUnit getDistanceUnitObject() {
    return m_unitPrefs.getDistanceUnitObject();
  }
    
  /** @see UnitPreferences#setTimeUnit(com.mapinfo.midev.unit.TimeUnit) */
  public void setTimeUnit(TimeUnit unit) {
    m_unitPrefs.setTimeUnit(unit);
  }

  /** @see UnitPreferences#setTimeUnit(String) */
  public void setTimeUnit(String unitName) throws IllegalArgumentException {
    m_unitPrefs.setTimeUnit(unitName);
  }

  /** @see UnitPreferences#getTimeUnitObject() */
  public TimeUnit getTimeUnitObject() {
    return m_unitPrefs.getTimeUnitObject();
  }
    
  /** @see UnitPreferences#setSpeedUnit(com.mapinfo.midev.unit.VelocityUnit) */
  public void setSpeedUnit(VelocityUnit unit) {
    m_unitPrefs.setSpeedUnit(unit);
  }
    
  /** @see UnitPreferences#setSpeedUnit(String) */
  protected void setSpeedUnit(String unitName) throws IllegalArgumentException {
    m_unitPrefs.setSpeedUnit(unitName);   
  }
    
  /** @see UnitPreferences#getSpeedUnitObject() */
  public VelocityUnit getSpeedUnitObject() {
    return m_unitPrefs.getSpeedUnitObject();
  }
    
  /** @see UnitPreferences#setAngularUnit(com.mapinfo.midev.unit.AngularUnit) */
  public void setAngularUnit(AngularUnit unit) {
    m_unitPrefs.setAngularUnit(unit);
  }
    
  /** @see UnitPreferences#getAngularUnitObject() */
  public AngularUnit getUnitObject() {
    return m_unitPrefs.getAngularUnitObject();
  }
    
  /** @see UnitPreferences#setAngularUnit(String) */
  protected void setAngularUnit(String unitName) throws IllegalArgumentException {
    m_unitPrefs.setAngularUnit(unitName);
  }

  /** @see SegmentDataPreferences#setReturnSegmentGeometry(short) */
  public void setReturnSegmentGeometry(short value) {
    m_segmentDataPrefs.setReturnSegmentGeometry(value);
  }
    
  /** @see SegmentDataPreferences#setReturnSegmentGeometry(String) */
  protected void setReturnSegmentGeometry(String returnPoints) throws IllegalArgumentException {
    m_segmentDataPrefs.setReturnSegmentGeometry(returnPoints);
  }

  /** @see SegmentDataPreferences#getReturnSegmentGeometry() */
  public short getReturnSegmentGeometry() {
    return m_segmentDataPrefs.getReturnSegmentGeometry();
  }
    
  protected String getReturnSegmentGeometryString() {
    // Maps the stored code to a localized label. Any value outside NONE, END and ALL yields an
    // empty string rather than an error.
    switch (getReturnSegmentGeometry()) {
      case NONE:
        return m_resourceBundle.getString("RETURN_NO_POINTS");
      case END:
        return m_resourceBundle.getString("RETURN_END_POINTS");
      case ALL:
        return m_resourceBundle.getString("RETURN_ALL_POINTS");
      default:
        return "";
    }
  }

  /** @see SegmentDataPreferences#setReturnSegmentData(boolean) */
  public void setReturnSegmentData(boolean bvalue) {
    m_segmentDataPrefs.setReturnSegmentData(bvalue);
  }
    
  /** @see SegmentDataPreferences#getReturnSegmentData() */    
  public boolean getReturnSegmentData() {
    return m_segmentDataPrefs.getReturnSegmentData();
  }

  /** @see Preferences#setReturnActualPreferences(boolean) */
  public void setReturnActualPreferences(boolean bvalue) {
    super.setReturnActualPreferences(bvalue);
  }
  
  /** @see Preferences#getReturnActualPreferences() */
  public boolean getReturnActualPreferences() {
    return super.getReturnActualPreferences();
  }

  /**
   * Returns all of the preferences as a string.
   *
   * @return All of the preferences as a string.
   */
  public String toString() {
    return toString(false);
  }

  /**
   * Returns a string representation of the preferences with just the values that are explicitly set, if desired.
   *
   * @param setOnly Whether only explicitly set values should be included in the string.
   * @return String representation of this instance.
   */
  public String toString(boolean setOnly) {
    StringBuffer s = new StringBuffer(512);
    String lineSeparator = System.getProperty("line.separator");

    // The segment data section comes before the units here, the reverse of the matrix order. Each
    // section adds its own separators.
    s.append(m_segmentDataPrefs.toString(setOnly));
    s.append(m_unitPrefs.toString(setOnly));
    
    if (!setOnly || isSet("RETURN_ACTUAL_PREFERENCES_KEY")) {
      s.append(lineSeparator);
      s.append("\tReturn actual preferences: ");
      s.append(getReturnActualPreferences());
    }

    return s.toString();
  }
}
