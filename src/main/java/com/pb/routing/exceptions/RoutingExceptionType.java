package com.pb.routing.exceptions;

/**
 * The kinds of routing error, each with a description that names it to callers.
 */
public enum RoutingExceptionType {
	INVALID_REQUEST("Invalid request"),
	INVALID_RESPONSE("Invalid response"),
	CONFIGURATION_EXCEPTION("Configuration exception"),
	ROUTING_ENGINE_EXCEPTION("Routing engine exception");

	private final String m_description;

	RoutingExceptionType(String description) {
		m_description = description;
	}

	/**
	 * @return the description of this kind of error
	 */
	public String getDescription() {
		return m_description;
	}

	/**
	 * @return the description, as {@link com.pb.routing.common.RoutingMessageCodes#getErrorType} hands it on
	 */
	@Override
	public String toString() {
		// Returns the description rather than the constant's name, so valueOf cannot read back
		// what this returns.
		return m_description;
	}
}
