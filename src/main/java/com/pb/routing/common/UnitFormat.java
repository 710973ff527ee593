package com.pb.routing.common;

import com.mapinfo.midev.unit.Angle;
import com.mapinfo.midev.unit.AngularUnit;
import com.mapinfo.midev.unit.Length;
import com.mapinfo.midev.unit.LinearUnit;
import com.mapinfo.midev.unit.TimeUnit;

import java.text.NumberFormat;
import java.util.Locale;

/** UnitFormat class is used to provide extensions for unit toString method
 *
 */
public final class UnitFormat
{
    /**
     * Normalizing steps down while the value is below the break. For example, 0.5 HOUR becomes 30
     * MINUTE, and 0.1 MILE becomes 176 YARD.
     */
    private static final double TIME_BREAK = 1;
    private static final double DISTANCE_BREAK = 0.2;

    /**
     * format() changes the fraction-digit settings on every call, and NumberFormat is not
     * synchronized. One UnitFormat should not be used by several threads at once.
     */
    private NumberFormat m_numberFormat;
    private boolean m_normalize = false;

    /** No Args Constructor */
    private UnitFormat()
    {
        m_numberFormat = NumberFormat.getInstance();
    }

    /**
     * Constructor used to set a specific locale.
     * @param locale - Specific locale for the numbers that are formatted.
     */
    private UnitFormat(Locale locale)
    {
        m_numberFormat = NumberFormat.getInstance(locale);
    }

    /**
     * Returns an format for a default locale.
     *
     * @return UnitFormat
     */
    public static UnitFormat getInstance()
    {
        return new UnitFormat();
    }

    /**
     * Returns an format for a specific locale.
     *
     * @param locale - specific locale
     * @return UnitFormat
     */
    public static UnitFormat getInstance(Locale locale)
    {
        return new UnitFormat(locale);
    }

    /**
     * Returns the Time format.
     * @param time
     * @return Time format
     */
    public String format(Time time)
    {
        // Normalizing comes first so that the number of decimals and the label follow the final
        // unit.
        if(m_normalize)
        {
            time = normalize(time);
        }

        TimeUnit timeUnit = time.getUnit();

        int nbrDecimals = getDecimals(timeUnit);

        m_numberFormat.setMaximumFractionDigits(nbrDecimals);
        m_numberFormat.setMinimumFractionDigits(nbrDecimals);

        // The enum name is used when the MapInfo code is null or empty.
        String unitVal = coalesce(timeUnit.getMapInfoCode(), timeUnit.name());

        // Use "s" as the designator for seconds.
        if(timeUnit.name().equals("SECOND"))
        {
            unitVal = "s";
        }

        return m_numberFormat.format(time.getValue()) + " " + unitVal;
    }

    /**
     * Returns the Length format.
     * @param distance
     * @return Length format
     */
    public String format(Length distance)
    {
        if(m_normalize)
        {
            distance = normalize(distance);
        }

        LinearUnit distanceUnit = distance.getUnit();

        int nbrDecimals = getDecimals(distanceUnit);

        m_numberFormat.setMaximumFractionDigits(nbrDecimals);
        m_numberFormat.setMinimumFractionDigits(nbrDecimals);

        String unitVal = coalesce(distanceUnit.getMapInfoCode(), distanceUnit.name());

        return m_numberFormat.format(distance.getValue()) + " " + unitVal;
    }

    /**
     * Returns the Angle format.
     * @return Angle format
     */
    public String format(Angle angle)
    {
        AngularUnit angleUnit = angle.getUnit();

        // Angles are never normalized and always show exactly 2 decimals.
        m_numberFormat.setMaximumFractionDigits(2);
        m_numberFormat.setMinimumFractionDigits(2);

        String unitVal = coalesce(angleUnit.getMapInfoCode(), angleUnit.name());

        return m_numberFormat.format(angle.getValue()) + " " + unitVal;
    }

    /**
     * normalize
     * @param var - true|false
     */
    public void setNormalize(boolean var)
    {
        m_normalize = var;
    }

    /**
     * Returns a Time normalized format
     *
     * @param time - Time instance
     * @return formatted time
     */
    private Time normalize(Time time)
    {
        double val = time.getValue();

        // Recursion stops when the value reaches the break or when the unit has no smaller step. A
        // zero or negative value therefore walks down to the smallest unit, for example 0 HOUR to
        // 0 SECOND.
        if(val >= TIME_BREAK)
        {
            return time;
        }

        Time newTime = convert(time, getNextUnit(time.getUnit()));

        if(newTime.getUnit().equals(time.getUnit()))
        {
             return time;
        }

        return normalize(newTime);
    }

