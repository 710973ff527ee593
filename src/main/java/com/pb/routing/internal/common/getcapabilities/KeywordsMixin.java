/*
 * Jackson mix-in mapping a keyword-list type to a JSON object that holds one array field, keyword.
 */
package com.pb.routing.internal.common.getcapabilities;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public abstract class KeywordsMixin
{
   @JsonCreator
   public KeywordsMixin(@JsonProperty("keyword") List<String> keyword)
   {}

   @JsonProperty("keyword")
   public abstract List<String> getKeyword();
}
