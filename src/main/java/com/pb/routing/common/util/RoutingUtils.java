package com.pb.routing.common.util;

import com.mapinfo.midev.coordsys.CoordSys;
import com.mapinfo.midev.geometry.SpatialInfo;
import com.mapinfo.midev.geometry.impl.DirectPositionArray;
import com.mapinfo.midev.geometry.impl.MultiPoint;
import com.mapinfo.midev.unit.VelocityUnit;
import com.pb.routing.internal.route.IntermediatePoint;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.lang3.StringUtils;

/**
 * Common utility methods that can be used by all packages inside routing.
 * 
 */
public final class RoutingUtils
{
    private static final String MESSAGES_BUNDLE_BASE = "com.pb.routing.RoutingMessages";

    /**
     * The bundle is loaded once, when the class is first used, with the default locale, and if it
     * is missing that first use fails.
     */
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(MESSAGES_BUNDLE_BASE);

    private RoutingUtils()
    {

    }

    /**
     * Returns the message, with values substituted in, of the specified key.
     * 
     * @param key
     *            of the specified message.
     * @param args
     *            to be substituted for place holders in the key value.
     * @return value chosen from key.
     * @throws IllegalArgumentException
     *             if the key is blank
     */
    public static String getRoutingBundleMessage(String key, Object[] args)
    {
    	// A blank key fails here with a clear message before the bundle lookup, which would throw
    	// MissingResourceException.
    	if (StringUtils.isBlank(key)) {
    		throw new IllegalArgumentException("Key can't be empty");
    	}
        // The message pattern uses ENGLISH locale formatting, so numbers placed into it are
        // formatted the same way on every machine.
        MessageFormat messageFormatter = new MessageFormat(RESOURCE_BUNDLE.getString(key), Locale.ENGLISH);
           
        // A null args array, as the int-key overload sends, leaves any placeholders in the message
        // unfilled.
        return messageFormatter.format(args);
    }
    
    /**
     * Returns the message of the specified key.
     * 
     * @param key
     *            that is an integer.
     * @return the message for key.
     */
    public static String getRoutingBundleMessage(int key)
    {
        return getRoutingBundleMessage(String.valueOf(key), null);
    }

    /**
     * Returns the message, with values substituted in, of the specified key.
     * 
     * @param key
     *            that is an integer.
     * @param args
     *            to be substituted in the key value.
     * @return value where places are substituted from Key.
     */
    public static String getRoutingBundleMessage(int key, Object... args)
    {
        return getRoutingBundleMessage(String.valueOf(key), args);
    }
    
    /**
     * formats velocity to the valid format and unit.
     * @param speed value that is to be converted
     * @param fromUnit is the source unit, that we are converting from
     * @param toUnit is the target unit that we want to convert to
     * @return velocity converted to the target unit and rounded to at most two decimals.
     */
    public static float formatVelocityForUpdate(double speed, VelocityUnit fromUnit, VelocityUnit toUnit){
        
        double convertedVelocity = VelocityUnit.convert(speed, fromUnit, toUnit);
        // English symbols keep the decimal point as '.', which Float.parseFloat needs; for example
        // 12.3456 gives "12.35" and then 12.35f.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
        // "#.##" drops trailing zeros, so 5.0 formats as "5".
        DecimalFormat df = new DecimalFormat("#.##", symbols);
        return Float.parseFloat(df.format(convertedVelocity));      
    }
    
    /**
     * Converts an array of IntermediatePoint to a MultiPoint.
     * 
     * @param points
     *            array of IntermediatePoint objects.
     * @param coordSys
     *            which the points are expressed in.
     * @return a MultiPoint that represents the IntermediatePoint objects.
     */
    public static MultiPoint toMultiPoint(IntermediatePoint[] points, CoordSys coordSys)
    {
        DirectPositionArray dpS = new DirectPositionArray();

        for (IntermediatePoint intermediatePoint : points)
        {
            // The points are added in array order, and a null entry would fail here.
            dpS.add(intermediatePoint.getRoutePoint());
        }

        return new MultiPoint(SpatialInfo.create(coordSys), dpS);
    }
}
