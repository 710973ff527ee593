/*
 * Checks UnitFormat output for lengths, times and angles with and without normalization. It also
 * checks Weight conversion and comparison across units, and the rounding of velocities prepared
 * for an update. Decimal places depend on the unit and on normalization: plain output gives two
 * for miles, hours, kilometres and degrees, and none for seconds.
 */
package com.pb.routing.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mapinfo.midev.unit.Angle;
import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.common.util.RoutingUtils;
import com.pb.routing.unit.WeightUnit;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class UnitFormatTest
{
    @Test
    void normalizedFormatMovesShortQuantitiesToTheNextSmallerUnit()
    {
        UnitFormat format = UnitFormat.getInstance(Locale.US);
        format.setNormalize(true);

        // 0.1 mi is under one mile, so it becomes 0.1 × 1760 = 176 yards, with one decimal.
        assertEquals("176.0 yd", format.format(new Length(0.1, LinearUnit.MILE)));
        assertEquals("1.0 m", format.format(new Length(0.001, LinearUnit.KILOMETER)));
        assertEquals("30.0 min", format.format(new Time(0.5, TimeUnit.HOUR)));
        // Half a minute becomes 30 seconds, printed with no decimals.
        assertEquals("30 s", format.format(new Time(0.5, TimeUnit.MINUTE)));
        // 0.01 in stays in inches and rounds to 0 with no decimals.
        assertEquals("0 in", format.format(new Length(0.01, LinearUnit.INCH)));
    }

    @Test
    void plainFormatKeepsTheUnitAndChoosesDecimalsByUnit()
    {
        UnitFormat format = UnitFormat.getInstance(Locale.US);

        assertEquals("0.10 mi", format.format(new Length(0.1, LinearUnit.MILE)));
        assertEquals("2.00 hr", format.format(new Time(2, TimeUnit.HOUR)));
        assertEquals("12 s", format.format(new Time(12, TimeUnit.SECOND)));
        assertEquals("90.00 deg", format.format(new Angle(90, AngularUnit.DEGREE)));
        // The locale sets the decimal mark, which is a comma for Germany.
        assertEquals("1,50 km", UnitFormat.getInstance(Locale.GERMANY).format(new Length(1.5, LinearUnit.KILOMETER)));
    }

    @Test
    void weightConvertsAndComparesAcrossUnits()
    {
        Weight pounds = new Weight(10, WeightUnit.POUND);
        // 10 lb × 0.45359237 kg/lb = 4.5359237 kg.
        assertEquals(4.5359237, pounds.getValue(WeightUnit.KILOGRAM), 1e-12);

        Weight tonne = new Weight(1, WeightUnit.METRIC_TONNE);
        // 2000 lb is about 907 kg, less than the tonne's 1000 kg; an exact 1000 kg is not less, so
        // isGreaterThan is false.
        assertTrue(tonne.isGreaterThan(new Weight(2000, WeightUnit.POUND)));
        assertFalse(tonne.isGreaterThan(new Weight(1000, WeightUnit.KILOGRAM)));
        assertTrue(new Weight(1000, WeightUnit.KILOGRAM).equivalent(tonne));
        // equals also compares units, so 1000 kg matches a tonne only under equivalent.
        assertNotEquals(new Weight(1000, WeightUnit.KILOGRAM), tonne);
        assertEquals(new Weight(1, WeightUnit.METRIC_TONNE), tonne);
        assertEquals(1000, tonne.convertTo(WeightUnit.KILOGRAM).getValue(), 1e-9);
    }

    @Test
    void velocityForUpdateIsConvertedAndRoundedToTwoDecimals()
    {
        assertEquals(62.14f, RoutingUtils.formatVelocityForUpdate(100, VelocityUnit.KPH, VelocityUnit.MPH));
        // 100 km/h is 62.137 mph, which rounds to 62.14; 10 m/s × 3.6 = 36 km/h.
        assertEquals(36f, RoutingUtils.formatVelocityForUpdate(10, VelocityUnit.MTPS, VelocityUnit.KPH));
    }
}
