/*
 * Collects the string names that the routing code shares: map keys, request and response field
 * names, status codes, option values, service names and a few message texts, plus one numeric
 * default. Every member is a public static final constant of type String except
 * DEFAULT_PROPAGATION_FACTOR, which is a double. Each is initialised with a constant expression,
 * so the compiler copies the value into every class that reads it, and an edited value takes
 * effect there only after those classes are recompiled. The class holds no state and has no
 * methods, and being final it cannot be subclassed.
 */
package com.pb.routing.constants;

public final class RecordConstants {
    /**
     * The routing properties location.
     */
    public static final String RJS_PROPERTIES_LOCATION = "routing.properties";  


    /**
     * Holds the name of a setting, not a path; the location comes from whatever value is stored
     * under this name, and UPDATES_PATH_NOT_SET further down holds the message text for when no
     * path is configured.
     */
    public static final String UPDATES_FILE_PATH               = "routingUpdateFilePath";

    //Outgoing Constants
    public static final String START_POINT_LATITUDE            = "StartPointLatitude";
    /**
     * Start and end coordinates are split into separate latitude and longitude names, so one point
     * takes two entries; StartPoints, EndPoints and RoutePoints are distinct plural names.
     */
    public static final String START_POINT_LONGITUDE           = "StartPointLongitude";
    public static final String END_POINT_LATITUDE              = "EndPointLatitude";
    public static final String END_POINT_LONGITUDE             = "EndPointLongitude";
    /**
     * The ISO-prefixed names drop the prefix in their values: ISO_TRAVEL_BOUNDARY_COST holds
     * TravelBoundaryCost, and the two DEFAULT variants put Default in front of the same text,
     * giving DefaultTravelBoundaryCost and DefaultTravelBoundaryCostUnits.
     */
    public static final String ISO_TRAVEL_BOUNDARY_COST        = "TravelBoundaryCost";
    public static final String ISO_TRAVEL_BOUNDARY_COST_UNITS  = "TravelBoundaryCostUnits";
    public static final String ISO_DEFAULT_TRAVEL_BOUNDARY_COST      = "DefaultTravelBoundaryCost";
    public static final String ISO_DEFAULT_TRAVEL_BOUNDARY_COST_UNITS = "DefaultTravelBoundaryCostUnits";
    public static final String ROUTE_POINTS                    = "RoutePoints";
    public static final String START_POINTS                    = "StartPoints";
    public static final String END_POINTS                      = "EndPoints";
    public static final String PERSISTENT_UPDATES              = "PersistentUpdates";
    /**
     * The values here are MatrixTransientUpdate and TravelDirectionTransientUpdate, which do not
     * follow from the field names, so code must refer to these constants rather than rebuild the
     * text from the field names.
     */
    public static final String MATRIX_TRANSIENT_UPDTATES       = "MatrixTransientUpdate";
    public static final String DIRECTIONS_TRANSIENT_UPDTATES   = "TravelDirectionTransientUpdate";
    public static final String ROUTE_COSTMATRIX_FORMAT         = "RouteCostMatrixFormat";
    public static final String RETURN_OPTIMAL_ROUTES_ONLY      = "ReturnOptimalRoutesOnly";
    /**
     * destCoordSys starts in lower case, unlike its neighbours, so a case-sensitive comparison
     * must use exactly this spelling.
     */
    public static final String DEST_COORD_SYS                  = "destCoordSys";
    public static final String DATA_SET_RESOURCE_NAME          = "DataSetResourceName";

    //Return Constants
    public static final String POINT                    = "point";
    public static final String STATUS                   = "Status";
    /**
     * STATUS_CODE and STATUS_DESCRIPTION are the text of STATUS followed by .Code and
     * .Description, giving dotted names under Status.
     */
    public static final String STATUS_CODE              = "Status.Code";
    public static final String STATUS_DESCRIPTION       = "Status.Description";
    public static final String ROUTE_TIME               = "Time";
    public static final String ROUTE_TIME_UNITS         = "TimeUnits";
    public static final String ROUTE_DISTANCE           = "Distance";
    public static final String ROUTE_DISTANCE_UNITS     = "DistanceUnits";
    public static final String ROUTE_FORMAT             = "Format";
    public static final String ROUTE_LANGUAGE           = "Language";
    /**
     * ROUTE_INSTRUCTIONS holds RouteDirections with a capital R, while ROUTE_DIRECTIONS further
     * down holds routeDirections; the two differ only in case and do not match in a case-sensitive
     * lookup.
     */
    public static final String ROUTE_INSTRUCTIONS       = "RouteDirections";
    public static final String ROUTE_GEOMETRY     = "RouteGeometry";

