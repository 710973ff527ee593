/*
 * Defines a fixed set of road-type values, each a byte key paired with a lowercase display name,
 * and converts between keys, names and these values. Keys index the m_names table directly, so the
 * private constructor reads a type's name from the slot whose position equals its key. One shared
 * instance per key is created during class initialization and handed out by getRoadType(byte),
 * while getRoadType(String) searches the table by name and then defers to the byte lookup.
 * Equality and hashing depend on the key alone, so separately built instances, such as those from
 * getRoadTypeList, still compare equal to the shared constants.
 */
package com.pb.routing.common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances of class <code>RoadType</code> represent types of roads.
 * Each road type is identified by a byte key and a name.  Program logic
 * should test equality using the type-safe <code>RoadType</code> values
 * rather than the underlying byte codes.
 */
public final class RoadType implements Serializable{
  /**
   * Copied from m_names at construction and never changed afterward; getName and toString both
   * return it.
   */
  private String m_name;

  /**
   * The only field equals and hashCode consult, and also the index used to fetch the name from
   * m_names.
   */
  private byte m_key;


  /**
   * Keys of the road types.
   */
    public static final byte KEY_LIMITED_ACCESS_DENSE_URBAN =  29;
    public static final byte KEY_LIMITED_ACCESS_URBAN =        33;
    public static final byte KEY_LIMITED_ACCESS_SUBURBAN =     37;
    public static final byte KEY_LIMITED_ACCESS_RURAL =        41;

    /**
     * In this block of keys each area band starts 7 above the previous one: dense urban uses 1 to
     * 7, urban 8 to 12, suburban 15 to 19 and rural 22 to 26, leaving 13, 14, 20, 21, 27 and 28
     * unassigned.
     */
    public static final byte KEY_PRIMARY_HIGHWAY_DENSE_URBAN =  1;
    public static final byte KEY_PRIMARY_HIGHWAY_URBAN =        8;
    public static final byte KEY_PRIMARY_HIGHWAY_SUBURBAN =    15;
    public static final byte KEY_PRIMARY_HIGHWAY_RURAL =       22;

    public static final byte KEY_SECONDARY_HIGHWAY_DENSE_URBAN =  2;
    public static final byte KEY_SECONDARY_HIGHWAY_URBAN =        9;
    public static final byte KEY_SECONDARY_HIGHWAY_SUBURBAN =    16;
    public static final byte KEY_SECONDARY_HIGHWAY_RURAL =       23;
  
    public static final byte KEY_MAJOR_ROAD_DENSE_URBAN =  3;
    public static final byte KEY_MAJOR_ROAD_URBAN =       10;
    public static final byte KEY_MAJOR_ROAD_SUBURBAN =    17;
    public static final byte KEY_MAJOR_ROAD_RURAL =       24;

    public static final byte KEY_NORMAL_ROAD_DENSE_URBAN =   4;
    public static final byte KEY_NORMAL_ROAD_URBAN =        11;
    public static final byte KEY_NORMAL_ROAD_SUBURBAN =     18;
    public static final byte KEY_NORMAL_ROAD_RURAL =        25;

    /**
     * Limited access and the three local road classes interleave in steps of 4 per area, for
     * example limited access is 29, 33, 37, 41 and major local road is 30, 34, 38, 42.
     */
    public static final byte KEY_MAJOR_LOCAL_ROAD_DENSE_URBAN =    30;
    public static final byte KEY_MAJOR_LOCAL_ROAD_URBAN =          34;
    public static final byte KEY_MAJOR_LOCAL_ROAD_SUBURBAN =       38;
    public static final byte KEY_MAJOR_LOCAL_ROAD_RURAL =          42;

    public static final byte KEY_LOCAL_ROAD_DENSE_URBAN =  31;
    public static final byte KEY_LOCAL_ROAD_URBAN =        35;
    public static final byte KEY_LOCAL_ROAD_SUBURBAN =     39;
    public static final byte KEY_LOCAL_ROAD_RURAL =        43;

    public static final byte KEY_MINOR_LOCAL_ROAD_DENSE_URBAN =  32;
    public static final byte KEY_MINOR_LOCAL_ROAD_URBAN =        36;
    public static final byte KEY_MINOR_LOCAL_ROAD_SUBURBAN =     40;
    public static final byte KEY_MINOR_LOCAL_ROAD_RURAL =        44;
 
