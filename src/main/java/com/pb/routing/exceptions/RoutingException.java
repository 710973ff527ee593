package com.pb.routing.exceptions;

import com.pb.routing.common.RoutingLog;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Base routing exception used to facilitate localized error messaging
 */
public class RoutingException extends Exception {

    private static final long serialVersionUID = 1L;

    private static final String MESSAGES_BUNDLE_BASE = "com.pb.routing.RoutingMessages";

    private static final ResourceBundle DEFAULT_BUNDLE = ResourceBundle.getBundle(MESSAGES_BUNDLE_BASE);


    /**
     * -1 marks "no code". getMessage falls back to a bundle lookup of "-1" only when no message
     * text was given.
     */
    private int m_serverCode = -1;

    private Object[] m_args = null;


    /**
     * Logs with the default code -1, because no code is set at this point.
     */
    public RoutingException(String msg) {
        super(msg);

        RoutingLog.getLog().error(m_serverCode, msg);
    }

    /**
     * Constructs the exception with a specific error code and a message describing
     * the error. The error code values must refer to existing messages defined
     * in the RoutingMessages bundle.
     *
     * @param msg
     * @param code
     */
    public RoutingException(String msg, int code) {
        super(msg);

        m_serverCode = code;

        RoutingLog.getLog().error(code, msg);
    }

    /**
     * Constructs the exception with a specific error code and message arguments.
     * The error code values must refer to existing messages defined in the
     * RoutingMessages bundle.
     * 
     * The exception message will be the bundle message for the error code,
     * formatted with the given arguments.
     * 
     * @param code
     * @param args
     */
    public RoutingException(int code, Object[] args) {
        // No message text is set here, so getMessage always resolves the code through the bundle
        // and formats it with args.
        m_serverCode = code;
        m_args = args;
        RoutingLog.getLog().error(code, args);
    }

    public RoutingException(int code, Object[] args, Throwable rootException) {
    	// The detail message is null so that getMessage formats the bundle message for the code
    	// instead of the cause's text.
    	super(null, rootException);
    	m_serverCode = code;
    	m_args = args;
    	RoutingLog.getLog().error(code, args, rootException);
    }
    
    /**
     * Copies code and args but not the message, cause or stack, and logs nothing. The args array
     * is shared, not copied.
     */
    public RoutingException(RoutingException re) {
        m_serverCode = re.m_serverCode;
        m_args = re.m_args;
    }

    public int getCode() {
        return m_serverCode;
    }

    public Object[] getArgs() {
        return m_args;
    }

    /**
     * NOTE: this method avoids using Exception.getLocalizedMessage() method. A
     * bug related to this method is that it does not pass the locale as needed
     * by the application, and there is no simple way to set a default locale
     * from which it can be picked-up by getLocalizedMessage.
     *
     * @param locale
     * @return Message from the exception.
     */
    public String getMessage(Locale locale) {
        // An explicit non-empty message wins and is returned untranslated, whatever the locale.
        if (super.getMessage() != null && !super.getMessage().equals("")) { // If there is a message
            return super.getMessage();
        }

        ResourceBundle bundle = ResourceBundle.getBundle(MESSAGES_BUNDLE_BASE, locale);
        String msg = bundle.getString(String.valueOf(m_serverCode));
        // MessageFormat substitutes args into placeholders such as {0}. With null args the pattern
        // is still processed, so quote characters in it take effect.
        return MessageFormat.format(msg, m_args);
    }

    @Override
    public String getMessage() {
        if (super.getMessage() != null && !super.getMessage().equals("")) { // If there is a message
            return super.getMessage();
        }

        // A code missing from the bundle throws MissingResourceException out of getMessage itself.
        String msg = DEFAULT_BUNDLE.getString(String.valueOf(m_serverCode));
        return MessageFormat.format(msg, m_args);
    }
}