    public static final String ROUTE_VELOCITY_UNITS     = "VelocityUnits";
    public static final String ROUTE_ANGULAR_UNITS      = "AngularUnits";

    public static final String LATITUDE       = "Latitude";
    public static final String LONGITUDE      = "Longitude";

    public static final String ISO_POLYGON              = "IsoPolygonResponse";
    public static final String ISO_NODE                 = "IsoNodeResponse";
    public static final String ROUTE_COSTS              = "RouteCosts";
    /**
     * POINT_ID is the short text ID, while START_POINT_ID and END_POINT_ID spell out StartPointID
     * and EndPointID; the Ref names above them are separate strings.
     */
    public static final String POINT_ID                 = "ID";
    public static final String START_POINT_REF          = "StartPointRef";
    public static final String END_POINT_REF            = "EndPointRef";
    public static final String START_POINT_ID      		= "StartPointID";
    public static final String END_POINT_ID      		= "EndPointID";


    /**
     * Status code values are single camel-case words with no spaces, so code that tests for one
     * has to compare against these constants exactly, since a change in case or spacing gives a
     * different string.
     */
    public static final String STATUS_CODE_INSUFFICIENT_INPUT_DATA = "InsufficientInputData";
    public static final String STATUS_CODE_MALFORMED_INPUT_DATA = "MalformedInputData";
    public static final String STATUS_CODE_INPUT_OUT_OF_RANGE = "InputOutOfRange";
    public static final String STATUS_CODE_ENGINE_ERROR = "RouteEngineError";


    //Constants for Routing Data
    public static final String ROUTING_DATA = "RoutingData";
    public static final String ROUTE_DATA_SEGMENTS = "Segments";
    public static final String SEGMENT = "Segment";
    /**
     * Given to String.split or another regular-expression API, the pattern ;|, matches one
     * semicolon or one comma, so 1;2,3 splits into 1, 2 and 3; compared as plain text it is just
     * the three characters.
     */
    public static final String COST_SEPERATOR = ";|,";
    //Incoming Parameter Constants
    public static final String COORDINATE_SYSTEM = "CoordinateSystem";
    /** Constant used for the Destination SRS for a Json Route Request.*/
    public static final String DESTINATION_SRS = "DestinationSrs";
    /** Constant used for the Default Coordinate system set in the Route properties file.*/
    public static final String ROUTE_DEFAULT_COORDSYS = "routeDefaultCoordSys";

    /**
     * RETURN_SEGMENT_GEOMETRY and RETURN_GEOMETRY hold different text, ReturnSegmentGeometry and
     * Geometry, despite their similar field names.
     */
    public static final String RETURN_SEGMENT_GEOMETRY = "ReturnSegmentGeometry";
    public static final String RETURN_GEOMETRY = "Geometry";

    public static final String ACCESSIBLE_NODES = "AccessibleNodes";
    public static final String START_NODES = "StartNodes";

    /** Constant used for the Return Segment Instructions for a Json Route Request.*/
    public static final String ROUTE_INSTRUCTION = "Instruction";

    /**
     * SHOW_PRIMARY_NAME holds ShowPrimaryNameOnly, with an Only that its field name lacks.
     */
    public static final String OPTIMIZE_INTERMEDIATE_POINTS     = "OptimizeIntermediatePoints";
    public static final String OPTIMIZE_BY                      = "OptimizeBy";
    public static final String SHOW_DISTANCE                    = "ShowDistance";
    public static final String SHOW_TIME                        = "ShowTime";
    public static final String RETURN_DIRECTIONS_STYLE          = "DirectionsStyle";
    public static final String SHOW_PRIMARY_NAME                = "ShowPrimaryNameOnly";
    public static final String MAJOR_ROADS                      = "MajorRoads";

