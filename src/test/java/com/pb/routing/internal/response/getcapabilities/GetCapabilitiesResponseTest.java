/*
 * Builds a complete capabilities response from its nested parts: service identification, a
 * provider with site and contact, one operation with HTTP endpoints and a parameter, and a list of
 * database names. The response is serialized with Jackson and read back as a tree. JSON Pointer
 * paths then pin down the property names and nesting that serialization produces, including the
 * lowercase "get" and "post" keys and a null written for an HTTP method that was never set.
 */
package com.pb.routing.internal.response.getcapabilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.routing.constants.RecordConstants;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class GetCapabilitiesResponseTest
{
    @Test
    void assembledResponseIsWrittenWithEverythingItHolds() throws Exception
    {
        // The keyword list is wrapped in Keywords, so in the JSON it sits as an array under
        // keywords/keyword, where index 1 is "matrix".
        ServiceIdentification identification = new ServiceIdentification("Routing", "Routes", new Keywords(
                Arrays.asList("route", "matrix")), "REST", "1.0.0", "none", "licensed users");
        Address address = new Address("1 Main St", "Troy", "NY", "12180", "USA", "support@example.org");
        ServiceProvider provider = new ServiceProvider("Example Maps",
                new ProviderSite("simple", "https://maps.example.org"),
                new ServiceContact("Ada Lane", "Support lead",
                        new ContactInfo("9-5", "e-mail first", new Phone("+1 555 0100", null), address),
                        "pointOfContact"));
        // Only GET and POST are set on the builder; the other methods stay unset, which the delete
        // check at the end relies on.
        HTTPMetadata http = new HTTPMetadata.HTTPMetadataBuilder().setGET("https://maps.example.org/route")
                .setPOST("https://maps.example.org/route").build();
        // The expected values checked later ("GetRoute", "OutputFormat", "application/json") are
        // what these RecordConstants must hold for the test to pass.
        OperationsMetadata route = new OperationsMetadata(RecordConstants.ROUTE_SERVICE_NAME, new DCPMetadata(http),
                new Parameter(RecordConstants.PARAMETER_NAME, RecordConstants.PARAMETER_VALUE));
        GetCapabilitiesResponse response = new GetCapabilitiesResponse(identification, provider,
                Arrays.asList(route), Arrays.asList("usa", "can"));

        // Writing to a string and parsing it back checks the real serialized form rather than the
        // getters, using default ObjectMapper settings both ways.
        JsonNode json = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(response));

        assertEquals("Routing", json.at("/serviceIdentification/title").asText());
        assertEquals("matrix", json.at("/serviceIdentification/keywords/keyword/1").asText());
        assertEquals("Example Maps", json.at("/serviceProvider/providerName").asText());
        JsonNode contact = json.at("/serviceProvider/serviceContact/contactInfo");
        assertEquals("+1 555 0100", contact.at("/phone/voice").asText());
        assertEquals("Troy", contact.at("/address/city").asText());
        // The key is spelled electronicMailaddress with a lowercase "a", and this exact spelling
        // is fixed here.
        assertEquals("support@example.org", contact.at("/address/electronicMailaddress").asText());

        JsonNode operation = json.at("/operationsMetadata/0");
        assertEquals("GetRoute", operation.at("/name").asText());
        assertEquals("OutputFormat", operation.at("/parameter/name").asText());
        assertEquals("application/json", operation.at("/parameter/value").asText());
        JsonNode httpNode = operation.at("/dcp/http");
        assertEquals("https://maps.example.org/route", httpNode.at("/get").asText());
        assertEquals("https://maps.example.org/route", httpNode.at("/post").asText());
        // get returns a JSON null node, so the unset method is written out with a null value; if
        // nulls were omitted, get would return Java null and isNull would throw
        // NullPointerException.
        assertTrue(httpNode.get("delete").isNull());
        // The database names serialize as a plain array in the order they were given.
        assertEquals("can", json.at("/databases/1").asText());
    }
}
