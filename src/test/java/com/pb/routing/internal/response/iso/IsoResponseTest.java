/*
 * Tests IsoDefinition and IsoResponse. A definition keeps an ordered list of costs with optional
 * tags, rejects negative costs, and takes its iso kind from the unit type of the last valid
 * setUnit call. A response keeps results in the order they were added and looks them up by tag. It
 * also throws instead of returning null when its preferences are unset.
 */
package com.pb.routing.internal.response.iso;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.mapinfo.midev.geometry.SpatialInfo;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.geometry.impl.MultiPoint;
import com.mapinfo.midev.geometry.impl.MultiPolygon;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.pb.routing.common.util.SpatialUtils;
import com.pb.routing.exceptions.DataNotAvailableException;
import com.pb.routing.internal.preferences.IsoPreferences;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class IsoResponseTest
{
    @Test
    void definitionKeepsCostsWithTheirTagsAndItsKind()
    {
        IsoDefinition definition = new IsoDefinition();
        // Costs may repeat, and a lookup returns the tag of the first matching entry, so 10 maps
        // to "ten", not "again"; addCost without a tag stores "".
        definition.addCost(10, "ten");
        definition.addCost(20);
        definition.addCost(10, "again");
        assertArrayEquals(new int[] {10, 20, 10}, definition.getCosts());
        assertEquals("ten", definition.getTag(10));
        assertEquals("", definition.getTag(20));
        // A cost never added gives null, unlike the "" of an untagged cost.
        assertNull(definition.getTag(30));
        // The negative cost is rejected and not appended, which the length of 3 on the next line
        // confirms.
        assertThrows(IllegalArgumentException.class, () -> definition.addCost(-1, "bad"));
        assertEquals(3, definition.getCosts().length);

        // A TimeUnit makes the definition an isochrone and a LinearUnit an isodistance; the most
        // recent valid call sets the kind.
        definition.setUnit(TimeUnit.MINUTE);
        assertEquals(IsoDefinition.ISOCHRONE, definition.getIsoType());
        definition.setUnit(LinearUnit.KILOMETER);
        assertEquals(IsoDefinition.ISODISTANCE, definition.getIsoType());
        assertEquals(LinearUnit.KILOMETER, definition.getLinearUnit());
        // The cast selects the TimeUnit overload; rejecting null leaves the earlier ISODISTANCE
        // kind intact.
        assertThrows(IllegalArgumentException.class, () -> definition.setUnit((TimeUnit) null));
        assertEquals(IsoDefinition.ISODISTANCE, definition.getIsoType());
        // Clearing the costs also drops their tags, so looking up a former cost gives null.
        definition.clearCosts();
        assertNull(definition.getTag(10));
    }

    @Test
    void responseFindsTheFirstResultForATag()
    {
        // Empty geometries are enough because only tags, order and types are checked.
        SpatialInfo spatialInfo = SpatialInfo.create(SpatialUtils.getCoordSys("epsg:4326"));
        IsoPolygonResult tenMinutes = new IsoPolygonResult(
                new MultiPolygon(spatialInfo, Collections.emptyList()), "ten");
        // This second polygon shares the "ten" tag, so the lookup below must return the one added
        // first.
        IsoPolygonResult underground = new IsoPolygonResult(
                new MultiPolygon(spatialInfo, Collections.emptyList()), "ten");
        // The node result is built with a null tag but is found by looking up "", while looking up
        // null finds nothing.
        IsoNodeResult nodes = new IsoNodeResult(new MultiPoint(spatialInfo, new DirectPositionArray()), null);

        IsoResponse response = new IsoResponse();
        response.addIsoResult(tenMinutes);
        response.addIsoResult(underground);
        response.addIsoResult(nodes);

        assertSame(tenMinutes, response.getIsoResult("ten"));
        assertSame(nodes, response.getIsoResult(""));
        assertEquals(IsoResult.TYPE_NODE, response.getIsoResult("").getType());
        assertNull(response.getIsoResult("twenty"));
        assertNull(response.getIsoResult(null));
        assertEquals(3, response.getIsoResults().length);

        // With no preferences set, the getter throws DataNotAvailableException with code 1003
        // rather than returning null.
        DataNotAvailableException e = assertThrows(DataNotAvailableException.class, response::getPreferences);
        assertEquals(1003, e.getCode());
        IsoPreferences prefs = new IsoPreferences();
        response.setPreferences(prefs);
        assertSame(prefs, response.getPreferences());
    }
}
