/*
 * Receives the identification and provider sections of a configuration through Jackson. Because
 * there are no setters or constructor, Jackson fills the annotated private fields directly.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class GetCapabilityConfig {
	
	@JsonProperty("serviceIdentification")
	private ServiceIdentification m_serviceIdentification;
	
	@JsonProperty("serviceProvider")
	private ServiceProvider m_serviceProvider;
	
	public ServiceIdentification getServiceIdentification() {
		return m_serviceIdentification;
	}
	
	public ServiceProvider getServiceProvider() {
		return m_serviceProvider;
	}
}
