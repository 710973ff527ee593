package com.pb.routing.constants;

/**
 * The Interface contains the Message Codes for the <b>Routing Engine Data Building</b> Module
 */
public interface DataBuildingMessageCodes {

    /**
     * "File not found: xxxxx"
     */
    public static final int ERROR_FILE_NOT_FOUND = 0;

    /**
     * "Error reading data source:"
     */
    public static final int ERROR_READING_DATA_SOURCE = 1;

    /**
     * "Error writing file:"
     */
    public static final int ERROR_WRITING_FILE = 2;

    /**
     * "Cannot access data source:"
     */
    public static final int ERROR_CANNOT_ACCESS_DATA_SOURCE = 3;

    /**
     * "xxxxx does not exist or is not a directory"
     */
    public static final int ERROR_DIRECTORY_DOES_NOT_EXIST = 4;

    /**
     * "xxxxx is a directory"
     */
    public static final int ERROR_IS_DIRECTORY = 5;

    /**
     * "Cannot add arcs. File is closed."
     */
    public static final int ERROR_FILE_CLOSED = 6;

    /**
     * "No input file/table specified."
     */
    public static final int ERROR_NO_INPUT_FILE = 7;

    /**
     * "Table name has not been specified"
     */
    public static final int ERROR_TABLE_NOT_SPECIFIED = 8;

    /**
     * "Target directory "xxxxx" is not empty"
     */
    public static final int ERROR_DIRECTORY_NOT_EMPTY = 9;

    /**
     * "Cannot add arcs. Road Network Data File has already been written."
     */
    public static final int ERROR_ADDING_ARC_AFTER_WRITING_FILE = 100;

    /**
     * "Cannot apply prohibited maneuvers. Road Network Data File has already been written."
     */
    public static final int ERROR_APPLYING_PROHIBITED_MANEUVERS_AFTER_WRITING_FILE = 101;

    /**
     * "Cannot apply restricted maneuvers. Road Network Data File has already been written."
     */
    public static final int ERROR_APPLYING_RESTRICTED_MANEUVERS_AFTER_WRITING_FILE = 102;

    /**
     * "Arc xxxxx has been deleted from Road Network Data File"
     */
    public static final int ERROR_ARC_DELETED = 200;

    /**
     * "Invalid one-way value (xxxxx) for arc yyyyy. Will be treated as two-way."
     */
    public static final int ERROR_INVALID_ONE_WAY = 300;

    /**
     * "The input data source is too long for output.  Data set will be truncated."
     */
    public static final int ERROR_LONG_OUTPUT = 301;

    /**
     * "Invalid value (xxxxx) specified for the "language" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_LANGUAGE = 302;

    /**
     * "Invalid value (xxxxx) specified for the "begLevel" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_BEGIN_LEVEL_COLUMN = 303;

    /**
     * "Invalid value (xxxxx) specified for the "endLevel" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_END_LEVEL_COLUMN = 304;

    /**
     * "Invalid value (xxxxx) specified for the "length" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_LENGTH_COLUMN = 305;

    /**
     * "Invalid value (xxxxx) specified for the "roadType" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_ROAD_TYPE_COLUMN = 306;

    /**
     * "Invalid value (xxxxx) specified for the "roundabout" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_ROUNDABOUT_COLUMN = 307;

    /**
     * "Invalid value (xxxxx) specified for the "roundaboutExit" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_ROUNDABOUT_EXIT_COLUMN = 308;

    /**
     * "Invalid value (xxxxx) specified for the "onewayFlag" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_ONEWAY_COLUMN = 309;

    /**
     * "Invalid value (xxxxx) specified for the "key" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_KEY_COLUMN = 310;

    /**
     * "Invalid value (xxxxx) specified for the "timeZone" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_TIME_ZONE_COLUMN = 311;

    /**
     * "Invalid value (xxxxx) specified for the "toll" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_TOLL_COLUMN = 312;

    /**
     * "Invalid value (xxxxx) specified for the "streetName" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_STREET_NAME_COLUMN = 313;

    /**
     * "Invalid value (xxxxx) specified for the "begJunctionType" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_BEGIN_JUNCTION_TYPE_COLUMN = 314;

    /**
     * "Invalid value (xxxxx) specified for the "endJunctionType" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_END_JUNCTION_TYPE_COLUMN = 315;

    /**
     * "Invalid value (xxxxx) specified for the "JunctionType" column.  Setting it to '"1"'."
     */
    public static final int ERROR_INVALID_JUNCTION_TYPE_VALUE = 316;

