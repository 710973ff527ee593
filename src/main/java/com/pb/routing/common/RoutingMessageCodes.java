/*
 * Holds the numeric message codes that the routing code reports for errors, warnings, informative
 * log messages and timing details, each as a compile-time int constant. The numbers fall into
 * bands by thousands or hundreds, but the order of declarations in the class does not follow
 * numeric order, so several bands appear out of sequence. Because every constant is static final
 * with a literal value, Java copies the number into each class that reads it at compile time, so
 * changing a value needs those classes recompiled. The one method, getErrorType, turns three of
 * these codes into the string form of a RoutingExceptionType and gives null for every other code.
 */
package com.pb.routing.common;

import com.pb.routing.exceptions.RoutingExceptionType;

/**
 * Uniquely define message codes for the routing engine errors.
 * <p/>
 * Add new message codes at the bottom of the list.
 */

public final class RoutingMessageCodes {

    /**
     * server initialization errors
     */
    public static final int ERROR_SERVER_INIT = 0;
    /**
     * Codes 0 through 14 form one unbroken run for setup errors, so the next number free in this
     * run is 15; the ERROR_ prefix alone does not place a code here, since later constants with
     * that prefix sit in the 5000, 6000 and 11000 bands.
     */
    public static final int ERROR_INVALID_DISTANCE_UNIT = 1;
    public static final int ERROR_INVALID_TIME_UNIT = 2;
    public static final int ERROR_INVALID_SPEED_UNIT = 3;
    public static final int ERROR_INVALID_GEOMETRY_SPECIFICATION = 4;
    public static final int ERROR_INVALID_PARAMETER = 5;
    public static final int ERROR_MISSING_REQUIRED_PARAMETER = 6;
    public static final int ERROR_INVALID_OPTIMIZE_BY_SPECIFICATION = 7;
    /**
     * The timeout and thread-count codes from 8 to 13 are kept apart, so a caller can tell which
     * setting failed by the number alone rather than by parsing message text.
     */
    public static final int ERROR_INVALID_ISO_TIME_OUT = 8;
    public static final int ERROR_INVALID_LONG_THREAD_COUNT = 9;
    public static final int ERROR_INVALID_MATRIX_TIME_OUT = 10;
    public static final int ERROR_INVALID_MULTI_POINT_TIME_OUT = 11;
    public static final int ERROR_INVALID_ROUTE_TIME_OUT = 12;
    public static final int ERROR_INVALID_SHORT_THREAD_COUNT = 13;
    /**
     * Last code of the 0 to 14 run.
     */
    public static final int ERROR_READING_FILE = 14;

    /**
     * data error messages
     */
    public static final int DATA_ERROR_NO_SEGMENTS_RETURNED = 1000;
    /**
     * Data errors run without a break from 1000 to 1005, so a new one in this band would take
     * 1006.
     */
    public static final int DATA_ERROR_NO_SECTIONS_RETURNED = 1001;
    public static final int DATA_ERROR_NO_STREETS_RETURNED  = 1002;
    public static final int DATA_ERROR_NO_PREFERENCES       = 1003;
    public static final int DATA_ERROR_SEGMENT_DATA_NOT_RETURNED = 1004;
    public static final int DATA_ERROR_POINT_DATA_NOT_RETURNED = 1005;

    /**
     * error in CLI client program
     */
    public static final int ERROR_CONNECT_TO_SERVLET = 1100;
    /**
     * Client codes use 1100 to 1103; none of them is matched in getErrorType, so each returns null
     * there.
     */
    public static final int ERROR_GENERATED_BY_RESPONSE = 1101;
    public static final int ERROR_CLIENT_NOT_INITIALIZED = 1102;
    public static final int ERROR_OLD_CLIENT = 1103;

    /**
     * These three codes, 1200 to 1202, have no heading of their own and form a separate hundred
     * between the client band and the request parsing codes at 2000.
     */
    public static final int ERROR_DEFINION_MISSING = 1200;
    public static final int ERROR_COST_MISSING = 1201;
    public static final int ERROR_UNIT_MISSING = 1202;

    /**
     * error parsing routing request
     */
    public static final int XML_ERROR_READING_REQUEST = 2000;