    public static final byte KEY_RAMP_DENSE_URBAN =   5;
    public static final byte KEY_RAMP_URBAN =        12;
    public static final byte KEY_RAMP_SUBURBAN =     19;
    public static final byte KEY_RAMP_RURAL =        26;

    /**
     * These ramps are split by road class rather than by area; together with the four area ramps
     * 5, 12, 19 and 26 they are the keys isRoadTypeRamp accepts.
     */
    public static final byte KEY_RAMP_LIMITED_ACCESS =     45;
    public static final byte KEY_RAMP_MAJOR_ROAD =         46;
    public static final byte KEY_RAMP_PRIMARY_HIGHWAY =    47;
    public static final byte KEY_RAMP_SECONDARY_HIGHWAY =  48;

    public static final byte KEY_FOOTPATH =  6;

    public static final byte KEY_FERRY =  7;

    public static final byte KEY_BACK_ROAD =  49;
    public static final byte KEY_ACCESS_WAY = 50;
    public static final byte KEY_CONNECTOR =  51;
    /**
     * Highest key in use; ROAD_TYPE_NUMBER and the length of m_names both depend on it, so a new
     * key above it also needs a new m_names slot, a getRoadType case and a larger bound.
     */
    public static final byte KEY_DEFAULT_ROAD_TYPE = 52;


  //There is no road type 0.  The first road type is 1.
  public static final byte FIRST_ROAD_TYPE_NUMBER = KEY_PRIMARY_HIGHWAY_DENSE_URBAN;

  /**
   * Evaluates to 52 + 1 = 53, the exclusive upper bound for key loops and equal to the length of
   * m_names; being a constant expression that fits in a byte, it needs no cast.
   */
  public static final byte ROAD_TYPE_NUMBER = KEY_DEFAULT_ROAD_TYPE+1;

  /**
   * Indexed by key, so each name must sit at the position equal to its key value; unassigned
   * numbers hold empty entries to keep later positions aligned. It must stay declared above the
   * RoadType constants, because static initializers run in textual order and the constructor reads
   * this array.
   */
  private static final String[] m_names = {
      "",                                // dummy road type
      "primary highway dense urban",     // 1
      "secondary highway dense urban",   // 2
      "major road dense urban",          // 3
      "normal road dense urban",         // 4
      "ramp dense urban",                // 5
      "footpath",                        // 6
      "ferry",                           // 7
      "primary highway urban",           // 8
      "secondary highway urban",         // 9
      "major road urban",                // 10
      "normal road urban",               // 11
      "ramp urban",                      // 12
      "", "",                            // 13,14
      "primary highway suburban",        // 15
      "secondary highway suburban",      // 16
      "major road suburban",             // 17
      "normal road suburban",            // 18
      "ramp suburban",                   // 19
      "", "",                            // 20,21
      "primary highway rural",           // 22
      "secondary highway rural",         // 23
      "major road rural",                // 24
      "normal road rural",               // 25
      "ramp rural",                      // 26
      "", "",                            // 27,28
      "limited access dense urban",      // 29
      "major local road dense urban",    // 30
      "local road dense urban",          // 31
      "minor local road dense urban",    // 32
      "limited access urban",            // 33
      "major local road urban",          // 34
      "local road urban",                // 35
      "minor local road urban",          // 36
      "limited access suburban",         // 37
      "major local road suburban",       // 38
      "local road suburban",             // 39
      "minor local road suburban",       // 40
      "limited access rural",            // 41
      "major local road rural",          // 42
      "local road rural",                // 43
      "minor local road rural",          // 44
      "ramp limited access",             // 45
      "ramp major road",                 // 46
      "ramp primary highway",            // 47
      "ramp secondary highway",          // 48
      "back road",                       // 49
      "access way",                      // 50
      "connector",                       // 51
      "default"                          // 52
};

