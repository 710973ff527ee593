/*
 * Groups the provider's name, its ProviderSite link and its ServiceContact, bound from JSON keys
 * of the same names and exposed only through getters.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ServiceProvider {
	private String providerName;
	private ProviderSite providerSite;
	private ServiceContact serviceContact;
	
	/**
	 * A missing providerSite or serviceContact key leaves that field null, so code that follows
	 * the nested chain down to ContactInfo must check each level.
	 */
	@JsonCreator
	public ServiceProvider(@JsonProperty("providerName") String providerName,
	                       @JsonProperty("providerSite") ProviderSite providerSite,
	                       @JsonProperty("serviceContact") ServiceContact serviceContact) {
		this.providerName = providerName;
		this.providerSite = providerSite;
		this.serviceContact = serviceContact;
		
	}
	
	public ServiceContact getServiceContact() {
		return serviceContact;
	}
	
	public ProviderSite getProviderSite() {
		return providerSite;
	}
	
	public String getProviderName() {
		return providerName;
	}
}