    /**
     * Invalid-value codes for request parsing start at 2200; the numbers 2205 and 2206 are not
     * defined anywhere in this class, so the run has a gap after 2204.
     */
    public static final int XML_INVALID_BANDING_STYLE = 2200;
    public static final int XML_INVALID_BOOLEAN_VALUE = 2201;
    public static final int XML_INVALID_NUMERIC_GREATER_THAN_0 = 2202;
    public static final int XML_INVALID_INTEGER_GREATER_THAN_0 = 2203;
    public static final int XML_INVALID_DIRECTION_BREAK_TURN_ANGLE = 2204;
    /**
     * Resumes at 2207 after the gap, and the run then continues without a break up to 2224.
     */
    public static final int XML_INVALID_LOCALE = 2207;
    public static final int XML_INVALID_VALUE_NUMERIC_0_1_INCLUSIVE = 2208;
    public static final int XML_INVALID_RESULT_TYPE = 2209;
    public static final int XML_INVALID_ROAD_TYPE = 2210;
    public static final int XML_INVALID_ROOT_ELEMENT = 2211;
    /**
     * 2212 and 2213 sit next to each other but name different checks; 2213 and 2208 differ only by
     * the range wording in their names, so code that compares against one will not match the
     * other.
     */
    public static final int XML_INVALID_VALUE_NON_EMPTY = 2212;
    public static final int XML_INVALID_VALUE_NUMERIC_0_1_EXCLUSIVE = 2213;
    public static final int XML_INVALID_TIME = 2214;
    public static final int XML_INVALID_VALUE = 2215;
    public static final int XML_INVALID_VALUE_NUMERIC_NON_NEGATIVE = 2216;
    public static final int XML_INVALID_VALUE_NUMERIC = 2217;
    public static final int XML_INVALID_VALUE_INTEGER = 2218;
    public static final int XML_INVALID_COORDINATE_SYSTEM = 2219;
    public static final int XML_INVALID_CONTENT = 2220;
    public static final int XML_INVALID_FOCUS = 2221;
    public static final int XML_INVALID_ATTRIBUTE = 2222;
    public static final int XML_INVALID_PERCENTAGE_UPDATE = 2223;
    /**
     * Last code of the 2200 invalid-value run; a new code in this run would take 2225.
     */
    public static final int XML_INVALID_DOCUMENT = 2224;

    /**
     * Missing-element codes start at 2600; 2602, 2603 and 2614 are not defined in this class, so
     * callers that list the run by counting from 2600 would meet holes.
     */
    public static final int XML_MISSING_COORD = 2600;
    public static final int XML_MISSING_COST = 2601;
    public static final int XML_MISSING_DISTANCE = 2604;
    public static final int XML_MISSING_END_POINT = 2605;
    public static final int XML_MISSING_ENVELOPE_LOCALE = 2606;
    public static final int XML_MISSING_INTERMEDIATE_POINTS = 2607;
    public static final int XML_MISSING_ISO_DEFINITION = 2608;
    public static final int XML_MISSING_ISO_REQUEST = 2609;
    public static final int XML_MISSING_LINEAR_UNIT = 2610;
    public static final int XML_MISSING_LOCALE_ELEMENT = 2611;
    public static final int XML_MISSING_MULTI_POINT_LIST = 2612;
    public static final int XML_MISSING_NAME = 2613;
    /**
     * 2615 follows the gap at 2614 and the numbers then run without a break to 2652.
     */
    public static final int XML_MISSING_ONE_OF_TWO_ELEMENTS = 2615;
    public static final int XML_MISSING_PERSISTENT_UPDATES_CHILDREN = 2616;
    public static final int XML_MISSING_PERSISTENT_UPDATES_REQUEST = 2617;
    public static final int XML_MISSING_POINT = 2618;
    public static final int XML_MISSING_PROPAGATION_FACTOR = 2619;
    public static final int XML_MISSING_REQUEST_ELEMENT = 2620;
    public static final int XML_MISSING_ROAD_TYPE = 2621;
    public static final int XML_MISSING_ROOT_ELEMENT = 2622;
    public static final int XML_MISSING_ROUTE_POINT_LIST = 2623;
    public static final int XML_MISSING_ROUTING_SEGMENT_ID = 2624;
    public static final int XML_MISSING_START_POINT = 2625;
    public static final int XML_MISSING_TIME = 2626;
    public static final int XML_MISSING_TIME_UNIT = 2627;
    public static final int XML_MISSING_UNIT = 2628;
    public static final int XML_MISSING_VALUE = 2629;
    public static final int XML_MISSING_VELOCITY_ELEMENT = 2630;
    public static final int XML_MISSING_VELOCITY_UNIT = 2631;
    public static final int XML_MISSING_X = 2632;
    public static final int XML_MISSING_Y = 2633;
    public static final int XML_MISSING_ELEMENT_CONTENT = 2634;
    public static final int XML_MISSING_START_POINT_LIST = 2635;
    public static final int XML_MISSING_END_POINT_LIST = 2636;
    public static final int XML_MISSING_MATRIX_ROUTE_REQUEST = 2637;
    public static final int XML_MISSING_ROAD_TYPE_PREFERENCE = 2638;
    public static final int XML_MISSING_MATRIX_ROUTE_POINTS = 2639;
    public static final int XML_MISSING_DATE_AND_TIME = 2640;
    public static final int XML_MISSING_ANGULAR_UNIT = 2641;
    public static final int XML_MISSING_RESET_TYPE = 2642;
    public static final int XML_MISSING_TIME_ZONE = 2643;
    public static final int XML_MISSING_NAME_SET = 2644;
    public static final int XML_MISSING_DST_START_TIME = 2645;
    public static final int XML_MISSING_DST_END_TIME = 2646;
    /**
     * 2647 is named for an unexpected element rather than a missing one, yet it takes the next
     * number in the missing-element run, so the range 2600 to 2652 is not limited to missing
     * items.
     */
    public static final int XML_UNEXPECTED_ELEMENT = 2647;
    public static final int XML_MISSING_GMT_OFFSET = 2648;
    public static final int XML_MISSING_WEIGHT = 2649;
    public static final int XML_MISSING_WEIGHT_UNIT = 2650;
    public static final int XML_MISSING_KILOGRAMS_PER_UNIT = 2651;
    /**
     * Last number of the 2600 run.
     */
    public static final int XML_MISSING_WEIGHT_VALUE = 2652;

