package com.pb.routing.internal.response.getcapabilities;

/**
 * A parameter of an operation and its value, such as "OutputFormat" and "application/json".
 */
public final class Parameter {
	
	private final String m_name;
	private final String m_value;
	
	/**
	 * The name and value are stored as given, with no check for null.
	 */
	public Parameter(String name, String value) {
		m_name = name;
		m_value = value;
	}
	
	public String getName() {
		return m_name;
	}
	
	public String getValue() {
		return m_value;
	}
}
