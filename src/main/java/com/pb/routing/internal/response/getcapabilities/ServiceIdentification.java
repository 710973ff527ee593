/*
 * Describes the service itself: its title, abstract, keywords, service type and version, fees and
 * access constraints, filled by Jackson from a JSON object with those keys. The abstract is the
 * only value that can change after construction, through setAbstract.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class ServiceIdentification {
	
	private String title;
	/**
	 * The JSON key is "abstract", which is a Java keyword, so the field and the constructor
	 * argument use other names, while getAbstract and setAbstract give Jackson the property name
	 * "abstract".
	 */
	private String m_abstract;
	private String serviceType;
	private String serviceTypeVersion;
	private String fees;
	private String accessConstraints;
	private Keywords keywords;
	
	/**
	 * Any key missing from the input leaves its field null, and keywords arrives as a nested
	 * Keywords object rather than a bare list.
	 */
	@JsonCreator
	public ServiceIdentification(@JsonProperty("title") String title,
	                             @JsonProperty("abstract") String abstractArg,
	                             @JsonProperty("keywords") Keywords keywords,
	                             @JsonProperty("serviceType") String serviceType,
	                             @JsonProperty("serviceTypeVersion") String serviceTypeVersion,
	                             @JsonProperty("fees") String fees,
	                             @JsonProperty("accessConstraints") String accessConstraints) {
		this.title = title;
		this.m_abstract = abstractArg;
		this.serviceType = serviceType;
		this.serviceTypeVersion = serviceTypeVersion;
		this.fees = fees;
		this.accessConstraints = accessConstraints;
		this.keywords=keywords;
	}
	
	public Keywords getKeywords(){
		return keywords;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getAbstract() {
		return m_abstract;
	}
	
	public void setAbstract(String abstractArg) {
		m_abstract = abstractArg;
	}
	
	public String getServiceType() {
		return serviceType;
	}
	
	public String getServiceTypeVersion() {
		return serviceTypeVersion;
	}
	
	public String getFees() {
		return fees;
	}
	
	public String getAccessConstraints() {
		return accessConstraints;
	}
	
}
