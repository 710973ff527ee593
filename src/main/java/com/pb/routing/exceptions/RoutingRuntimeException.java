package com.pb.routing.exceptions;

import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.util.RoutingUtils;

import java.util.ResourceBundle;

/**
 * Following are for Routing Runtime exceptions
 */
public final class RoutingRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final static String LOGGING_MESSAGES_BUNDLE_BASE = "com.pb.routing.RoutingMessages";

	protected final static ResourceBundle ROUTING_ERROR_MESSAGE_BUNDLE = ResourceBundle
			.getBundle(LOGGING_MESSAGES_BUNDLE_BASE);

	private final int m_errorCode;
	private final String m_errorType;
	private final String m_message;

	/**
	 * Routing Runtime exceptions
	 * 
	 * @param errorCode -
	 *            Errorcode
	 * @param errorMessage -
	 *            Errormessage
	 * @param args -
	 *            Arguments
	 */
	public RoutingRuntimeException(int errorCode, String errorMessage, Object[] args) {
		// The message is wrapped in a RuntimeException so the other constructor can read it back
		// as the cause message for engine errors.
		this(errorCode, new RuntimeException(errorMessage), args);
	}

	/**
	 * Routing Runtime exceptions
	 * 
	 * @param errorCode -
	 *            Errorcode
	 * @param cause -
	 *            what cause the exceptions
	 * @param args -
	 *            Arguments
	 */
	public RoutingRuntimeException(int errorCode, Throwable cause, Object[] args) {
		// The error type is derived from the code, and it decides where the message comes from.
		super(cause);
		m_errorCode = errorCode;
		m_errorType = RoutingMessageCodes.getErrorType(errorCode);
		// For routing-engine errors the message is the cause's text, and args are ignored.
		// Otherwise the message comes from the bundle for the code, formatted with args.
		if (RoutingExceptionType.ROUTING_ENGINE_EXCEPTION.getDescription().equals(m_errorType)) {
			// This may be null if the cause carries no message.
			m_message = cause.getMessage();
		} else {
			m_message = RoutingUtils.getRoutingBundleMessage(errorCode, args);
		}
	}

	public String getErrorType() {
		return m_errorType;
	}

	public int getErrorCode() {
		return m_errorCode;
	}

	@Override
	public String getMessage() {
		// Returns the message fixed at construction and does not consult the cause again.
		return m_message;
	}

}