    /**
     * 4314 to 4316 are declared here among the request parsing codes but belong numerically to the
     * 4300 band further down, between 4313 and 4317; a search for a free 43xx number must cover
     * both places.
     */
    public static final int EMPTY_INTERMEDIATE_POINT = 4314;
    public static final int NO_START_POINT = 4315;
    public static final int NO_END_POINT = 4316;

    /**
     * route request errors
     */

    public static final int ERROR_GENERATING_RESPONSE = 5000;
    /**
     * Request errors run from 5000; 5004 and 5005 are not defined in this class, so 5006 follows
     * 5003 with a gap.
     */
    public static final int ERROR_GENERATED_BY_ENGINE = 5001;
    public static final int ERROR_REQUEST_TIMED_OUT = 5002;
    public static final int ERROR_LOCALE_NOT_SUPPORTED = 5003;
    public static final int ERROR_INVALID_SEGMENT_ID = 5006;
    public static final int ERROR_OUT_OF_MEMORY = 5007;
    public static final int ERROR_POINT_OUT_OF_BOUNDS = 5008;
    public static final int ERROR_TIME_ZONE_NOT_AVAILABLE = 5009;
    /**
     * 5010 to 5012 close the 5000 band; the next free number after them is 5013.
     */
    public static final int ERROR_INCORRECT_NUMBER_OF_DIRECTIONS_STRINGS= 5010;
    public static final int ERROR_LOCALE_NOT_SUPPORTED_BY_GENERATOR=5011;
    public static final int ERROR_GENERATOR_NOT_FOUND=5012;

    /**
     * route request engine errors
     */
    public static final int ERROR_MISSING_ROUTE_POINT = 6000;
    /**
     * Engine errors use 6000 to 6005 with 6003 not defined, so 6004 follows 6002 directly.
     */
    public static final int ERROR_INVALID_INTERMEDIATE_POINT_COUNT = 6001;
    public static final int ERROR_NO_PATH_RETURNED = 6002;
    public static final int ERROR_EMPTY_POINT_LIST = 6004;
    public static final int ERROR_ILLEGAL_ROAD_TYPE_IN_DATA = 6005;

    /**
     * iso request errors
     */
    public static final int ERROR_NO_ISO_RESULT = 7000;

    /**
     * segment request errors
     */
    public static final int ERROR_SEGMENT_NOT_FOUND = 8000;

    /*
        * Messages (Informative notifications)
     */
     public static final int SERVER_STARTING = 10000;
     /**
      * Informative messages take the 10000 band; 10002 is not defined here, so 10003 follows
      * 10001.
      */
     public static final int LOADED_DATASET = 10001;
     public static final int SERVER_STARTED = 10003;
     public static final int ACCEPTS_OLD_REQUESTS = 10004;
     public static final int ALLOW_FALLBACK = 10005;
     public static final int HANDLES_REQUESTS = 10006;
     public static final int HANDLES_ROUTE_REQUESTS = 10007;
     public static final int HANDLES_ISO_REQUESTS = 10008;
     public static final int HANDLES_MULTIPOINT_REQUESTS = 10009;
     public static final int HANDLES_PERSISTENT_UPDATES_REQUESTS = 10010;
     public static final int HANDLES_ROUTING_DATA_REQUESTS = 10011;
     public static final int HANDLES_MATRIX_ROUTE_REQUESTS = 10012;
     public static final int HANDLES_NO_REQUESTS = 10013;
     public static final int ISO_PREFERENCES = 10014;
     public static final int MATRIX_ROUTE_PREFERENCES = 10015;
     public static final int MULTI_POINT_PREFERENCES = 10016;
     /**
      * 10017 is not defined in this class, so the preference codes skip from 10016 to 10018.
      */
     public static final int ROUTE_PREFERENCES = 10018;
     public static final int ROUTING_DATA_PREFERENCES = 10019;
     public static final int SERVER_STARTING_WITH_DEFAULT  = 10020;
     /**
      * 10021 and 10022 are not defined here; 10023 follows 10020, and the band ends at 10025.
      */
     public static final int SERVER_STARTUP_ERROR = 10023;
     public static final int DESTROYING_SERVLET = 10024;
     public static final int DONE = 10025;

    /*
     * Warnings
     */
    /* general warnings */
     public static final int NO_CONTENT = 10901;
     /**
      * General warnings use 10901 to 10907 without a break, so a new warning here would take
      * 10908.
      */
     public static final int UNKNOWN_CONTENT_TYPE = 10902;
     public static final int PROTOCOL_VERSION_REQUIRED = 10903;
     public static final int VERSION_PROTOCOL_ERROR = 10904;
     public static final int PROTOCOL_REQUEST_REQUIRED = 10905;
     public static final int REQUEST_NOT_HANDLED_ERROR = 10906;
     public static final int UNKNOWN_REQUEST_TYPE = 10907;

