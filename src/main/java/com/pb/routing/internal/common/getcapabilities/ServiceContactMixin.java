/*
 * Jackson mix-in for a service-contact type, with three string fields plus a nested contactInfo
 * object whose field names the contact-information mix-in defines.
 */
package com.pb.routing.internal.common.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pb.routing.internal.response.getcapabilities.ContactInfo;

public abstract class ServiceContactMixin
{
   /**
    * Jackson matches JSON fields by these annotated names rather than by position, so role may
    * come after contactInfo in the parameter list and appear anywhere in the input.
    */
   @JsonCreator
   public ServiceContactMixin(@JsonProperty("individualName") String individualName,
                              @JsonProperty("positionName") String positionName,
                              @JsonProperty("contactInfo") ContactInfo contactInfo,
                              @JsonProperty("role") String role)
   {}

   @JsonProperty("individualName")
   public abstract String getIndividualName();
   
   @JsonProperty("positionName")
   public abstract String getPositionName();

   @JsonProperty("role")
   public abstract String getRole();

   @JsonProperty("contactInfo")
   public abstract ContactInfo getContactInfo();
}