    /**
     * "Invalid value (xxxxx) specified for the "speed" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_SPEED_COLUMN = 317;

    /**
     * "Invalid value (xxxxx) specified for the "amPeakSpeed" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_AM_PEAK_SPEED_COLUMN = 318;

    /**
     * "Invalid value (xxxxx) specified for the "pmPeakSpeed" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_PM_PEAK_SPEED_COLUMN = 319;

    /**
     * "Invalid value (xxxxx) specified for the "peakSpeed" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_PEAK_SPEED_COLUMN = 320;

    /**
     * "Invalid value (xxxxx) specified for the "nightSpeed" column.  Skipping this attribute."
     */
    public static final int ERROR_INVALID_NIGHT_SPEED_COLUMN = 321;

    /**
     * "No speed has been specified for arc xxxxx.  Value of zero will be used."
     */
    public static final int ERROR_INVALID_SPEED_VALUE = 322;

    /**
     * "Arc xxxxx has geometry of type yyyyy"
     */
    public static final int ERROR_INVALID_ARC_GEOMETRY = 323;

    /**
     * "Arc xxxxx has a length of zero.  It will be set it to a length of "1.0""
     */
    public static final int ERROR_INVALID_ARC_LENGTH = 324;

    /**
     * "Invalid roadType value (xxxxx), setting value to (yyyyy)"
     */
    public static final int ERROR_INVALID_ROAD_TYPE_VALUE = 325;

    /**
     * "Invalid value (xxxxx) specified for the "SeqNo" column in the ltr file. Column value is set to -999999999."
     */
    public static final int ERROR_INVALID_LTR_SEQ_NO_COLUMN = 340;

    /**
     * "Invalid value (xxxxx) specified for the "Preferred" column in the ltr file. Column value is set to -999999999."
     */
    public static final int ERROR_INVALID_LTR_PREFERRED_COLUMN = 341;

    /**
     * "Invalid value (xxxxx) specified for the "Restricted" column in the ltr file. Column value is set to -999999999."
     */
    public static final int ERROR_INVALID_LTR_RESTRICTED_COLUMN = 342;

    /**
     * "Invalid value (xxxxx) for LTR preferred.. Setting it to preferred route." 'Preferred route' means when its
     * alternate is prohibited, while preferred is still routeable.
     */
    public static final int ERROR_READING_LTR_PREFERRED_VALUE = 343;

    /**
     * "Invalid value (xxxxx) for LTR restricted. Setting it to prohibited route."
     */
    public static final int ERROR_READING_LTR_RESTRICTED_VALUE = 344;

    /**
     * "Invalid value (xxxxx) specified for the "SeqNo" column in the ltrs file. Column value is set to -999999999."
     */
    public static final int ERROR_INVALID_LRS_SEQ_NO_COLUMN = 360;

    /**
     * "Invalid value (xxxxx) specified for the "RestrictionType" column in the ltrs file."
     */
    public static final int ERROR_INVALID_LRS_RESTRICTION_TYPE_COLUMN = 361;

    /**
     * "Invalid value (xxxxx) specified for the "VehicleType" column in the ltrs file."
     */
    public static final int ERROR_INVALID_LRS_VEHICLE_TYPE_COLUMN = 362;

    /**
     * "Invalid value (xxxxx) specified for the "RestrictionValue" column in the ltrs file."
     */
    public static final int ERROR_INVALID_LRS_RESTRICTION_VALUE_COLUMN = 363;

    /**
     * "Error parsing XML file. Required element xxxxx is missing."
     */
    public static final int ERROR_XML_ELEMENT_MISSING = 400;

