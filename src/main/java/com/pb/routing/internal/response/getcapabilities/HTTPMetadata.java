/*
 * Records the endpoint strings for GET, POST and DELETE, which are gathered through the nested
 * builder and frozen into final fields by the constructor.
 */
package com.pb.routing.internal.response.getcapabilities;

public final class HTTPMetadata {
	
	public static class HTTPMetadataBuilder {
		private String GET;
		private String POST;
		private String DELETE;
		
		public HTTPMetadataBuilder setGET(String GETArg) {
			this.GET = GETArg;
			return this;
		}
		
		public HTTPMetadataBuilder setPOST(String POSTArg) {
			this.POST = POSTArg;
			return this;
		}
		
		public HTTPMetadataBuilder setDELETE(String DELETEArg) {
			this.DELETE = DELETEArg;
			return this;
		}
		
		/**
		 * Each call returns a new instance that copies the builder's current values. A method that
		 * was never set stays null, and later builder changes do not affect instances already
		 * built.
		 */
		public HTTPMetadata build() {
			return new HTTPMetadata(this);
		}
	}
	
	private final String m_get;
	private final String m_post;
	private final String m_delete;
	
	public HTTPMetadata(HTTPMetadataBuilder builder) {
		
		this.m_get = builder.GET;
		this.m_post = builder.POST;
		this.m_delete = builder.DELETE;
		
	}
	
	public String getGET() {
		return m_get;
	}
	
	public String getPOST() {
		return m_post;
	}
	
	public String getDELETE() {
		return m_delete;
	}
}
