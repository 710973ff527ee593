package com.pb.routing.common.json;

import com.pb.routing.exceptions.RoutingException;
import com.pb.routing.internal.common.dbsource.json.JSONUnmarshaller;

import java.io.File;

/**
 * This class is responsible for parsing DBResources configuration file in JSON format given as an object.
 * 
 */
public final class DBResourceConfigParser
{
    /**
     * The file is kept as given and only read when parse() is called, so a missing file shows up
     * then, not here.
     */
    private File m_dbConfigJSON;

    /**
     * Sole constructor that takes the JSON file as an argument.
     * 
     * @param dbConfigJSON
     *            JSON file to be processed
     */
    public DBResourceConfigParser(File dbConfigJSON)
    {
        this.m_dbConfigJSON = dbConfigJSON;
    }

    /**
     * Parses the configuration file in JSON format and generates respective POJOs
     * 
     * @return POJO of configuration file
     * @throws RoutingException
     *             if the file cannot be unmarshalled
     */
    public DBResourcesConfiguration parse() throws RoutingException
    {
        JSONUnmarshaller<DBResourcesConfiguration> deserializer = new JSONUnmarshaller<>();
        // Each call builds a new unmarshaller and reads the file again, so repeated calls return
        // separate objects.
        return deserializer.unmarshall(m_dbConfigJSON, DBResourcesConfiguration.class);
    }
}