    /**
     * "Error parsing XML file.  Please see stack trace below for details."
     */
    public static final int ERROR_PARSING = 401;

    /**
     * "Error parsing Oracle connection details.  Required setting is missing."
     */
    public static final int ERROR_ORACLE_CONNECTION_DETAILS = 402;

    /**
     * "Error reading Metadata file (xxxxx)"
     */
    public static final int ERROR_METADATA_FILE_MESSING = 403;

    /**
     * "Error creating Metadata file"
     */
    public static final int ERROR_INVALID_METADATA_FILE = 404;

    /**
     * "Error creating Metadata file"
     */
    public static final int ERROR_CREATING_METADATA_FILE = 405;

    /**
     * "License Code is missing from metadata file.  Only raw data will be created."
     */
    public static final int ERROR_LICENSE_CODE_MISSING = 406;

    /**
     * "Network Type is missing from metadata file.  Only computational data will be created."
     */
    public static final int ERROR_NETWORK_TYPE_MISSING = 407;

    /**
     * "Error writing file:"
     */
    public static final int ERROR_PROCESSING = 500;

    /**
     * "Total Arcs to be written: xxxxx"
     */
    public static final int TOTAL_ARCS_TO_BE_WRITTEN = 1000;

    /**
     * "Total Tiles to be written: xxxxx"
     */
    public static final int TOTAL_TILES_TO_BE_WRITTEN = 1001;

    /**
     * "START PROCESSING"
     */
    public static final int START_PROCESSING = 1002;

    /**
     * "FINISHED READING ARCS FROM ORIGINAL SOURCE DATABASE."
     */
    public static final int FINISHED_READING_ARCS = 1003;

    /**
     * "STARTED APPLYING PROHIBITED TURNS."
     */
    public static final int STARTED_APPLYING_PROHIBITED_MANEUVERS = 1004;

    /**
     * "FINISHED APPLYING PROHIBITED TURNS."
     */
    public static final int FINISHED_APPLYING_PROHIBITED_MANEUVERS = 1005;

    /**
     * "STARTED APPLYING RESTRICTED MANEUVERS."
     */
    public static final int STARTED_APPLYING_RESTRICTED_MANEUVERS = 1006;

    /**
     * "FINISHED APPLYING RESTRICTED MANEUVERS."
     */
    public static final int FINISHED_APPLYING_RESTRICTED_MANEUVERS = 1007;

    /**
     * "FINISHED PROCESSING ROAD NETWORK DATA FILE."
     */
    public static final int FINISHED_PROCESSING_FILE = 1008;

    /**
     * "STATISTICS:"
     */
    public static final int STATISTICS = 1009;

    /**
     * "Map Bounds:"
     */
    public static final int MAP_BOUNDS = 1010;

    /**
     * "Arc Count: "
     */
    public static final int ARC_COUNT = 1011;

    /**
     * "Nodes Count:"
     */
    public static final int NODES_COUNT = 1012;

    /**
     * "Line Geometry Count:"
     */
    public static final int LINE_GEOMETRY_COUNT = 1013;

    /**
     * "Polyline Geometry Count:"
     */
    public static final int POLYLINE_GEOMETRY_COUNT = 1014;

    /**
     * "Other Geometry Count:"
     */
    public static final int OTHER_GEOMETRY_COUNT = 1015;

    /**
     * "Maximum Arc Length:"
     */
    public static final int MAXIMUM_ARC_LENGTH = 1016;

    /**
     * "Minimum Arc Length:"
     */
    public static final int MINIMUM_ARC_LENGTH = 1017;

    /**
     * "Maximum BegLevel:"
     */
    public static final int MAXIMUM_BEGIN_LEVEL = 1018;

    /**
     * "Maximum EndLevel:"
     */
    public static final int MAXIMUM_END_LEVEL = 1019;

    /**
     * "Road Type Breakdown:"
     */
    public static final int ROAD_TYPE_COUNT_HEADER = 1020;

    /**
     * "RoadType"
     */
    public static final int ROAD_TYPE_COUNT = 1021;

    /**
     * "WARNING: The following roadTypes had no defined names:"
     */
    public static final int SKIPPED_ROAD_TYPE_COUNT_HEADER = 1022;

