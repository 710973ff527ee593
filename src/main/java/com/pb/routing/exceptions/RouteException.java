/*
 * Checked exception carrying either a plain message or a wrapped cause.
 */
package com.pb.routing.exceptions;

public final class RouteException extends Exception {

	private static final long serialVersionUID = 1L;

	public RouteException(String message) {
		super(message);
	}

	public RouteException(Exception e) {
		super(e);
	}

}
