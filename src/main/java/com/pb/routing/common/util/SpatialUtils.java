/*
 * Parses comma-separated coordinate strings and GeoJSON multipoints into IPoint objects, and
 * builds transforms toward a route coordinate system. Coordinate systems are looked up by name
 * through one shared default CoordSysFactory. Bad point input raises IllegalArgumentException
 * carrying a routing bundle message, logged first in most paths. A failed coordinate-system lookup
 * in either toIPoint is instead wrapped in RuntimeException. The methods keep no state of their
 * own and need no call order.
 */
package com.pb.routing.common.util;

import com.mapinfo.geometry.geojson.v1.GeoJsonGeometryUnmarshaller;
import com.mapinfo.midev.coordsys.CoordSys;
import com.mapinfo.midev.coordsys.factory.CoordSysFactory;
import com.mapinfo.midev.coordsys.transform.CoordTransform;
import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.geometry.IPoint;
import com.mapinfo.midev.geometry.SpatialInfo;
import com.mapinfo.midev.geometry.impl.Point;
import com.mapinfo.midev.service.common.geojson.v1.MultiPoint;
import com.mapinfo.midev.service.geometries.v1.Geometry;
import com.pb.routing.common.RoutingMessageCodes;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Converts the string point values to IPoint objects and validates them
 */
public final class SpatialUtils {
	public static final CoordSysFactory DEFAULT_COORD_SYS_FACTORY = CoordSysFactory.getDefaultCoordSysFactory();

	private static final Log LOGGER = LogFactory.getLog(SpatialUtils.class);

	private SpatialUtils() {

	}

	/**
	 * Expects x,y pairs followed by a single coordinate-system token, with every point sharing
	 * that system.
	 */
	public static List<IPoint> toIPoint(String pointString) {
		List<IPoint> points = new ArrayList<IPoint>();
		String[] ptParts = pointString.split(",");
		// Counts the tokens before the coordinate-system name; this count must be positive and
		// even. For example "1,2,3,4,EPSG:4326" gives 5 tokens, so length is 4 and two points are
		// built, while "1,2" gives length 1 and is rejected with INVALID_POINT_FORMAT.
		int length = ptParts.length - 1;
		if (length > 0 && length % 2 == 0) {
			SpatialInfo si;
			try {
				// Only the name token is trimmed before lookup; Double.parseDouble already ignores
				// surrounding whitespace on the coordinates.
				ptParts[ptParts.length - 1] = StringUtils.trim(ptParts[ptParts.length - 1]);
				CoordSys coordSys = DEFAULT_COORD_SYS_FACTORY.getCoordSys(ptParts[ptParts.length - 1]);
				si = SpatialInfo.create(coordSys);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}

			// Steps by two and stops before the last token, so the coordinate-system name is never
			// parsed as a number.
			for (int index = 0; index < ptParts.length - 1; index += 2) {
				double x;
				double y;
				try {
					x = Double.parseDouble(ptParts[index]);
					y = Double.parseDouble(ptParts[index + 1]);
				} catch (NumberFormatException nfe) {
					String errorMessage = RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_POINT_COORDINATES_TYPE,
							null);
					LOGGER.error(errorMessage);
					throw new IllegalArgumentException(errorMessage);
				}
				DirectPosition dp = new DirectPosition(x, y);
				IPoint point = new Point(si, dp);
				points.add(point);
			}
		} else {
			String message = RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_POINT_FORMAT, null);
			LOGGER.error(message);
			throw new IllegalArgumentException(message);
		}
		return points;
	}

	/**
	 * The cast assumes the unmarshalled geometry is a geometries MultiPoint; any other type fails
	 * with ClassCastException.
	 */
	public static List<IPoint> toIPoint(MultiPoint startPoints) {
		Geometry geometry = GeoJsonGeometryUnmarshaller.unmarshal(startPoints);
		com.mapinfo.midev.service.geometries.v1.MultiPoint multiPoint = (com.mapinfo.midev.service.geometries.v1.MultiPoint) geometry;
		SpatialInfo si;

		try {
			// The srsName is resolved once and shared by all points, and only the x and y of each
			// position are kept.
			si = SpatialInfo.create(DEFAULT_COORD_SYS_FACTORY.getCoordSys(multiPoint.getSrsName()));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		List<IPoint> points = new ArrayList<IPoint>();
		for (com.mapinfo.midev.service.geometries.v1.Point point : multiPoint.getPoint()) {
			DirectPosition dp = new DirectPosition(point.getPos().getX(), point.getPos().getY());
			IPoint point2 = new Point(si, dp);
			points.add(point2);
		}

		return points;
	}

	/**
	 * Function converts a string point to a IPoint object
	 * 
	 * @param point in "long,lat,coordSysSting" format
	 * @return a IPoint object
	 */
	public static IPoint splitPoint(String point) {
		if (StringUtils.isBlank(point)) {
			throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.NULL_POINT,
					null));
		}
		// Any tokens after the third are ignored, so "1,2,EPSG:4326,9" still yields one point.
		String[] pointArray = point.split(",");
		if (pointArray.length < 3) {
			String errorMessage = RoutingUtils.getRoutingBundleMessage(RoutingMessageCodes.INVALID_POINT, null);
			LOGGER.error(errorMessage);
			throw new IllegalArgumentException(errorMessage);
		}
		DirectPosition dp;
		try {
			dp = new DirectPosition(Double.parseDouble(pointArray[0]), Double.parseDouble(pointArray[1]));
		} catch (NumberFormatException nfe) {
			LOGGER.error(nfe);
			throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(
					RoutingMessageCodes.INVALID_POINT_TYPE, null));
		}
		SpatialInfo spatialInfo;
		// Here a failed lookup becomes INVALID_POINT_COORDSYS, unlike toIPoint, which wraps the
		// cause in RuntimeException.
		try {
			pointArray[2] = StringUtils.trim(pointArray[2]);
			spatialInfo = SpatialInfo.create(DEFAULT_COORD_SYS_FACTORY.getCoordSys(pointArray[2]));
		} catch (Exception e) {
			LOGGER.error(e);
			throw new IllegalArgumentException(RoutingUtils.getRoutingBundleMessage(
					RoutingMessageCodes.INVALID_POINT_COORDSYS, null));
		}
		return new Point(spatialInfo, dp);
	}

	/**
	 * Returns the transformation from the given coordinate system (or the route coordinate system when none is
	 * given) to the route coordinate system, or null when both are equivalent
	 */
	public static CoordTransform getCsTransform(CoordSys coordSys, CoordSys routeCoordSys) {
		// With a null coordSys the source equals the route system, so the result is null, which
		// callers must treat as no transform.
		CoordSys srcCoordSys = coordSys != null ? coordSys : routeCoordSys;
		return srcCoordSys.equivalent(routeCoordSys) ? null : srcCoordSys.createCoordTransform(routeCoordSys);
	}

	public static CoordSys getCoordSys(String srSName) {
		// StringUtils.trim returns null for null, so a null name is passed on to the factory
		// unchanged.
		srSName = StringUtils.trim(srSName);
		return DEFAULT_COORD_SYS_FACTORY.getCoordSys(srSName);
	}

}
