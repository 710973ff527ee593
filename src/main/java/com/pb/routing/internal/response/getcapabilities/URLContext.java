package com.pb.routing.internal.response.getcapabilities;

/**
 * The Class URLContext.
 */
public final class URLContext {
	
	/** The host. */
	private final String m_host;
	
	/** The port. */
	private final int m_port;
	
	/** The path. */
	private final String m_path;
	
	/** The scheme. */
	private final String m_scheme;
	
	/** The extended path. */
	private final String m_extendedPath;
	
	/**
	 * Instantiates a new URL context.
	 *
	 * @param host         the host
	 * @param port         the port
	 * @param path         the path
	 * @param scheme       the scheme
	 * @param extendedPath the extended path
	 */
	public URLContext(String host, int port, String path, String scheme, String extendedPath) {
		// Values are stored without validation; the port is not range-checked and strings may be
		// null.
		m_host = host;
		m_port = port;
		m_path = path;
		m_scheme = scheme;
		m_extendedPath = extendedPath;
	}
	
	/**
	 * Gets the host.
	 *
	 * @return the host
	 */
	public String getHost() {
		
		return m_host;
	}
	
	/**
	 * Gets the port.
	 *
	 * @return the port
	 */
	public int getPort() {
		
		return m_port;
	}
	
	/**
	 * Gets the path.
	 *
	 * @return the path
	 */
	public String getPath() {
		
		return m_path;
	}
	
	/**
	 * Gets the scheme.
	 *
	 * @return the scheme
	 */
	public String getScheme() {
		
		return m_scheme;
	}
	
	/**
	 * Gets the extended path.
	 *
	 * @return the extended path
	 */
	public String getExtendedPath() {
		
		// The extended path is kept apart from the path and is never joined to it here.
		return m_extendedPath;
	}
}
