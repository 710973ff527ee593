/*
 * Holds the accept-versions and sections strings of a capabilities request, storing them untrimmed
 * and trimming outer whitespace on each read.
 */
package com.pb.routing.internal.request;

import org.apache.commons.lang.StringUtils;

public class GetCapabilitiesRequest 
{
    private String m_acceptVersions;
    private String m_sections;

    public GetCapabilitiesRequest( String acceptVersions, String sections )
    {
        this.m_acceptVersions = acceptVersions;
        this.m_sections = sections;
    }


    /**
     * 
     * @return the accepted versions, trimmed
     */
    public String getAcceptVersions()
    {
        // StringUtils.trim returns null for a null input, so an unset value comes back as null
        // rather than as an empty string.
        return StringUtils.trim( m_acceptVersions );
    }


    /**
     * 
     * @return the sections, trimmed
     */
    public String getSections()
    {
        return StringUtils.trim( m_sections );
    }
}
