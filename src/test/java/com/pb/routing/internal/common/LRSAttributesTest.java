/*
 * Checks that LRSAttributes merges restriction limits by keeping the tightest one after unit
 * conversion. It also checks that isRestrictedByAttributes compares a vehicle with those limits
 * across units, and treats a limit that is not set as no restriction.
 */
package com.pb.routing.internal.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.pb.routing.common.VehicleAttributes;
import com.pb.routing.common.Weight;
import com.pb.routing.enums.LTRRestriction;
import com.pb.routing.enums.VehicleType;
import com.pb.routing.internal.common.LRSAttributes.RestrictionSetting;
import com.pb.routing.unit.WeightUnit;

import org.junit.jupiter.api.Test;

class LRSAttributesTest
{
    @Test
    void mergeKeepsTheStrictestLimitAcrossUnits()
    {
        LRSAttributes limits = new LRSAttributes(VehicleType.STRAIGHT);
        Length metres = new Length(3, LinearUnit.METER);
        // Merging keeps the smallest height. 12 ft is 3.658 m, 3 m is smaller, and 11 ft is 3.353
        // m, so the 3 m instance itself stays, and the null merge changes nothing.
        limits.mergeHeight(new Length(12, LinearUnit.FOOT));
        limits.mergeHeight(metres);
        limits.mergeHeight(new Length(11, LinearUnit.FOOT));
        limits.mergeHeight(null);
        assertSame(metres, limits.getHeight());

        // 10 t is 10,000 kg and 20,000 lb is about 9,072 kg, so 8,000 kg is the lowest and is kept
        // in its own unit.
        limits.mergeWeight(new Weight(10, WeightUnit.METRIC_TONNE));
        limits.mergeWeight(new Weight(8000, WeightUnit.KILOGRAM));
        limits.mergeWeight(new Weight(20000, WeightUnit.POUND));
        assertEquals(new Weight(8000, WeightUnit.KILOGRAM), limits.getWeight());

        // 100 in is 2.54 m, below 3 m, so the inch value stays.
        limits.mergeWidth(new Length(100, LinearUnit.INCH));
        limits.mergeWidth(new Length(3, LinearUnit.METER));
        assertEquals(new Length(100, LinearUnit.INCH), limits.getWidth());

        // PROHIBITED is kept over a later SOFT.
        limits.mergeRestrictionSetting(RestrictionSetting.PROHIBITED);
        limits.mergeRestrictionSetting(RestrictionSetting.SOFT);
        assertEquals(RestrictionSetting.PROHIBITED, limits.getRestrictionSetting());
        assertEquals(limits, limits.getClone());
        assertFalse(limits.allAttributesNull());
        assertTrue(new RestrictionCollection(LTRRestriction.NONE, null).getLRS().isEmpty());
    }

    @Test
    void vehicleOverALimitInOtherUnitsIsRestricted()
    {
        LRSAttributes limits = new LRSAttributes(VehicleType.ALL);
        limits.setHeight(new Length(4, LinearUnit.METER));
        limits.setWeight(new Weight(10, WeightUnit.METRIC_TONNE));

        VehicleAttributes truck = new VehicleAttributes(VehicleType.ALL);
        // The 4 m limit is about 13.12 ft, so 13 ft passes and 14 ft (4.267 m) is restricted.
        // 20,000 lb stays under 10 tonnes.
        truck.setHeight(new Length(13, LinearUnit.FOOT));
        truck.setWeight(new Weight(20000, WeightUnit.POUND));
        assertFalse(limits.isRestrictedByAttributes(truck));

        truck.setHeight(new Length(14, LinearUnit.FOOT));
        assertTrue(limits.isRestrictedByAttributes(truck));

        // A height equal to the limit is not restricted, but a weight of 12 tons is above the
        // 10-tonne limit.
        truck.setHeight(new Length(4, LinearUnit.METER));
        assertFalse(limits.isRestrictedByAttributes(truck));
        truck.setWeight(new Weight(12, WeightUnit.TON));
        assertTrue(limits.isRestrictedByAttributes(truck));

        // The limits set no length, so even a 100 m vehicle is not restricted.
        VehicleAttributes car = new VehicleAttributes(VehicleType.ALL);
        car.setLength(new Length(100, LinearUnit.METER));
        assertFalse(limits.isRestrictedByAttributes(car));
    }
}
