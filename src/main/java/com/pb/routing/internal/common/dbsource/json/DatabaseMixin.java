/*
 * A Jackson mix-in for Database that binds name and a nested datasets array to the target's
 * constructor. Each element of that array is read as a DataSet through DataSetMixin, which
 * JSONUnmarshaller registers on the same mapper.
 */
package com.pb.routing.internal.common.dbsource.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pb.routing.common.json.DataSet;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class DatabaseMixin {
    @JsonCreator
    public DatabaseMixin(@JsonProperty("name") final String name,
            @JsonProperty("datasets") final List<DataSet> dataSets) {
    }

    @JsonProperty("name")
    public abstract String getName();

    @JsonProperty("datasets")
    public abstract List<DataSet> getDataSets();
}
