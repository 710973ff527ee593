package com.pb.routing.exceptions;

/**
 * A route calculation failure exception.This is thrown when route calculation
 * is not possible for a set of constraints between the stops.
 * 
 *
 */
public final class RouteCalculationException extends RoutingException {

	public RouteCalculationException(String msg, int code) {
		super(msg, code);
	}

	public RouteCalculationException(int code, Object[] params) {
		super(code, params);
	}

	public RouteCalculationException(int code) {
		// Passes null args, so the bundle message is formatted with no arguments.
		super(code, null);
	}

}
