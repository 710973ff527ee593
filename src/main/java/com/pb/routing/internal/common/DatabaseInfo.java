/*
 * Holds a database's name, whether it is the default, and its data set names, which callers
 * receive only as a read-only view.
 */
package com.pb.routing.internal.common;

import java.util.Collections;
import java.util.Set;

/**
 * @exclude
 */
public final class DatabaseInfo {

    private final String          m_name;
    private final boolean         m_default;
    private final Set<String>     m_dataSets;

    public DatabaseInfo(String name, boolean isDefault, Set<String> dataSets) {
        m_name = name;
        m_default = isDefault;
        // The set is stored without copying, so later changes made through the caller's reference
        // show through getDataSets.
        m_dataSets = dataSets;
    }

    public String getName() {
        return m_name;
    }

    public boolean isDefault() {
        return m_default;
    }

    public Set<String> getDataSets() {
        return Collections.unmodifiableSet(m_dataSets);
    }

}
