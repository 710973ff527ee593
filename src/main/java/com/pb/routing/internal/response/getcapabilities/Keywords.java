/*
 * Wraps the list read from the JSON key "keyword"; the list is kept as passed and is null if the
 * key is absent.
 */
package com.pb.routing.internal.response.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class Keywords {
	private List<String> keyword;
	
	@JsonCreator
	public Keywords(@JsonProperty("keyword") List<String> keyword) {
		this.keyword = keyword;
	}
	
	public List<String> getKeyword() {
		return keyword;
	}
}
