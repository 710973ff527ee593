package com.pb.routing.enums;

/**
 * Describes restrictions used in LTR routing.
 *
 */
public enum LTRRestriction {
	
	//NEVER MODIFY THIS ORDER
	NONE,
	/**
	 * Declaration order is relied on, so new constants must not be inserted between existing ones
	 * or reordered.
	 */
	SLIGHT_REDUCTION_4,
	SLIGHT_REDUCTION_3,
	SLIGHT_REDUCTION_2,
	SLIGHT_REDUCTION_1,
	SLIGHT_INCREASE_1,
	SLIGHT_INCREASE_2,
	BARRIER
}
