/*
 * Jackson mix-in for a contact-information type, reading and writing two string fields plus nested
 * phone and address objects, whose own field names the phone and address mix-ins define.
 */
package com.pb.routing.internal.common.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pb.routing.internal.response.getcapabilities.Address;
import com.pb.routing.internal.response.getcapabilities.Phone;

public abstract class ContactInfoMixin
{
   /**
    * Jackson binds the nested phone and address JSON objects to Phone and Address before it calls
    * the matching target constructor with them.
    */
   @JsonCreator
   public ContactInfoMixin(@JsonProperty("hoursOfservice") String hoursOfService,
                           @JsonProperty("contactInstructions") String contactInstructions,
                           @JsonProperty("phone") Phone phone,
                           @JsonProperty("address") Address address)
   { }
   
   @JsonProperty("hoursOfservice")
   public abstract String getHoursOfservice();

   @JsonProperty("contactInstructions")
   public abstract String getContactInstructions();

   @JsonProperty("phone")
   public abstract Phone getPhone();

   @JsonProperty("address")
   public abstract Address getAddress();
}
