/*
 * Holds six contact-address strings, set once by the constructor and read back through plain
 * getters. With no setters the values never change after construction, and null arguments are kept
 * as null.
 */
package com.pb.routing.internal.response.getcapabilities;

/**
 * The postal and e-mail address of a service contact; AddressMixin gives its JSON names.
 */
public final class Address {
	private String deliveryPoint;
	private String city;
	private String administrativeArea;
	private String postalCode;
	private String country;
	private String electronicMailaddress;
	
	public Address(String deliveryPoint, String city, String administrativeArea, String postalCode, String country,
	               String electronicMailaddress) {
		this.deliveryPoint = deliveryPoint;
		this.city = city;
		this.administrativeArea = administrativeArea;
		this.postalCode = postalCode;
		this.country = country;
		this.electronicMailaddress = electronicMailaddress;
	}
	
	public String getDeliveryPoint() {
		return deliveryPoint;
	}
	
	public String getCity() {
		return city;
	}
	
	public String getAdministrativeArea() {
		return administrativeArea;
	}
	
	public String getPostalCode() {
		return postalCode;
	}
	
	public String getCountry() {
		return country;
	}
	
	public String getElectronicMailaddress() {
		return electronicMailaddress;
	}
}
