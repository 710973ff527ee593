/*
 * Checks that JSONUnmarshaller turns JSON from a file or an input stream into typed beans. The
 * beans here are dataset metadata, with its nested extension and historic traffic buckets, and the
 * capabilities configuration, with service identification and provider contact data. Both read
 * paths are expected to give equal results. The tests also fix the equality rules of
 * DataSetMetaData, which compares routing ids without regard to case, and the RoutingException
 * codes raised for a null stream and for malformed JSON.
 */
package com.pb.routing.internal.common.dbsource.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pb.routing.constants.RecordConstants;
import com.pb.routing.exceptions.RoutingException;
import com.pb.routing.internal.common.dbsource.DataSetMetaData;
import com.pb.routing.internal.common.dbsource.DataSetMetaDataExt;
import com.pb.routing.internal.common.dbsource.HistoricTrafficTimeBuckets;
import com.pb.routing.internal.response.getcapabilities.ContactInfo;
import com.pb.routing.internal.response.getcapabilities.GetCapabilityConfig;
import com.pb.routing.internal.response.getcapabilities.ServiceIdentification;
import com.pb.routing.internal.response.getcapabilities.ServiceProvider;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JSONUnmarshallerTest
{
    /**
     * Metadata fixture covering the top-level fields and the ext block, with a bounding-box list,
     * a boolean cvr flag and four traffic buckets, each with a lower and an upper bound.
     */
    private static final String METADATA = "{\"name\": \"USA\", \"description\": \"United States\","
            + " \"vintage\": \"2026.06\", \"component\": \"routing\", \"product\": \"Spatial\", \"qualifier\": \"full\","
            + " \"build\": 7, \"ext\": {\"type\": \"driving\", \"locale\": \"en_US\", \"crs\": \"epsg:4326\","
            + " \"bbox\": [-125.0, 24.0, -66.0, 49.5], \"RoutingId\": \"usa-2026\", \"cvr\": true,"
            + " \"historicTrafficTimeBuckets\": {\"amPeak\": {\"lowerBound\": 420, \"upperBound\": 600},"
            + " \"pmPeak\": {\"lowerBound\": 960, \"upperBound\": 1140}, \"offPeak\": {\"lowerBound\": 600,"
            + " \"upperBound\": 960}, \"nightTime\": {\"lowerBound\": 0, \"upperBound\": 300}}}}";

    /**
     * Capabilities fixture. JSON keys match bean property names, including abstract,
     * hoursOfservice and electronicMailaddress, and keywords wrap their array in a keyword field.
     */
    private static final String CAPABILITIES = "{\"serviceIdentification\": {\"title\": \"Routing\","
            + " \"abstract\": \"Routes and travel boundaries\", \"keywords\": {\"keyword\": [\"route\", \"matrix\"]},"
            + " \"serviceType\": \"REST\", \"serviceTypeVersion\": \"1.0.0\", \"fees\": \"none\","
            + " \"accessConstraints\": \"licensed users\"},"
            + " \"serviceProvider\": {\"providerName\": \"Example Maps\","
            + " \"providerSite\": {\"type\": \"simple\", \"href\": \"https://maps.example.org\"},"
            + " \"serviceContact\": {\"individualName\": \"Ada Lane\", \"positionName\": \"Support lead\","
            + " \"role\": \"pointOfContact\", \"contactInfo\": {\"hoursOfservice\": \"9-5\","
            + " \"contactInstructions\": \"e-mail first\", \"phone\": {\"voice\": \"+1 555 0100\","
            + " \"facsimile\": \"+1 555 0101\"}, \"address\": {\"deliveryPoint\": \"1 Main St\", \"city\": \"Troy\","
            + " \"administrativeArea\": \"NY\", \"postalCode\": \"12180\", \"country\": \"USA\","
            + " \"electronicMailaddress\": \"support@example.org\"}}}}}";

    /**
     * JUnit creates a fresh directory for each test and removes it afterwards.
     */
    @TempDir
    Path m_folder;

    private static InputStream stream(String json)
    {
        // Uses UTF-8 bytes, so the stream holds the same bytes that Files.write stores for the
        // file case.
        return new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void dataSetMetadataIsReadFromAFileAndAStream() throws Exception
    {
        // The same text is written to a file and also read from memory, so both unmarshall
        // overloads can be compared.
        File file = Files.write(m_folder.resolve("metadata.json"), METADATA.getBytes(StandardCharsets.UTF_8)).toFile();
        DataSetMetaData fromFile = new JSONUnmarshaller<DataSetMetaData>().unmarshall(file, DataSetMetaData.class);
        DataSetMetaData fromStream = new JSONUnmarshaller<DataSetMetaData>().unmarshall(stream(METADATA),
                DataSetMetaData.class);

        // Each field is asserted on both results, covering nested objects, the numeric list and
        // the bucket bounds.
        for (DataSetMetaData metadata : Arrays.asList(fromFile, fromStream))
        {
            assertEquals("USA", metadata.getName());
            assertEquals("United States", metadata.getDescription());
            assertEquals("2026.06", metadata.getVintage());
            assertEquals("full", metadata.getQualifier());
            DataSetMetaDataExt ext = metadata.getExt();
            assertEquals("driving", ext.getType());
            assertEquals("en_US", ext.getLocale());
            assertEquals("epsg:4326", ext.getCrs());
            assertEquals(Arrays.asList(-125.0, 24.0, -66.0, 49.5), ext.getBbox());
            assertEquals("usa-2026", ext.getRoutingId());
            assertTrue(ext.getCvr());
            HistoricTrafficTimeBuckets buckets = ext.getHistoricTrafficTimeBuckets();
            assertEquals(420, buckets.getAmPeak().getLowerBound());
            assertEquals(1140, buckets.getPmPeak().getUpperBound());
            assertEquals(960, buckets.getOffPeak().getUpperBound());
            assertEquals(300, buckets.getNightTime().getUpperBound());
        }
        // The two results are also expected to be equal as whole objects.
        assertEquals(fromFile, fromStream);
    }

    @Test
    void metadataWithTheSameRoutingIdInOtherCaseAreEqual() throws Exception
    {
        // Only the case of the routing id differs, and the two are expected to be equal.
        DataSetMetaData upper = new JSONUnmarshaller<DataSetMetaData>().unmarshall(
                stream(METADATA.replace("usa-2026", "USA-2026")), DataSetMetaData.class);
        DataSetMetaData lower = new JSONUnmarshaller<DataSetMetaData>().unmarshall(stream(METADATA),
                DataSetMetaData.class);
        assertEquals(upper, lower);
        // The copy constructor gives an equal object.
        assertEquals(upper, new DataSetMetaData(upper));
        DataSetMetaData other = new DataSetMetaData(lower);
        // Changing the copy's routing id leaves it unequal to the original, which shows the copy
        // has its own ext rather than sharing the source's.
        other.getExt().setRoutingId("can-2026");
        assertNotEquals(lower, other);
        // Two empty instances are expected to be unequal.
        assertNotEquals(new DataSetMetaData(), new DataSetMetaData());
    }

    @Test
    void nullOrBadStreamsAreRefusedWithTheirCodes()
    {
        JSONUnmarshaller<DataSetMetaData> unmarshaller = new JSONUnmarshaller<DataSetMetaData>();
        // A null stream raises code 4318. Text that cannot be parsed, such as the unclosed array
        // here, raises 4319 with a fixed message.
        RoutingException e = assertThrows(RoutingException.class,
                () -> unmarshaller.unmarshall((InputStream) null, DataSetMetaData.class));
        assertEquals(4318, e.getCode());
        e = assertThrows(RoutingException.class, () -> unmarshaller.unmarshall(stream("[1, 2"), DataSetMetaData.class));
        assertEquals(4319, e.getCode());
        assertEquals("Error parsing the JSON stream", e.getMessage());
    }

    @Test
    void capabilitiesConfigurationIsRead() throws Exception
    {
        // The file takes its name from RecordConstants.GET_CAPABILITY_CONFIG_FILE.
        File file = Files.write(m_folder.resolve(RecordConstants.GET_CAPABILITY_CONFIG_FILE),
                CAPABILITIES.getBytes(StandardCharsets.UTF_8)).toFile();
        GetCapabilityConfig config = new JSONUnmarshaller<GetCapabilityConfig>().unmarshall(file,
                GetCapabilityConfig.class);

        ServiceIdentification identification = config.getServiceIdentification();
        assertEquals("Routing", identification.getTitle());
        assertEquals("Routes and travel boundaries", identification.getAbstract());
        // The keyword array comes back as a list in JSON order.
        assertEquals(Arrays.asList("route", "matrix"), identification.getKeywords().getKeyword());
        assertEquals("licensed users", identification.getAccessConstraints());

        // Provider data is nested: provider, then service contact, then contact info, which holds
        // phone and address.
        ServiceProvider provider = config.getServiceProvider();
        assertEquals("Example Maps", provider.getProviderName());
        assertEquals("https://maps.example.org", provider.getProviderSite().getHref());
        assertEquals("Support lead", provider.getServiceContact().getPositionName());
        ContactInfo contact = provider.getServiceContact().getContactInfo();
        assertEquals("9-5", contact.getHoursOfservice());
        assertEquals("+1 555 0101", contact.getPhone().getFacsimile());
        assertEquals("1 Main St", contact.getAddress().getDeliveryPoint());
        assertEquals("NY", contact.getAddress().getAdministrativeArea());
        assertEquals("12180", contact.getAddress().getPostalCode());
        assertEquals("support@example.org", contact.getAddress().getElectronicMailaddress());
    }
}