     /* Timing information*/
     public static final int PROCESSING_REQUEST_TYPE = 11000;
     /**
      * Timing details take the 11000 band; 11009 is not defined here, so 11010 follows 11008.
      */
     public static final int PARSING_TIME = 11001;
     public static final int TIME_TRANSFORMING_REQUEST = 11002;
     public static final int READING_ROUTING_REQUEST_TIME = 11003;
     public static final int REQUEST_SENT_TO_ENGINE = 11004;
     public static final int MATRIX_ROUTE_REQUEST_SENT_TO_ENGINE = 11005;
     public static final int INTERMEDIATE_POINT = 11006;
     public static final int REQUEST_BACK_FROM_ENGINE = 11007;
     public static final int USING_GENERATOR = 11008; 
     public static final int TIME_WRITING_XML_RESPONSE = 11010;
     public static final int THREAD_TIME = 11011;

     /**
      * These two adjustment codes continue the same 11000 band right after the timing codes, at
      * 11012 and 11013.
      */
     public static final int PREFERRED_ADJUSTMENTS = 11012;
     public static final int RESTRICTION_ADJUSTMENTS = 11013;

     /**
      * Although named as errors, 11014 to 11017 live in the 11000 band, not in the 0 to 14 run,
      * and getErrorType returns null for each of them.
      */
     public static final int ERROR_READING_RESTRICTION_ADJUSTMENTS = 11014;
     public static final int ERROR_READING_PROPERTIES = 11015;
     public static final int ERROR_INITIALIZING_RJSINSTANCE = 11016;
     public static final int ERROR_INITIALIZING_ROUTINGBEAN = 11017;

     /**
      * 12015 is the only code in the 12000 band in this class.
      */
     public static final int ROUTING_SERVLET_INFO = 12015;

    /**
     * engine warnings
     */
    public static final int ROUTE_FELL_BACK_TO_MAJOR_ROADS = 13000;
    /**
     * Engine warnings use 13000 to 13002 without a break.
     */
    public static final int MULTIPOINT_FELL_BACK_TO_MAJOR_ROADS = 13001;
    public static final int CANNOT_LOAD_MODULE = 13002;

    //details and information about the request being sent via URL to the Servlet
    // Similar to the response, these can be useful for tabulatable/analyzable information
    // about the performance of their exchanges between client and the server
    public static final int HTTP_URL = 14000;
    /**
     * The 14000 band runs without a break from 14000 to 14009 and holds request and timing details
     * from the client side.
     */
    public static final int ISO_REQUEST_SENT_TO_SERVER = 14001;
    public static final int REQUEST_SENT_TO_SERVER = 14002;
    public static final int INTERMEDIATE_POINT_SENT_TO_SERVER = 14003;
    public static final int MATRIX_REQUEST_SENT_TO_SERVER = 14004;
    public static final int ROUTING_DATA_REQUEST_SENT_TO_SERVER = 14005;
    public static final int TIME_SENDING_REQUEST = 14006;
    public static final int TIME_TO_GET_RESPONSE = 14007;
    public static final int TIME_TO_READ_RESPONSE = 14008;
    public static final int TOTAL_CLIENT_TIME = 14009;
    
    /**
     * Persistent Updates Messages
     */
    public static final int PERSISTENT_UPDATES_SUCCESS_RESPONSE = 15000;

    /**
     * Logistics Messages
     */
    public static final int LOGISTICS_INFO = 16000;

    /**
     * 16001 and 16002 follow the single logistics code at 16000 and use the names exactly as
     * declared, with a digit zero inside the word.
     */
    public static final int UNSUPP0RTED_LTR_PREFERRED_VALUE = 16001;
    public static final int UNSUPP0RTED_LTR_RESTRICTION_VALUE = 16002;


