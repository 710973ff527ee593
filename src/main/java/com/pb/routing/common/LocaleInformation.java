package com.pb.routing.common;

import com.pb.routing.exceptions.RoutingException;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.HashSet;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Class encapsulates locale information for the Route Service.
 */
public class LocaleInformation 
{
    // locale that request envelope is coming in as
    private Locale m_envelopeLocale;
    // locale that response envelope is going out as
    private Locale m_responseLocale;
    // locale used for the responses (may be different than envelope locale)
    private Locale m_userLocale;
    // formatting object used for data coming in in request envelope
    private NumberFormat m_envelopeFormat;
    // strings for direction text associated with envelope locale
    private ResourceBundle m_envelopeDirectionsBundle;
    // formatting object used for data going out in response envelope
    private NumberFormat m_responseFormat;
    // strings for direction text associated with response envelope locale
    private ResourceBundle m_responseDirectionsBundle;
    // formatting object used for data to use in user response
    private NumberFormat m_userFormat;

    // maximum number of decimals used for output data
    private static final int MAX_DECIMALS = 15;
    // number of decimals used for output data if not specified
    private static final int REQUIRED_DECIMALS = 2;

    // locales for which number formats are available
    private static final HashSet M_FORMAT_LOCALES;

    /**
     * Built once per class load; localeSupported checks exact Locale equality against this set, so
     * "en" and "en_US" are separate entries.
     */
    static 
    {
        // create Locales hash set
        Locale[] locales = NumberFormat.getAvailableLocales();
        M_FORMAT_LOCALES = new HashSet(locales.length);
        for (int i = 0; i < locales.length; i++)
            M_FORMAT_LOCALES.add(locales[i]);
    }

    /**
     * Initializes the envelope locale with the default locale.
     */
    public LocaleInformation()
    {
        // With fallBackOk set to true the unsupported-locale check is skipped, so RoutingException
        // cannot be thrown here.
        try 
        {
            setEnvelopeLocale(createLocaleString(Locale.getDefault()), true);
        }
        catch (RoutingException e)
        {
            // not possible -> fallback is allowed
        }
    }
	
    protected void setEnvelopeLocale(String locale, boolean fallBackOk) throws RoutingException
    {
        Locale envelopeLocale = parseLocale(locale);
        // The format and bundle are set up before the locale field is assigned, so a
        // RoutingException leaves the previous locale and format in place.
        setEnvelopeInfo(envelopeLocale, fallBackOk);
        m_envelopeLocale = envelopeLocale;
    }

    protected Locale getEnvelopeLocale()
    {
        return m_envelopeLocale;
    }
	
    protected String getEnvelopeLocaleStr()
    {
        return createLocaleString(m_envelopeLocale);
    }
	
    protected void setResponseLocale(String locale, boolean fallBackOk) throws RoutingException
    {
        Locale responseLocale = parseLocale(locale);
        setResponseInfo(responseLocale, fallBackOk);
        m_responseLocale = responseLocale;
    }

    protected Locale getResponseLocale()
    {
        // A response locale that was never set falls back to the envelope locale; user locale
        // falls back to response the same way.
        if (m_responseLocale == null) return getEnvelopeLocale();
        return m_responseLocale;
    }
	
    public String getResponseLocaleStr()
    {
        return createLocaleString(getResponseLocale());
    }
	
    protected void setUserLocale(String locale, boolean fallBackOk) throws RoutingException
    {
        Locale userLocale = parseLocale(locale);
        setUserLocale(userLocale, fallBackOk);
    }

    public void setUserLocale(Locale locale, boolean fallBackOk) throws RoutingException
    {
        setUserInfo(locale, fallBackOk);
        m_userLocale = locale;
    }

    protected String getUserLocaleStr()
    {
        return createLocaleString(getUserLocale());
    }

    protected Locale getUserLocale()
    {
        if (m_userLocale == null) return getResponseLocale();
        return m_userLocale;
    }
    /**
     * Parses a string into a number object in accordance with the default envelope locale
     * @param text Text to parse
     * @return Number object representing the parsed text
     */
    private Number parse(final String text) throws ParseException 
    {
        if (text != null && !text.equals("")) 
        {
                // Parsing succeeds only if the whole text is used: "12abc" stops at index 2 and is
                // rejected with that offset instead of returning 12.
                ParsePosition pp = new ParsePosition(0);
                Number parsedVal = getEnvelopeFormat().parse(text, pp);
                if (pp.getIndex() == text.length())
                    return parsedVal;
                else
                    throw new ParseException(text, pp.getErrorIndex() >= 0 ? pp.getErrorIndex() : pp.getIndex());
        }
        else
        {
                // Null or empty text is rejected with error offset 0.
                throw new ParseException(text, 0);
        }
    }

