/*
 * Lists the two banding styles, each paired with a display string, and maps a string back to its
 * style by a case-insensitive match on that string, so "donut" gives DONUT.
 */
package com.pb.routing.enums;

import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.util.RoutingUtils;

import org.apache.commons.lang3.StringUtils;

/**
 * Supported banding styles
 *
 */
public enum BandingStyle {

	DONUT("Donut"), ENCOMPASSING("Encompassing");

	String m_value;

	private BandingStyle(String style) {
		this.m_value = style;
	}

	public String getValue() {
		return m_value;
	}

	public static BandingStyle getStyle(String value) {
		if (StringUtils.isNotBlank(value)) {
			for (BandingStyle bandingStyle : BandingStyle.values()) {
				if ((value.equalsIgnoreCase(bandingStyle.m_value))) {
					return bandingStyle;
				}
			}
		}
		// Null, blank or unmatched input, such as "ring", ends here with an argument error whose
		// message is built from the banding-style code and the input.
		throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_GETTRAVELBOUNDARY_BANDING_STYLE, new Object[]{value}));
	}

}
