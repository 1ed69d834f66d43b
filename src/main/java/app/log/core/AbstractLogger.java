package app.log.core;

import org.slf4j.helpers.MarkerIgnoringBase;

/**
 * Base of the loggers in app.log: the name and the marker forms come from slf4j's
 * MarkerIgnoringBase. The loggers write only the array forms of trace, info, warn and error and the
 * three debug forms; every other slf4j form is passed on to the array form here.
 */
public abstract class AbstractLogger extends MarkerIgnoringBase {

    // Each level method checks its own level, so these report enabled.
    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void trace(String msg) {
        trace(msg, new Object[0]);
    }

    @Override
    public void trace(String format, Object arg) {
        trace(format, new Object[]{arg});
    }

    @Override
    public void trace(String format, Object arg1, Object arg2) {
        trace(format, new Object[]{arg1, arg2});
    }

    @Override
    public void trace(String msg, Throwable t) {
        trace(msg, new Object[]{t});
    }

    @Override
    public void debug(String msg) {
        debug(msg, new Object[0]);
    }

    @Override
    public void debug(String msg, Throwable t) {
        debug(msg, new Object[]{t});
    }

    @Override
    public void info(String msg) {
        info(msg, new Object[0]);
    }

    @Override
    public void info(String format, Object arg) {
        info(format, new Object[]{arg});
    }

    @Override
    public void info(String format, Object arg1, Object arg2) {
        info(format, new Object[]{arg1, arg2});
    }

    @Override
    public void info(String msg, Throwable t) {
        info(msg, new Object[]{t});
    }

    @Override
    public void warn(String msg) {
        warn(msg, new Object[0]);
    }

    @Override
    public void warn(String format, Object arg) {
        warn(format, new Object[]{arg});
    }

    @Override
    public void warn(String format, Object arg1, Object arg2) {
        warn(format, new Object[]{arg1, arg2});
    }

    @Override
    public void warn(String msg, Throwable t) {
        warn(msg, new Object[]{t});
    }

    @Override
    public void error(String msg) {
        error(msg, new Object[0]);
    }

    @Override
    public void error(String format, Object arg) {
        error(format, new Object[]{arg});
    }

    @Override
    public void error(String format, Object arg1, Object arg2) {
        error(format, new Object[]{arg1, arg2});
    }

    @Override
    public void error(String msg, Throwable t) {
        error(msg, new Object[]{t});
    }
}
