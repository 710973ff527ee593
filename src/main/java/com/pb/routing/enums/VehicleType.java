/*
 * Lists vehicle types and resolves a string to one by matching constant names, ignoring case and
 * surrounding spaces.
 */
package com.pb.routing.enums;

import org.apache.commons.lang.StringUtils;

public enum VehicleType {
  ALL, STRAIGHT, SEMI_TRAILOR, STANDARD_DOUBLE, INTERMEDIATE_DOUBLE, LONG_DOUBLE, TRIPLE, OTHER_LONG_COMBINATION_VEHICLE;

  public static VehicleType getValue(String vehicleVal) {
    // Surrounding spaces are trimmed and the match is case insensitive
    for (VehicleType vehicleType : VehicleType.values()){
      vehicleVal = StringUtils.trim(vehicleVal);
      if(vehicleType.toString().equalsIgnoreCase(vehicleVal)){
        return vehicleType;
      }
    }
    // No match, including null input, throws with the trimmed input in the message.
    throw new IllegalArgumentException(vehicleVal + " is not a valid Vehicle Type.");
  }

}
