package com.pb.routing.common.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 *         This is POJO class of database resource configuration.
 * 
 */
public final class DBResourcesConfiguration implements Serializable
{
    /**
     * The JSON key names come from these annotations, not from the field names, so renaming a
     * field does not change the file format.
     */
    @JsonProperty("defaultDatabase")
    private String m_defaultDatabase;

    @JsonProperty("datasets")
    private List<DataSet> m_dataSets;
    
    /**
     * JSONUnmarshaller registers DBResourcesConfigurationMixin, which reads this list from the
     * "databases" key; a file that spells the key "defaultdatabses" still fills it through this
     * field.
     */
    @JsonProperty("defaultdatabses")
    private List<Database> m_databases;
    
    /**
     * The no-argument constructor is what the JSON unmarshaller needs, and it leaves every field
     * null until the file or a setter sets it.
     */
    public DBResourcesConfiguration()
    {
        
    }
    /**
     * Constructor to instantiate with name of the default database and a list of datasets configured
     * 
     * @param defaultDatabase
     *            the name of the default database
     * @param dataSets
     *            list of datasets configured
     * @param databases
     *            multiple databases configured
     */
    public DBResourcesConfiguration(String defaultDatabase, List<DataSet> dataSets, List<Database> databases)
    {
        this.m_defaultDatabase = defaultDatabase;
        // The lists are stored as passed in, so later changes by the caller show through the
        // getters.
        this.m_dataSets = dataSets;
        this.m_databases = databases;
    }

    /**
     * Returns list of datasets
     * 
     * @return list of datasets
     */
    public List<DataSet> getDataSets()
    {
        return this.m_dataSets;
    }

    /**
     * Returns the name of the default database
     * 
     * @return name of the default database
     */
    public String getDefaultDatabase()
    {
        return this.m_defaultDatabase;
    }
    
    /**
     * sets the m_databases attribute.
     * @param databases
     *          multiple databases configured
     */
    public void setDatabases(List<Database> databases){
        this.m_databases = databases;
    }
    
    /**
     * sets the list of datasets
     * @param dataSets
     *          list of datasets
     */
    public void setDataSets(List<DataSet> dataSets){
        this.m_dataSets = dataSets;
    }
    
    /**
     * sets the name of default database
     * @param defaultDatabase
     *          name of default database
     */
    public void setDefaultDatabase(String defaultDatabase){
        this.m_defaultDatabase = defaultDatabase;
    }
    
    public List<Database> getDatabases(){
        return m_databases;
    }

}
