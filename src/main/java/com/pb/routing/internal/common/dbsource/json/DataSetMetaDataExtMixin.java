/*
 * A Jackson mix-in that maps DataSetMetaDataExt to and from JSON. It binds seven JSON keys to that
 * class's seven-argument constructor, in the same order and with the same types, and names the
 * getters for output. The mix-in constructor's parameter list must match the target's exactly, so
 * changing either signature stops the creator from binding.
 */
package com.pb.routing.internal.common.dbsource.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pb.routing.internal.common.dbsource.HistoricTrafficTimeBuckets;

import java.util.List;

import javax.ws.rs.DefaultValue;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class DataSetMetaDataExtMixin {
    /**
     * Under Jackson's defaults, a missing cvr key reaches the primitive boolean parameter as
     * false. A missing bbox or historicTrafficTimeBuckets arrives as null, not as the empty list
     * and zero buckets of the no-argument constructor.
     */
    @JsonCreator
    public DataSetMetaDataExtMixin(@JsonProperty("type") final String type,
            @JsonProperty("locale") final String locale,
            @JsonProperty("crs") final String crs,
            @JsonProperty("bbox") final List<Double> bbox,
            @JsonProperty("historicTrafficTimeBuckets") final HistoricTrafficTimeBuckets timeBuckets,
            @JsonProperty("routingId") final String routingId,
            @JsonProperty("cvr") final boolean cvr) {
    }

    @JsonProperty("type")
    public abstract String getType();

    @JsonProperty("locale")
    public abstract String getLocale();

    @JsonProperty("crs")
    public abstract String getCrs();

    @JsonProperty("bbox")
    public abstract List<Double> getBbox();

    @JsonProperty("historicTrafficTimeBuckets")
    public abstract HistoricTrafficTimeBuckets getHistoricTrafficTimeBuckets();

    @JsonProperty("routingId")
    public abstract String getRoutingId();

    @JsonProperty("cvr")
    @DefaultValue("false")
    public abstract boolean getCvr();
}