  // Road types which correspond to the keys.
  public static final RoadType LIMITED_ACCESS_DENSE_URBAN =   new RoadType(KEY_LIMITED_ACCESS_DENSE_URBAN);
  /**
   * Each constant is built once during class initialization; getRoadType(byte) returns these
   * shared instances, so callers looking up the same key get the same object.
   */
  public static final RoadType LIMITED_ACCESS_URBAN =         new RoadType(KEY_LIMITED_ACCESS_URBAN);
  public static final RoadType LIMITED_ACCESS_SUBURBAN =      new RoadType(KEY_LIMITED_ACCESS_SUBURBAN);
  public static final RoadType LIMITED_ACCESS_RURAL =         new RoadType(KEY_LIMITED_ACCESS_RURAL);

  public static final RoadType PRIMARY_HIGHWAY_DENSE_URBAN =   new RoadType(KEY_PRIMARY_HIGHWAY_DENSE_URBAN);
  public static final RoadType PRIMARY_HIGHWAY_URBAN =         new RoadType(KEY_PRIMARY_HIGHWAY_URBAN);
  public static final RoadType PRIMARY_HIGHWAY_SUBURBAN =      new RoadType(KEY_PRIMARY_HIGHWAY_SUBURBAN);
  public static final RoadType PRIMARY_HIGHWAY_RURAL =         new RoadType(KEY_PRIMARY_HIGHWAY_RURAL);

  public static final RoadType SECONDARY_HIGHWAY_DENSE_URBAN =   new RoadType(KEY_SECONDARY_HIGHWAY_DENSE_URBAN);
  public static final RoadType SECONDARY_HIGHWAY_URBAN =         new RoadType(KEY_SECONDARY_HIGHWAY_URBAN);
  public static final RoadType SECONDARY_HIGHWAY_SUBURBAN =      new RoadType(KEY_SECONDARY_HIGHWAY_SUBURBAN);
  public static final RoadType SECONDARY_HIGHWAY_RURAL =         new RoadType(KEY_SECONDARY_HIGHWAY_RURAL);

  public static final RoadType MAJOR_ROAD_DENSE_URBAN =    new RoadType(KEY_MAJOR_ROAD_DENSE_URBAN);
  public static final RoadType MAJOR_ROAD_URBAN =          new RoadType(KEY_MAJOR_ROAD_URBAN);
  public static final RoadType MAJOR_ROAD_SUBURBAN =       new RoadType(KEY_MAJOR_ROAD_SUBURBAN);
  public static final RoadType MAJOR_ROAD_RURAL =          new RoadType(KEY_MAJOR_ROAD_RURAL);

  public static final RoadType NORMAL_ROAD_DENSE_URBAN =   new RoadType(KEY_NORMAL_ROAD_DENSE_URBAN);
  public static final RoadType NORMAL_ROAD_URBAN =         new RoadType(KEY_NORMAL_ROAD_URBAN);
  public static final RoadType NORMAL_ROAD_SUBURBAN =      new RoadType(KEY_NORMAL_ROAD_SUBURBAN);
  public static final RoadType NORMAL_ROAD_RURAL =         new RoadType(KEY_NORMAL_ROAD_RURAL);

  public static final RoadType MAJOR_LOCAL_ROAD_DENSE_URBAN =  new RoadType(KEY_MAJOR_LOCAL_ROAD_DENSE_URBAN);
  public static final RoadType MAJOR_LOCAL_ROAD_URBAN =        new RoadType(KEY_MAJOR_LOCAL_ROAD_URBAN);
  public static final RoadType MAJOR_LOCAL_ROAD_SUBURBAN =     new RoadType(KEY_MAJOR_LOCAL_ROAD_SUBURBAN);
  public static final RoadType MAJOR_LOCAL_ROAD_RURAL =        new RoadType(KEY_MAJOR_LOCAL_ROAD_RURAL);

  public static final RoadType LOCAL_ROAD_DENSE_URBAN =    new RoadType(KEY_LOCAL_ROAD_DENSE_URBAN);
  public static final RoadType LOCAL_ROAD_URBAN =          new RoadType(KEY_LOCAL_ROAD_URBAN);
  public static final RoadType LOCAL_ROAD_SUBURBAN =       new RoadType(KEY_LOCAL_ROAD_SUBURBAN);
  public static final RoadType LOCAL_ROAD_RURAL =          new RoadType(KEY_LOCAL_ROAD_RURAL);