    /**
     * Parses an integer from a string specified with the default envelope locale
     * @param text The locale specific string representing an integer
     * @return Integer value
     */
    protected int parseInt(final String text) throws ParseException 
    {
        // This changes the shared envelope format; parseDouble resets the flag, so every parse
        // sets it first rather than relying on the last call.
        getEnvelopeFormat().setParseIntegerOnly(true);
        Number n = parse(text);
        return n.intValue();
    }

    /**
     * Parses a double from a string specified by the default envelope locale
     * @param text The locale specific string representing a double
     * @return Double value
     */
    protected double parseDouble(final String text) throws ParseException 
    {
        getEnvelopeFormat().setParseIntegerOnly(false);
        Number n = parse(text);
        return n.doubleValue();
    }
	
    /**
     * Parses a long from a string specified by the default envelope locale
     * @param text The locale specific string representing a long
     * @return Long value
     */
    protected long parseLong(final String text) throws ParseException 
    {
        getEnvelopeFormat().setParseIntegerOnly(true);
        Number n = parse(text);
        return n.longValue();
    }

    /**
     * Formats a double without grouping to a string using the response locale. The 
     * maximum number of decimal digits will be <code>MAX_DECIMALS</code>, the minimum
     * number of decimal digits will be <code>REQUIRED_DECIMALS</code>
     * @param number Double to format
     * @return Locale specific formated double
     */
    protected String formatResponseData(double number) 
    {
        return formatResponseData(number, MAX_DECIMALS, REQUIRED_DECIMALS);
    }

    /**
     * Formats a double without grouping to a string using the response locale. The 
     * maximum number of decimal digits will be <code>decimals</code>, the minimum
     * number of decimal digits will also be <code>decimals</code>
     * @param number Double to format
     * @param decimals Maximum and minimum number of decimals
     * @return Locale specific formated double
     */
    protected String formatResponseData(double number, int decimals) 
    {
        return formatResponseData(number, decimals, decimals);
    }

    /**
     * Formats a double without grouping to a string using the response locale. The 
     * number of decimal digits will be between <code>minDecimals</code> and
     * <code>maxDecimals</code>
     * @param number Double to format
     * @param maxDecimals Maximum number of decimals
     * @param minDecimals Minumum number of decimals
     * @return Locale specific formated double
     */
    private String formatResponseData(double number, int maxDecimals, int minDecimals) 
    {
        // Rejects negative or inverted bounds, for example max 1 with min 2, before the shared
        // format is changed.
        if (maxDecimals < 0 || minDecimals < 0 || maxDecimals < minDecimals)
        {
                throw new IllegalArgumentException();
        }
        else
        {
            // When no response format exists this returns the envelope format, so these digit
            // settings also affect the format used to parse later input.
            getResponseFormat().setMaximumFractionDigits(maxDecimals);
            getResponseFormat().setMinimumFractionDigits(minDecimals);
            return getResponseFormat().format(number);
        }
    }

    /**
     * Formats an integer without grouping and without decimals to a string using
     * the response locale.
     * @param number Integer to format
     * @return Locale specific formated integer
     */
    protected String formatResponseData(int number)
    {
        // A setting left from an earlier double call would otherwise pad integers, for example 5
        // printed as "5.00".
        getResponseFormat().setMaximumFractionDigits(0);
        getResponseFormat().setMinimumFractionDigits(0);
        return getResponseFormat().format(number);
    }
	
    /**
     * Formats an integer without grouping to a string using the user locale. The number
     * of digits is not a processing option at this time.
     * @param number Integer to format
     * @return Locale specific formated integer
     */
    protected String formatUserData(int number)
    {
        getUserFormat().setMaximumFractionDigits(0);
        getUserFormat().setMinimumFractionDigits(0);
        return getUserFormat().format(number);
    }

    /**
     * Formats a double without grouping to a string using the user locale. The 
     * maximum number of decimal digits will be <code>MAX_DECIMALS</code>, the minimum
     * number of decimal digits will be <code>REQUIRED_DECIMALS</code>
     * @param number Double to format
     * @return Locale specific formated double
     */
    protected String formatUserData(double number) 
    {
        return formatUserData(number, MAX_DECIMALS, REQUIRED_DECIMALS);
    }

    /**
     * Formats a double without grouping to a string using the user locale. The 
     * maximum number of decimal digits will be <code>decimals</code>, the minimum
     * number of decimal digits will also be <code>decimals</code>
     * @param number Double to format
     * @param decimals Max and min number of decimals
     * @return Locale specific formated double
     */
    protected String formatUserData(double number, int decimals) 
    {
        return formatUserData(number, decimals, decimals);
    }

