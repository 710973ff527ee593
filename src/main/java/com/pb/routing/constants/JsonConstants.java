package com.pb.routing.constants;

/**
 * The class consists of Constants which will be used in building a dynamic JSON array to be sent to the client-side
 * 
 */
public final class JsonConstants {

	/** The Constant "route"  */
	public static final String ROUTE_PARAMETER = "route";

	/** The Constant "routeCostMatrix"  */
	public static final String ROUTECOSTMATRIX_PARAMETER = "routeCostMatrix";

    /** The Constant "travelBoundary"  */
    public static final String TRAVELBOUNDARY_PARAMETER = "travelBoundary";
	
	/** The Constant "NONE"  */
	public static final String NONE = "NONE";

	/** The Constant "Normal" is used for display of Normal Route Directions */
	public static final String NORMAL = "Normal";

	/** The Constant "Terse" is used for display of Terse Route Directions */
	public static final String TERSE = "Terse";
    
	/** The Constant "segmentID" to be used in the JSON Object  */
    public static final String SEGMENT_ID = "segmentID"; 
    
    /** The Constant "primaryName" to be used in the JSON Object  */
    public static final String PRIMARY_NAME = "primaryName";
    
    /** The Constant "primaryNameLanguage" to be used in the JSON Object */
    public static final String PRIMARY_NAME_LANGUAGE = "primaryNameLanguage";
    
    /** The Constant "alternateNames"  to be used in the JSON Object */
    public static final String ALTERNATE_NAMES = "alternateNames";
    
    /** The Constant "segmentLength" to be used in the JSON Object */
    public static final String SEGMENT_LENGTH = "segmentLength";
    
    /** The Constant "segmentLengthUnit" to be used in the JSON Object */
    public static final String SEGMENT_LENGTH_UNIT = "segmentLengthUnit";
    
    /** The Constant "timeTaken" to be used in the JSON Object */
    public static final String TIME_TAKEN = "timeTaken";
    
    /** The Constant "timeUnit" to be used in the JSON Object */
    public static final String TIME_UNIT = "timeUnit";
    
    /** The Constant "speedOfTravel" to be used in the JSON Object */
    public static final String SPEED_OF_TRAVEL = "speedOfTravel";
    
    /** The Constant "speedOfTravelUnit" to be used in the JSON Object */
    public static final String SPEED_OF_TRAVEL_UNIT = "speedOfTravelUnit";
    
    /** The Constant "turnAngle" to be used in the JSON Object */
    public static final String TURN_ANGLE = "turnAngle";
    
    /** The Constant "turnAngleUnit" to be used in the JSON Object */
    public static final String TURN_ANGLE_UNIT = "turnAngleUnit";
    
    /** The Constant "compassDirection" to be used in the JSON Object */
    public static final String COMPASS_DIRECTION = "compassDirection";
    
    /** The Constant "roadType" to be used in the JSON Object */
    public static final String ROAD_TYPE = "roadType";
    
    /** The Constant "segmentDirection" to be used in the JSON Object */
    public static final String SEGMENT_DIRECTION = "segmentDirection";
    
    /** The Constant "startJunctionType" to be used in the JSON Object */
    public static final String START_JUNCTION_TYPE = "startJunctionType";
    
    /** The Constant "endJunctionType" to be used in the JSON Object */
    public static final String END_JUNCTION_TYPE = "endJunctionType";
    
    /** The Constant "isRoundabout" to be used in the JSON Object */
    public static final String IS_ROUNDABOUT = "isRoundabout";
    
    /** The Constant "isTollRoad" to be used in the JSON Object */
    public static final String IS_TOLLROAD = "isTollRoad";
    
    /** The Constant "geometry" to be used in the JSON Object */
    public static final String GEOMETRY = "geometry";
    
    /** The Constant "pointCoordSys" to be used in the JSON Object */
    public static final String POINT_COORDSYS = "pointCoordSys";
    
    /** The Constant "time" to be used in the JSON Object */
    public static final String TIME = "time";
    
    /** The Constant "distance" to be used in the JSON Object */
	public static final String DISTANCE = "distance";
	
	/** The Constant "distanceUnit" to be used in the JSON Object */
	public static final String DISTANCE_UNIT = "distanceUnit";
	
	/** The Constant "directionsStyle" to be used in the JSON Object */
    public static final String DIRECTIONS_STYLE = "directionsStyle";
    
    /** The Constant "routeDirections" to be used in the JSON Object */
    public static final String ROUTE_DIRECTIONS = "routeDirections";
    
    /** The Constant "instruction" to be used in the JSON Object */
    public static final String INSTRUCTION = "instruction";
    
    /** The Constant "startPointCoordSys" to be used in the JSON Object */
    public static final String START_POINT_COORDSYS = "startPointCoordSys";
    
    /** The Constant "endPointCoordSys" to be used in the JSON Object */
    public static final String END_POINT_COORDSYS = "endPointCoordSys";
    
    /** The Constant "intermediatePointCoordSys" to be used in the JSON Object */
    public static final String INTERMEDIATE_POINT_COORDSYS = "intermediatePointCoordSys";
    
    /** The Constant "ReturnDistance" to be used in the JSON Object */
    public static final String RETURN_DISTANCE = "ReturnDistance";
	
    /** The Constant "ReturnTime" to be used in the JSON Object */
    public static final String RETURN_TIME = "ReturnTime";
    
    /** The Constant "startPoint" to be used in the JSON Object */
    public static final String START_POINT = "startPoint";
    
    /** The Constant "endPoint" to be used in the JSON Object */
    public static final String END_POINT = "endPoint";
    
    /** The Constant "matrix" to be used in the JSON Object */
    public static final String MATRIX = "matrix";
    
    
}