  public static final RoadType MINOR_LOCAL_ROAD_DENSE_URBAN =  new RoadType(KEY_MINOR_LOCAL_ROAD_DENSE_URBAN);
  public static final RoadType MINOR_LOCAL_ROAD_URBAN =        new RoadType(KEY_MINOR_LOCAL_ROAD_URBAN);
  public static final RoadType MINOR_LOCAL_ROAD_SUBURBAN =     new RoadType(KEY_MINOR_LOCAL_ROAD_SUBURBAN);
  public static final RoadType MINOR_LOCAL_ROAD_RURAL =        new RoadType(KEY_MINOR_LOCAL_ROAD_RURAL);

  public static final RoadType RAMP_DENSE_URBAN =  new RoadType(KEY_RAMP_DENSE_URBAN);
  public static final RoadType RAMP_URBAN =        new RoadType(KEY_RAMP_URBAN);
  public static final RoadType RAMP_SUBURBAN =     new RoadType(KEY_RAMP_SUBURBAN);
  public static final RoadType RAMP_RURAL =        new RoadType(KEY_RAMP_RURAL);

  public static final RoadType RAMP_LIMITED_ACCESS =    new RoadType(KEY_RAMP_LIMITED_ACCESS);
  public static final RoadType RAMP_PRIMARY_HIGHWAY =   new RoadType(KEY_RAMP_PRIMARY_HIGHWAY);
  public static final RoadType RAMP_SECONDARY_HIGHWAY = new RoadType(KEY_RAMP_SECONDARY_HIGHWAY);
  public static final RoadType RAMP_MAJOR_ROAD =        new RoadType(KEY_RAMP_MAJOR_ROAD);

  public static final RoadType FOOTPATH =               new RoadType(KEY_FOOTPATH);

  public static final RoadType FERRY = new RoadType(KEY_FERRY);

  public static final RoadType BACK_ROAD = new RoadType(KEY_BACK_ROAD);
  public static final RoadType ACCESS_WAY = new RoadType(KEY_ACCESS_WAY);
  public static final RoadType CONNECTOR = new RoadType(KEY_CONNECTOR);
  public static final RoadType DEFAULT_ROAD_TYPE = new RoadType(KEY_DEFAULT_ROAD_TYPE);

  /**
   * Only reachable from this class; a key outside 0 to 52, including any negative byte, makes the
   * array read throw ArrayIndexOutOfBoundsException, and an unassigned key inside that range
   * yields an empty name.
   */
  private RoadType(byte key) {
        m_name = m_names[key];
        m_key = key;
  }
  
