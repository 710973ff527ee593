/*
 * Walks a routing request end to end through library calls. It parses a point string into points,
 * turns positional option strings into route preferences, builds a two-street route from hand-made
 * segments and prints its totals through a normalizing UnitFormat. It then cuts a hole in an
 * elliptical area, simplifies the area and checks whether the hole is still there. The helpers
 * segment, street and ellipse only build inputs, and pointCount measures a result by turning the
 * Area into polygons.
 */
import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.IPoint;
import com.mapinfo.midev.geometry.SpatialInfo;
import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.pb.routing.common.Time;
import com.pb.routing.common.UnitFormat;
import com.pb.routing.common.util.IsoUtils;
import com.pb.routing.common.util.SpatialUtils;
import com.pb.routing.constants.RoutingBeanConstants;
import com.pb.routing.internal.common.RouteSegment;
import com.pb.routing.internal.preferences.RoutingPreferences;
import com.pb.routing.internal.response.RouteResult;
import com.pb.routing.internal.route.Route;
import com.pb.routing.internal.route.RouteImpl;
import com.pb.routing.internal.route.RouteStreet;

import java.awt.geom.Area;
import java.awt.geom.Path2D;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Uses the routing library the way a routing service does: points and options from a request,
 * a route assembled from the engine's segments, and an iso area simplified for the response.
 */
public final class RoutingExample
{
    public static void main(String[] args) throws Exception
    {
        // A request's point string: x,y pairs followed by the coordinate system.
        List<IPoint> points = SpatialUtils.toIPoint("-73.9857,40.7484,-73.9772,40.7527,epsg:4326");
        for (IPoint point : points)
        {
            System.out.println("Point: " + point.getPosition());
        }

        // A request's option strings, turned into route preferences.
        RoutingPreferences preferences = RoutingBeanConstants.getOverrideRoutingPreferences(null, "Time", "Y", "km",
                "Y", "min", "End", "Y", "Normal", "N", "N", "AMPeak", "en_US", null, "Y", "Start",
                Collections.singletonMap("RoadType.Ferry", "Avoid"), new RoutingPreferences(), true);
        System.out.println("Preferences set by the request:" + preferences.toString(true));

        // A route of two streets, each made of segments, with the totals formatted for the user.
        RouteStreet fifth = street("Fifth Ave", segment(0.4, 1.5, 0, 0, 0.3, 0.2), segment(0.3, 1.1, 0.3, 0.2, 0.5, 0.4));
        // Each segment starts where the previous one ended, first (0.3, 0.2) and then (0.5, 0.4),
        // so the two streets join into one continuous line.
        RouteStreet broadway = street("Broadway", segment(0.25, 0.9, 0.5, 0.4, 0.7, 0.4));
        RouteImpl route = new RouteImpl(Route.TYPE_ROUTE);
        route.setStreets(new RouteStreet[] {fifth, broadway});
        // RouteImpl does not compute these totals; they are set here from the streets' own
        // distance and time sums. They are read as kilometres and minutes, the units given to
        // every segment.
        route.setDistance(new Length(fifth.getDistance() + broadway.getDistance(), LinearUnit.KILOMETER));
        route.setTime(new Time(fifth.getTime() + broadway.getTime(), TimeUnit.MINUTE));
        RouteResult result = new RouteResult(route);
        UnitFormat format = UnitFormat.getInstance(Locale.US);
        // With normalizing on, a quantity below one of its unit prints in the next smaller unit,
        // so a quarter kilometre prints in metres.
        format.setNormalize(true);
        for (RouteStreet street : result.getRouteStreets())
        {
            System.out.println("Street " + street.getStreetName() + ": " + format.format(street.getStreetDistance())
                    + ", " + format.format(street.getStreetTime()));
        }
        System.out.println("Route: " + format.format(result.getDistance()) + ", " + format.format(result.getTime())
                + ", " + result.getPointCount() + " points, " + result.getIntersections().size() + " intersection");

        // An iso area simplified to a tenth of its boundary points.
        IsoUtils isoUtils = new IsoUtils(SpatialInfo.create(SpatialUtils.getCoordSys("epsg:3857")));
        // The subtracted ellipse spans x 3000..4000 and y 2000..2800, and even its box corner
        // (3000, 2000) gives 0.0625 + 0.04 = 0.1 < 1 in the outer ellipse's equation. It therefore
        // lies wholly inside and leaves a hole rather than a notch.
        Area area = ellipse(4000, 2500, 4000, 2500, 300);
        area.subtract(ellipse(3500, 2400, 500, 400, 40));
        // A share of 0.1 asks for roughly a tenth of each ring's points, but very small shares
        // stop at a floor rather than collapsing a ring.
        Area simplified = isoUtils.simplifyArea(area, 0.1);
        // (3500, 2400) is the centre of the hole: it is outside the simplified area while the hole
        // survives, and inside once removeHoles fills it.
        System.out.println("Iso area: " + pointCount(isoUtils, area) + " outer boundary points simplified to "
                + pointCount(isoUtils, simplified) + "; hole kept: " + !simplified.contains(3500, 2400)
                + ", filled by removeHoles: " + isoUtils.removeHoles(simplified).contains(3500, 2400));
    }

    /**
     * Builds a segment from a length in kilometres and a time in minutes. xy holds x,y pairs in
     * order, so it must have an even length or xy[i + 1] runs past its end.
     */
    private static RouteSegment segment(double km, double minutes, double... xy)
    {
        RouteSegment segment = new RouteSegment(RouteSegment.DATA_TYPE_ALL);
        segment.setDistance(new Length(km, LinearUnit.KILOMETER));
        segment.setTime(new Time(minutes, TimeUnit.MINUTE));
        for (int i = 0; i < xy.length; i += 2)
        {
            segment.addPoint(new DirectPosition(xy[i], xy[i + 1]));
        }
        return segment;
    }

    private static RouteStreet street(String name, RouteSegment... segments)
    {
        RouteStreet street = new RouteStreet();
        street.setStreetName(name);
        street.setSegments(segments);
        return street;
    }

    /**
     * Approximates an ellipse by a closed polygon with sides vertices. The first vertex is (x +
     * rx, y) at angle 0 and the rest follow every 2π/sides radians; closePath adds the last edge,
     * so sides 4 gives a diamond.
     */
    private static Area ellipse(double x, double y, double rx, double ry, int sides)
    {
        Path2D.Double path = new Path2D.Double();
        path.moveTo(x + rx, y);
        for (int i = 1; i < sides; i++)
        {
            double angle = 2 * Math.PI * i / sides;
            path.lineTo(x + rx * Math.cos(angle), y + ry * Math.sin(angle));
        }
        path.closePath();
        return new Area(path);
    }

    /**
     * Sums the exterior-ring control points of every polygon buildPolygons makes from the area;
     * interior rings such as the hole are not counted.
     */
    private static int pointCount(IsoUtils isoUtils, Area area)
    {
        return isoUtils.buildPolygons(area).stream()
                .mapToInt(polygon -> polygon.getExteriorRing().asLineString().getControlPoints().size()).sum();
    }
}
