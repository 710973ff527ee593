/*
 * Holds the provider's site link as an href string plus a type string, both bound from the JSON
 * keys of the same names and with no setters afterwards.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Output writes href before type.
 */
@JsonPropertyOrder({"href", "type"})
public final class ProviderSite {
	private String type;
	private String href;
	
	@JsonCreator
	public ProviderSite(@JsonProperty("type") String type, @JsonProperty("href") String href) {
		this.type = type;
		this.href = href;
	}
	
	public String getType() {
		return type;
	}
	
	public String getHref() {
		return href;
	}
}