  /**
   * Maps a key to its shared constant through a switch; the byte parameter is compared against the
   * byte case labels directly, for example 7 returns FERRY and 52 returns DEFAULT_ROAD_TYPE.
   */
  public static RoadType getRoadType(byte key)
      throws IllegalArgumentException {

     switch ( key) {

     case KEY_LIMITED_ACCESS_DENSE_URBAN:
         return LIMITED_ACCESS_DENSE_URBAN;
     case KEY_LIMITED_ACCESS_URBAN:
         return LIMITED_ACCESS_URBAN;
     case KEY_LIMITED_ACCESS_SUBURBAN:
         return LIMITED_ACCESS_SUBURBAN;
     case KEY_LIMITED_ACCESS_RURAL:
         return LIMITED_ACCESS_RURAL;


     case KEY_PRIMARY_HIGHWAY_DENSE_URBAN:
          return PRIMARY_HIGHWAY_DENSE_URBAN;
     case KEY_PRIMARY_HIGHWAY_URBAN:
          return PRIMARY_HIGHWAY_URBAN;
     case KEY_PRIMARY_HIGHWAY_SUBURBAN:
          return PRIMARY_HIGHWAY_SUBURBAN;
     case KEY_PRIMARY_HIGHWAY_RURAL:
          return PRIMARY_HIGHWAY_RURAL;
  
     case KEY_SECONDARY_HIGHWAY_DENSE_URBAN:
          return SECONDARY_HIGHWAY_DENSE_URBAN;
     case KEY_SECONDARY_HIGHWAY_URBAN:
          return SECONDARY_HIGHWAY_URBAN;
     case KEY_SECONDARY_HIGHWAY_SUBURBAN:
          return SECONDARY_HIGHWAY_SUBURBAN;
     case KEY_SECONDARY_HIGHWAY_RURAL:
          return SECONDARY_HIGHWAY_RURAL;


     case KEY_MAJOR_ROAD_DENSE_URBAN:
          return MAJOR_ROAD_DENSE_URBAN;
     case KEY_MAJOR_ROAD_URBAN:
          return MAJOR_ROAD_URBAN;
     case KEY_MAJOR_ROAD_SUBURBAN:
          return MAJOR_ROAD_SUBURBAN;
     case KEY_MAJOR_ROAD_RURAL:
          return MAJOR_ROAD_RURAL;


     case KEY_NORMAL_ROAD_DENSE_URBAN:
          return NORMAL_ROAD_DENSE_URBAN;
     case KEY_NORMAL_ROAD_URBAN:
          return NORMAL_ROAD_URBAN;
     case KEY_NORMAL_ROAD_SUBURBAN:
          return NORMAL_ROAD_SUBURBAN;
     case KEY_NORMAL_ROAD_RURAL:
          return NORMAL_ROAD_RURAL;


     case KEY_MAJOR_LOCAL_ROAD_DENSE_URBAN:
          return MAJOR_LOCAL_ROAD_DENSE_URBAN;
     case KEY_MAJOR_LOCAL_ROAD_URBAN:
          return MAJOR_LOCAL_ROAD_URBAN;
     case KEY_MAJOR_LOCAL_ROAD_SUBURBAN:
          return MAJOR_LOCAL_ROAD_SUBURBAN;
     case KEY_MAJOR_LOCAL_ROAD_RURAL:
          return MAJOR_LOCAL_ROAD_RURAL;


     case KEY_LOCAL_ROAD_DENSE_URBAN:
          return LOCAL_ROAD_DENSE_URBAN;
     case KEY_LOCAL_ROAD_URBAN:
          return LOCAL_ROAD_URBAN;
     case KEY_LOCAL_ROAD_SUBURBAN:
          return LOCAL_ROAD_SUBURBAN;
     case KEY_LOCAL_ROAD_RURAL:
          return LOCAL_ROAD_RURAL;


     case KEY_MINOR_LOCAL_ROAD_DENSE_URBAN:
          return MINOR_LOCAL_ROAD_DENSE_URBAN;
     case KEY_MINOR_LOCAL_ROAD_URBAN:
          return MINOR_LOCAL_ROAD_URBAN;
     case KEY_MINOR_LOCAL_ROAD_SUBURBAN:
          return MINOR_LOCAL_ROAD_SUBURBAN;
     case KEY_MINOR_LOCAL_ROAD_RURAL:
          return MINOR_LOCAL_ROAD_RURAL;

 
     case KEY_RAMP_DENSE_URBAN:
          return RAMP_DENSE_URBAN;
     case KEY_RAMP_URBAN:
          return RAMP_URBAN;
     case KEY_RAMP_SUBURBAN:
          return RAMP_SUBURBAN;
     case KEY_RAMP_RURAL:
          return RAMP_RURAL;

     case KEY_RAMP_LIMITED_ACCESS:
          return RAMP_LIMITED_ACCESS;
     case KEY_RAMP_MAJOR_ROAD:
          return RAMP_MAJOR_ROAD;
     case KEY_RAMP_PRIMARY_HIGHWAY:
          return RAMP_PRIMARY_HIGHWAY;
     case KEY_RAMP_SECONDARY_HIGHWAY:
          return RAMP_SECONDARY_HIGHWAY;


     case KEY_FOOTPATH:
          return FOOTPATH;


     case KEY_FERRY:
          return FERRY;

     case KEY_BACK_ROAD:
          return BACK_ROAD;
     case KEY_ACCESS_WAY:
          return ACCESS_WAY;
     case KEY_CONNECTOR:
          return CONNECTOR;
     case KEY_DEFAULT_ROAD_TYPE:
          return DEFAULT_ROAD_TYPE;


     default:
          // Reached for unassigned keys such as 0, 13 or 28 and for any value outside 1 to 52; the
          // exception carries no message.
          throw new IllegalArgumentException();
     }
  }