    /**
     * The banding style values further down hold Donut and Encompassing.
     */
    public static final String RETURN_HOLES                     = "ReturnHoles";
    public static final String RETURN_ISLANDS                   = "ReturnIslands";
    public static final String SIMPLIFICATION_FACTOR            = "SimplificationFactor";
    public static final String BANDING_STYLE                    = "BandingStyle";
    public static final String RESULT_TYPE                      = "ResultType";

    /**
     * epsg:4326 is the EPSG code for the WGS 84 latitude and longitude system, written here in
     * lower case, so a case-sensitive comparison would not match EPSG:4326.
     */
    public static final String DEFAULT_COORDSYS                 ="epsg:4326";
    public static final String COORDINATE_FORMAT                = "CoordinateFormat";
    public static final String DECIMAL                          ="Decimal";

    /**
     * The off-road distance has two spellings: MaximumOffRoadDistance here, and maxOffroadDistance
     * in MAX_OFF_ROAD_DISTANCE_PARAM, with a lower-case r in road. SimplificationFactor and
     * simplificationFactor likewise differ in their first letter. Each pair holds two distinct
     * strings.
     */
    public static final String MAX_OFF_ROAD_DISTANCE            ="MaximumOffRoadDistance";
    public static final String MAX_OFF_ROAD_DISTANCE_UNIT            ="MaximumOffRoadDistanceUnits";
    public static final String AMBIENT_SPEED_UNIT               ="AmbientSpeedUnit";
    public static final String MAX_OFF_ROAD_DISTANCE_PARAM      = "maxOffroadDistance";
    public static final String SIMPLIFICATION_FACTOR_PARAM      ="simplificationFactor";

    //Version Constants
    /**
     * Used for the Route Result when a Version 1.0 request is made.
     */
    public static final String VERSION_1           = "1";
    /**
     * Used for the Route Result when a Version 2.0 request is made.
     */
    public static final String VERSION_2           = "2";

    //Segment Attributes
    public static final String SEGMENT_ID               = "segmentID";
    /**
     * Most segment attribute names are lower camel case, but TOLL_ROAD holds TollRoad with a
     * leading capital, and ALL and END are in capitals throughout.
     */
    public static final String PRIMARY_NAME             = "primaryName";
    public static final String PRIMARY_NAME_LANGUAGE    = "primaryNameLanguage";
    public static final String ALTERNATE_NAMES          = "alternateNames";
    public static final String SEGMENT_LENGTH           = "segmentLength";
    public static final String SEGMENT_LENGTH_UNIT      = "segmentLengthUnit";
    public static final String TIME_TAKEN               = "timeTaken";
    public static final String TIME_UNIT                = "timeUnit";
    public static final String SPEED_OF_TRAVEL          = "speedOfTravel";
    public static final String SPEED_OF_TRAVEL_UNIT     = "speedOfTravelUnit";
    public static final String TURN_ANGLE               = "turnAngle";
    public static final String TURN_ANGLE_UNIT          = "turnAngleUnit";
    public static final String COMPASS_DIRECTION        = "compassDirection";
    public static final String ROAD_TYPE                = "roadType";
    public static final String SEGMENT_DIRECTION        = "segmentDirection";
    public static final String START_JUNCTION_TYPE      = "startJunctionType";
    public static final String END_JUNCTION_TYPE        = "endJunctionType";
    public static final String IS_ROUNDABOUT            = "isRoundabout";
    public static final String TOLL_ROAD                = "TollRoad";
    public static final String GEOMETRY                 = "geometry";
    public static final String INTERMEDIATE_POINTS      = "intermediatePoints";
    public static final String ALL                      = "ALL";
    public static final String END                      = "END";
    public static final String POINT_COORDSYS           = "pointCoordSys";
    public static final String ROUTE_DATA_POINT         = "routeDataPoint";


