/*
 * Wraps one HTTPMetadata, set once in the constructor and returned unchanged by getHTTP.
 */
package com.pb.routing.internal.response.getcapabilities;

public final class DCPMetadata {
	
	private final HTTPMetadata HTTP;
	
	public HTTPMetadata getHTTP() {
		return HTTP;
	}
	
	public DCPMetadata(HTTPMetadata HTTPArg) {
		this.HTTP = HTTPArg;
	}
}