    /**
     * Returns a Length normalized format
     *
     * @param distance - Length instance
     * @return Length formatted value
     */
    private Length normalize(Length distance)
    {
        double val = distance.getValue();

        if(val >= DISTANCE_BREAK)
        {
            return distance;
        }

        Length newDistance = convert(distance, getNextUnit(distance.getUnit()));

        if(newDistance.getUnit().equals(distance.getUnit()))
        {
             return distance;
        }

        return normalize(newDistance);
    }

    /**
     * Converts one time value to another
     *
     * @param time - specific Time instance
     * @param timeUnit - specific Time units instance
     * @return Time instance
     */
    private Time convert(Time time, TimeUnit timeUnit)
    {
        return new Time(time.getValue(timeUnit), timeUnit);
    }

    /**
     * Converts one distance value to another
     * @param distance - Length instance
     * @param distanceUnit - LinearUnit instance
     * @return Length instance
     */
    private Length convert(Length distance, LinearUnit distanceUnit)
    {
        return new Length(distance.getValue(distanceUnit), distanceUnit);
    }

    /**
     * getNextUnit
     * @param timeUnit - HOUR|MINUTE
     * @return MINUTE|SECOND
     */
    private TimeUnit getNextUnit(TimeUnit timeUnit)
    {
        if(timeUnit.equals(TimeUnit.HOUR))
        {
            return TimeUnit.MINUTE;
        }

        if(timeUnit.equals(TimeUnit.MINUTE))
        {
            return TimeUnit.SECOND;
        }

        return timeUnit;
    }

    /**
     * getNextUnit
     * @param distanceUnit - MILE|YARD|FOOT|KILOMETER|METER
     * @return YARD|FOOT|INCH|METER|CENTIMETER
     */
    private LinearUnit getNextUnit(LinearUnit distanceUnit)
    {
        if(distanceUnit.equals(LinearUnit.MILE))
        {
            return LinearUnit.YARD;
        }

        if(distanceUnit.equals(LinearUnit.YARD))
        {
            return LinearUnit.FOOT;
        }

        if(distanceUnit.equals(LinearUnit.FOOT))
        {
            return LinearUnit.INCH;
        }

        if(distanceUnit.equals(LinearUnit.KILOMETER))
        {
            return LinearUnit.METER;
        }

        if(distanceUnit.equals(LinearUnit.METER))
        {
            return LinearUnit.CENTIMETER;
        }

        // The steps stay within one system: MILE, YARD, FOOT, INCH, or KILOMETER, METER,
        // CENTIMETER. Any other unit is returned unchanged, which ends normalize.
        return distanceUnit;
    }

    /**
     * getDecimals
     * @param unit - TimeUnit
     * @return 0|1|2
     */
    protected static int getDecimals(TimeUnit unit)
    {
        // The number of decimals grows with the size of the unit. HOUR (3600 s) is over 3000 and
        // gets 2 decimals, MINUTE (60 s) is over 50 and gets 1, and SECOND gets 0.
        double timeOneDecimal = 50;
        double timeTwoDecimal = 50 * 60;

        double val = unit.getSecondsPerUnit();

        if(val > timeTwoDecimal)
        {
            return 2;
        }

        if(val > timeOneDecimal)
        {
            return 1;
        }

        return 0;
    }

    /**
     * getDecimals
     * @param unit - LinearUnit
     * @return 0|1|2
     */
    protected static int getDecimals(LinearUnit unit)
    {
        // Units over 900 m, such as KILOMETER or MILE, get 2 decimals. Units over 0.9 m, such as
        // METER or YARD (0.9144), get 1. FOOT (0.3048) gets 0.
        double linearOneDecimal = .9;
        double linearTwoDecimal = 900;

        double val = unit.getMetersPerUnit();

        if(val > linearTwoDecimal)
        {
            return 2;
        }

        if(val > linearOneDecimal)
        {
            return 1;
        }

        return 0;
    }

    /**
     * Returns the first string if it is not null or empty, otherwise the second.
     *
     * @param A
     * @param B
     * @return String
     */
    private String coalesce(String A, String B)
    {
        if(A == null || A.length() == 0)
        {
            return B;
        }

        return A;
    }
}