    /**
     * YES and NO hold only the single letters Y and N, so a full word such as Yes equals neither
     * of them.
     */
    public static final String YES                                  = "Y";
    public static final String NO                                   = "N";
    public static final String NORMAL                               = "Normal";
    public static final String TERSE                                = "Terse";
    public static final String START                                = "Start";
    public static final String FOCUS_OF_ROUTE                       = "FocusOfRoute";
    public static final String ROUTE_RETURN_GEOMETRY                = "ReturnRouteGeometry";
    public static final String ROUTE_RETURN_DIRECTIONS              = "ReturnRouteDirections";
    public static final String DEFAULT_LANGUAGE                     = "DefaultLanguage";
    public static final String SEGMENT_GEOMETRY                     = "SegmentGeometry";
    public static final String RETURN_ACTUAL_PREFERENCES            = "ReturnActualPreferences";
    /**
     * LANGUAGE, DIRECTION_STYLE and ROUTE_DIRECTIONS are lower-camel forms of names that appear
     * elsewhere with a capital: Language, DirectionsStyle and RouteDirections.
     */
    public static final String LANGUAGE                             = "language";
    public static final String DIRECTION_STYLE                      = "directionsStyle";
    public static final String ROUTE_DIRECTIONS                     = "routeDirections";

    //Ambient Speed Constants
    public static final String AMBIENT_SPEED_PREFIX                 = "AmbientSpeed.";
    /**
     * DEFAULT_AMBIENT_SPEED and AMBIENT_SPEED_DEFAULT further down hold the same text,
     * DefaultAmbientSpeed, so either gives the same key. AMBIENT_SPEED_PREFIX ends in a period, so
     * appending a name to it gives a dotted key such as AmbientSpeed.Name.
     */
    public static final String DEFAULT_AMBIENT_SPEED                = "DefaultAmbientSpeed";

    // Constants used for Banding Styles
    public static final String BANDING_STYLE_DONUT                  = "Donut";
    public static final String BANDING_STYLE_ENCOMPASSING           = "Encompassing";

    //Constants used in Iso and Route services
    public static final String TRAVEL_BOUNDARY                      = "travelBoundary";
    /**
     * These names are lower camel case, while the outgoing names at the top of the class begin
     * with a capital.
     */
    public static final String COST_UNIT                            = "costUnit";
    public static final String COST                                 = "cost";
    public static final String COSTS                                = "costs";

    /**
     * This is the only numeric constant: the double 0.16, a value used directly rather than a name
     * to look up.
     */
    public static final double DEFAULT_PROPAGATION_FACTOR = .16;
    public static final String PROPAGATION_FACTOR_STRING  = "propagationFactor";
    public static final String AMBIENT_SPEEDS_STRING      = "ambientSpeeds";
    public static final String AMBIENT_SPEED_DEFAULT      = "DefaultAmbientSpeed";

    /**
     * The constants below mix case: AMPeak and PMPeak begin with capitals, while offPeak, night
     * and none begin in lower case.
     */
    public static final String HISTORIC_SPEED_BUCKET      = "HistoricTrafficTimeBucket";
    public static final String AMPEAK                     = "AMPeak";
    public static final String PMPEAK                     = "PMPeak";
    public static final String OFFPEAK                    = "offPeak";
    public static final String NIGHT                      = "night";
    public static final String NONE                       = "none";

    // Reset Related Constants
    public static final String RESTORE_DEFAULTS           = "RestoreDefaults";
    public static final String SUCCESS_MESSAGE            = "SuccessMessage";
    
    /**
     * RESET_TYPE_ROAD_TYPE holds roadType, the same text as ROAD_TYPE among the segment
     * attributes, so the two compare equal.
     */
    public static final String RESET_TYPE_SPEED           = "speed";
    public static final String RESET_TYPE_ROAD_TYPE       = "roadType";
    public static final String RESET_TYPE_EXCLUDE         = "exclude";
    
    // Constants used in Speed Updates
    public static final String VALUE                      = "value";
    public static final String UNIT                       = "unit";
    public static final String VELOCITY                   = "velocity";

    // Constants used in Update Types
    public static final String SEGMENT_UPDATES            = "segmentUpdates";
    public static final String ROADTYPE_UPDATES           = "roadTypeUpdates";

