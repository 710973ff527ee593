/*
 * Jackson mix-in describing how a service-identification type is read from and written to JSON:
 * six string fields and a nested keywords object.
 */
package com.pb.routing.internal.common.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pb.routing.internal.response.getcapabilities.Keywords;

import java.util.List;

public abstract class ServiceIdentificationMixin
{
   /**
    * The JSON name abstract cannot be a Java identifier because it is a reserved keyword, hence
    * the _abstract parameter, and the keywords value is read as a Keywords object, which the
    * keywords mix-in shapes as an object holding a keyword array.
    */
   @JsonCreator
   public ServiceIdentificationMixin(@JsonProperty("title") String title,
                                     @JsonProperty("abstract") String _abstract,
                                     @JsonProperty("keywords") Keywords keywords,
                                     @JsonProperty("serviceType") String serviceType,
                                     @JsonProperty("serviceTypeVersion") String serviceTypeVersion,
                                     @JsonProperty("fees") String fees,
                                     @JsonProperty("accessConstraints") String accessConstraints)
   {
   }

   @JsonProperty("keywords")
   public abstract List<String> getKeyword();

   @JsonProperty("title")
   public abstract String getTitle();

   @JsonProperty("abstract")
   public abstract String getAbstract();

   @JsonProperty("serviceType")
   public abstract String getServiceType();

   @JsonProperty("serviceTypeVersion")
   public abstract String getServiceTypeVersion();

   @JsonProperty("fees")
   public abstract String getFees();

   @JsonProperty("accessConstraints")
   public abstract String getAccessConstraints();
}