  /**
   * Get a <code>RoadType</code> by its name.  An {@code
   * IllegalArgumentException} is thrown if no object with the given name
   * can be found.
   *
   * @param name  the name of the road type
   * @return   the road type object with the given name
   */
  public static RoadType getRoadType(String name)
      throws IllegalArgumentException {

    // Scans keys 1 to 52 in ascending order and compares names ignoring case, so "Ferry" matches
    // slot 7 and returns FERRY through the byte lookup; the first matching slot wins.
    for ( byte i = FIRST_ROAD_TYPE_NUMBER; i < ROAD_TYPE_NUMBER; i++)
      if (m_names[i].equalsIgnoreCase(name))
        return getRoadType(i);

    // Also reached for a null name, since equalsIgnoreCase returns false for null rather than
    // throwing.
    throw new IllegalArgumentException();
  }


  /**
   * Returns the name of this road type.
   *
   * @return <code>RoadType.m_name</code>.
   */
  public String getName() {

    return m_name;
  }
  
  /**
   * Returns the key of this road type.
   *
   * @return <code>RoadType.m_key</code>.
   */
  public byte getKey() {

    return m_key;
  }

  /**
  * Returns true if this road type is a ramp (any road class).
  *
  * @return  true if this road type is a ramp (any road class).
  */
   public boolean isRoadTypeRamp() {

       // Grouped case labels fall through to a single true result for the eight ramp keys: 5, 12,
       // 19, 26 and 45 to 48.
       switch ( m_key ){
           case KEY_RAMP_DENSE_URBAN:
           case KEY_RAMP_URBAN:
           case KEY_RAMP_SUBURBAN:
           case KEY_RAMP_RURAL:

           case KEY_RAMP_LIMITED_ACCESS:
           case KEY_RAMP_MAJOR_ROAD:
           case KEY_RAMP_PRIMARY_HIGHWAY:
           case KEY_RAMP_SECONDARY_HIGHWAY:
               return true;
           default:
               return false;
       }
   }

  /**
  * Returns true if this road type is a primary highway (any road class).
  *
  * @return  true if this road type is a primary highway (any road class).
  */
   public boolean isRoadTypePrimaryHighway() {

       // Matches the four area-based primary highway keys 1, 8, 15 and 22; the class-based ramp
       // for primary highways, key 47, is not included here.
       switch ( m_key ){
           case KEY_PRIMARY_HIGHWAY_DENSE_URBAN:
           case KEY_PRIMARY_HIGHWAY_URBAN:
           case KEY_PRIMARY_HIGHWAY_SUBURBAN:
           case KEY_PRIMARY_HIGHWAY_RURAL:
               return true;
           default:
               return false;
       }
   }

  /**
   * Get a list of all <code>RoadType</code> objects.
   *
   * @return   a list containing all road type objects.
   */
  public static List<RoadType> getRoadTypeList() {

    // A fresh list is built on each call, so callers may change it without affecting other calls.
    List<RoadType> result = new ArrayList<RoadType>();

    // Walks every slot of m_names, skips those with empty names and creates a new instance for
    // each remaining key in ascending key order; these instances are equal to the shared constants
    // but are not the same objects, so comparisons with == fail while equals succeeds.
    for (int n = 0; n < m_names.length; n++)
      if (m_names[n].length() != 0)
        result.add(new RoadType((byte) n));

    return result;
  }
  
  /**
   * Return a string representation of this <code>RoadType</code>.
   * @return <code>RoadType.m_name</code>.
   */
  @Override
  public String toString() {

    return m_name;
  }


  /**
   * Return true if this <code>RoadType</code> instance equals another.
   * Two road types objects are equal if the key (number) is the same.
   * 
   * @param o the other RoadType Object.
   * @return true if this <code>RoadType</code> instance equals another.
   */
  @Override
  public boolean equals(Object o) {

    // Covers null as well, since instanceof is false for null, and rejects objects of any other
    // type.
    if (!(o instanceof RoadType))
      return false;

    RoadType rt = (RoadType) o;

    // Keys alone decide equality; names are not compared because each key determines its name
    // through m_names.
    if (m_key != rt.m_key)
      return false;

    return true;
  }

  /**
   * Override <code>Object.hashCode()</code>
   */
  @Override
  public int hashCode() {

    // Depends only on the key to stay consistent with equals: for FERRY, key 7, the result is 37 *
    // 17 + 7 = 636.
    int result = 17;

    result = 37 * result + m_key;

    return result;
  }
}
