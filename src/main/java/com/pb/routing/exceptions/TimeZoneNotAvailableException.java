/*
 * Unchecked exception holding only a numeric code. Its text is looked up in the routing messages
 * bundle, keyed by the code's decimal string.
 */
package com.pb.routing.exceptions;

import java.util.Locale;
import java.util.ResourceBundle;

public final class TimeZoneNotAvailableException extends RuntimeException {

    private static final String MESSAGES_BUNDLE_BASE = "com.pb.routing.RoutingMessages";

    private static final ResourceBundle DEFAULT_BUNDLE = ResourceBundle
            .getBundle(MESSAGES_BUNDLE_BASE);

    private int m_serverCode;

    public TimeZoneNotAvailableException(int code) {
        m_serverCode = code;
    }

    public int getCode() {
        return m_serverCode;
    }

    /**
     * Loads the bundle for the requested locale on each call, using standard ResourceBundle
     * fallback, and a missing key throws MissingResourceException.
     */
    public String getMessage(Locale locale) {
        ResourceBundle bundle = ResourceBundle.getBundle(MESSAGES_BUNDLE_BASE,
                locale);
        return bundle.getString(String.valueOf(m_serverCode));
    }

    @Override
	public String getMessage() {
        return DEFAULT_BUNDLE.getString(String.valueOf(m_serverCode));
    }

}
