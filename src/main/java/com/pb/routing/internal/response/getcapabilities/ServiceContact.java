/*
 * Describes the person or role to contact about the service, nesting a ContactInfo that carries
 * phone and address details. Jackson builds it through the constructor and reads it through the
 * getters.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The nested contactInfo object is written first, followed by the name, position and role strings.
 */
@JsonPropertyOrder({"contactInfo", "individualName", "positionName", "role"})
public final class ServiceContact {
	private String individualName;
	private String positionName;
	private String role;
	
	private ContactInfo contactInfo;
	
	// Keys absent from the JSON become null fields, and this includes contactInfo.
	@JsonCreator
	public ServiceContact(@JsonProperty("individualName") String individualName,
	                      @JsonProperty("positionName") String positionName,
	                      @JsonProperty("contactInfo") ContactInfo contactInfo, @JsonProperty("role") String role) {
		this.individualName = individualName;
		this.positionName = positionName;
		this.role = role;
		this.contactInfo = contactInfo;
	}
	
	public String getIndividualName() {
		return individualName;
	}
	
	public String getPositionName() {
		return positionName;
	}
	
	public String getRole() {
		return role;
	}
	
	public ContactInfo getContactInfo() {
		return contactInfo;
	}
}
