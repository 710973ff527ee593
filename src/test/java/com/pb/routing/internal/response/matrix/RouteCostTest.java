/*
 * Tests RouteCost, one entry of a matrix response. A valid cost carries a time, a distance and a
 * flag that is read back by getFellBackToMajorRoads. A cost built from a code is a fault: it
 * carries the code and its bundle message, and throws RouteCalculationException when asked for
 * time or distance. The matrix response stores the given two-dimensional array and throws when its
 * preferences are unset.
 */
package com.pb.routing.internal.response.matrix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.pb.routing.common.Time;
import com.pb.routing.common.util.RoutingUtils;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.exceptions.RouteCalculationException;

import org.junit.jupiter.api.Test;

class RouteCostTest
{
    @Test
    void matrixHoldsACostPerStartAndEnd() throws Exception
    {
        // The third argument is the flag read back by getFellBackToMajorRoads.
        RouteCost valid = new RouteCost(new Time(12, TimeUnit.MINUTE), new Length(5, LinearUnit.KILOMETER), true);
        RouteCost fault = new RouteCost(6002, false);
        MatrixRouteResponse response = new MatrixRouteResponse();
        // One row holding a valid cost and a fault shows that both kinds share one array.
        response.setRouteCosts(new RouteCost[][] {{valid, fault}});

        RouteCost cost = response.getRouteCosts()[0][0];
        assertTrue(cost.isValid());
        assertEquals(new Time(12, TimeUnit.MINUTE), cost.getTime());
        assertEquals(new Length(5, LinearUnit.KILOMETER), cost.getDistance());
        assertTrue(cost.getFellBackToMajorRoads());
        // assertSame shows the array hands back the same fault object that was stored.
        assertSame(fault, response.getRouteCosts()[0][1]);
        assertEquals(1003, assertThrows(DataNotAvailableException.class, response::getPreferences).getCode());
        assertThrows(NullPointerException.class, () -> new RouteCost(null, new Length(1, LinearUnit.METER), false));
    }

    @Test
    void faultKeepsItsCodeAndMessageAndRefusesTimeAndDistance()
    {
        RouteCost fault = new RouteCost(6002, false);
        assertFalse(fault.isValid());
        assertEquals(6002, fault.getCode());
        // The message is the routing bundle text for the code, so both sides are looked up the
        // same way.
        assertEquals(RoutingUtils.getRoutingBundleMessage(6002), fault.getMessage());

        // Asking a fault for its time throws, and the exception carries the same code and message
        // as the fault.
        RouteCalculationException e = assertThrows(RouteCalculationException.class, fault::getTime);
        assertEquals(6002, e.getCode());
        assertEquals(fault.getMessage(), e.getMessage());
        assertThrows(RouteCalculationException.class, fault::getDistance);

        // The object array supplies arguments that are formatted into the bundle message for code
        // 4162; the file name appears inside the text.
        RouteCost formatted = new RouteCost(new Object[] {"costs.json"}, 4162, false);
        assertEquals("The JSON file costs.json was not found", formatted.getMessage());
    }
}
