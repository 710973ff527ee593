package com.pb.routing.constants;

/**
 * Attribute names used by routing.
 */
interface RoutingConstants {
    /**
     * request attribute in which the RoutingEngine Bean is stored.
     */
    String ENGINE_ATTRIBUTE = "com.pb.routing.RoutingEngine";

    /**
     * request attribute for the DTD definition URI for XML validation.
     */
    String DTD_URI_ATTRIBUTE = "routing.dtdURI";

    /**
     * request attribute for the directions factory to be used for XML formatted
     * directions.
     */
    String DIRECTIONS_FACTORY_ATTRIBUTE = "com.pb.routing.DrivingDirectionsFactory";

    /**
     * total number of requests processed.
     */
    String TOTAL_COUNT = "routing.totalCount";

    /**
     * maximum number of concurrent threads
     */
    String MAX_THREAD_COUNT = "routing.threadCount";

    /**
     * maximum number of seconds used to complete a request
     */
    String MAX_THREAD_SECONDS = "routing.maxThreadSeconds";

    /**
     * mean (average) time used to complete a request
     */
    String MEAN_THREAD_SECONDS = "routing.meanThreadSeconds";

    /**
     * date and time of the server start
     */
    String SERVER_START_DATE = "routing.serverStartDate";

    /**
     * whether to show debug messages
     */
    String SHOW_DEBUG_MESSAGES = "routing.showDebugMessages";

    /**
     * whether to update from MITraffic
     */
    String UPDATE_FROM_MITRAFFIC = "routing.updateFromMITraffic";
}
