/*
 * Builds SimpleTimeZone instances that also carry a display name and a lookup key, either with a
 * fixed offset only or with daylight rules taken from two Calendar values. The public factories
 * create the zone through private constructors and then fill the extra fields through private
 * setters, so callers cannot change them afterwards. The copy factory and clone duplicate a zone
 * including its DST calendars, so the copy does not share those Calendar objects with the source.
 */
package com.pb.routing.common;

import java.util.Calendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * <p>
 * RoutingTimeZone is a <code>SimpleTimeZone</code> that includes <code>displayName</code> and <code>key</code>
 * which is used to uniquely identify a time zone.
 * <p>
 */
public class RoutingTimeZone extends SimpleTimeZone
{
    private static final int ONE_MINUTE = 60000;
    private static final int ONE_HOUR = 60 * ONE_MINUTE;

    private String m_displayName = null;
    private Calendar m_startDst = null;
    private Calendar m_endDst = null;
    private String m_key = null;

    private RoutingTimeZone(int rawOffset, String ID)
    {
        super(rawOffset, ID);
    }

    private RoutingTimeZone(int rawOffset, String ID, int startMonth, int startDay, int startDayOfWeek, int startTime,
            int endMonth, int endDay, int endDayOfWeek, int endTime, int dstSavings)
    {
        super(rawOffset, ID, startMonth, startDay, startDayOfWeek, startTime, endMonth, endDay, endDayOfWeek, endTime,
                dstSavings);
    }

    public static TimeZone getTimeZone(int rawOffset, String id, String displayName, String key)
    {
        RoutingTimeZone timeZone = new RoutingTimeZone(rawOffset, id);
        timeZone.setDisplayName(displayName);
        timeZone.setKey(key);

        return timeZone;
    }

    /**
     * Only the month, date, hour and minute of each Calendar are used; seconds and the year are
     * dropped.
     */
    public static TimeZone getTimeZone(int rawOffset, String id, Calendar startDst, Calendar endDst,
            int dstSavings, String displayName, String key)
    {
        // Calculate the milliseconds for times
        int startTime = (startDst.get(Calendar.HOUR_OF_DAY) * ONE_HOUR) + 
                        (startDst.get(Calendar.MINUTE) * ONE_MINUTE);

        // Calculate the milliseconds for times
        int endTime = (endDst.get(Calendar.HOUR_OF_DAY) * ONE_HOUR) + 
                      (endDst.get(Calendar.MINUTE) * ONE_MINUTE);

        // Day-of-week 0 makes SimpleTimeZone treat each date as an exact day of the month.
        // Example: a start at 02:30 gives startTime 2*3600000 + 30*60000 = 9000000 ms.
        RoutingTimeZone timeZone = new RoutingTimeZone(rawOffset, id, startDst.get(Calendar.MONTH),
                startDst.get(Calendar.DATE), 0,startTime,
                endDst.get(Calendar.MONTH), endDst.get(Calendar.DATE), 0, endTime,
                dstSavings);

        // The caller's Calendars are stored as they are, not copied, so later changes to them show
        // through getStartDst and getEndDst.
        timeZone.setStartDst(startDst);
        timeZone.setEndDst(endDst);
        timeZone.setDisplayName(displayName);
        timeZone.setKey(key);

        return timeZone;
    }

    /**
     * Rebuilds an equivalent zone through the matching public factory; the DST branch reads both
     * stored calendars, which the DST factory sets, and clones them so the new zone does not share
     * them.
     */
    protected static TimeZone getTimeZone(RoutingTimeZone timeZone)
    {
        if (timeZone.useDaylightTime())
        {
            Calendar startDst = (Calendar) timeZone.getStartDst().clone();
            Calendar endDst = (Calendar) timeZone.getEndDst().clone();

            return getTimeZone(timeZone.getRawOffset(), timeZone.getID(), startDst,
                    endDst, timeZone.getDSTSavings(), timeZone.getDisplayName(), timeZone.getKey());
        }
        else
        {
            return getTimeZone(timeZone.getRawOffset(), timeZone.getID(),
                                timeZone.getDisplayName(), timeZone.getKey());
        }
    }

    private void setStartDst(Calendar startDst)
    {
        m_startDst = startDst;
    }

    private void setEndDst(Calendar endDst)
    {
        m_endDst = endDst;
    }

    protected Calendar getStartDst()
    {
        return m_startDst;
    }

    protected Calendar getEndDst()
    {
        return m_endDst;
    }

    private void setDisplayName(String displayName)
    {
        m_displayName = displayName;
    }

    private void setKey(String key)
    {
        m_key = key;
    }

    protected String getKey()
    {
        return m_key;
    }

    @Override
    public String getDisplayName(boolean daylight, int style, Locale locale)
    {
        // Daylight and locale are ignored: LONG or SHORT returns the stored name, and any other
        // style throws IllegalArgumentException.
        if (style != TimeZone.LONG && style != TimeZone.SHORT)
        {
            throw new IllegalArgumentException();            
        }
        else
        {
            return m_displayName;
        }
    }

    @Override
    public Object clone()
    {
        RoutingTimeZone timeZone = (RoutingTimeZone) super.clone();
        
        timeZone.m_key = m_key;
        timeZone.m_displayName = m_displayName;

        // Calendars are mutable, so each non-null one is cloned; after super.clone alone the copy
        // and the original would share them.
        if (m_startDst != null)
        {
            timeZone.m_startDst = (Calendar) m_startDst.clone();
        }

        if (m_endDst != null)
        {
            timeZone.m_endDst = (Calendar) m_endDst.clone();
        }

        return timeZone;
    }
}
