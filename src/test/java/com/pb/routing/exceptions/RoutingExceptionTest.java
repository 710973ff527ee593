/*
 * Checks that coded routing messages come from the RoutingMessages bundle and are filled with
 * MessageFormat arguments the same way by RoutingUtils, RoutingException, RoutingRuntimeException
 * and RoutingLog. It also checks that explicit text takes precedence over a code, and that every
 * public static int in RoutingMessageCodes has an entry whose pattern MessageFormat can parse.
 */
package com.pb.routing.exceptions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pb.routing.common.RoutingLog;
import com.pb.routing.common.RoutingMessageCodes;
import com.pb.routing.common.util.RoutingUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class RoutingExceptionTest
{
    @Test
    void codedMessageIsFormattedTheSameEverywhere() throws Exception
    {
        String message = RoutingUtils.getRoutingBundleMessage(4119, "parsec");
        assertEquals("Invalid distance unit: parsec", message);

        RoutingException e = new RoutingException(4119, new Object[] {"parsec"});
        assertEquals(4119, e.getCode());
        assertEquals(message, e.getMessage());
        // Asking for the message in German gives back the same text as the default call.
        assertEquals(message, e.getMessage(Locale.GERMANY));
        assertEquals(message, RoutingLog.getLog().getString(4119, new Object[] {"parsec"}));
    }

    @Test
    void ownTextWinsOverTheCode()
    {
        // With both text and a code, the text is returned unchanged for any locale and the code is
        // still kept.
        RoutingException e = new RoutingException("disk full", 4100);
        assertEquals("disk full", e.getMessage());
        assertEquals("disk full", e.getMessage(Locale.FRANCE));
        assertEquals(4100, e.getCode());
    }

    @Test
    void exceptionWithNoTextReadsTheUnknownErrorEntry()
    {
        // A null text gives code -1 and the message of the bundle's -1 entry.
        RoutingException e = new RoutingException((String) null);
        assertEquals(-1, e.getCode());
        assertEquals(ResourceBundle.getBundle("com.pb.routing.RoutingMessages").getString("-1"), e.getMessage());
    }

    @Test
    void runtimeExceptionTakesItsTypeFromTheCode()
    {
        // When a code is given, the bundle entry for that code replaces the passed text, and the
        // code decides the error type. 3000 gives the INVALID_REQUEST description, and 3100 and
        // 4100 give the string forms of INVALID_RESPONSE and CONFIGURATION_EXCEPTION.
        RoutingRuntimeException request = new RoutingRuntimeException(3000, "ignored", null);
        assertEquals(RoutingExceptionType.INVALID_REQUEST.getDescription(), request.getErrorType());
        assertEquals(RoutingUtils.getRoutingBundleMessage(3000), request.getMessage());
        assertEquals(RoutingExceptionType.INVALID_RESPONSE.toString(),
                new RoutingRuntimeException(3100, "x", null).getErrorType());
        assertEquals(RoutingExceptionType.CONFIGURATION_EXCEPTION.toString(),
                new RoutingRuntimeException(4100, "x", null).getErrorType());

        // Code 4120 maps to no type, so getErrorType is null, and its two arguments fill the
        // pattern.
        RoutingRuntimeException other = new RoutingRuntimeException(4120, new IllegalStateException(),
                new Object[] {"Speed", "-1"});
        assertNull(other.getErrorType());
        assertEquals("Invalid value for Speed: -1", other.getMessage());
        assertEquals(4120, other.getErrorCode());
    }

    @Test
    void blankKeyIsRefused()
    {
        assertThrows(IllegalArgumentException.class, () -> RoutingUtils.getRoutingBundleMessage(" ", null));
    }

    @Test
    void dataAndTimeZoneExceptionsReadTheirTextsRaw()
    {
        assertEquals("No streets were returned for the route", new DataNotAvailableException(1002).getMessage());
        assertEquals("The time zone is not available",
                new TimeZoneNotAvailableException(5009).getMessage(Locale.ITALY));
        RouteCalculationException e = new RouteCalculationException(6002);
        assertEquals(RoutingUtils.getRoutingBundleMessage(6002), e.getMessage());
    }

    @Test
    void everyMessageCodeHasAReadableEntry() throws Exception
    {
        ResourceBundle bundle = ResourceBundle.getBundle("com.pb.routing.RoutingMessages");
        // getFields returns only public fields. new MessageFormat throws on a malformed pattern,
        // which fails the test.
        for (Field field : RoutingMessageCodes.class.getFields())
        {
            if (field.getType() == int.class && Modifier.isStatic(field.getModifiers()))
            {
                String key = String.valueOf(field.getInt(null));
                assertTrue(bundle.containsKey(key), field.getName());
                new MessageFormat(bundle.getString(key));
            }
        }
    }
}
