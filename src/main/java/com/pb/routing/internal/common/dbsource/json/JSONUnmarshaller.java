/*
 * Reads a JSON document from a file or a stream into an instance of the requested class, using
 * Jackson with a fixed table of mix-in classes. The mix-ins let the data-set configuration,
 * metadata and capabilities types be bound through their constructors. Both unmarshall methods
 * validate the source and build a fresh ObjectMapper through buildObjectMapper. They then turn
 * Jackson failures into a RoutingException carrying a message code. The mix-in table is filled
 * once in the constructor and only read afterwards, so one instance can serve successive calls.
 */
package com.pb.routing.internal.common.dbsource.json;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.json.DBResourcesConfiguration;
import com.pb.routing.common.json.DataSet;
import com.pb.routing.common.json.Database;
import com.pb.routing.exceptions.RoutingException;
import com.pb.routing.internal.common.dbsource.DataSetMetaData;
import com.pb.routing.internal.common.dbsource.DataSetMetaDataExt;
import com.pb.routing.internal.common.dbsource.HistoricSpeedBounds;
import com.pb.routing.internal.common.dbsource.HistoricTrafficTimeBuckets;
import com.pb.routing.internal.common.getcapabilities.AddressMixin;
import com.pb.routing.internal.common.getcapabilities.ContactInfoMixin;
import com.pb.routing.internal.common.getcapabilities.KeywordsMixin;
import com.pb.routing.internal.common.getcapabilities.PhoneMixin;
import com.pb.routing.internal.common.getcapabilities.ProviderSiteMixin;
import com.pb.routing.internal.common.getcapabilities.ServiceContactMixin;
import com.pb.routing.internal.common.getcapabilities.ServiceIdentificationMixin;
import com.pb.routing.internal.common.getcapabilities.ServiceProviderMixin;
import com.pb.routing.internal.response.getcapabilities.Address;
import com.pb.routing.internal.response.getcapabilities.ContactInfo;
import com.pb.routing.internal.response.getcapabilities.Keywords;
import com.pb.routing.internal.response.getcapabilities.Phone;
import com.pb.routing.internal.response.getcapabilities.ProviderSite;
import com.pb.routing.internal.response.getcapabilities.ServiceContact;
import com.pb.routing.internal.response.getcapabilities.ServiceIdentification;
import com.pb.routing.internal.response.getcapabilities.ServiceProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings({ "unchecked", "PMD" })
public final class JSONUnmarshaller<T> {
    private static final Log LOGGER = LogFactory.getLog(JSONUnmarshaller.class);
    // Maps each target class to the mix-in whose annotations Jackson should apply to it. Every
    // mapper built here receives all of the entries.
    private final Map<Class, Class> m_mixIns = new HashMap<Class, Class>();

    // Nested types need their own entries. For example, the DataSet and Database elements inside a
    // DBResourcesConfiguration can be built only because DataSetMixin and DatabaseMixin are also
    // in this table.
    public JSONUnmarshaller() {
        m_mixIns.put(HistoricSpeedBounds.class, HistoricSpeedBoundsMixin.class);
        m_mixIns.put(HistoricTrafficTimeBuckets.class, HistoricTrafficTimeBucketsMixin.class);
        m_mixIns.put(DataSetMetaDataExt.class, DataSetMetaDataExtMixin.class);
        m_mixIns.put(DataSetMetaData.class, DataSetMetaDataMixin.class);
        m_mixIns.put(DBResourcesConfiguration.class, DBResourcesConfigurationMixin.class);
        m_mixIns.put(DataSet.class, DataSetMixin.class);
        m_mixIns.put(Database.class, DatabaseMixin.class);
        m_mixIns.put(Keywords.class, KeywordsMixin.class);
        m_mixIns.put(ServiceIdentification.class, ServiceIdentificationMixin.class);
        m_mixIns.put(Address.class, AddressMixin.class);
        m_mixIns.put(Phone.class, PhoneMixin.class);
        m_mixIns.put(ProviderSite.class, ProviderSiteMixin.class);
        m_mixIns.put(ContactInfo.class, ContactInfoMixin.class);
        m_mixIns.put(ServiceContact.class, ServiceContactMixin.class);
        m_mixIns.put(ServiceProvider.class, ServiceProviderMixin.class);
    }

