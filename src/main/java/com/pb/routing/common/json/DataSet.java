package com.pb.routing.common.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * This is POJO class for DataSet configuration.
 * 
 */
public final class DataSet implements Serializable
{
    /**
     * With only field annotations and no setters, the values are set on the private fields
     * directly during unmarshalling.
     */
    @JsonProperty("id")
    private String m_id;

    @JsonProperty("paths")
    private List<String> m_paths;

    /**
     * It is kept for unmarshalling, and both fields stay null when a key is absent from the file.
     */
    public DataSet(){
        
    }
    /**
     * Constructor initializing with id.
     * 
     * @param id
     *            name of the dataset
     */
    public DataSet(String id)
    {
        this.m_id = id;
    }

    /**
     * Constructor initializing with dataset paths.
     * 
     * @param paths
     *            list of strings specifying dataset paths
     */
    public DataSet(List<String> paths)
    {
        // This leaves the id null, so code that reads getId() must handle a dataset without a
        // name.
        this.m_paths = paths;
    }

    /**
     * Constructor initializing with name and paths of the dataset.
     * 
     * @param id
     *            name of the dataset
     * @param paths
     *            list of strings specifying dataset paths
     */
    public DataSet(String id, List<String> paths)
    {
        this.m_id = id;
        this.m_paths = paths;
    }

    /**
     * Returns the name of the dataset
     * 
     * @return name of the dataset
     */
    public String getId()
    {
        return this.m_id;
    }

    /**
     * Returns list of strings containing paths of the dataset
     * 
     * @return list of strings containing paths of the dataset
     */
    public List<String> getPaths()
    {
        // This returns the stored list itself, so callers that change it change this dataset.
        return this.m_paths;
    }

}
