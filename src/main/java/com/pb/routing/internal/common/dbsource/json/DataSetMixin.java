/*
 * A Jackson mix-in for DataSet that binds the JSON keys id and paths to the target's two-argument
 * constructor and getters, ignoring any other keys. JSONUnmarshaller registers it, and its body is
 * never executed.
 */
package com.pb.routing.internal.common.dbsource.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class DataSetMixin {
    @JsonCreator
    public DataSetMixin(@JsonProperty("id") final String id, @JsonProperty("paths") final List<String> paths) {
    }

    @JsonProperty("id")
    public abstract String getId();

    @JsonProperty("paths")
    public abstract List<String> getPaths();
}