    /**
     * Formats a double without grouping to a string using the user locale. The 
     * number of decimal digits will be between <code>minDecimals</code> and
     * <code>maxDecimals</code>
     * @param number Double to format
     * @param maxDecimals Max number of decimals
     * @param minDecimals Min number of decimals
     * @return Locale specific formated double
     */
    private String formatUserData(double number, int maxDecimals, int minDecimals) 
    {
        if (maxDecimals < 0 || minDecimals < 0 || maxDecimals < minDecimals)
        {
                throw new IllegalArgumentException();
        }
        else
        {
            getUserFormat().setMaximumFractionDigits(maxDecimals);
            getUserFormat().setMinimumFractionDigits(minDecimals);
            return getUserFormat().format(number);
        }
    }

    /**
     * Callers get a copy, so changing its digit settings does not alter this object's user format.
     */
    protected NumberFormat getUserFormatObject()
    {
        // return a clone so that the user number format itself is not modified
        return (NumberFormat)getUserFormat().clone();
    }

    protected ResourceBundle getResponseDirectionsBundle() 
    {
        if (m_responseDirectionsBundle == null)
        {
            return getEnvelopeDirectionsBundle();
        }
        else
        {
            return m_responseDirectionsBundle;
        }
    }

    private ResourceBundle getEnvelopeDirectionsBundle() 
    {
        return m_envelopeDirectionsBundle;
    }
	
    private String createLocaleString(Locale locale)
    {
        // Produces "ll" or "ll_CC", the same forms that parseLocale accepts.
        StringBuffer sb = new StringBuffer(locale.getLanguage());
        if (locale.getCountry() != null && locale.getCountry().length() > 0)
        {
            sb.append("_");
            sb.append(locale.getCountry());
        }
        return sb.toString();
    }

    private static Locale parseLocale(String locale)
    {
        // Only two forms are accepted: "ll" or "ll_CC", with length 2 or 5. The separator at index
        // 2 is not checked.
        if (locale == null || (locale.length() != 5 && locale.length() != 2))
        {
            throw new IllegalArgumentException();
        }
        else
        {
            String language = locale.substring(0,2);
            String country = "";
            if ( locale.length() == 5 ) country = locale.substring(3,5);
            return new Locale(language,country);
        }
    }
	
    private void setEnvelopeInfo(Locale locale, boolean fallBackOk) throws RoutingException
    {
        // An unsupported locale is rejected only when fallback is off; otherwise getBundle and
        // NumberFormat fall back to their own defaults.
        if ( !fallBackOk && !localeSupported(locale) )
            throw new RoutingException(RoutingMessageCodes.ERROR_LOCALE_NOT_SUPPORTED, new String[]{ createLocaleString(locale) });
        // get directions bundle
	ResourceBundle directionsBundle = ResourceBundle.getBundle("com.pb.routing.DirectionsStrings", locale);
	m_envelopeDirectionsBundle = directionsBundle;

        // get the number format
        m_envelopeFormat = NumberFormat.getInstance(locale);
        m_envelopeFormat.setMaximumFractionDigits(MAX_DECIMALS);
        m_envelopeFormat.setGroupingUsed(false);
    }
	
    private void setResponseInfo(Locale locale, boolean fallBackOk) throws RoutingException
    {
        if ( !fallBackOk && !localeSupported(locale) )
            throw new RoutingException(RoutingMessageCodes.ERROR_LOCALE_NOT_SUPPORTED, new String[]{ createLocaleString(locale) });
        // get directions bundle
	ResourceBundle directionsBundle = ResourceBundle.getBundle("com.pb.routing.DirectionsStrings", locale);
        m_responseDirectionsBundle = directionsBundle;

        // get the number format
        m_responseFormat = NumberFormat.getInstance(locale);
        // Unlike the envelope and user formats, no maximum fraction digit setting is made here,
        // because every response formatting call sets its digits itself.
        m_responseFormat.setGroupingUsed(false);
    }
	
    private void setUserInfo(Locale locale, boolean fallBackOk) throws RoutingException
    {
        if ( !fallBackOk && !localeSupported(locale) )
            throw new RoutingException(RoutingMessageCodes.ERROR_LOCALE_NOT_SUPPORTED, new String[]{ createLocaleString(locale) });
        // don't currently support directions in user locale time

        // get the number format
        m_userFormat = NumberFormat.getInstance(locale);
        m_userFormat.setMaximumFractionDigits(MAX_DECIMALS);
        m_userFormat.setGroupingUsed(false);
    }

    private NumberFormat getEnvelopeFormat()
    {
        return m_envelopeFormat;
    }
	
    private NumberFormat getResponseFormat()
    {
        if (m_responseFormat == null)
        {
            return getEnvelopeFormat();
        }
        else
        {
            return m_responseFormat;
        }
    }

    private NumberFormat getUserFormat()
    {
        if (m_userFormat == null) 
        {
            return getResponseFormat();
        }
        else
        {
            return m_userFormat;
        }
    }

    private boolean localeSupported(Locale locale)
    {
        boolean result = true;
        if ( !M_FORMAT_LOCALES.contains(locale) ) result = false;
        return result;
    }
}
