package com.pb.routing.enums;

import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.util.RoutingUtils;

/**
 * Represent Time Buckets for Traffic Profiles
 * 
 * 
 */
public enum HistoricSpeedBucket {

	NONE("none"),
	/**
	 * AM Peak Time
	 */
	AM_PEAK("AMPeak"),
	/**
	 * PM Peak Time
	 */
	PM_PEAK("PMPeak"),
	/**
	 * Off peak time
	 */
	OFF_PEAK("offPeak"),
	/**
	 * Night speeds time
	 */
	NIGHT_SPEED("night");

	private final String m_value;

	private HistoricSpeedBucket(String value) {
		this.m_value = value;
	}

	public String getValue() {
		return m_value;
	}

	/**
	 * Method to convert string value to HistoricSpeedBucket.
	 * 
	 * @param input
	 *            String
	 * @return HistoricSpeedBucket
	 */
	public static HistoricSpeedBucket toHistoricTrafficTimeBucket(String input) {
		// Compares against the display value, not the constant name, so "AMPeak" matches but
		// "AM_PEAK" does not. A null input never matches and ends in the exception with message
		// 4122.
		for (HistoricSpeedBucket bucket : HistoricSpeedBucket.values()) {
			if (bucket.getValue().equalsIgnoreCase(input)) {
				return bucket;
			}
		}
		throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_HISTORIC_SPEED_VALUE, new Object[]{input}));
	}

}
