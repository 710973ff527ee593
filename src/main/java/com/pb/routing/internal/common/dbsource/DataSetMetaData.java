/*
 * Holds the descriptive metadata of one routing data set (name, description, vintage, component,
 * product and qualifier) together with a DataSetMetaDataExt that carries the extended attributes.
 * Identity comes only from the extension's routing id, so equals ignores every other field. The
 * copy constructor builds a new extension through DataSetMetaDataExt's own copy constructor. That
 * means the top-level extension object is not shared, but the list and time-bucket references
 * inside it are.
 */
package com.pb.routing.internal.common.dbsource;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

@SuppressWarnings("PMD")
public final class DataSetMetaData implements Serializable {
    /**
     * These defaults are applied by the no-argument constructor, and setComponent and setProduct
     * also assign them.
     */
    private final String DEFAULT_PRODUCT = "Spatial";
    private final String DEFAULT_COMPONENT = "routing";
    private String m_name;
    private String m_description;
    private String m_vintage;
    private String m_component;
    private String m_product;
    private DataSetMetaDataExt m_ext;
    private String m_qualifier;

    /**
     * Name, description, vintage and qualifier stay null, but an empty extension is always
     * created. Its routing id is null, so equals returns false against any other instance.
     */
    public DataSetMetaData() {
        m_component = DEFAULT_COMPONENT;
        m_product = DEFAULT_PRODUCT;
        m_ext = new DataSetMetaDataExt();
    }

    /**
     * Every argument is stored as given, including a null ext. No defaults replace a null
     * component or product.
     */
    public DataSetMetaData(final String countryName,
                           final String description, final String vintage,
                           final String component, final String product,
                           final DataSetMetaDataExt ext,
                           final String qualifier) {
        m_name = countryName;
        m_description = description;
        m_vintage = vintage;
        m_component = component;
        m_product = product;
        m_ext = ext;
        m_qualifier = qualifier;
    }

    /**
     * The extension is rebuilt through DataSetMetaDataExt's copy constructor rather than shared.
     * The string fields are immutable, so sharing them with the source has no effect on either
     * instance.
     */
    public DataSetMetaData(DataSetMetaData dsmd) {
        m_name = dsmd.getName();
        m_description = dsmd.getDescription();
        m_vintage = dsmd.getVintage();
        m_component = dsmd.getComponent();
        m_product = dsmd.getProduct();
        m_ext = new DataSetMetaDataExt(dsmd.getExt());
        m_qualifier = dsmd.getQualifier();
    }

    public String getName() {
        return m_name;
    }

    public String getDescription() {
        return m_description;
    }

    public String getVintage() {
        return m_vintage;
    }

    public String getComponent() {
        return m_component;
    }

    public DataSetMetaDataExt getExt() {
        return m_ext;
    }

    public String getProduct() {
        return m_product;
    }

    public String getQualifier() {
        return m_qualifier;
    }

    public void setName(String name) {
        m_name = name;
    }

    public void setDescription(String description) {
        m_description = description;
    }

    public void setVintage(String vintage) {
        m_vintage = vintage;
    }

    public void setComponent(String component) {
        m_component = DEFAULT_COMPONENT;
    }

    public void setProduct(String product) {
        m_product = DEFAULT_PRODUCT;
    }

    public void setExt(DataSetMetaDataExt ext) {
        m_ext = ext;
    }

    public void setQualifier(String qualifier) {
        m_qualifier = qualifier;
    }

    /**
     * Only the extension routing ids decide equality; name, vintage, product and the rest are
     * ignored.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }


        DataSetMetaData parmDm = (DataSetMetaData) obj;

        DataSetMetaDataExt parmExt = parmDm.getExt();
        DataSetMetaDataExt thisExt = getExt();
        String parmRt = parmExt.getRoutingId();
        String thisRt = thisExt.getRoutingId();

        // Both ids must be non-blank and match ignoring case. For example, "R1" and "r1" are
        // equal. Two instances whose ids are both null or both "  " are unequal unless they are
        // the same object, which is caught earlier by the this == obj check.
        return StringUtils.isNotBlank(parmRt) && StringUtils.isNotBlank(thisRt)
                && parmRt.equalsIgnoreCase(thisRt);

    }
}
