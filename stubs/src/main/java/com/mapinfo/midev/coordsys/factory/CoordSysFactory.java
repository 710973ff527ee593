// Stand-in for the maker's com.mapinfo.midev.coordsys library, which can't be had here; proj4j does the work.
package com.mapinfo.midev.coordsys.factory;

import com.mapinfo.midev.coordsys.CoordSys;

import java.util.Locale;

import org.locationtech.proj4j.CRSFactory;

/**
 * Resolves coordinate systems by name, such as "epsg:4326", through proj4j.
 */
public final class CoordSysFactory
{
    private static final CoordSysFactory DEFAULT = new CoordSysFactory();

    private final CRSFactory m_crsFactory = new CRSFactory();

    private CoordSysFactory() { }

    /** @return the shared factory */
    public static CoordSysFactory getDefaultCoordSysFactory() { return DEFAULT; }

    /**
     * @param name the name of the coordinate system, in any case
     * @return the coordinate system
     * @throws RuntimeException when the name is unknown
     */
    public CoordSys getCoordSys(String name)
    {
        return new CoordSys(m_crsFactory.createFromName(name.toUpperCase(Locale.ROOT)));
    }
}