    /**
     * Get Travel Boundary Errors.
     */
    public static final int INVALID_GETTRAVELBOUNDARY_RESPONSE = 3100;
    /**
     * 3101 sits with 3100 in the 3100 range, while the rest of this group lies in the 3000 range;
     * only 3100, not 3101, is matched in getErrorType.
     */
    public static final int NO_RESULTS = 3101;
    /**
     * Declared after 3100 but numbered 3001, so file order here is not numeric order; the group's
     * numbers in the 3000 range run from 3001 to 3032.
     */
    public static final int INVALID_GETTRAVELBOUNDARY_COST = 3001;
    /**
     * 3023 is declared among 3001 to 3004, well ahead of 3022 further down, so a scan by position
     * will not show the numeric neighbours.
     */
    public static final int INVALID_BOUNDARY_COST = 3023;
    public static final int INVALID_GETTRAVELBOUNDARY_SIMPLIFICATION_FACTOR = 3002;
    public static final int INVALID_GETTRAVELBOUNDARY_BANDING_STYLE = 3003;
    public static final int INVALID_GETTRAVELBOUNDARY_RESULT_TYPE = 3004;
    public static final int EMPTY_AMBIENT_SPEED = 3005;
    public static final int INVALID_TRAVEL_COST = 3006;
    public static final int EMPTY_COSTS = 3007;
    public static final int EMPTY_MAX_OFFROAD_DISTANCE_UNIT = 3008;
    public static final int EMPTY_COST_UNIT = 3009;
    public static final int INVALID_COST_UNIT = 3010;
    public static final int INVALID_AMBIENT_SPEED = 3011;
    public static final int COST_IS_REQUIRED = 3012;
    public static final int BOTH_COST_UNITS_SPECIFIED = 3013;
    public static final int COST_UNIT_IS_REQUIRED = 3014;
    public static final int POSITIVE_COST_VALUE = 3015;
    public static final int INVALID_AMBIENT_SPEED_ENTRY = 3016;
    public static final int BLANK_GETTRAVELBOUNDARY_COST = 3017;
    public static final int INVALID_COST_UNIT_SPECIFIED = 3018;
    // server not ready
    public static final int SERVER_NOT_SET_GTB = 3019;
    /**
     * 3020 to 3022 follow the server state code 3019 and keep the 3000 run unbroken.
     */
    public static final int MAX_OFF_ROAD_DISTANCE_NOT_SPECIFIED = 3020;
    public static final int INVALID_MAX_OFF_ROAD_DISTANCE = 3021;
    public static final int NULL_REQUEST = 3022;
    public static final int INVALID_AMBIENT_SPEED_UNIT = 3024;
    public static final int INVALID_DEFAULT_AMBIENT_SPEED = 3025;
    public static final int INVALID_AMBIENT_SPEED_VALUE = 3026;
    public static final int INVALID_MAX_OFFROAD_DISTANCE = 3027;
    public static final int INVALID_SIMPLIFICATION_FACTOR = 3028;
    public static final int INVALID_PROPAGATION_FACTOR = 3029;
    public static final int INVALID_ROADTYPE_ERROR = 3030;
	/**
	 * 3031 and 3032 are the highest numbers in the 3000 range, so the next free one there is 3033.
	 */
	public static final int INVALID_VERSION = 3031;
    public static final int INVALID_MAX_OFFROAD_DISTANCE_UNIT=3032;


    /**
     * Get Travel Directions Errors.
     */
    public static final int INVALID_DIRECTIONS_STYLE = 3201;
    /**
     * Route direction errors use 3201 upward; the warning at 3301 is declared in the middle of
     * this group.
     */
    public static final int INVALID_SEGMENT_GEOMETRY_STYLE = 3202;
    public static final int EMPTY_START_POINT = 3203;
    public static final int EMPTY_END_POINT = 3204;
    public static final int INVALID_GEOMETRY = 3205;
    // server not ready
    public static final  int SERVER_NOT_SET_GTD = 3206;
    /**
     * 3207 to 3209 continue the route direction run with no gap.
     */
    public static final int SPECIFY_INTERMEDIATE_POINT = 3207;
    public static final int SPECIFY_ROADTYPE_PREFERENCE = 3208;
    public static final int INVALID_LANGUAGE = 3209;
    // warning
    public static final int IGNORING_INTERMEDIATE_POINTS = 3301;
    /**
     * 3210 and 3211 come after the 3301 warning in the file but belong numerically to the 3200
     * run, which ends at 3211.
     */
    public static final int INVALID_OPTIMIZE_BY = 3210;
    public static final int INVALID_AVOID_ROADTYPE = 3211;

    /**
     * Route Cost Matrix Errors
     */
    public static final int INVALID_INPUT_PARAMS = 3401;
    /**
     * Route cost matrix errors use 3401 upward; 3405 is declared after 3406 and 3407 is not
     * defined in this class.
     */
    public static final int NO_START_POINTS = 3402;
    public static final int NO_END_POINTS = 3403;
    public static final int SERVER_NOT_SET_GTCM = 3404;
    public static final int INVALID_SPEED_VALUE = 3406;
    public static final int INVALID_ROUTECOSTMATRIX_REQUEST = 3405;
    /**
     * The 3500 codes here mirror the 3400 errors as warnings for the same request kind, and run
     * from 3501 to 3503.
     */
    public static final int IGNORING_START_POINTS = 3501;
    public static final int IGNORING_END_POINTS = 3502;
    public static final int NO_AVOID_ROADTYPE_INPUT_SPECIFIED = 3503;
    /**
     * 3408 is declared after the 3500 warnings but belongs numerically to the 3400 run.
     */
    public static final int INVALID_OPTIMIZATION_FACTOR_VALUE = 3408;

    /**
     * Route data input codes use 3901 to 3907 with no gap.
     */
    public static final int PROVIDE_INPUT_POINT = 3901;
    public static final int NO_ROUTE_DATA_INPUT = 3902;
    public static final int BOTH_ROUTE_DATA_INPUT = 3903;
    public static final int BLANK_SEGMENT_ID = 3904;
    public static final int INVALID_ROUTE_DATA_INPUT = 3905;
    public static final int NO_SEGMENT_DATA_INPUT_SPECIFIED = 3906;
    public static final int BOTH_SEGMENT_DATA_INPUT_SPECIFIED = 3907;

