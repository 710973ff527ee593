package com.pb.routing.enums;

import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.constants.RoutingBeanConstants;

import org.apache.commons.lang.StringUtils;

/**
 * Road Type Priority
 * 
 *
 */
public enum RoadTypePriority {
	AVOID("Avoid"), 
	LOW("Low"), 
	MEDIUM("Medium"), 
	HIGH("High");

	private String m_value;

	private RoadTypePriority(String value) {
		this.m_value = value;
	}

	public String getValue() {
		return m_value;
	}
	
	/**
	 * Method to convert string value to RoadTypePriority.
	 * 
	 * @param input
	 *            String
	 * @return RoadTypePriority
	 */
	public static RoadTypePriority toRoadTypePriority(String input) {
		// Blank input is rejected first so toUpperCase is never called on null.
		if (StringUtils.isBlank(input)) {
			// The bundle text for 4117 is joined directly with the input, with no formatting
			// placeholders.
			throw new IllegalArgumentException(RoutingBeanConstants.getBundle().getString(String.valueOf(RoutingMessageCodes.INVALID_ROADTYPE_PREFERENCE))+input);
		}
		RoadTypePriority roadTypePriority = null;
		try {
			// The lookup is by constant name, so "medium" gives MEDIUM.
			roadTypePriority = RoadTypePriority.valueOf(input.toUpperCase());
		}catch(IllegalArgumentException ex) {
			throw new IllegalArgumentException(RoutingBeanConstants.getBundle().getString(String.valueOf(RoutingMessageCodes.INVALID_ROADTYPE_PREFERENCE))+input);
		}
		
		return roadTypePriority;
	}

}
