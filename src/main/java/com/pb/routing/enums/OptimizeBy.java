package com.pb.routing.enums;

import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.util.RoutingUtils;

import org.apache.commons.lang.StringUtils;

/**
 * Enum for optimize by based on Time or Distance
 * 
 *
 */
public enum OptimizeBy {
	/** Optimize by Time */
	TIME("Time"),
	/** Optimize by Distance */
	DISTANCE("Distance");

	private String m_value;

	private OptimizeBy(String value) {
		this.m_value = value;
	}

	public String getValue() {
		return m_value;
	}
	
	/**
	 * Method to convert string value to OptimizeBy.
	 * 
	 * @param input
	 *            String
	 * @return OptimizeBy
	 */
	public static OptimizeBy toOptimizeBy(String input) {
		// Blank input is rejected before valueOf, since toUpperCase would fail on null.
		if (StringUtils.isBlank(input)) {
		  String[]  inputArray = {input} ;
			throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_OPTIMIZE_BY, inputArray));
		}
		OptimizeBy optBy = null;
		try {
		  // Matches the constant name, not the display value, after upper-casing. "time" gives
		  // TIME.
		  optBy = OptimizeBy.valueOf(input.toUpperCase());
		}catch(IllegalArgumentException ex) {
			String[]  inputArray = {input} ;
			throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_OPTIMIZE_BY, inputArray));
		}
		return optBy;
	}
}