    /**
     * Transient Updates Errors
     */
    public static final int EMPTY_TRANSIENT_UPDATES = 3600;
    /**
     * Transient update codes run from 3600 to 3611 without a break, so the next free number here
     * is 3612.
     */
    public static final int MORE_THAN_ONE_UPDATES_PROPERTY_TU = 3601;
    public static final int EMPTY_TRANSIENT_UPDATES_LIST = 3602;
    public static final int MORE_THAN_ONE_UPDATES_TU = 3603;
    public static final int INVALID_ROAD_TYPE_UPDATES_TU = 3604;
    public static final int NO_ROAD_TYPE_TU = 3605;
    public static final int INVALID_PERCENTAGE_TU = 3606;
    public static final int NEGATIVE_VELOCITY_TU = 3607;
    public static final int INVALID_VELOCITY_TU = 3608;
    public static final int EMPTY_DIRECTION_TU = 3609;
    public static final int EMPTY_MATRIX_TU = 3610;
    public static final int INVALID_UPDATES_DIRECTORY = 3611;



    /**
     * Persistent Updates Errors
     */
    public static final int INVALID_POINT_UPDATE = 3701;
    /**
     * Persistent update codes run from 3701 to 3742 without a break, mixing failure and success
     * outcomes in one range.
     */
    public static final int INVALID_VELOCITY = 3702;
    public static final int INVALID_VELOCITY_ADJUSTMENT = 3703;
    public static final int INVALID_PERCENTAGE = 3704;
    public static final int NO_PERSISTENT_UPDATES = 3705;
    public static final int INVALID_SEGMENT_ID = 3706;
    public static final int NO_POINT_UPDATE = 3707;
    public static final int INVALID_UPDATE = 3708;
    public static final int NO_SEGMENT_UPDATE = 3709;
    public static final int EMPTY_ROADTYPE_VALUE = 3710;
    public static final int INVALID_ROADTYPE_VALUE = 3711;
    public static final int NO_ROADTYPE_UPDATE = 3712;
    public static final int NO_SPEED_UPDATE = 3713;
    public static final int INVALID_VELOCITY_PARAMETERS = 3714;
    public static final int INVALID_PERCENTAGE_VALUE = 3715;
    public static final int INVALID_INPUT = 3716;
    public static final int INVALID_POINT_RESET = 3717;
    public static final int INVALID_SEGMENT_RESET = 3718;
    /**
     * 3719 names a successful save yet sits in the same run as the persistent update errors, so a
     * range check on 3700 to 3742 cannot tell success from failure; only the exact code can.
     */
    public static final int UPDATE_SAVED_SUCCESSFULLY = 3719;
    public static final int ROADTYPE_VALUE_NOT_SPECIFIED = 3720;
    public static final int INVALID_ROADTYPE_UPDATE = 3721;
    public static final int RESET_TYPE_NOT_SPECIFIED = 3722;
    public static final int NO_ROAD_TYPE = 3723;
    public static final int NO_UPDATES = 3724;
    public static final int NO_UPDATE_LIST = 3725;
    public static final int MORE_THAN_ONE_UPDATE = 3726;
    public static final int EMPTY_UPDATELIST = 3727;
    public static final int MORE_THAN_ONE_RESET = 3728;
    public static final int EMPTY_RESETLIST = 3729;
    public static final int EMPTY_ROADTYPE_UPDATE = 3730;
    public static final int MORE_THAN_ONE_POINT_UPDATE = 3731;
    public static final int EMPTY_POINT_UPDATE = 3732;
    public static final int INVALID_SPEED_UPDATE = 3733;
    public static final int INVALID_SPEED_INCREASE_OR_DECREASE = 3734;
    public static final int EMPTY_SEGMENT_UPDATE = 3735;
    public static final int MORE_THAN_ONE_SEGMENT_UPDATE = 3736;
    public static final int EMPTY_ROADTYPE = 3737;
    public static final int INVALID_ROADTYPE_VALUE_SPECIFIED = 3738;
    //  server not ready
    public static final int SERVER_NOT_SET_PU = 3739;
    /**
     * 3740 is another success outcome inside the 3700 run; 3742 is the last number used there.
     */
    public static final int RESET_APPLIED_SUCCESSFULLY = 3740;
    public static final int EMPTY_RESET_LIST = 3741;
    public static final int RESET_ALL_FALSE_WARNING_MESSAGE = 3742;

    /**
     * CVR Vehicle Restriction Errors.
     */
    public static final int VEHICLE_TYPE_NOT_SPECIFIED = 4200;
    /**
     * Vehicle restriction codes run from 4200 to 4218 without a break, right after 4199 from the
     * exception group below.
     */
    public static final int INVALID_CVR_INPUT = 4201;
    public static final int MISSING_HEIGHT_UNIT = 4202;
    public static final int MISSING_HEIGHT = 4203;
    public static final int MISSING_LENGTH_UNIT = 4204;
    public static final int MISSING_LENGTH = 4205;
    public static final int MISSING_WEIGHT_UNIT = 4206;
    public static final int MISSING_WEIGHT = 4207;
    public static final int MISSING_WIDTH_UNIT = 4208;
    public static final int MISSING_WIDTH = 4209;
    public static final int INVALID_VEHICLE_TYPE = 4210;
    public static final int INVALID_HEIGHT_UNIT = 4211;
    public static final int INVALID_LENGTH_UNIT = 4212;
    public static final int INVALID_WIDTH_UNIT = 4213;
    public static final int INVALID_WEIGHT_UNIT = 4214;
    public static final int INVALID_WEIGHT = 4215;
    public static final int INVALID_HEIGHT = 4216;
    public static final int INVALID_LENGTH = 4217;
    public static final int INVALID_WIDTH = 4218;

