package app.log.core;

/**
 * Drops every call. One shared INSTANCE serves all names, so nothing is allocated per logger.
 */
public class NOPLogger extends AbstractLogger {

    public static final NOPLogger INSTANCE = new NOPLogger();

    /**
     * Always returns the string value "NOP".
     */
    @Override
    public String getName() {
        // The name is fixed, so every logger from NOPLoggerFactory reports "NOP" whatever name was
        // asked for.
        return "NOP";
    }

    /**
     * A NOP implementation.
     */
    @Override
    public final void trace(String format, Object... argArray) {
    }

    /**
     * A NOP implementation.
     */
    @Override
    public final void debug(String format, Object arg) {
    }

    /**
     * A NOP implementation.
     */
    @Override
    public final void debug(String format, Object arg1, Object arg2) {
    }

    /**
     * A NOP implementation.
     */
    @Override
    public final void debug(String format, Object... argArray) {
    }

    /**
     * A NOP implementation.
     */
    @Override
    public final void info(String format, Object... argArray) {
    }


    /**
     * A NOP implementation.
     */
    @Override
    public final void warn(String format, Object... argArray) {
    }


    /**
     * A NOP implementation.
     */
    @Override
    public final void error(String format, Object... argArray) {
    }


    /**
     * A NOP implementation.
     */
    @Override
    public final boolean isTraceEnabled() {
        // Returning false lets guarded callers skip building trace messages.
        return false;
    }

    /**
     * A NOP implementation.
     */
    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

}