    //Resource Constants
    public static final String UPDATES_PATH_NOT_SET       = "Updates file path not configured.";

    //Distance and Time Unit
    public static final String DISTANCE_UNIT_FT_STRING    = "ft";
    public static final String TIME_UNIT_MILLISECOND_STRING = "msec";    
    
    //Http parameters
    public static final String QUERY_PARAMETER            = "q";
    /**
     * QUERY_PARAMETER is the single letter q, and VERSION_1 and VERSION_2 above hold the bare
     * digits 1 and 2. NULL_REQUEST is a message text, not a parameter name.
     */
    public static final String VERSION_PARAMETER          = "version";
    public static final String CHARSET                    = "charset";
    public static final String NULL_REQUEST               = "Request can't be null.";
    /**
     * GetCapabilities configuration file
     */
    public static final String GET_CAPABILITY_CONFIG_FILE = "getCapabilities.json";
    
    /*
     *  Request enumeration constants
     */
    public static final String SERVICE_IDENTIFICATION   = "serviceIdentification";
    /**
     * The values of the capabilities field names are lower camel case, unlike the operation names
     * below.
     */
    public static final String SERVICE_PROVIDER         = "serviceProvider";
    public static final String OPERATIONS_METADATA      = "operationsMetadata";
    public static final String DATABASES                = "databases";
    public static final String ABSTRACT                 = "abstract";
    public static final String TITLE                    = "title";
    public static final String KEYWORDS                 = "keywords";
    public static final String SERVICE_TYPE             = "serviceType";
    public static final String SERVICE_TYPE_VERSION     = "serviceTypeVersion";
    public static final String FEES                     = "fees";
    public static final String ACCESS_CONSTRAINTS       = "accessConstraints";
    public static final String PROVIDER_NAME            = "providerName";
    public static final String PROVIDER_SITE            = "providerSite";
    public static final String SERVICE_CONTACT          = "serviceContact";
    
    /**
     * The operation names are upper camel case; PARAMETER_NAME holds OutputFormat and
     * PARAMETER_VALUE holds the JSON media type application/json.
     */
    public static final String ROUTE_SERVICE_NAME       = "GetRoute";
    public static final String MATRIX_SERVICE_NAME      = "GetRouteCostMatrix";
    public static final String BOUNDARY_SERVICE_NAME    = "GetTravelBoundary";
    public static final String PARAMETER_NAME           = "OutputFormat";
    public static final String PARAMETER_VALUE          = "application/json";
    
    public static final String DATASET_SERVICE_NAME     = "DescribeDatasets";
    public static final String DATABASE_SERVICE_NAME    = "DescribeDatabases";
    
    public static final String SEGMENTDATA_POINT_SERVICE_NAME           = "GetSegmentDataForPoint";
    public static final String SEGMENTDATA_SEGMENT_SERVICE_NAME         = "GetSegmentDataForSegment";
    
    public static final String PERSISTENT_UPDATES_GET_SERVICE_NAME      = "ListPersistentUpdates";
    public static final String PERSISTENT_UPDATES_DELETE_SERVICE_NAME   = "DeletePersistentUpdates";

    /**
     * The three SetPersistentUpdates names differ only in their endings, AtPoint, ForSegment and
     * ForRoadType.
     */
    public static final String PERSISTENT_UPDATES_POST_POINT_SERVICE_NAME     = "SetPersistentUpdatesAtPoint";
    public static final String PERSISTENT_UPDATES_POST_SEGMENT_SERVICE_NAME   = "SetPersistentUpdatesForSegment";
    public static final String PERSISTENT_UPDATES_POST_ROADTYPE_SERVICE_NAME  = "SetPersistentUpdatesForRoadType";
    
    /** 
     * Constants used for Junction Type
     */
    public static final String JUNCTION_TYPE_UNKNOWN                = "Unknown";
    /**
     * Three junction type values are defined, Unknown, Other and Simple, each beginning with a
     * capital.
     */
    public static final String JUNCTION_TYPE_OTHER                  = "Other";
    public static final String JUNCTION_TYPE_SIMPLE                 = "Simple";
}
