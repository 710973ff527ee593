package com.pb.routing.internal.common;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Angle;
import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.Velocity;
import com.pb.routing.common.RoadType;
import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.Time;
import com.pb.routing.exceptions.DataNotAvailableException;

import java.io.Serializable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * The <code>RouteSegment</code> class represents a single segment of
 * a computed route.  It contains the segment's unique criteria, such as
 * road type, name, speed and the return data requested, such as turn angle, distance, etc.
 * <br>
 * The lifecycle for the <code>RouteSegment</code> can be seen in three distinct phases:
 * <ol>
 *  <li>Creation<br>
 *      All of the constructor's parameters are instantiated for the
 *      segment via the setter methods.  The dataType specifies which return data will
 *	be included with this segment object.
 *  </li>
 *  <li>Instantiation<br>
 *  	The data type chosen for the segment decides if
 *      and what segment data is returned with the segment, segment only,
 *      or points only.
 *  </li>
 *  <li>Access<br>
 * 		Getters are used to retrieve any of the <code>RouteSegment</code>
 *      data that was returned.  The <code>checkForSegmentData</code> method
 *      will be called in any of these getters to confirm that the application
 *      has instantiated the segment with segment data and thus will be able to
 *      retrieve that data.  <code>checkForPointData</code> is the equivalent
 *      method for point data.
 *  </li>
 * </ol>
 * The following getters are used to retrieve the return data from an
 * instantiated <code>RouteSegment</code> object:
 * <ol>
 * 	<li>{@link #getTurnAngle()}</li>
 * 	<li>{@link #getCompassDirection()}</li>
 * 	<li>{@link #getDistance()}</li>
 * 	<li>{@link #getTime()}</li>
 * 	<li>{@link #getSpeed()}</li>
 * 	<li>{@link #getRoadType()}</li>
 * 	<li>{@link #getOneway()}</li>
 * 	<li>{@link #getIsRoundabout()}</li>
 * 	<li>{@link #getIsTollRoad()}</li>
 * 	<li>{@link #getSegmentId()}</li>
 * 	<li>{@link #getPrimaryName()}</li>
 * 	<li>{@link #getAltNames()}</li>
 * 	<li>{@link #getPrimaryNameLanguage()}</li>
 * 	<li>{@link #getAltNameLanguages()}</li>
 * 	<li>{@link #getStartJunctionType()}</li>
 * 	<li>{@link #getEndJunctionType()}</li>
 * 	<li>{@link #getRoutePoints()} or {@link #getPoint(int)}
 * 	</li>
 * </ol>
 */
public final class RouteSegment implements Serializable {


	private String m_id;
	private String m_primaryName = "";
	private String m_primaryNameLanguage = "";
	private String[] m_altNames = new String[0];
	private String[] m_altNameLanguages = new String[0];
	private Angle m_turnAngle = null;
	private String m_turnAngleString = "";
	private Length m_distance = null;
	private Time m_time = null;
	private Velocity m_speed = null;
	private Velocity m_amPeakSpeed = null;
	private Velocity m_pmPeakSpeed = null;
	private Velocity m_offPeakSpeed = null;
	private Velocity m_nightSpeed = null;
	private RoadType m_type = RoadType.NORMAL_ROAD_URBAN;
	private int m_oneWay = ONEWAY_BIDIRECTIONAL;
	private boolean m_roundabout = false;
	private boolean m_roundaboutExit = false;
	private DirectPositionArray m_points = new DirectPositionArray();
	private int m_startJunctionType = JUNCTION_TYPE_UNKNOWN;
	private int m_endJunctionType = JUNCTION_TYPE_UNKNOWN;
	private int m_compassDirectionInt = NORTH;
	private String m_compassDirectionStr = "";
	private boolean m_isTollRoad = false;
	private TimeZone m_timeZone = null;

	private int m_dataType;
	private RestrictionCollection m_restrictions = RestrictionCollection.EMPTY;

	/**
	 * Data type code for a <code>RouteSegment</code> that will instantiate
	 * the segment with both segment data and point data.
	 */
	public static final int DATA_TYPE_ALL = 0;
	/**
	 * Data type code for a <code>RouteSegment</code> that will instantiate
	 * the segment with point data only.
	 */
	public static final int DATA_TYPE_POINTS_ONLY = 1;
	/**
	 * Data type code for a <code>RouteSegment</code> that will instantiate
	 * with segment data only.
	 */
	public static final int DATA_TYPE_DATA_ONLY = 2;
	/**
	 * Data type code for a <code>RouteSegment</code> that holds neither
	 * segment data nor point data, only the segment id.
	 */
	public static final int DATA_TYPE_ID_ONLY = 3;

	/**
	 * One way code for a segment that allows two way travel.
	 */
	public static final short ONEWAY_BIDIRECTIONAL = 1;
	/**
	 * One way code for a segment that allows travel only from the first
	 * point to the second point.
	 */
	public static final short ONEWAY_FROM_TO = 2;
	/**
	 * One way code for a segment that allows travel only from the second
	 * point to the first point.
	 */
	public static final short ONEWAY_TO_FROM = 3;
	/**
	 * One way code for a segment that does not allow travel in either
	 * direction.
	 */
	public static final short ONEWAY_NON_TRAVERSABLE = 4;
	
	/**
	 * Unknown junction type code.
	 */
	public static final int JUNCTION_TYPE_UNKNOWN = 0;
	/**
	 * Non-simple junction type.
	 */
	public static final int JUNCTION_TYPE_OTHER = 1;
	/**
	 * Simple junction type code.
	 */
	public static final int JUNCTION_TYPE_SIMPLE = 2;

	/**
	 * An array of strings mapping to the numeric one way code for this segment.
	 */
	private static final String [] oneWayStrings = {
		"", "bidirectional",  "from_to", "to_from", "non_traversable"
	};

	/**
	 * compass direction code for North
	 */
	public static final short NORTH = 1;
	/**
	 * compass direction code for Northeast
	 */
	public static final short NORTHEAST = 2;
	/**
	 * compass direction code for East
	 */
	public static final short EAST = 3;
	/**
	 * compass direction code for Southeast
	 */
	public static final short SOUTHEAST = 4;
	/**
	 * compass direction code for South
	 */
	public static final short SOUTH = 5;
	/**
	 * compass direction code for Southwest
	 */
	public static final short SOUTHWEST = 6;
	/**
	 * compass direction code for West
	 */
	public static final short WEST = 7;
	/**
	 * compass direction code for Northwest
	 */
	public static final short NORTHWEST = 8;

	/**
	 * Maximum number of alternate names allowed to be maintained by an
	 * instantiated <code>RouteSegment</code>
	 */
	public static final short MAX_ALTERNATE_NAMES = 3;

	/**
	 * Constructor for the RouteSegment object maintaining a dataType for this
	 * segment.
	 * @param dataType sets the enum for if this segment will be instantiated
	 * with all of the segment data, only a subset of the segment data, or
	 * point data.	 */
	public RouteSegment (int dataType) {
		// Only the four DATA_TYPE codes are accepted, so checkForSegmentData and checkForPointData
		// never meet a value outside 0 to 3.
		if (dataType != DATA_TYPE_ALL && dataType != DATA_TYPE_POINTS_ONLY
			&& dataType != DATA_TYPE_DATA_ONLY
			&& dataType != DATA_TYPE_ID_ONLY) {
			throw new IllegalArgumentException ();
		}

		m_dataType = dataType;
	}	/**
	 * Sets the turn angle for this segment.  An infinite angle is stored
	 * as 0 degrees.
	 * @param turnAngle this provides the turn angle for this segment.
	 */
	public void setTurnAngle (Angle turnAngle) {
		// An infinite angle is stored as 0 degrees before the range check, so it is never
		// rejected; a finite angle must lie within -180 to 180 degrees once converted, for example
		// 3.5 radians, about 200.5 degrees, throws.
		if (Double.isInfinite (turnAngle.getValue ())) {
			m_turnAngle = new Angle (0., AngularUnit.DEGREE);
		}
		else {
			final double angleInDegree = turnAngle.getValue (AngularUnit.DEGREE);

			if (angleInDegree < -180. || angleInDegree > 180.) {
				throw new IllegalArgumentException ();
			}

			// The caller's Angle is kept in its own unit, so getTurnAngle returns the value in
			// that unit, not always degrees.
			m_turnAngle = turnAngle;
		}
	}

	/**
	 * Sets the turn string for this segment.
	 * @param turnAngleString this provides the turn description for this segment.
	 */
	public void setTurnAngleString (String turnAngleString) {
		m_turnAngleString = turnAngleString;
	}

	/**
	 * Gets the turn angle for this segment.  If an infinite angle was set,
	 * a 0 is returned for the value and the unit is degrees.
	 * @return double representing the turn angle from the last segment to this
	 * segment in the unit of the stored angle.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public double getTurnAngle () throws DataNotAvailableException {
		return getSegmentTurnAngle ().getValue ();
	}

	/**
	 * Gets the Angle instance holding the turn angle for this segment.
	 * @return the turn angle for this segment
	 */
	public Angle getSegmentTurnAngle () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_turnAngle;
	}

	/**
	 * Sets the total distance traveled for this segment.
	 * @param distance the Distance instance representing the distance for this segment.
	 */
	public void setDistance (Length distance) {
		// An infinite distance becomes 0 in the same unit; other values, NaN included, are stored
		// as given.
		if (Double.isInfinite (distance.getValue ())) {
			m_distance = new Length (0., distance.getUnit ());
		}
		else {
			m_distance = distance;
		}
	}

	/**
	 * Gets the value of the total distance traveled for this segment.
	 * @return  double representing the distance traveled for the route segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public double getDistance () throws DataNotAvailableException {
		checkForSegmentData ();
		// m_distance starts as null, so this throws a NullPointerException if setDistance was
		// never called.
		return m_distance.getValue ();
	}

	/**
	 * Gets the Distance instance holding the distance traveled for this segment.
	 * @return  Distance representing the distance traveled for the route segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public Length getSegmentDistance () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_distance;
	}

	/**
	 * Sets the time that it will take to travel this route segment.
	 * @param duration represents the Time for this segment.
	 */
	public void setTime (Time duration) {
		// An infinite duration becomes 0 in the same unit, matching the rule for angle and
		// distance.
		if (Double.isInfinite (duration.getValue ())) {
			m_time  = new Time (0., duration.getUnit ());
		}
		else {
			m_time  = duration;
		}
	}

	/**
	 * Gets the time that it will take to travel this route segment.
	 * @return double representing the time for this segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public double getTime () throws DataNotAvailableException {
		checkForSegmentData ();
		// m_time starts as null; setTime must run before this is read.
		return m_time.getValue ();
	}

	/**
	 * Gets the time instance holding the time that it will take to travel
	 * this route segment.
	 * @return  Time representing the time for this segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public Time getSegmentTime () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_time;
	}

	/**
	 * Sets the individual velocity to travel this route segment.
	 * @param speed represents the speed instance for this segment.
	 */
	public void setSpeed (Velocity speed) {
		// The same infinite-to-zero rule applies to every velocity setter below, each keeping the
		// caller's unit.
		if (Double.isInfinite (speed.getValue ())) {
			m_speed = new Velocity (0., speed.getUnit ());
		}
		else {
			m_speed = speed;
		}
	}

	/**
	 * Gets the individual speed to travel this route segment.
	 * @return a double representing the speed for this segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public double getSpeed () throws DataNotAvailableException {
		checkForSegmentData ();
		// m_speed starts as null; setSpeed must run before this is read.
		return m_speed.getValue ();
	}

	/**
	 * Gets the individual velocity to travel this route segment.
	 * @return Velocity representing the speed for this segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public Velocity getSegmentVelocity () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_speed;
	}

	/**
	 * Sets the individual AM peak velocity to travel this route segment.
	 * @param speed represents the speed instance for this segment.
	 */
	public void setAMPeakSpeed (Velocity speed) {
		if (Double.isInfinite (speed.getValue ())) {
			m_amPeakSpeed = new Velocity (0., speed.getUnit ());
		}
		else {
			m_amPeakSpeed	= speed;
		}
	}

	/**
	 * Gets the individual AM peak speed to travel this route segment.
	 * @return a double representing the speed for this segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public double getAMPeakSpeed () throws DataNotAvailableException {
		checkForSegmentData ();
		// The peak, off-peak and night speeds are optional, so these double getters throw a
		// NullPointerException when the speed was not set; the Velocity getters return null
		// instead.
		return m_amPeakSpeed.getValue ();
	}

	/**
	 * Gets the individual AM peak velocity to travel this route segment.
	 * @return Velocity representing the speed for this segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public Velocity getSegmentAMPeakVelocity () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_amPeakSpeed;
	}

	/**
	 * Sets the individual PM peak velocity to travel this route segment.
	 * @param speed represents the speed instance for this segment.
	 */
	public void setPMPeakSpeed (Velocity speed) {
		if (Double.isInfinite (speed.getValue ())) {
			m_pmPeakSpeed = new Velocity (0., speed.getUnit ());
		}
		else {
			m_pmPeakSpeed	= speed;
		}
	}

	/**
	 * Gets the individual PM peak speed to travel this route segment.
	 * @return a double representing the speed for this segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public double getPMPeakSpeed () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_pmPeakSpeed.getValue ();
	}

	/**
	 * Gets the individual PM peak velocity to travel this route segment.
	 * @return Velocity representing the speed for this segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public Velocity getSegmentPMPeakVelocity () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_pmPeakSpeed;
	}

	/**
	 * Sets the individual off peak velocity to travel this route segment.
	 * @param speed represents the speed instance for this segment.
	 */
	public void setOffPeakSpeed (Velocity speed) {
		if (Double.isInfinite (speed.getValue ())) {
			m_offPeakSpeed = new Velocity (0., speed.getUnit ());
		}
		else {
			m_offPeakSpeed = speed;
		}
	}

	/**
	 * Gets the individual off peak speed to travel this route segment.
	 * @return a double representing the speed for this segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public double getOffPeakSpeed () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_offPeakSpeed.getValue ();
	}

	/**
	 * Gets the individual off peak velocity to travel this route segment.
	 * @return Velocity representing the speed for this segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public Velocity getSegmentOffPeakVelocity () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_offPeakSpeed;
	}

	/**
	 * Sets the individual night velocity to travel this route segment.
	 * @param speed represents the speed instance for this segment.
	 */
	public void setNightSpeed (Velocity speed) {
		if (Double.isInfinite (speed.getValue ())) {
			m_nightSpeed = new Velocity (0., speed.getUnit ());
		}
		else {
			m_nightSpeed	= speed;
		}
	}

	/**
	 * Gets the individual night speed to travel this route segment.
	 * @return a double representing the speed for this segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public double getNightSpeed () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_nightSpeed.getValue ();
	}

	/**
	 * Gets the individual night velocity to travel this route segment.
	 * @return Velocity representing the speed for this segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public Velocity getSegmentNightVelocity () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_nightSpeed;
	}

	/**
	 * Sets the type code for this route segment
	 * @param type representing the Road type for this route segment
	 * @see com.pb.routing.common.RoadType
	 */
	public void setType (RoadType type) {
		if (type == null) {
			throw new NullPointerException ();
		}
		m_type = type;
	}

	/**
	 * Gets the type code for this route segment.
	 * @return the road type for this route segment
	 * @see com.pb.routing.common.RoadType
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public RoadType getRoadType () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_type;
	}

	/**
	 * Sets the one way code for this route segment.  The code can be any one of
	 * the following:<br>
	 *
	 * <table border="1">
	 * <tr><td><strong>Code</strong></td> <td><strong>Definition</strong></td></tr>
	 * <tr><td>bidirectional</td><td>segment may be traversed in either direction</td></tr>
	 * <tr><td>from_to</td><td>segment may be traversed only from the first
	 * point to the second</td></tr>
	 * <tr><td>to_from</td><td>segment may be traversed only from the second point
	 * to the first</td></tr>
	 * <tr><td>non_traversable</td><td>segment may not be traversed in either
	 * direction</td></tr>
	 * </table>
	 * @param oneWay representing the one way code number for this route segment.
	 * @see #getOneway()
	 */
	public void setOneway (int oneWay) {
		if (oneWay != ONEWAY_BIDIRECTIONAL
			&& oneWay != ONEWAY_FROM_TO
			&& oneWay != ONEWAY_TO_FROM
			&& oneWay != ONEWAY_NON_TRAVERSABLE) {
			throw new IllegalArgumentException ();
		}
		m_oneWay = oneWay;
	}

	/**
	 * Sets the one way code for this route segment based on a string value.
	 * Unknown strings are ignored.
	 * @param oneWay representing the one way code string for the segment
	 * @see #getOneway()
	 */
	protected void setOneway (String oneWay) {
		// Index 0 of oneWayStrings is an empty placeholder so that each code equals its array
		// index; the loop starts at 1 so an empty string never matches, and an unknown string
		// leaves m_oneWay unchanged.
		for (int n = 1; n <= ONEWAY_NON_TRAVERSABLE; n++) {
		if (oneWayStrings[n].equals (oneWay)) {
			setOneway (n);
			break;
		}
		}
	}

	/**
	 * Gets the one way code for this route segment.
	 * @see #setOneway(int)
	 * @return the one way flag
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public int getOneway () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_oneWay;
	}

	/**
	 * Provides information whether or not this route segment restricts
	 * travel.  Equivalent to (getOneway () != ONEWAY_BIDIRECTIONAL).
	 * @return boolean indicating if this route segment is not bi-directional
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public boolean getIsOneway () throws DataNotAvailableException {
		checkForSegmentData ();
		return (m_oneWay == ONEWAY_BIDIRECTIONAL) ? false : true;
	}

	/**
	 * Gets the string for the one way code for this segment.
	 * @return the one way string out of four options: bidirectional, from_to,
	 * to_from or non_traversable
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 * @see #getOneway()
	 */
	protected String getOnewayString () throws DataNotAvailableException {
		checkForSegmentData ();
		// m_oneWay is always 1 to 4, because it defaults to 1 and setOneway(int) rejects other
		// codes, so this index stays in bounds.
		return oneWayStrings[m_oneWay];
	}

	/**
	 * Initializes the number of points in the route segment.
	 * @param numberOfPoints representing the number of points in this segment.
	 */
	public void initPointSize (int numberOfPoints) {
		// Replaces the whole point array, so any points added earlier are discarded; call this
		// before addPoint.
		m_points = new DirectPositionArray (numberOfPoints);
	}

	/**
	 * Sets whether this segment is a part of a round about junction
	 * @param roundabout if true, then this segment is part of a round about
	 */
	public void setIsRoundabout (boolean roundabout) {
		m_roundabout = roundabout;
	}

	/**
	 * Sets whether this segment is an exit from a round about junction
	 * @param roundAboutExit if true, then this segment is an exit
	 * 		from a round about.
	 * 
	 */
	public void setIsRoundaboutExit (boolean roundAboutExit) {
		m_roundaboutExit = roundAboutExit;
	}

	/**
	 * Provides information whether or not this route segment is part of a
	 * round about.
	 * @return a true if this segment is part of a round about.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public boolean getIsRoundabout () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_roundabout;
	}

	/**
	 * Provides information whether or not this route segment is an exit
	 * from a round about.
	 * @return a true if this segment is an exit from a round about.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the
	 * checkForSegmentData method.
	 * @see com.pb.routing.internal.common.RouteSegment#checkForSegmentData
	 */
	public boolean getIsRoundaboutExit () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_roundaboutExit;
	}

	/**
	 * Sets whether this segment is part of a toll road
	 * @param tollRoad if true, then this segment is part of a toll road
	 */
	public void setIsTollRoad (boolean tollRoad) {
		m_isTollRoad = tollRoad;
	}

	/**
	 * Provides information whether or not this route segment is part of a
	 * toll road.
	 * @return a true if this segment is part of a toll road.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public boolean getIsTollRoad () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_isTollRoad;
	}

	/**
	 * Sets the unique ID for this route segment.  A null or empty id clears it.
	 * @param newId is the unique id for the segment.  This
	 * is a string of two hexadecimal values separated by a colon.
	 * @throws IllegalArgumentException if the id is not in that form
	 */
	public void setId (String newId) {
		// Null and the empty string both clear the id, so getId returns null afterwards rather
		// than an empty string.
		if (newId == null || newId.equals ("")) {
			m_id = null;
		}
		else if (!isValidId (newId)) {
			throw new IllegalArgumentException ();
		}
		else {
			m_id = newId;
		}
	}

	/**
	 * Gets the unique id that belongs to this segment.
	 * @see #getSegmentId
	 * @return the unique id for this segment, two hexadecimal values separated by a colon
	 */
	public String getId () {
		return m_id;
	}

	/**
	 * Gets the unique id that belongs to this segment.
	 * @return a string
	 */
	public String getSegmentId () {
		return m_id;
	}

	/**
	 * Sets the primary name for this route segment.
	 * @param newName represents the primary name of the road.
	 * 	It may not be null.
	 */
	public void setPrimaryName (String newName) {
		if (newName == null) {
			throw new NullPointerException ();
		}
		m_primaryName = newName;
	}

	/* Gets the primary name for this route segment.
	 * @return the primary name of the road.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public String getPrimaryName () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_primaryName;
	}

	/**
	 * Sets the primary name language for this route segment.
	 * @param primaryLanguage represents the primary name language of the road.
	 */
	public void setPrimaryNameLanguage (String primaryLanguage) {
		m_primaryNameLanguage = primaryLanguage;
	}

	/**
	 * Gets the primary name language for this route segment.
	 * @return a string representing the primary name language for the route segment
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public String getPrimaryNameLanguage () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_primaryNameLanguage;
	}

	/**
	 * Sets the alternate name array for this route segment.
	 * @param newAltNames specifies the alternate names for the route segment.
	 * The reference is stored internally in a field and thus could be mutated by the caller.
	 * @throws IllegalArgumentException if any alternate name is null.
	 */
	public void setAltNames (String[] newAltNames) {
		// Only null entries are rejected; a null array itself fails here with a
		// NullPointerException. The array is stored without a copy, so later edits by the caller
		// show through.
		for (int n = 0; n < newAltNames.length; n++) {
			if (newAltNames[n] == null) {
				throw new IllegalArgumentException ();
			}
		}
		m_altNames = newAltNames;
	}

	/**
	 * Gets the alternate name array for this route segment.
	 * @return an array of strings representing all of the alternates for this route segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */

	public String[] getAltNames () throws DataNotAvailableException {
		checkForSegmentData ();
		// A copy is returned so that callers cannot change the stored names through the result.
		final String[] copy = new String [m_altNames.length];
		System.arraycopy (m_altNames, 0, copy, 0, m_altNames.length);
		return copy;
	}

	/**
	 * Gets the alternate name for this route segment at the specified index.
	 * @param index specifies the name based on the index to be returned. If the index
	 * is out of range an ArrayIndexOutOfBoundsException is thrown.
	 * @return the name at the specified index
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public String getAltNames (int index) throws DataNotAvailableException {
		checkForSegmentData ();
		return m_altNames[index];
	}

	/**
	 * Sets the alternate name language array for this route segment.
	 * @param newAltNames specifies the alternate name languages for the route segment.
	 * The reference is stored internally in a field and thus could be mutated by the caller.
	 */
	public void setAltNameLanguages (String[] newAltNames) {
		// Unlike setAltNames, null entries and a null array are accepted here; a null array makes
		// getAltNameLanguages throw on its length.
		m_altNameLanguages = newAltNames;
	}

	/**
	 * Gets the alternate name languages for this route segment.
	 * @return an array of strings representing the alternate name languages for the route segment
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public String[] getAltNameLanguages () throws DataNotAvailableException {
		checkForSegmentData ();
		final String[] copy = new String [m_altNameLanguages.length];
		System.arraycopy (m_altNameLanguages, 0, copy, 0, m_altNameLanguages.length);
		return copy;
	}

	/**
	 * Convenience method for getting a slash separated string of the alternate
	 * names for the segment.
	 * @return a string with the names separated by a slash.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 */
	public String getAltNameString () throws DataNotAvailableException {
		checkForSegmentData ();
		final StringBuffer buf = new StringBuffer (150);
		for (int n = 0; n < m_altNames.length; n++) {
			// A slash is added only between names, and not when the previous name already ends
			// with one; for example {"A", "B/", "C"} gives "A/B/C".
			if (n > 0 && !m_altNames[n - 1].endsWith ("/")) {
				buf.append ("/");
			}
			buf.append (m_altNames[n]);
		}
		return buf.toString ();
	}

	/**
	 * Sets the compass direction for this route segment for the the angle
	 * created by the intersection from the previous segment
	 * @param compassDirection specifies that compass direction for the turn angle
	 */
	public void setCompassDirection (int compassDirection) {
		// Only the eight codes from NORTH (1) to NORTHWEST (8) are accepted; the default of 1 is
		// NORTH.
		if (compassDirection != NORTH
			&& compassDirection != NORTHEAST
			&& compassDirection != EAST
			&& compassDirection != SOUTHEAST
			&& compassDirection != SOUTH
			&& compassDirection != SOUTHWEST
			&& compassDirection != WEST
			&& compassDirection != NORTHWEST) {
			throw new IllegalArgumentException ();
		}

		m_compassDirectionInt = compassDirection;
	}

	/**
	 * Sets the compass direction string for this route segment for the the angle
	 * created by the intersection from the previous segment
	 * @param compassDirection specifies that compass direction string for the turn angle
	 */
	public void setCompassDirectionString (String compassDirection) {
		if (compassDirection == null) {
			throw new NullPointerException ();
		}
		m_compassDirectionStr = compassDirection;
	}

	/**
	 * Gets the compass direction for this route segment for the the angle
	 * created by the intersection from the previous segment
	 * @return the compass direction for the turn angle
	 * @throws DataNotAvailableException
	 */
	public int getCompassDirection () throws DataNotAvailableException {
		checkForSegmentData ();

		return m_compassDirectionInt;
	}

	/**
	 * Gets the compass direction for this route segment for the the angle
	 * created by the intersection from the previous segment
	 * @return the compass direction for the turn angle as a string
	 * @throws DataNotAvailableException
	 */
	public String getCompassDirectionString () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_compassDirectionStr;
	}

	/**
	 * Adds a point possessing an x,y location to this route segment.
	 * @param point represents the point to be added to the route segment.
	 */
	public void addPoint (DirectPosition point) {
		m_points.add (point);
	}

	/**
	 * Gets the point at a particular index for this route segment.  The index specifies
	 * which  x-y location is returned with the nth point returned.  In all cases,
	 * index 0 will be the first point on the route segment.
	 * @param index specifies the nth x-y point of this route segment.
	 * @return x-y location on the route segment
	 * @throws ArrayIndexOutOfBoundsException
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForPointData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForPointData}
	 */
	public DirectPosition getPoint (int index) throws ArrayIndexOutOfBoundsException,
		DataNotAvailableException {
		checkForPointData ();
		// Only the upper bound is checked here; a negative index goes straight to the point array.
		if (index < m_points.size ()) {
			// A new DirectPosition is filled for each call, so the caller gets its own point
			// rather than a view into the array.
			DirectPosition dp = new DirectPosition ();
			return m_points.getDirectPosition (index, dp);
		}
		else {
			throw new ArrayIndexOutOfBoundsException (index);
		}
	}

	/**
	 * Gets the entire array of points for this route segment.
	 * @return DirectPositionArray array of x-y locations on the route segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForPointData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForPointData}
	 */
	public DirectPositionArray getRoutePoints ()
		throws DataNotAvailableException {
		checkForPointData ();
		// The stored array itself is returned, so changes by the caller alter this segment's
		// points.
		return m_points;
	}


	/**
	 * Gets the first point for this route segment.
	 * @return x-y location on the route segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForPointData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForPointData}
	 */
	public DirectPosition getFirstPoint () throws DataNotAvailableException {
		checkForPointData ();
		DirectPosition dp = new DirectPosition ();

		// With no points added there is no index 0, so this depends on the array's own bounds
		// handling.
		return m_points.getDirectPosition (0, dp);
	}

	/**
	 * Gets the last point for this route segment.
	 * @return x-y location on the route segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForPointData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForPointData}
	 */
	public DirectPosition getLastPoint () throws DataNotAvailableException {
		checkForPointData ();
		DirectPosition dp = new DirectPosition ();
		// With an empty array the index is -1; at least one point must be present.
		return m_points.getDirectPosition (m_points.size () - 1, dp);
	}

	/**
	 * Gets the number of points in this route segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForPointData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForPointData}
	 * @return int number representing the size of the internal points array
	 */
	public int getPointCount () throws DataNotAvailableException {
		checkForPointData ();
		return m_points.size ();
	}

	/**
	 * Gets the turn direction for a route segment as a string, giving the
	 * caller a description of the turn direction of the segment.
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	 * @return the turn string
	 */
	public String getTurnString () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_turnAngleString;
	}

	/**
	* Sets the time zone for this segment.  For a table of names/offsets check out the API
	*  for the <code>TimeZone</code> class
	* @param timeZone provides the timezone for the startpoint of this segment.
	*/
	public void setTimeZone (TimeZone timeZone) {
		m_timeZone = timeZone;
	}

	/**
	* Gets the time zone for this segment.  For a table of names/offsets check out the API
	*  for the <code>TimeZone</code> class
	* @throws DataNotAvailableException not all of the data required for the
	* route segment has been instantiated. Is thrown by the checkForSegmentData method.
	* see {@link com.pb.routing.internal.common.RouteSegment#checkForSegmentData}
	* @return TimeZone of the startpoint of this segment.
	* @see java.util.TimeZone
	*/
	public TimeZone getTimeZone () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_timeZone;
	}

	/**
	 * Provides the information that are contained by this <code>RouteSegment</code> and its
	 * points as a string
	 */
	@Override
	public String toString () {
		final StringBuffer buf = new StringBuffer (100);
		final String lineSeparator = System.getProperty ("line.separator");
		// The id may be null after setId with null or empty text, and is then left out of the
		// output.
		if (m_id != null) {
			buf.append ("Segment id: ");
			buf.append (m_id);
			buf.append (lineSeparator);
		}

		// The types that hold segment data print its fields, so m_time, m_distance, m_turnAngle
		// and m_speed must be set first or a NullPointerException follows.
		if (m_dataType != DATA_TYPE_POINTS_ONLY && m_dataType != DATA_TYPE_ID_ONLY) {
			buf.append ("\t primary name: ");
			buf.append (m_primaryName);
			buf.append (lineSeparator);
			if (m_altNames.length != 0) {
				buf.append ("\t alternate name: ");
				for (int n = 0; n < m_altNames.length; n++) {
					buf.append (m_altNames[n]);
					buf.append ("/");
				}
				// Removes the trailing slash added after the last alternate name; the length check
				// above keeps this from running on an empty buffer.
				buf.deleteCharAt (buf.length () - 1);
				buf.append (lineSeparator);
			}
			buf.append ("\t default time to travel the segment: ");
			buf.append (m_time.getValue ());
			// Appending an empty string adds nothing, so the value and unit code print side by
			// side, for example 12.5 followed directly by the unit code.
			buf.append ("");
			buf.append (m_time.getUnit ().getMapInfoCode ());
			buf.append (lineSeparator);

			buf.append ("\t segment length: ");
			buf.append (m_distance.getValue ());
			buf.append ("");
			buf.append (m_distance.getUnit ().getMapInfoCode ());
			buf.append (lineSeparator);

			buf.append ("\t turn angle: ");
			buf.append (m_turnAngle.getValue ());
			buf.append ("");
			buf.append (m_turnAngle.getUnit ().getMapInfoCode ());
			buf.append (lineSeparator);

			buf.append ("\t compass direction: ");
			buf.append (getCompassDirectionString ());
			buf.append (lineSeparator);

			buf.append ("\t segment default speed: ");
			buf.append	(m_speed.getValue ());
			buf.append (lineSeparator);

			// The peak, off-peak and night speeds have no default and are only printed when set,
			// unlike the default speed above.
			if (m_amPeakSpeed != null) {
				buf.append ("\t segment am peak speed: ");
				buf.append (m_amPeakSpeed.getValue ());
				buf.append (lineSeparator);
			}

			if (m_pmPeakSpeed != null) {
				buf.append ("\t segment pm peak speed: ");
				buf.append (m_pmPeakSpeed.getValue ());
				buf.append (lineSeparator);
			}

			if (m_offPeakSpeed != null) {
				buf.append ("\t segment off peak speed: ");
				buf.append (m_offPeakSpeed.getValue ());
				buf.append (lineSeparator);
			}

			if (m_nightSpeed != null) {
				buf.append ("\t segment night speed: ");
				buf.append (m_nightSpeed.getValue ());
				buf.append (lineSeparator);
			}

			if (m_type != null) {
				buf.append ("\t road type: ");
				buf.append (m_type.toString ());
				buf.append (lineSeparator);
			}

			buf.append ("\t segment direction: ");
			buf.append (getOnewayString ());
			buf.append (lineSeparator);

			if (getIsRoundabout ()) {
				buf.append ("\t (roundabout)");
				buf.append (lineSeparator);
			}

			if (getIsTollRoad ()) {
				buf.append ("\t (toll road)");
				buf.append (lineSeparator);
			}
		}

		// Point listing is attempted for every type; for data-only and id-only the check throws
		// and the points are left out.
		try {
			DirectPositionArray points = getRoutePoints ();
			int index = 0;
			while (index < points.size ()) {
				DirectPosition dp = new DirectPosition ();
				dp = points.getDirectPosition (index, dp);
				buf.append (dp.toString ());

				if (index < points.size () - 1) {
					buf.append (", ");
				}
				index++;
			}
		}
		catch (DataNotAvailableException e) {
			;	// this is ok because it means that no point data was instantiated
		}

		return buf.toString ();
	}

	/**
	 * Gets the start junction type that will be returned from this RouteSegment's data store.
	 * The returned start junction type can be one of the following values:
	 * <OL>
	 * <OL> JUNCTION_TYPE_SIMPLE (2)</OL>
	 * <OL> JUNCTION_TYPE_OTHER (1)</OL>
	 * <OL> JUNCTION_TYPE_UNKNOWN (0)</OL>
	 * </OL>
	 * @return the start junction type of this <code>RouteSegment</code>
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 * @see #JUNCTION_TYPE_UNKNOWN
	 * @see #JUNCTION_TYPE_OTHER
	 * @see #JUNCTION_TYPE_SIMPLE
	 */
	public int getStartJunctionType () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_startJunctionType;
	}
	/**
	 * Sets the end junction type that will apply to this RouteSegment's data store.
	 * The valid arguments are:
	 * <OL>
	 * <OL> JUNCTION_TYPE_SIMPLE (2)</OL>
	 * <OL> JUNCTION_TYPE_OTHER (1)</OL>
	 * <OL> JUNCTION_TYPE_UNKNOWN (0)</OL>
	 * </OL>
	 * @param junctionType can be one of the arguments above.
	* @see #JUNCTION_TYPE_UNKNOWN
	 * @see #JUNCTION_TYPE_OTHER
	 * @see #JUNCTION_TYPE_SIMPLE
	 */
	public void setEndJunctionType (int junctionType) {
		// Accepts the range 0 to 2, which is exactly the three JUNCTION_TYPE codes.
		if (junctionType >= JUNCTION_TYPE_UNKNOWN
			&& junctionType <= JUNCTION_TYPE_SIMPLE) {
			m_endJunctionType = junctionType;
		}
		else {
			throw new IllegalArgumentException ();
		}
	}

	/**
	 * Gets the end junction type that will be returned from this RouteSegment's data store.
	 * The returned junction type will be one of the following values:
	 * <OL>
	 * <OL> JUNCTION_TYPE_SIMPLE (2)</OL>
	 * <OL> JUNCTION_TYPE_OTHER (1)</OL>
	 * <OL> JUNCTION_TYPE_UNKNOWN (0)</OL>
	 * </OL>
	 * @return The end junction type of this <code>RouteSegment</code>
	 * @throws DataNotAvailableException not all of the data required for the
	 * route segment has been instantiated. Is thrown by the checkForSegmentData method.
	 */
	public int getEndJunctionType () throws DataNotAvailableException {
		checkForSegmentData ();
		return m_endJunctionType;
	}


	/**
	 * Sets the start junction type that will apply to this RouteSegment's data store.
	 * The valid arguments are:
	 * <OL>
	 * <OL> JUNCTION_TYPE_SIMPLE (2)</OL>
	 * <OL> JUNCTION_TYPE_OTHER (1)</OL>
	 * <OL> JUNCTION_TYPE_UNKNOWN (0)</OL>
	 * </OL>
	 * @param junctionType can be one of the arguments above.
	* @see #JUNCTION_TYPE_UNKNOWN
	 * @see #JUNCTION_TYPE_OTHER
	 * @see #JUNCTION_TYPE_SIMPLE
	 */
	public void setStartJunctionType (int junctionType) {
		if (junctionType >= JUNCTION_TYPE_UNKNOWN
			&& junctionType <= JUNCTION_TYPE_SIMPLE) {
			m_startJunctionType = junctionType;
		}
		else {
			throw new IllegalArgumentException ();
		}
	}

	/**
	 * Checks to see if the supplied segment ID is in the correct format.
	 * Currently this is parsing two hex values from
	 * the supplied segment id String
	 * and returning true if no exception is thrown.
	 * @param id is a string representation of a segment
	 * @return true if the segment id is in a valid format
	 */
	public static boolean isValidId (String id) {
		if (id == null) {
			return false;
		}

		// The tokenizer skips empty tokens, so an id such as "a::b" still counts as two tokens and
		// is accepted, while "a:b:c" or a lone "ab" is rejected.
		final StringTokenizer st = new StringTokenizer (id, ":");
		if (id.equals ("") || st.countTokens () != 2) {
			return false;
		}
		else {
			try {
				// Each part must parse as a signed hex long, so "1f:-2" is accepted, while a part
				// past the long range, such as seventeen hex digits, raises NumberFormatException
				// and gives false.
				Long.parseLong (st.nextToken (), 16);
				Long.parseLong (st.nextToken (), 16);
			}
			catch (NumberFormatException e) {
				return false;
			}
			catch (NoSuchElementException e) {
				return false;
			}
			return true;
		}
	}

	/**
	 * Checks to see if the RouteSegment was instantiated with segment data
	 * fields. Is based on the dataType attribute of the m_dataType value.
	 * @throws DataNotAvailableException if the method signature calling
	 *	this method is not valid based on the data requested.
	 */
	private void checkForSegmentData () throws DataNotAvailableException {
		// Segment data is refused for the points-only and id-only types, so DATA_TYPE_ALL and
		// DATA_TYPE_DATA_ONLY pass.
		if (m_dataType == DATA_TYPE_POINTS_ONLY
			|| m_dataType == DATA_TYPE_ID_ONLY) {
			throw new DataNotAvailableException (RoutingMessageCodes.DATA_ERROR_SEGMENT_DATA_NOT_RETURNED);
		}
	}

	/**
	 * Checks to see if the RouteSegment was instantiated with point data
	 * fields. Is based on the dataType attribute of the m_dataType value.
	 * @throws DataNotAvailableException if the point getter is not
	 * available based on the data requested for the segment.
	 */
	private void checkForPointData () throws DataNotAvailableException {
		// Point data is refused for the data-only and id-only types, so DATA_TYPE_ALL and
		// DATA_TYPE_POINTS_ONLY pass.
		if (m_dataType == DATA_TYPE_DATA_ONLY
			|| m_dataType == DATA_TYPE_ID_ONLY) {
			throw new DataNotAvailableException (RoutingMessageCodes.DATA_ERROR_POINT_DATA_NOT_RETURNED);
		}
	}

	/**
	 * Sets this segment's restriction collection
	 */
	public void setRestrictions (RestrictionCollection restrictions) {
		// Null is not checked here, so the EMPTY default can be replaced by null.
		m_restrictions = restrictions;
	}

	/**
	 * Returns this segment's restriction collection
	 */
	public RestrictionCollection getRestrictions() {
		return m_restrictions;
	}

}
