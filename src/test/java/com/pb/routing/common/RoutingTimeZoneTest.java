/*
 * Checks RoutingTimeZone built with and without daylight saving, and LocalTime, which holds
 * wall-clock fields and places them in a zone. The daylight zone has a one-hour base offset plus
 * one extra hour between its start and end calendars, and a copy made from it keeps the key and
 * the rules. A zone without daylight saving keeps its single offset all year.
 */
package com.pb.routing.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class RoutingTimeZoneTest
{
    /**
     * One hour in milliseconds, the unit of TimeZone offsets.
     */
    private static final int HOUR = 3600000;

    @Test
    void zoneWithDaylightSavingShiftsInsideItsWindow()
    {
        Calendar start = new GregorianCalendar(2026, Calendar.MARCH, 29, 2, 0);
        Calendar end = new GregorianCalendar(2026, Calendar.OCTOBER, 25, 3, 0);
        TimeZone zone = RoutingTimeZone.getTimeZone(HOUR, "CET", start, end, HOUR, "Central European", "cet");

        assertTrue(zone.useDaylightTime());
        assertEquals("Central European", zone.getDisplayName());
        // Summer falls inside the window, so base plus saving gives two hours; winter falls
        // outside and gives only the base hour.
        assertEquals(2 * HOUR, zone.getOffset(new GregorianCalendar(2026, Calendar.JULY, 1).getTimeInMillis()));
        assertEquals(HOUR, zone.getOffset(new GregorianCalendar(2026, Calendar.DECEMBER, 1).getTimeInMillis()));

        RoutingTimeZone copy = (RoutingTimeZone) RoutingTimeZone.getTimeZone((RoutingTimeZone) zone);
        assertEquals("cet", copy.getKey());
        assertEquals(2 * HOUR, copy.getOffset(new GregorianCalendar(2026, Calendar.JULY, 1).getTimeInMillis()));
        // Style 7 is neither TimeZone.SHORT nor TimeZone.LONG, so TimeZone.getDisplayName refuses
        // it.
        assertThrows(IllegalArgumentException.class, () -> zone.getDisplayName(false, 7, Locale.US));
    }

    @Test
    void zoneWithoutDaylightSavingKeepsItsOffset()
    {
        TimeZone zone = RoutingTimeZone.getTimeZone(-5 * HOUR, "EST", "Eastern Standard", "est");
        assertFalse(zone.useDaylightTime());
        assertEquals(-5 * HOUR, zone.getOffset(new GregorianCalendar(2026, Calendar.JULY, 1).getTimeInMillis()));
        // Even when asked for the daylight short name, the zone returns the display name it was
        // built with.
        assertEquals("Eastern Standard", zone.getDisplayName(true, TimeZone.SHORT, Locale.US));
    }

    @Test
    void localTimeKeepsItsWallClockInTheZoneGiven()
    {
        LocalTime time = new LocalTime(2026, Calendar.JUNE, 15, 8, 30, 5);
        TimeZone zone = RoutingTimeZone.getTimeZone(9 * HOUR, "JST", "Japan", "jst");
        // getCalendar sets the zone on the calendar and keeps 8:30 as the local time there, rather
        // than converting from another zone.
        Calendar calendar = time.getCalendar(zone);

        assertEquals(zone, calendar.getTimeZone());
        assertEquals(8, calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, calendar.get(Calendar.MINUTE));
        assertEquals(15, calendar.get(Calendar.DATE));
        assertEquals(Calendar.JUNE, time.get(Calendar.MONTH));
        assertEquals(5, time.get(Calendar.SECOND));
        // A null zone gives null rather than a calendar.
        assertNull(time.getCalendar(null));
        // get answers stored fields such as month and second, but refuses DAY_OF_WEEK.
        assertThrows(IllegalArgumentException.class, () -> time.get(Calendar.DAY_OF_WEEK));
    }
}
