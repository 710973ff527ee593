/*
 * Jackson mix-in mapping a phone type to two string fields, voice and facsimile, both when reading
 * and when writing.
 */
package com.pb.routing.internal.common.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class PhoneMixin
{
   @JsonCreator
   public PhoneMixin(@JsonProperty("voice") String voice,
                     @JsonProperty("facsimile") String facsimile)
   {
   }

   @JsonProperty("facsimile")
   public abstract String getFacsimile();

   @JsonProperty("voice")
   public abstract String getVoice();
}
