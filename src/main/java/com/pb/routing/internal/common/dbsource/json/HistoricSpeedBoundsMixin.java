/*
 * A Jackson mix-in that lets HistoricSpeedBounds, which has only final fields and no setters, be
 * built from the JSON keys lowerBound and upperBound through its two-int constructor. Under
 * Jackson's default handling of primitive creator parameters, a missing key becomes 0.
 */
package com.pb.routing.internal.common.dbsource.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class HistoricSpeedBoundsMixin {
    @JsonCreator
    public HistoricSpeedBoundsMixin(@JsonProperty("lowerBound") final int lowerBound,
            @JsonProperty("upperBound") final int upperBound) {
    }

    @JsonProperty("lowerBound")
    public abstract int getLowerBound();

    @JsonProperty("upperBound")
    public abstract int getUpperBound();
}