    /*
     * Exception error codes and messages
     */
    public static final int INVALID_REQUEST = 3000;
    /*
    * Exception error codes and messages
     */
    public static final int SERVICE_CONFIGURATION_EXCEPTION = 4100;
    /**
     * The exception group continues from 4100; 4112 is not defined in this class, so 4113 follows
     * 4111.
     */
    public static final int SOME_ERROR_OCCURRED = 4101;
    public static final int NULL_POINT = 4102;
    public static final int INVALID_POINT = 4103;
    public static final int INVALID_POINT_TYPE = 4104;
    public static final int INVALID_POINT_COORDSYS = 4105;
    public static final int INVALID_POINT_FORMAT = 4106;
    public static final int NO_VALUE_FOUND = 4107;
    public static final int NO_ABBR_FOUND = 4108;
    public static final int NO_COORDSYS = 4109;
    public static final int INVALID_COORDSYS = 4110;
    public static final int POINT_TRANSFORMATION_EXCEPTION = 4111;

    /**
     * Resumes at 4113 after the gap at 4112.
     */
    public static final int INVALID_POINT_COORDINATES_TYPE = 4113;
    public static final int MISSING_POINT_COORDINATES = 4114;
    public static final int INVALID_POINT_COORDINATES = 4115;
    public static final int INVALID_ROADTYPE = 4116;
    public static final int INVALID_ROADTYPE_PREFERENCE = 4117;
    public static final int INVALID_TIME_UNIT = 4118;
    public static final int INVALID_DISTANCE_UNIT = 4119;
    public static final int INVALID_VALUE_FOR = 4120;
    public static final int INVALID_NUMBER = 4121;
    public static final int INVALID_HISTORIC_SPEED_VALUE = 4122;
    public static final int INVALID_COORDINATE_SPECIFIED = 4123;
    public static final int INVALID_TIME_UNIT_VALUE = 4124;
    public static final int INVALID_DISTANCE_UNIT_VALUE = 4125;
    public static final int INVALID_QUERY = 4126;
    public static final int MISSING_QUERY = 4127;
    public static final int INVALID_QUERY_EXCEPTION = 4128;
    public static final int MISSING_QUERY_EXCEPTION = 4129;
    public static final int INVALID_VELOCITY_UNIT_VALUE = 4130;
    public static final int INVALID_ANGULAR_UNIT_VALUE = 4131;
    public static final int POINT_NOT_SPECIFIED = 4132;
    public static final int MISSING_LONGITUDE = 4133;
    public static final int MISSING_LATITUDE = 4134;
    public static final int INVALID_SEGMENT_ID_VALUE = 4135;
    public static final int SEGMENT_ID_NOT_SPECIFIED = 4136;
    public static final int SEGMENT_NOT_FOUND = 4137;
    public static final int PROVIDE_INPUT_SEGMENT_ID = 4138;
    public static final int EMPTY_POINT = 4139;
    public static final int EMPTY_DB = 4140;
    public static final int INSUFFICIENT_GETROUTE_INPUT = 4141;
    public static final int BLANK_POINT_LONG = 4142;
    public static final int BLANK_POINT_LAT = 4143;
    public static final int MALFORMED_POINT_LONG = 4144;
    public static final int MALFORMED_POINT_LAT = 4145;
    public static final int REQUEST_DOESNOT_SPECIFY = 4146;
    public static final int NO_RESPONSE = 4147;
    public static final int MALFORMED_POINT = 4148;
    public static final int NO_COORDSYS_FOUND = 4149;
    public static final int BLANK_SEGMENTID = 4150;
    public static final int BLANK_ROUTE_POINT_LONG = 4151;
    public static final int BLANK_ROUTE_POINT_LAT = 4152;
    public static final int EMPTY_POST_PAYLOAD = 4153;
    public static final int START_POINT_NULL = 4154;
    public static final int END_POINT_NULL = 4155;
    public static final int NULL_ROUTING_SERVICE = 4156;
    public static final int INVALID_DB_RESOURCE_NAME = 4157;
    public static final int INVALID_DB_RESOURCE = 4158;
    public static final int JSON_FILE_MISSING = 4159;
    public static final int NO_DEFAULT_DB_CONFIGURED = 4160;
    public static final int EMPTY_DB_PATH_LIST = 4161;
    public static final int JSON_FILE_NOT_FOUND = 4162;
    public static final int DB_CONFIG_PARAM_NOT_DEFINED = 4163;
    public static final int NO_PROPERTIES_FILE = 4164;
    public static final int INVALID_FILE_TYPE = 4165;
    public static final int ERROR_PARSING_JSON_FILE = 4166;
    public static final int COORDSYS_PARAM_NOT_DEFINED = 4167;
    public static final int DUPLICATE_DB_RESOURCE = 4168;
    public static final int DEFAULT_DB_NOT_FOUND = 4169;
    public static final int DATA_SET_ID_REQUIRED = 4170;
    public static final int DATABASE_NAME_REQUIRED = 4171;
    public static final int MISSING_DATA_SET = 4172;
    public static final int INVALID_DATA_SET_NAME = 4173;
    public static final int EMPTY_DATA_SET_PATH = 4174;
    public static final int DUPLICATE_DATASET_ID = 4175;
    public static final int MISSING_COORDSYS = 4176;
    /**
     * 4177 is not defined here, and 4181 is declared before 4179 and 4180, so file order and
     * numeric order differ in this stretch.
     */
    public static final int NULL_OPTIONS = 4178;
    public static final int INVALID_CRS = 4181;
    public static final int INVALID_INPUT_POINT = 4179;
    public static final int INVALID_INTERMEDIATE_POINTS = 4180;
    public static final int INVALID_POST_PAYLOAD = 4182;
    public static final int UNRECOGNIZED_FIELD = 4183;
    public static final int INVALID_JSON = 4184;
    public static final int INVALID_START_POINTS = 4185;
    public static final int INVALID_END_POINTS = 4186;
    public static final int EMPTY_ROADTYPES_PRIORITY = 4187;
    public static final int INVALID_SECTION = 4188;
    public static final int NO_INFORMATION_FOUND = 4189;
    /**
     * 4190 is not defined in this class, so 4191 follows 4189.
     */
    public static final int DATA_SET_ID_MISSING = 4191;
    public static final int DATA_SET_COUNTRY_NAME_MISSING = 4192;
    public static final int DATA_SET_TYPE_MISSING = 4193;
    public static final int DATA_SET_LOCALE_MISSING = 4194;
    public static final int DATA_SET_VINTAGE_MISSING = 4195;
    public static final int DATA_SET_BOUNDS_MISSING = 4196;
    public static final int DATA_SET_DESCRIPTION_MISSING = 4197;
    public static final int DATA_SET_COMPONENT_MISSING = 4198;
    public static final int DATA_SET_PRODUCT_MISSING = 4199;
    /**
     * 4300 carries the exception group on past 4199 into the 4300 band, which it shares with 4314
     * to 4316 declared near the request parsing codes.
     */
    public static final int INVALID_BBOX = 4300;
    public static final int DATA_SET_CRS_MISSING = 4301;
    public static final int DATA_SET_EXT_MISSING = 4302;
    public static final int DATA_SET_TIME_BUCKET_MISSING = 4303;
    public static final int DATA_SET_TIME_BOUNDS_MISSING = 4304;
    public static final int DATA_SET_NEGATIVE_TIME_BOUND = 4305;
    public static final int EMPTY_DBRESOURCE_NAME = 4306;

