/*
 * Checks how LocaleInformation parses and formats numbers with its three locales. The envelope
 * locale parses request text, while the response and user locales format output with fixed decimal
 * counts and no grouping separators. Also checks that bad text, a negative decimal count, a
 * malformed locale and an unsupported locale are refused.
 */
package com.pb.routing.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.pb.routing.exceptions.RoutingException;

import java.text.ParseException;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class LocaleInformationTest
{
    /** The protected members are meant for subclasses in this package. */
    private static final class RequestLocales extends LocaleInformation
    {
    }

    @Test
    void parsesWithTheEnvelopeLocaleAndFormatsWithTheResponseAndUserLocales() throws Exception
    {
        RequestLocales locales = new RequestLocales();
        locales.setEnvelopeLocale("de_DE", false);
        // In the German envelope locale the comma is the decimal mark, so "1,5" parses to 1.5.
        assertEquals(1.5, locales.parseDouble("1,5"), 0);
        assertEquals(12, locales.parseInt("12"));
        assertEquals(Locale.GERMANY, locales.getEnvelopeLocale());

        // With only the envelope locale set, response data already formats German style with two
        // decimals.
        assertEquals("1,50", locales.formatResponseData(1.5));
        locales.setResponseLocale("en_US", false);
        assertEquals("en_US", locales.getResponseLocaleStr());
        assertEquals("1.500", locales.formatResponseData(1.5, 3));
        // No grouping separators are used: a million prints as plain digits.
        assertEquals("1234567", locales.formatResponseData(1234567));
        assertEquals("1234567.25", locales.formatUserData(1234567.25));

        locales.setUserLocale("fr", false);
        assertEquals("2,5", locales.formatUserData(2.5, 1));
        assertEquals("fr", locales.getUserLocaleStr());
    }

    @Test
    void textWithTrailingJunkOrNothingIsRefused() throws Exception
    {
        RequestLocales locales = new RequestLocales();
        locales.setEnvelopeLocale("en_US", false);
        assertThrows(ParseException.class, () -> locales.parseDouble("12abc"));
        assertThrows(ParseException.class, () -> locales.parseLong(""));
        // A negative decimal count is refused.
        assertThrows(IllegalArgumentException.class, () -> locales.formatResponseData(1.0, -1));
    }

    @Test
    void badOrUnsupportedLocalesAreRefused() throws Exception
    {
        RequestLocales locales = new RequestLocales();
        // A string that is not a locale fails even with the flag set to true.
        assertThrows(IllegalArgumentException.class, () -> locales.setEnvelopeLocale("english", true));

        RoutingException e = assertThrows(RoutingException.class, () -> locales.setResponseLocale("xx_YY", false));
        assertEquals(5003, e.getCode());
        assertEquals("The locale xx_YY is not supported", e.getMessage());

        // With true the unsupported xx_YY is accepted and kept as given, whereas false above
        // raised code 5003.
        locales.setResponseLocale("xx_YY", true);
        assertEquals("xx_YY", locales.getResponseLocaleStr());
    }
}
