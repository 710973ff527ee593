/*
 * Unchecked exception that carries only a numeric code and looks up its text from the routing
 * messages bundle when asked.
 */
package com.pb.routing.exceptions;

import java.util.Locale;
import java.util.ResourceBundle;

public final class DataNotAvailableException extends RuntimeException {

	private static final String MESSAGES_BUNDLE_BASE = "com.pb.routing.RoutingMessages";

	private static final ResourceBundle DEFAULT_BUNDLE = ResourceBundle.getBundle(MESSAGES_BUNDLE_BASE);

	private int m_serverCode;

	public DataNotAvailableException(int code) {
		m_serverCode = code;
	}

	public int getCode() {
		return m_serverCode;
	}

	public String getMessage(Locale locale) {
		ResourceBundle bundle = ResourceBundle.getBundle(MESSAGES_BUNDLE_BASE, locale);
		return bundle.getString(String.valueOf(m_serverCode));
	}

	@Override
	public String getMessage() {
		// Uses the bundle loaded once for the default locale. The code's decimal string is the
		// key, so 4117 looks up "4117", and a missing key throws MissingResourceException.
		return DEFAULT_BUNDLE.getString(String.valueOf(m_serverCode));
	}

	public String getMessage(ResourceBundle bundle) {
		return bundle.getString(String.valueOf(m_serverCode));

	}

}
