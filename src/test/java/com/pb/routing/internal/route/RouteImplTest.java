/*
 * Tests how route segments, streets, sections and results fit together. The helpers build segments
 * with distances in miles, times in minutes, a time zone and points. Segments are grouped into
 * streets, and streets into a RouteImpl whose totals are summed here from its streets. The tests
 * check the totals, point and intersection lists, direction text and counts derived from that
 * structure. They also check the error codes thrown for missing data, segment id and turn angle
 * validation, time zone handling for start and end times, multi-section results, and routing data
 * results.
 */
package com.pb.routing.internal.route;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.unit.Angle;
import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.pb.routing.common.Time;
import com.mapinfo.midev.unit.TimeUnit;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.TimeZoneNotAvailableException;
import com.pb.routing.internal.common.RouteSegment;
import com.pb.routing.internal.preferences.RoutingDataPreferences;
import com.pb.routing.internal.response.MultiPointResult;
import com.pb.routing.internal.response.RouteResult;
import com.pb.routing.internal.response.RoutingDataResult;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class RouteImplTest
{
    /**
     * getDirections ends each street's text with this separator, so the expected strings are built
     * with it.
     */
    private static final String LS = System.getProperty("line.separator");
    /**
     * Fixed-offset zones have no daylight saving, so the hour checks below are exact: one hour
     * ahead of GMT and five hours behind it.
     */
    private static final TimeZone PARIS = TimeZone.getTimeZone("GMT+01:00");
    private static final TimeZone NEW_YORK = TimeZone.getTimeZone("GMT-05:00");

    /**
     * xy is a flat list of x,y pairs, so it must have an even length; each pair becomes one point
     * of the segment.
     */
    private static RouteSegment segment(double miles, double minutes, TimeZone zone, double... xy)
    {
        RouteSegment segment = new RouteSegment(RouteSegment.DATA_TYPE_ALL);
        segment.setDistance(new Length(miles, LinearUnit.MILE));
        segment.setTime(new Time(minutes, TimeUnit.MINUTE));
        segment.setTimeZone(zone);
        for (int i = 0; i < xy.length; i += 2)
        {
            segment.addPoint(new DirectPosition(xy[i], xy[i + 1]));
        }
        return segment;
    }

    private static RouteStreet street(String directions, RouteSegment... segments)
    {
        RouteStreet street = new RouteStreet();
        street.setSegments(segments);
        street.setDrivingDirections(directions);
        return street;
    }

    /**
     * The route's distance and time are summed from its streets and set explicitly; getValue is
     * read without converting units, which works only because the helpers build every street in
     * miles and minutes.
     */
    private static RouteImpl route(String summary, RouteStreet... streets) throws Exception
    {
        RouteImpl route = new RouteImpl(Route.TYPE_ROUTE);
        route.setStreets(streets);
        double miles = 0;
        double minutes = 0;
        for (RouteStreet street : streets)
        {
            miles += street.getStreetDistance().getValue();
            minutes += street.getStreetTime().getValue();
        }
        route.setDistance(new Length(miles, LinearUnit.MILE));
        route.setTime(new Time(minutes, TimeUnit.MINUTE));
        route.setDirectionsSummaryString(summary);
        return route;
    }

    /**
     * Two segments of 1.0 mi / 2 min and 0.5 mi / 1 min meet at (1,0), so the street comes to 1.5
     * mi and 3 min with 4 stored points.
     */
    private static RouteStreet main()
    {
        return street("Head east on Main St", segment(1.0, 2.0, PARIS, 0, 0, 1, 0),
                segment(0.5, 1.0, PARIS, 1, 0, 2, 0));
    }

    /**
     * Oak starts at (2,0), where Main ends; its zone is a parameter so the time-zone tests can
     * pass null.
     */
    private static RouteStreet oak(TimeZone zone)
    {
        return street("Turn left onto Oak Ave", segment(2.0, 3.0, zone, 2, 0, 2, 1));
    }

    @Test
    void segmentsGroupIntoStreetsAndARoute() throws Exception
    {
        RouteStreet main = main();
        RouteStreet oak = oak(NEW_YORK);
        RouteImpl route = route("3.5 miles, 6 minutes. ", main, oak);

        assertEquals(new Length(1.5, LinearUnit.MILE), main.getStreetDistance());
        assertEquals(new Time(3.0, TimeUnit.MINUTE), main.getStreetTime());
        // Each segment keeps its own points, so the shared (1,0) is counted twice: 2 + 2 = 4.
        assertEquals(4, main.getPointCount());
        assertEquals(new DirectPosition(2, 0), main.getEndPoint());

        DirectPositionArray points = route.getRoutePoints();
        // Route points also keep the duplicates: 4 from Main plus 2 from Oak gives 6, and index 5
        // is Oak's last point (2,1).
        assertEquals(6, points.size());
        assertEquals(new DirectPosition(2, 1), points.getDirectPosition(5, new DirectPosition()));
        // Two streets meet once, at the end of Main, (2,0).
        DirectPositionArray intersections = route.getIntersections();
        assertEquals(1, intersections.size());
        assertEquals(new DirectPosition(2, 0), intersections.getDirectPosition(0, new DirectPosition()));
        assertArrayEquals(new Length[] {new Length(1.5, LinearUnit.MILE), new Length(2.0, LinearUnit.MILE)},
                route.getStreetDistances());
        // The summary comes first with no separator of its own (its trailing space keeps the words
        // apart), then each street's directions followed by the separator.
        assertEquals("3.5 miles, 6 minutes. Head east on Main St" + LS + "Turn left onto Oak Ave" + LS,
                route.getDirections());

        RouteResult result = new RouteResult(route);
        assertEquals(2, result.getStreetCount());
        // 3 segments means 2 on Main and 1 on Oak; the route time is 2 + 1 + 3 = 6 minutes, and
        // the distances are per street in miles.
        assertEquals(3, result.getSegmentCount());
        assertEquals(6.0, result.getRouteTime(), 0);
        assertArrayEquals(new Double[] {1.5, 2.0}, result.getDistances());
        assertArrayEquals(new String[] {"3.5 miles, 6 minutes. ", "Head east on Main St", "Turn left onto Oak Ave"},
                result.getDirectionsList());
        // The start point is the first point of the first segment.
        assertEquals(new DirectPosition(0, 0), result.getStartPoint());
    }

    @Test
    void emptyRoutesAndSegmentsOfOneKindRefuseWithTheirCodes()
    {
        // Each kind of empty container has its own code: a route with no streets throws 1002, and
        // a street with no segments throws 1000.
        assertEquals(1002, assertThrows(DataNotAvailableException.class,
                () -> new RouteImpl(Route.TYPE_ROUTE).getRouteStreets()).getCode());
        assertEquals(1000, assertThrows(DataNotAvailableException.class,
                () -> new RouteStreet().getStreetDistance()).getCode());

        // A points-only segment keeps points but refuses its distance with 1004, a data-only
        // segment refuses points with 1005, and 7 is not an accepted data type.
        RouteSegment pointsOnly = new RouteSegment(RouteSegment.DATA_TYPE_POINTS_ONLY);
        pointsOnly.addPoint(new DirectPosition(1, 1));
        assertEquals(1, pointsOnly.getPointCount());
        assertEquals(1004, assertThrows(DataNotAvailableException.class, pointsOnly::getSegmentDistance).getCode());
        RouteSegment dataOnly = new RouteSegment(RouteSegment.DATA_TYPE_DATA_ONLY);
        assertEquals(1005, assertThrows(DataNotAvailableException.class, dataOnly::getRoutePoints).getCode());
        assertThrows(IllegalArgumentException.class, () -> new RouteSegment(7));
        RouteSegment idOnly = new RouteSegment(RouteSegment.DATA_TYPE_ID_ONLY);
        idOnly.setId("1a:2b");
        // The toString of an id-only segment prints just the id line.
        assertEquals("Segment id: 1a:2b" + LS, idOnly.toString());

        // A valid id is two hex parts joined by one colon in either case, and a minus sign before
        // the second part is accepted; a third part, non-hex characters or an empty string fail.
        assertTrue(RouteSegment.isValidId("1a:2B"));
        assertTrue(RouteSegment.isValidId("1f:-2"));
        assertFalse(RouteSegment.isValidId("1a:2b:3c"));
        assertFalse(RouteSegment.isValidId("1a:zz"));
        assertFalse(RouteSegment.isValidId(""));
        // setId applies the same check and throws on an invalid id.
        assertThrows(IllegalArgumentException.class, () -> new RouteSegment(0).setId("bad"));
    }

    @Test
    void turnAnglesAreCheckedInDegrees() throws Exception
    {
        RouteStreet street = new RouteStreet();
        // Reading an unset turn angle throws with code 1004.
        assertEquals(1004, assertThrows(DataNotAvailableException.class, street::getTurnAngle).getCode());
        // −π radians is −180 degrees, which is accepted as the boundary value.
        street.setTurnAngle(new Angle(-Math.PI, AngularUnit.RADIAN));
        assertEquals(-180, street.getTurnAngle().getValue(AngularUnit.DEGREE), 1e-9);
        // An infinite angle is stored as 0 degrees instead of being rejected.
        street.setTurnAngle(new Angle(Double.POSITIVE_INFINITY, AngularUnit.RADIAN));
        assertEquals(new Angle(0, AngularUnit.DEGREE), street.getTurnAngle());
        // 201 gradians × 0.9 = 180.9 degrees, just over the limit; 3.5 radians is about 200.5
        // degrees and is rejected on a segment too.
        assertThrows(IllegalArgumentException.class, () -> street.setTurnAngle(new Angle(201, AngularUnit.GRADIAN)));
        assertThrows(IllegalArgumentException.class,
                () -> new RouteSegment(0).setTurnAngle(new Angle(3.5, AngularUnit.RADIAN)));
    }

    @Test
    void startAndEndTimesTakeTheZonesOfTheEndSegments() throws Exception
    {
        // The start is 09:00 GMT; getTimeInMillis makes the calendar compute its fields after set,
        // so the clones start from a settled time.
        Calendar start = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        start.set(2026, Calendar.MAY, 4, 9, 0, 0);
        start.getTimeInMillis();
        // Cloning keeps start, middle and end as separate calendars 3 and 6 minutes apart, so add
        // does not move start.
        Calendar middle = (Calendar) start.clone();
        middle.add(Calendar.MINUTE, 3);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, 6);

        RouteStreet main = main();
        RouteStreet oak = oak(NEW_YORK);
        main.setStartAndEndTime(start, middle);
        oak.setStartAndEndTime(middle, end);
        RouteSection section = new RouteSection(route("", main, oak));
        section.setStartAndEndTime(start, end);

        // The section's start uses the first segment's zone: 09:00 GMT at one hour ahead is 10:00.
        // Its end uses the last segment's zone: 09:06 GMT at five hours behind is 04:06.
        assertEquals(PARIS, section.getStartTime().getTimeZone());
        assertEquals(10, section.getStartTime().get(Calendar.HOUR_OF_DAY));
        assertEquals(NEW_YORK, section.getEndTime().getTimeZone());
        assertEquals(4, section.getEndTime().get(Calendar.HOUR_OF_DAY));
        // The caller's start calendar still reads 9, so the section converts a copy.
        assertEquals(9, start.get(Calendar.HOUR_OF_DAY));

        RouteStreet noZone = oak(null);
        RouteStreet first = main();
        first.setStartAndEndTime(start, middle);
        noZone.setStartAndEndTime(middle, end);
        RouteSection unknown = new RouteSection(route("", first, noZone));
        unknown.setStartAndEndTime(start, end);
        // Both getters throw 5009 when the last street has no zone, even though the first street's
        // segments carry one.
        assertEquals(5009, assertThrows(TimeZoneNotAvailableException.class, unknown::getStartTime).getCode());
        assertEquals(5009, assertThrows(TimeZoneNotAvailableException.class, unknown::getEndTime).getCode());
    }

    @Test
    void multiPointResultCombinesItsSections() throws Exception
    {
        // Two one-street sections: Main leads to the stop and Oak leads from it.
        RouteSection toStop = new RouteSection(route("To the stop. ", main()));
        RouteSection fromStop = new RouteSection(route("From the stop. ", oak(NEW_YORK)));
        MultiPointResult result = new MultiPointResult(1);
        result.addIntermediatePoint(new IntermediatePoint(new DirectPosition(2, 0), new Time(5, TimeUnit.MINUTE)));
        result.addRouteSection(toStop);
        result.addRouteSection(fromStop);
        result.setDirectionsSummaryString("Whole route. ");

        // Each section takes 3 minutes; the distances are 1.5 and 2.0 miles, and index 1 selects
        // the second section.
        assertArrayEquals(new Double[] {3.0, 3.0}, result.getIntermediateTimes());
        assertArrayEquals(new Double[] {1.5, 2.0}, result.getIntermediateDistances());
        assertArrayEquals(new Double[] {3.0, 3.0}, result.getTimes());
        assertArrayEquals(new Double[] {2.0}, result.getDistances(1));
        assertEquals(2, result.getStreetCount());
        assertEquals(1, result.getStreetCount(1));
        // 4 points from Main plus 2 from Oak; the per-section street count for index 1 covers only
        // Oak.
        assertEquals(6, result.getPointCount());
        // The whole-route list starts with the result's own summary in place of the section
        // summaries, while the per-section list keeps that section's summary.
        assertArrayEquals(new String[] {"Whole route. ", "Head east on Main St", "Turn left onto Oak Ave"},
                result.getDirectionsList());
        assertArrayEquals(new String[] {"From the stop. ", "Turn left onto Oak Ave"}, result.getDirectionsList(1));
        assertEquals("From the stop. Turn left onto Oak Ave" + System.lineSeparator(), result.getDirections(1));
        assertEquals(new Time(5, TimeUnit.MINUTE), result.getIntermediatePoint(0).getDuration());
        // There is one intermediate point and there are two sections, so index 1 and index 2 are
        // out of range and raise ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> result.getIntermediatePoint(1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> result.getTimes(2));
        // A result with no sections refuses its direction list with code 1001.
        assertEquals(1001, assertThrows(DataNotAvailableException.class,
                () -> new MultiPointResult(0).getDirectionsList()).getCode());
    }

    @Test
    void routingDataResultHoldsSegmentsAndRefusesMissingPreferences()
    {
        RoutingDataResult result = new RoutingDataResult();
        // Unset preferences throw code 1003 here, the same code IsoResponse and
        // MatrixRouteResponse use.
        assertEquals(1003, assertThrows(DataNotAvailableException.class, result::getPreferences).getCode());
        // A single-point segment with no zone is enough, since only storage and retrieval are
        // checked.
        RouteSegment segment = segment(1, 1, null, 0, 0);
        result.setSegments(new RouteSegment[] {segment});
        result.setPreferences(new RoutingDataPreferences());
        assertArrayEquals(new RouteSegment[] {segment}, result.getSegments());
    }
}
