/*
 * Jackson mix-in mapping a provider-site type to two string fields, type and href, both when
 * reading and when writing.
 */
package com.pb.routing.internal.common.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class ProviderSiteMixin
{
   @JsonCreator
   public ProviderSiteMixin(@JsonProperty("type")  String type,
                            @JsonProperty("href")  String href)
   {
   }

   @JsonProperty("type")
   public abstract String getType();

   @JsonProperty("href")
   public abstract String getHref();
}
