package com.pb.routing.common;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The purpose of this class is to create central routing logging class
 * that wraps the Commons logger class.
 * 
 */
public final class RoutingLog 
{
    /**
     * Every message goes to this one category, whatever class logs it. Levels and appenders are
     * configured for "com.pb.routing", not per caller.
     */
    private static final String LOG_NAME = "com.pb.routing";
    private static final Log LOG = LogFactory.getLog(LOG_NAME);
    
    /**
     * Static fields initialize in the order written, so this instance exists before DEFAULT_BUNDLE
     * is set. A constructor that read DEFAULT_BUNDLE would see null.
     */
    private static final RoutingLog ROUTING_LOG = new RoutingLog();
    private static final String LOGGING_MESSAGES_BUNDLE_BASE =
        "com.pb.routing.RoutingMessages";
    /**
     * The bundle is loaded once, when the class is initialized, using the JVM default locale at
     * that moment. Changing the default locale later does not change this bundle. If no bundle is
     * found, MissingResourceException is thrown during class initialization and the class cannot
     * be used at all.
     */
    protected static final ResourceBundle DEFAULT_BUNDLE =
        ResourceBundle.getBundle(LOGGING_MESSAGES_BUNDLE_BASE);
    
    /**
     * Returns a reference to the Routing Log.
     * 
     * @return the ROUTING_LOG is returned.
     */
    public static final RoutingLog getLog()
    {
        // All state is static, so any instance would behave the same as this shared one.
        return ROUTING_LOG;
    }

    /**
     * This method text for the specific key/code and with the text argument
     * replacement.  The locale is the JVM Default locale.
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     */
    public String getString(int code, Object[] objArray)
    {
        // Look in message bundles for the text for the code,
        // using {0}, {1} substitution of arguments.   
        return MessageFormat.format(DEFAULT_BUNDLE.getString(
                                                String.valueOf(code)), objArray);        
    }
    
    /**
     * This method text for the specific key/code and with the text argument
     * replacement.  A specific locale is given as input. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     * @param locale - Specific locale for the message that is returned.
     */
    protected String getString(int code, Object[] objArray, Locale locale)
    {
        // If there is no bundle for this locale, ResourceBundle falls back to the default locale
        // and then to the base bundle. Lookups are cached by ResourceBundle, so repeated calls do
        // not reload files.
        ResourceBundle bundle = 
                    ResourceBundle.getBundle(LOGGING_MESSAGES_BUNDLE_BASE, locale);
        
        // The key is the decimal form of the code, so 1203 looks up "1203". An unknown key throws
        // MissingResourceException. A placeholder with no matching argument, or any placeholder
        // when objArray is null, is output as written, for example "{1}". Single quotes in bundle
        // text are MessageFormat escapes, so a literal quote must be written as two.
        return MessageFormat.format(bundle.getString(String.valueOf(code)), objArray);       
    }
    
    /**
     * Private method that makes log messages with a method similar to the other
     * logging methods.
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     * @return the string containing the message.
     */
     private String getLogString(int code, Object[] objArray)
    {        
        // The code is prefixed to the text. For code 1203 with bundle text "Route {0} failed" and
        // argument "A", this gives "1203: Route A failed".
        return code + ": " + getString(code, objArray);
    }
    
     /**
      * Private method that makes log messages with a method similar to the other
      * logging methods.
      * 
      * @param code - specific code that correlates to a message in a message
      * bundle.
      * @param objArray - argument that is inserted into the text of the message.
      * @param locale - Specific locale for the message that is returned.
      * @return the string containing the message.
      */
     private String getLogString(int code, Object[] objArray, Locale locale)
     {        
         return code + ": " + getString(code, objArray, locale);
     }
    
    
    /**
     * debug method, that includes a code, text argumets and throwable.
     * The default locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     */
    public void debug(int code, Object[] objArray, Throwable t)
    {
        // The message is looked up and formatted before the level check. The lookup cost is paid,
        // and a missing key throws, even when debug is off. Guard costly calls with
        // isDebugEnabled().
        LOG.debug(getLogString(code, objArray), t);
    }
    
    /**
     * debug method, that includes a code, text argumets, throwable and locale.
     * The given locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     * @param locale - Specific locale for the message that is returned.
     */
    public void debug(int code, Object[] objArray,  Throwable t, Locale locale)
    {
        LOG.debug(getLogString(code, objArray, locale), t);
    }
    
    /**
     * debug method, that includes a code, and text argumets
     * The default locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     */
    public void debug(int code, Object[] objArray)
    {
        LOG.debug(getLogString(code, objArray));
    }
    
    /**
     * debug method, that includes a code, and text argumets and loclae
     * The given locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     * @param locale - Specific locale for the message that is returned.
     */
    public void debug(int code, Object[] objArray,  Locale locale)
    {
        LOG.debug(getLogString(code, objArray, locale));
    }

    /**
     * error method, that includes a code, text argumets and throwable.
     * The default locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     */
    public void error(int code, Object[] objArray, Throwable t)
    {
        LOG.error(getLogString(code, objArray), t);
    }
    
