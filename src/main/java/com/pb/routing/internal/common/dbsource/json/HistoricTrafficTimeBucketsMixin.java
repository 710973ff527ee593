/*
 * A Jackson mix-in that builds HistoricTrafficTimeBuckets from the JSON keys amPeak, pmPeak,
 * offPeak and nightTime, each parsed as a HistoricSpeedBounds through HistoricSpeedBoundsMixin.
 * Keys are matched by name, but their annotations apply to the target constructor's parameters by
 * position. Because all four types are the same, swapping two names here would silently swap those
 * buckets.
 */
package com.pb.routing.internal.common.dbsource.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pb.routing.internal.common.dbsource.HistoricSpeedBounds;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class HistoricTrafficTimeBucketsMixin {
    @JsonCreator
    public HistoricTrafficTimeBucketsMixin(@JsonProperty("amPeak") final HistoricSpeedBounds amPeakSpeeds,
            @JsonProperty("pmPeak") final HistoricSpeedBounds pmPeakSpeeds,
            @JsonProperty("offPeak") final HistoricSpeedBounds offPeakSpeeds,
            @JsonProperty("nightTime") final HistoricSpeedBounds nightTimePeakSpeeds) {
    }

    @JsonProperty("amPeak")
    public abstract HistoricSpeedBounds getAmPeak();

    @JsonProperty("pmPeak")
    public abstract HistoricSpeedBounds getPmPeak();

    @JsonProperty("offPeak")
    public abstract HistoricSpeedBounds getOffPeak();

    @JsonProperty("nightTime")
    public abstract HistoricSpeedBounds getNightTime();
}