    /**
     * 4307 to 4313 continue the 4300 band without a gap and stop just before 4314, which is
     * declared earlier in the class.
     */
    public static final int DB_RESOURCES_NOT_DEFINED = 4307;
    public static final int NO_DATABASES_DEFINED = 4308;
    public static final int NO_DATASETS_DEFINED = 4309;
    public static final int DATABASE_DOES_NOT_EXIST = 4310;
    public static final int INVALID_LOCAL_ROAD_LOAD_FACTOR = 4311;
    public static final int ERROR_ADDING_DATABASE = 4312;
    public static final int ERROR_INVALID_DATA_SET_PATH = 4313;
    /**
     * 4317 picks up right after 4316 from the earlier block, so the 4300 band is unbroken from
     * 4300 to 4319.
     */
    public static final int VEHICLE_ATTRIBUTES_ERROR_MSG = 4317;
    public static final int INVALID_JSON_STREAM = 4318;
    /**
     * 4319 is the highest number in the 4300 band; 4320 is not defined in this class.
     */
    public static final int ERROR_PARSING_JSON_STREAM = 4319;

    /*
     * returns the error type as specified by the code, or null if the code has none.
     */
    public static String getErrorType(int messageCode){

         // Each case label must be a compile-time constant, which these fields are; if two of the
         // three matched constants were ever given the same value, the switch would no longer
         // compile.
         switch (messageCode){
            // Only this exact code maps to the type; neighbouring codes such as 3001 get null.
            case INVALID_REQUEST:  return RoutingExceptionType.INVALID_REQUEST.toString();
            // This maps to the INVALID_RESPONSE type; NO_RESULTS (3101) does not match and returns null.
            case INVALID_GETTRAVELBOUNDARY_RESPONSE:  return RoutingExceptionType.INVALID_RESPONSE.toString();
            // The 41xx codes that follow it get no type of their own.
            case SERVICE_CONFIGURATION_EXCEPTION:  return RoutingExceptionType.CONFIGURATION_EXCEPTION.toString();
        }
        // Reached for every code not matched above, including negative numbers and all
        // informative, warning and timing codes, so callers must expect a null result.
        return null;
    }
}
