/*
 * Jackson mix-in for a service-provider type, made of a provider name string and two nested
 * objects, providerSite and serviceContact, whose field names their own mix-ins define.
 */
package com.pb.routing.internal.common.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pb.routing.internal.response.getcapabilities.ProviderSite;
import com.pb.routing.internal.response.getcapabilities.ServiceContact;

public abstract class ServiceProviderMixin
{
   /**
    * Jackson uses this signature to pick the target constructor taking a String, a ProviderSite
    * and a ServiceContact, in that order.
    */
   @JsonCreator
   public ServiceProviderMixin(@JsonProperty("providerName") String providerName,
                               @JsonProperty("providerSite") ProviderSite providerSite,
                               @JsonProperty("serviceContact") ServiceContact serviceContact)
   {
   }

   @JsonProperty("providerName")
   public abstract String getProviderName();

   @JsonProperty("providerSite")
   public abstract ProviderSite getProviderSite();

   @JsonProperty("serviceContact")
   public abstract ServiceContact getServiceContact();
}
