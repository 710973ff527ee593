/*
 * A Jackson mix-in for DBResourcesConfiguration that JSONUnmarshaller registers. Its annotations
 * are applied to the target class, mapping the JSON keys defaultDatabase, datasets and databases
 * to the target's three-argument constructor and getters. Unknown keys are skipped instead of
 * causing a failure. The constructor body is never run; only its signature and annotations matter.
 */
package com.pb.routing.internal.common.dbsource.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pb.routing.common.json.DataSet;
import com.pb.routing.common.json.Database;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class DBResourcesConfigurationMixin {
    @JsonCreator
    public DBResourcesConfigurationMixin(@JsonProperty("defaultDatabase") final String defaultDatabase,
            @JsonProperty("datasets") final List<DataSet> dataSets,
            @JsonProperty("databases") final List<Database> databases) {
    }

    @JsonProperty("defaultDatabase")
    public abstract String getDefaultDatabase();

    @JsonProperty("datasets")
    public abstract List<DataSet> getDataSets();

    @JsonProperty("databases")
    public abstract List<Database> getDatabases();
}
