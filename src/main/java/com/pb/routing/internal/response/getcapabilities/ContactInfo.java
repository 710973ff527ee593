/*
 * Holds contact details for a service contact. Jackson builds it from JSON through the annotated
 * constructor, and callers read it back through the getters, since there are no setters.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Serialized output writes the properties in this alphabetical order, whatever the order of the
 * fields or the constructor arguments.
 */
@JsonPropertyOrder({"address", "contactInstructions", "hoursOfservice", "phone"})
public final class ContactInfo {
	private Phone phone;
	private Address address;
	private String hoursOfservice;
	private String contactInstructions;
	
	// Each JSON key is bound to its argument by name, so argument order does not matter to
	// Jackson, and a key missing from the input arrives as null.
	@JsonCreator
	public ContactInfo(@JsonProperty("hoursOfservice") String hoursOfservice,
	                   @JsonProperty("contactInstructions") String contactInstructions,
	                   @JsonProperty("phone") Phone phone, @JsonProperty("address") Address address) {
		this.phone = phone;
		this.address = address;
		this.hoursOfservice = hoursOfservice;
		this.contactInstructions = contactInstructions;
	}
	
	public String getHoursOfservice() {
		return hoursOfservice;
	}
	
	public String getContactInstructions() {
		return contactInstructions;
	}
	
	public Phone getPhone() {
		return phone;
	}
	
	public Address getAddress() {
		return address;
	}
}
