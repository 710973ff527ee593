/*
 * Checks that DBResourceConfigParser reads a JSON configuration of datasets and databases into
 * DBResourcesConfiguration, skipping keys it does not model. It also checks that a missing, null
 * or malformed file raises RoutingException, each with its own code. The written files go in a
 * JUnit temporary folder, so each test starts with a fresh directory.
 */
package com.pb.routing.common.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pb.routing.exceptions.RoutingException;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DBResourceConfigParserTest
{
    @TempDir
    Path m_folder;

    /**
     * Writes the JSON as UTF-8 into the temporary folder and returns it as a File for the parser.
     */
    private File write(String name, String json) throws Exception
    {
        return Files.write(m_folder.resolve(name), json.getBytes("UTF-8")).toFile();
    }

    @Test
    void configurationFileIsReadWithUnknownKeysIgnored() throws Exception
    {
        // "comment", "size" and "owner" have no place in the model, so the parse must pass over
        // them rather than fail.
        File file = write("dbresources.json", "{\"defaultDatabase\": \"usa\", \"comment\": \"spring data\","
                + " \"datasets\": [{\"id\": \"usa\", \"paths\": [\"/data/usa\", \"/data/usa-extra\"], \"size\": 2}],"
                + " \"databases\": [{\"name\": \"usa\", \"owner\": \"ops\", \"datasets\": [{\"id\": \"usa\"}]},"
                + " {\"name\": \"can\", \"datasets\": []}]}");

        DBResourcesConfiguration configuration = new DBResourceConfigParser(file).parse();
        assertEquals("usa", configuration.getDefaultDatabase());
        assertEquals(1, configuration.getDataSets().size());
        assertEquals("usa", configuration.getDataSets().get(0).getId());
        assertEquals(Arrays.asList("/data/usa", "/data/usa-extra"), configuration.getDataSets().get(0).getPaths());
        assertEquals(2, configuration.getDatabases().size());
        assertEquals("usa", configuration.getDatabases().get(0).getDataSets().get(0).getId());
        // A database with an empty datasets array gives an empty list.
        assertTrue(configuration.getDatabases().get(1).getDataSets().isEmpty());
    }

    @Test
    void missingNullAndMalformedFilesAreRefusedWithTheirCodes() throws Exception
    {
        File missing = m_folder.resolve("absent.json").toFile();
        RoutingException e = assertThrows(RoutingException.class, () -> new DBResourceConfigParser(missing).parse());
        assertEquals(4162, e.getCode());
        // A missing file gives code 4162, and the message names its absolute path.
        assertTrue(e.getMessage().contains(missing.getAbsolutePath()), e.getMessage());

        // A null file is refused with 4159.
        assertEquals(4159, assertThrows(RoutingException.class, () -> new DBResourceConfigParser(null).parse())
                .getCode());

        File broken = write("broken.json", "{\"defaultDatabase\": ");
        e = assertThrows(RoutingException.class, () -> new DBResourceConfigParser(broken).parse());
        assertEquals(4166, e.getCode());
        // A truncated document gives 4166, and this message names only the file name, not its
        // path.
        assertEquals("Error parsing the JSON file broken.json", e.getMessage());
    }
}
