/*
 * Jackson mix-in annotations for a data-set metadata class. When registered for a target class,
 * the @JsonCreator constructor binds the seven JSON fields by name to the target's matching
 * constructor, and the abstract getters give the names used when writing. Fields the JSON has but
 * the constructor lacks are ignored on reading.
 */
package com.pb.routing.internal.common.dbsource.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.pb.routing.internal.common.dbsource.DataSetMetaDataExt;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class DataSetMetaDataMixin {
    /**
     * The body is empty because Jackson reads only a mix-in's annotations; the target's own
     * constructor with the same parameter types builds the object.
     */
    @JsonCreator
    public DataSetMetaDataMixin(@JsonProperty("name") final String name,
            @JsonProperty("description") final String description,
            @JsonProperty("vintage") final String vintage,
            @JsonProperty("component") final String component,
            @JsonProperty("product") final String product,
            @JsonProperty("ext") final DataSetMetaDataExt ext,
            @JsonProperty("qualifier") final String qualifier) {
    }

    @JsonProperty("name")
    public abstract String getName();

    @JsonProperty("description")
    public abstract String getDescription();

    @JsonProperty("vintage")
    public abstract String getVintage();

    @JsonProperty("component")
    public abstract String getComponent();

    @JsonProperty("product")
    public abstract String getProduct();

    @JsonProperty("ext")
    public abstract DataSetMetaDataExt getExt();

    @JsonProperty("qualifier")
    public abstract String getQualifier();
}
