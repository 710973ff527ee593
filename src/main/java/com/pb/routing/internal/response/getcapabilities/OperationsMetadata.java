/*
 * Describes one operation by its name, its DCPMetadata endpoints and its Parameter, all fixed at
 * construction and exposed only through getters.
 */
package com.pb.routing.internal.response.getcapabilities;

public final class OperationsMetadata {
	
	private final String m_name;
	
	private final DCPMetadata DCP;
	private final Parameter m_parameter;
	
	public OperationsMetadata(String name, DCPMetadata DCPArg, Parameter parameter) {
		this.m_name = name;
		m_parameter = parameter;
		this.DCP = DCPArg;
	}
	
	public String getName() {
		return m_name;
	}
	
	public DCPMetadata getDCP() {
		return DCP;
	}
	
	public Parameter getParameter() {
		return m_parameter;
	}
	
}
