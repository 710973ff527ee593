package com.pb.routing.enums;

import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.util.RoutingUtils;

import org.apache.commons.lang.StringUtils;

/**
 * Segment Geometry Style
 * 
 * 
 */
public enum SegmentGeometryStyle {

	/**
	 * Do not calculate the polyline for all segments
	 */
	NONE("None"),
	/**
	 * Calculate the polyline for all segments
	 */
	ALL("All"),
	/**
	 * Calculate the polyline for only end segments
	 */
	END("End");

	private String m_value;

	private SegmentGeometryStyle(String value) {
		this.m_value = value;
	}

	public String getValue() {
		return m_value;
	}
	
	/**
	 * Method to convert string value to SegmentGeometryStyle.
	 * 
	 * @param input
	 *            String
	 * @return SegmentGeometryStyle
	 */
	public static SegmentGeometryStyle toSegmentGeometryStyle(String input) {
	  // The same argument array serves both error paths, so each carries the original input.
	  String[]  inputArray = {input} ;
		// Blank input is checked before valueOf so that toUpperCase never sees null.
		if (StringUtils.isBlank(input)) {
			throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_SEGMENT_GEOMETRY_STYLE, inputArray));
		}
		SegmentGeometryStyle segmentGeometryStyle = null;
    try {
      // The match is by constant name, case-insensitive through upper-casing. "end" gives END.
      segmentGeometryStyle = SegmentGeometryStyle.valueOf(input.toUpperCase());
    }catch(IllegalArgumentException ex) {
    	
      // An unknown name is reported with the same message 3202 as a blank one.
      throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_SEGMENT_GEOMETRY_STYLE, inputArray));
    }
		
		return segmentGeometryStyle;
	}

}
