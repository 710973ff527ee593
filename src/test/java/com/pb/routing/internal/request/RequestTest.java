/*
 * Unit tests for two request types. IsoRequest must drop null definitions from its array, supply
 * default preferences when it is given null, resolve a lowercase EPSG string to a coordinate
 * system, and leave the coordinate system null when built with no arguments. RoutingDataRequest
 * must set its type constant from whether the requested object is a segment id string or a point,
 * and reject empty or null input without losing the state it already had.
 */
package com.pb.routing.internal.request;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.geometry.DirectPosition;
import com.mapinfo.midev.unit.TimeUnit;
import com.pb.routing.common.util.SpatialUtils;
import com.pb.routing.internal.preferences.IsoPreferences;
import com.pb.routing.internal.preferences.RoutingDataPreferences;
import com.pb.routing.internal.response.iso.IsoDefinition;

import org.junit.jupiter.api.Test;

class RequestTest
{
    @Test
    void isoRequestDropsNullDefinitionsAndResolvesItsCoordinateSystem()
    {
        // Only the first definition gets a unit; an unconfigured definition is still kept as long
        // as it is not null.
        IsoDefinition first = new IsoDefinition();
        first.setUnit(TimeUnit.MINUTE);
        IsoDefinition second = new IsoDefinition();
        // The null in the middle and the lowercase prefix are deliberate: the array should come
        // back with two entries and the code should resolve like its uppercase form.
        IsoRequest request = new IsoRequest(new IsoDefinition[] {first, null, second}, null, "epsg:3857");

        assertArrayEquals(new IsoDefinition[] {first, second}, request.getIsoDefinitions());
        assertNotNull(request.getPreferences());
        // equivalent is compared instead of equals because the request may hold a different
        // coordinate-system object describing the same system.
        assertTrue(SpatialUtils.getCoordSys("EPSG:3857").equivalent(request.getDestinationCoordSys()));
        // The cast selects the single-definition constructor; a lone null gives an empty array
        // rather than one holding null.
        assertEquals(0, new IsoRequest((IsoDefinition) null).getIsoDefinitions().length);

        IsoPreferences prefs = new IsoPreferences();
        assertEquals(prefs, new IsoRequest(new IsoDefinition[] {first}, prefs).getPreferences());
        assertNull(new IsoRequest().getDestinationCoordSys());
    }

    @Test
    void routingDataRequestSwitchesBetweenPointAndSegmentId()
    {
        RoutingDataRequest request = new RoutingDataRequest();
        assertEquals(RoutingDataRequest.NONE, request.getType());
        // A colon-separated pair of hex parts is the form RouteSegment.isValidId accepts.
        request.setRequestedObject("1a:2b");
        assertEquals(RoutingDataRequest.ROUTING_SEGMENT_ID, request.getType());
        DirectPosition point = new DirectPosition(3, 4);
        request.setRequestedObject(point);
        assertEquals(RoutingDataRequest.POINT, request.getType());
        assertEquals(point, request.getRequestedObject());

        // The empty string is rejected, and the next assertion shows the failed call left the
        // earlier POINT type in place.
        assertThrows(IllegalArgumentException.class, () -> request.setRequestedObject(""));
        assertEquals(RoutingDataRequest.POINT, request.getType());
        // Casting null to String selects the id constructor, which rejects null with
        // NullPointerException, as does a null preferences argument.
        assertThrows(NullPointerException.class, () -> new RoutingDataRequest((String) null));
        assertThrows(NullPointerException.class, () -> new RoutingDataRequest(point, null));
        RoutingDataPreferences prefs = new RoutingDataPreferences();
        assertEquals(prefs, new RoutingDataRequest("ab:cd", prefs).getPreferences());
    }
}
