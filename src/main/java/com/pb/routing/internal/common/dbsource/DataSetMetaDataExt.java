/*
 * Carries the extended attributes of a data set: type, locale, CRS, bounding-box values, historic
 * traffic time buckets, a cvr flag, and the routing id that DataSetMetaData.equals uses as
 * identity. Instances are filled either through the seven-argument constructor, which JSON
 * deserialization reaches through DataSetMetaDataExtMixin, or through setters after the
 * no-argument constructor.
 */
package com.pb.routing.internal.common.dbsource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("PMD")
public final class DataSetMetaDataExt implements Serializable {
    private String m_type;
    private String m_locale;
    private String m_crs;
    private List<Double> m_bbox;
    private HistoricTrafficTimeBuckets m_timeBuckets;
    private String m_routingId;
    private boolean m_cvr;

    /**
     * Starts with an empty, mutable bbox list and all-zero time buckets, so those two getters
     * return non-null values. The strings stay null and cvr stays false.
     */
    public DataSetMetaDataExt() {
        m_bbox = new ArrayList<>();
        m_timeBuckets = new HistoricTrafficTimeBuckets();
    }

    /**
     * The DataSetMetaDataExtMixin creator binds to this constructor, and the arguments are stored
     * as given. An absent JSON object property therefore leaves a null reference here instead of
     * the no-argument defaults.
     */
    public DataSetMetaDataExt(final String type, final String locale, final String crs,
            final List<Double> bbox, final HistoricTrafficTimeBuckets timeBuckets,
            final String routingId, final boolean cvr) {
        m_type = type;
        m_locale = locale;
        m_crs = crs;
        m_bbox = bbox;
        m_timeBuckets = timeBuckets;
        m_routingId = routingId;
        m_cvr = cvr;
    }

    /**
     * Field references are copied, so the bbox list and the time-bucket object end up shared with
     * the source. Adding to the list through either instance shows in both.
     */
    public DataSetMetaDataExt(DataSetMetaDataExt dsmde) {
        m_type = dsmde.getType();
        m_locale = dsmde.getLocale();
        m_crs = dsmde.getCrs();
        m_bbox = dsmde.getBbox();
        m_timeBuckets = dsmde.getHistoricTrafficTimeBuckets();
        m_routingId = dsmde.getRoutingId();
        m_cvr = dsmde.getCvr();
    }

    public String getType() {
        return m_type;
    }

    public String getLocale() {
        return m_locale;
    }

    public List<Double> getBbox() {
        return m_bbox;
    }

    public String getCrs() {
        return m_crs;
    }

    public HistoricTrafficTimeBuckets getHistoricTrafficTimeBuckets() {
        return m_timeBuckets;
    }

    public String getRoutingId() {
        return m_routingId;
    }

    public boolean getCvr() {
        return m_cvr;
    }

    public void setType(String type) {
        m_type = type;
    }

    public void setLocale(String locale) {
        m_locale = locale;
    }

    public void setCrs(String crs) {
        m_crs = crs;
    }

    public void setBbox(List<Double> bbox) {
        m_bbox = bbox;
    }

    public void setTimeBuckets(HistoricTrafficTimeBuckets timeBuckets) {
        m_timeBuckets = timeBuckets;
    }

    public void setRoutingId(String rid) {
        m_routingId = rid;
    }

    public void setCvr(boolean hasCvr) {
        m_cvr = hasCvr;
    }
}
