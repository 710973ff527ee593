/*
 * Assembles the parts of a capabilities reply: the service identity, the provider, per-operation
 * metadata and database names. Each is fixed at construction and read through getters.
 */
package com.pb.routing.internal.response.getcapabilities;

import java.util.List;

public final class GetCapabilitiesResponse {
	
	private final ServiceIdentification m_serviceIdentification;
	private final ServiceProvider m_serviceProvider;
	private final List<OperationsMetadata> m_operationsMetadata;
	private final List<String> m_databases;
	
	/**
	 * The lists are stored as passed, not copied, so later changes made by the caller, or through
	 * the getters, show up in this object; any argument may be null.
	 */
	public GetCapabilitiesResponse(ServiceIdentification serviceIdentification, ServiceProvider serviceProvider,
	                               List<OperationsMetadata> operationsMetadata, List<String> databases) {
		m_databases = databases;
		m_operationsMetadata = operationsMetadata;
		m_serviceIdentification = serviceIdentification;
		m_serviceProvider = serviceProvider;
		
	}
	
	public ServiceProvider getServiceProvider() {
		return m_serviceProvider;
	}
	
	public ServiceIdentification getServiceIdentification() {
		return m_serviceIdentification;
	}
	
	public List<String> getDatabases() {
		return m_databases;
	}
	
	public List<OperationsMetadata> getOperationsMetadata() {
		return m_operationsMetadata;
	}
	
	
}