    /**
     * error method, that includes a code, text argumets, throwable and locale.
     * The given locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     * @param locale - Specific locale for the message that is returned.
     */
    public void error(int code, Object[] objArray,  Throwable t, Locale locale)
    {
        LOG.error(getLogString(code, objArray, locale), t);
    }
    
    /**
     * error method, that includes a code and text argumets
     * The default locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     */
    public void error(int code, Object[] objArray)
    {
        LOG.error(getLogString(code, objArray));
    }
    
    /**
     * error method, that includes a code, text argumets and locale
     * The given locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     * @param locale - Specific locale for the message that is returned.
     */
    public void error(int code, Object[] objArray,  Locale locale)
    {
        LOG.error(getLogString(code, objArray, locale));
    }

    /**
     * error method that includes code and string.
     * @param code
     * @param str
     */
    public void error(int code, String str)
    {
        // This overload does no bundle lookup and no formatting. The string is logged as given, so
        // braces and quotes appear literally, and an unknown code cannot throw.
        LOG.error(code + ": " + str);
    }
    
    /**
     * Fatal method, that includes a code, text argumets and throwable.
     * The default locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     */
    public void fatal(int code, Object[] objArray, Throwable t)
    {
        LOG.fatal(getLogString(code, objArray), t);
    }
    
    /**
     * Fatal method, that includes a code, text argumets, throwable and locale.
     * The given locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     * @param locale - Specific locale for the message that is returned.
     */
    public void fatal(int code, Object[] objArray,  Throwable t, Locale locale)
    {
        LOG.fatal(getLogString(code, objArray, locale), t);
    }
    
    /**
     * Fatal method, that includes a code and text argumets
     * The default locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     */
    public void fatal(int code, Object[] objArray)
    {
        LOG.fatal(getLogString(code, objArray));
    }
    
    /**
     * fatal method, that includes a code, text argumets and locale
     * The given locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     * @param locale - Specific locale for the message that is returned.
     */
    public void fatal(int code, Object[] objArray,  Locale locale)
    {
        LOG.fatal(getLogString(code, objArray, locale));
    }

    /**
     * info method, that includes a code, text argumets and throwable.
     * The default locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     */
    public void info(int code, Object[] objArray, Throwable t)
    {
        LOG.info(getLogString(code, objArray), t);
    }
    
    /**
     * info method, that includes a code, text argumets, throwable and locale.
     * The given locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     * @param locale - Specific locale for the message that is returned.
     */
    public void info(int code, Object[] objArray,  Throwable t, Locale locale)
    {
        LOG.info(getLogString(code, objArray, locale), t);
    }
    
    /**
     * info method, that includes a code and text argumets
     * The default locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     */
    public void info(int code, Object[] objArray)
    {
        LOG.info(getLogString(code, objArray));
    }
    
    /**
     * info method, that includes a code, text argumets and locale
     * The given locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     * @param locale - Specific locale for the message that is returned.
     */
    public void info(int code, Object[] objArray,  Locale locale)
    {
        LOG.info(getLogString(code, objArray, locale));
    }

    /**
     * debugging state of the logger.
     * 
     * @return boolean - true if debug logging is enabled.
     */
    public boolean isDebugEnabled()
    {
        // Use this to skip building arguments when debug output would be discarded.
        return LOG.isDebugEnabled();
    }

    
    /**
     * error logging state of the logger.
     * 
     * @return boolean - true if error logging is enabled.
     */
    public boolean isErrorEnabled()
    {
        return LOG.isErrorEnabled();
    }
    
    /**
     * fatal logging state of the logger.
     * 
     * @return boolean - true if fatal logging is enabled.
     */
    public boolean isFatalEnabled()
    {
        return LOG.isFatalEnabled();
    }
    
    /**
     * info logging state of the logger.
     * 
     * @return boolean - true if info logging is enabled.
     */
    public boolean isInfoEnabled()
    {
        return LOG.isInfoEnabled();
    }

    
    /**
     * warn logging state of the logger.
     * 
     * @return boolean - true if warn logging is enabled.
     */
    public boolean isWarnEnabled()
    {
        return LOG.isWarnEnabled();
    }

    
    /**
     * warn method, that includes a code, text argumets and throwable.
     * The default locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     */
    public void warn(int code, Object[] objArray, Throwable t)
    {
        LOG.warn(getLogString(code, objArray), t);
    }
    
    /**
     * warn method, that includes a code, text argumets, throwable and locale.
     * The given locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     * @param locale - Specific locale for the message that is returned.
     */
    public void warn(int code, Object[] objArray,  Throwable t, Locale locale)
    {
        LOG.warn(getLogString(code, objArray, locale), t);
    }
    
    /**
     * warn method, that includes a code and text argumets.
     * 
     * The default locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     */
    public void warn(int code, Object[] objArray)
    {
        LOG.warn(getLogString(code, objArray));
    }
    
    /**
     * warn method, that includes a code, text argumets and locale.
     * 
     * The given locale is used for the message bundle. 
     * 
     * @param code - specific code that correlates to a message in a message
     * bundle.
     * @param objArray - argument that is inserted into the text of the message.
     * @param locale - Specific locale for the message that is returned.
     */
    public void warn(int code, Object[] objArray,  Locale locale)
    {
        LOG.warn(getLogString(code, objArray, locale));
    }
}