    // Checks run before any parsing. A null file gives JSON_FILE_MISSING, and a path that does not
    // exist gives JSON_FILE_NOT_FOUND with the absolute path as the message argument. The cast to
    // T is unchecked, so a type that does not match T only fails later, as a ClassCastException
    // where the caller uses the result.
    public T unmarshall(File fragmentFile, Class type) throws RoutingException {
        T result = null;

        if (fragmentFile == null) {
            throw new RoutingException(RoutingMessageCodes.JSON_FILE_MISSING, null);
        }

        if (!fragmentFile.exists()) {
            throw new RoutingException(RoutingMessageCodes.JSON_FILE_NOT_FOUND, new Object[] {fragmentFile.getAbsolutePath() });
        }

        LOGGER.debug("Parsing JSON File..." + fragmentFile.getAbsolutePath());

        try {
            ObjectMapper mapper = buildObjectMapper();

            result = (T) mapper.readValue(fragmentFile, type);

        } catch (JsonMappingException | JsonParseException e) {
            // Malformed JSON, or JSON that cannot be mapped onto the type, is reported as
            // ERROR_PARSING_JSON_FILE naming only the file, while the full Jackson message goes to
            // the log. Both exception types extend IOException, so this catch must stay ahead of
            // the IOException one.
            LOGGER.error(e.getMessage(), e);
            throw new RoutingException(RoutingMessageCodes.ERROR_PARSING_JSON_FILE, new Object[] {fragmentFile.getName() });
        } catch (IOException e) {
            // Any other I/O failure, such as a read error, is rethrown with only its message text.
            // The original exception and stack trace remain only in the log.
            LOGGER.error(e.getMessage(), e);
            throw new RoutingException(e.getMessage());
        }

        // A document that is just the JSON literal null makes this method return null.
        return result;
    }

    // This stream overload checks only for null up front, reporting it as INVALID_JSON_STREAM.
    // Parse or mapping failures become ERROR_PARSING_JSON_STREAM with an empty argument array,
    // since a stream has no name to report.
    public T unmarshall(InputStream fragmentStream, Class type) throws RoutingException {
        T result = null;

        if (fragmentStream == null) {
            throw new RoutingException(RoutingMessageCodes.INVALID_JSON_STREAM, null);
        }

        LOGGER.debug("Reading from Stream...");

        try {
            ObjectMapper mapper = buildObjectMapper();

            result = (T) mapper.readValue(fragmentStream, type);

        } catch (JsonMappingException | JsonParseException e) {
            LOGGER.error(e.getMessage(), e);
            throw new RoutingException(RoutingMessageCodes.ERROR_PARSING_JSON_STREAM, new Object[]{});
        } catch (IOException e) {
            LOGGER.error(e.getMessage(), e);
            throw new RoutingException(e.getMessage());
        }

        return result;
    }

    // A new mapper is configured on every call, so no configuration carries over from one call to
    // the next.
    private ObjectMapper buildObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // Keeps Jackson's global default typing switched off. The class built for each value comes
        // from the requested type and the declared property types, unless a type carries its own
        // type annotations.
        mapper.disableDefaultTyping();
        // Property names match regardless of case, so a JSON key written RoutingId or ROUTINGID
        // still fills routingId.
        mapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);

        // Every mix-in is added before the mapper is returned and used, because Jackson applies
        // mix-in annotations when it first introspects a type. The HashMap's iteration order does
        // not matter, since each registration is independent.
        for (Map.Entry<Class, Class> entry : m_mixIns.entrySet()) {
            mapper.addMixIn(entry.getKey(), entry.getValue());
        }

        return mapper;
    }
}
