/*
 * Holds voice and facsimile numbers as plain strings, bound from JSON by the annotated
 * constructor.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Serialization writes facsimile before voice, regardless of constructor order.
 */
@JsonPropertyOrder({"facsimile", "voice"})
public final class Phone {
	private String voice;
	private String facsimile;
	
	@JsonCreator
	public Phone(@JsonProperty("voice") String voice, @JsonProperty("facsimile") String facsimile) {
		this.voice = voice;
		this.facsimile = facsimile;
	}
	
	public String getVoice() {
		return voice;
	}
	
	public String getFacsimile() {
		return facsimile;
	}
}
