/*
 * Gives Jackson the JSON names for an address type as a mix-in, mapping six string fields to
 * constructor parameters for reading and to getters for writing.
 */
package com.pb.routing.internal.common.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class AddressMixin
{
   /**
    * Jackson applies this to the target constructor with the same six String parameters, and this
    * empty body never runs, so the order of the types must match that constructor.
    */
   @JsonCreator
   public AddressMixin(@JsonProperty("deliveryPoint") String address,
                       @JsonProperty("city") String city,
                       @JsonProperty("administrativeArea") String state,
                       @JsonProperty("postalCode") String zip,
                       @JsonProperty("country") String country,
                       @JsonProperty("electronicMailaddress") String email)
   {}

   @JsonProperty("deliveryPoint")
   public abstract String getDeliveryPoint();

   @JsonProperty("city")
   public abstract String getCity();

   @JsonProperty("administrativeArea")
   public abstract String getAdministrativeArea();

   @JsonProperty("postalCode")
   public abstract String getPostalCode();

   @JsonProperty("country")
   public abstract String getCountry();

   @JsonProperty("electronicMailaddress")
   public abstract String getElectronicMailaddress();
}
