package com.pb.routing.common.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * POJO class to represent default database with the corresponding set of datasets.
 */
public final class Database implements Serializable
{
    /**
     * The annotations fix the JSON keys "name" and "datasets", so setname and setdataSets, with
     * their unusual case, do not decide the mapping.
     */
    @JsonProperty("name")
    private String m_name;
    
    @JsonProperty("datasets")
    private List<DataSet> m_dataSets;
    
    /**
     * It is needed for unmarshalling, and a missing key in the file leaves the matching field
     * null.
     */
    public Database(){
        
    }
    
    /**
     * Constructor instantiates Database by initializing with name of the database and list of datasets. 
     * 
     * @param name
     *            name of the database
     * @param dataSets
     *            list of datasets configured within it.
     */
    public Database(String name, List<DataSet> dataSets){
        this.m_name = name;
        // The list is stored as passed in, so it is shared with the caller.
        this.m_dataSets = dataSets;
    }
    
    /**
     * returns name of the database instance
     * 
     * @return name of the database
     */
    public String getName(){
        return this.m_name;
    }
    
    /**
     * returns list of datasets configured in this database.
     * @return list of datasets configured in this database
     */
    public List<DataSet> getDataSets(){
        return this.m_dataSets;
    }
    
    /**
     * sets the name of the database
     * @param name
     *          name of the database
     */
    public void setname(String name){
        this.m_name = name;
    }
    
    /**
     * sets the list of datasets configured within the database
     * @param dataSets
     *          list of datasets configured within the database
     */
    public void setdataSets(List<DataSet> dataSets){
        this.m_dataSets = dataSets;
    }
}