    /**
     * "Street Name Count:"
     */
    public static final int STREET_NAME_COUNT = 1023;

    /**
     * "Unique Street Name Count:"
     */
    public static final int UNIQUE_STREET_NAME_COUNT = 1024;

    /**
     * "Duplicate Street Name Count:"
     */
    public static final int DUPLICATE_STREET_NAME_COUNT = 1025;

    /**
     * "Alternate Street Names Count:"
     */
    public static final int ALT_STREET_NAMES_COUNT = 1026;

    /**
     * "One-Way Breakdown:"
     */
    public static final int ONEWAY_COUNT_HEADER = 1027;

    /**
     * "One-Way Value"
     */
    public static final int ONEWAY_COUNT = 1028;

    /**
     * "Number of unique LTR records:"
     */
    public static final int UNIQUE_LTR_RECORDS_COUNT = 1030;

    /**
     * "Number of unique LRS records:"
     */
    public static final int UNIQUE_LRS_RECORDS_COUNT = 1031;

    /**
     * "WARNING: Arcs (xxxxx, yyyyy) do not connect"
     */
    public static final int WARN_ARCS_DO_NOT_CONNECT = 3000;

    /**
     * "WARNING: Time zone name for index zzzzz does not exist.""
     */
    public static final int WARN_INVALID_TIME_ZONE_INDEX = 3001;

    /**
     * "Optional column "timeZone" was not found.""
     */
    public static final int WARN_OPTIONAL_TIME_ZONE_COLUMN_NOT_SPECIFIED = 3002;

    /**
     * "Optional column "language" was not found.""
     */
    public static final int WARN_OPTIONAL_LANGUAGE_COLUMN_NOT_SPECIFIED = 3003;

    /**
     * "Optional column "roundabout" was not found.""
     */
    public static final int WARN_OPTIONAL_ROUNDABOUT_COLUMN_NOT_SPECIFIED = 3004;

    /**
     * "Optional column "roundaboutExit" was not found.""
     */
    public static final int WARN_OPTIONAL_ROUNDABOUT_EXIT_COLUMN_NOT_SPECIFIED = 3005;

    /**
     * "Optional column "toll" was not found.""
     */
    public static final int WARN_OPTIONAL_TOLL_COLUMN_NOT_SPECIFIED = 3006;

    /**
     * "Optional column "begJunctionType" was not found.""
     */
    public static final int WARN_OPTIONAL_BEGIN_JUNCTION_TYPE_COLUMN_NOT_SPECIFIED = 3007;

    /**
     * "Optional column "endJunctionType" was not found.""
     */
    public static final int WARN_OPTIONAL_END_JUNCTION_TYPE_COLUMN_NOT_SPECIFIED = 3008;

    /**
     * "Optional columns "begJunctionType" and "endJunctionType" were not found.""
     */
    public static final int WARN_OPTIONAL_BEGIN_AND_END_JUNCTION_TYPE_COLUMNS_NOT_SPECIFIED = 3009;

    /**
     * "(Warning) Null Streetname Getting replaced with UnNamed_Road"
     */
    public static final int WARN_NULL_STREET_NAME_VALUE = 3010;

    /**
     * "No restrictions file provided"
     */
    public static final int WARN_NO_LTR_FILE = 3011;

    /**
     * "Prohibiting maneuver yyyyy -> xxxxx -> zzzzz."
     */
    public static final int PROHIBITING_MANEUVER = 4000;

    /**
     * "Invalid  'Restriction' value for LTR record: (xxxxx). It should be 1,0 or -1."
     */
    public static final int INVALID_LTR_RESTRICTION_VALUE = 56000;

    /**
     * "Invalid LTR 'Preferred' value for LTR record: (xxxxx). It should be 1, 0 or -1."
     */
    public static final int INVALID_LTR_PREFERRED_VALUE = 56001;

    /**
     * "Unsupported version of LTR file: (xxxxx). vMay cause some issues."
     */
    public static final int UNSUPPORTED_LTR_VERSION = 56002;

}
