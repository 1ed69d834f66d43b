/*
 * Stands in for a named logger until a real delegate is assigned, routing every call through
 * getLogger. Before then, calls go to the no-op logger when silent. Otherwise they go to a lazily
 * made EventLogger, which appends them to the queue shared with the factory. Equality and hashing
 * use the name alone.
 */
package app.log.core;

import java.lang.reflect.Method;
import java.util.Queue;

import org.slf4j.Logger;
import app.log.event.EventLogger;
import app.log.event.LogEvent;
import app.log.event.Loggable;

/**
 * Forwards to the delegate once it is set; until then logs are dropped
 * when silent, and otherwise recorded as events in the queue.
 */
public class ProxyLogger extends AbstractLogger {

    public final String name;
    public final boolean silent;
    /**
     * Volatile so that a delegate set by one thread is seen by logging threads without locking.
     */
    public volatile Logger delegate;
    public Method logMethod;
    /**
     * Null means hasLogMethod has not run yet. After it runs, this holds the cached answer.
     */
    public Boolean logMethodFound;

    public Queue<LogEvent> queue;
    public EventLogger eventLogger;

    public ProxyLogger(String name, Queue<LogEvent> events, boolean silent) {
        this.name = name;
        this.queue = events;
        this.silent = silent;
    }

    @Override
    public void debug(String msg, Object arg1, Object arg2) {
        getLogger().debug(msg, arg1, arg2);
    }

    @Override
    public boolean isDebugEnabled() {
        return getLogger().isDebugEnabled();
    }

    @Override
    public void warn(String format, Object... arguments) {
        getLogger().warn(format, arguments);
    }

    @Override
    public boolean isTraceEnabled() {
        return getLogger().isTraceEnabled();
    }

    @Override
    public void error(String format, Object... arguments) {
        this.getLogger().error(format,arguments);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (ProxyLogger.class != obj.getClass())
            return false;
        ProxyLogger other = (ProxyLogger) obj;
        // Only names are compared, which matches hashCode. Two proxies with the same name are
        // equal whatever their delegate or queue.
        if (!name.equals(other.name))
            return false;
        return true;
    }

    @Override
    public void debug(String msg, Object arg) {
        getLogger().debug(msg, arg);
    }

    @Override
    public void debug(String format, Object... arguments) {
        getLogger().debug(format, arguments);
    }

    @Override
    public void trace(String format, Object... arguments) {
        getLogger().trace(format, arguments);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public void info(String format, Object... arguments) {
        getLogger().info(format, arguments);
    }

    public Logger getLogger() {
        if (delegate != null) {
            return delegate;
        }
        if (silent) {
            return NOPLogger.INSTANCE;
        }
        // Created on first use and then reused, so all of this proxy's queued events come through
        // one EventLogger.
        if (eventLogger == null) {
            eventLogger = new EventLogger(this,queue);
        }
        return eventLogger;
    }

    /**
     * Looks up once whether the delegate has a log(Loggable) method.
     */
    public boolean hasLogMethod() {
        // The lookup runs at most once. Later calls return the stored answer even if delegate has
        // since been replaced.
        if (logMethodFound != null) {
            return logMethodFound;
        }
        try {
            // This reads delegate's class, so it must run only after delegate is set. getMethod
            // finds public methods only, inherited ones included.
            Class<?> cls = (Class) delegate.getClass();
            logMethod = cls.getMethod("log", Loggable.class);
            logMethodFound = Boolean.TRUE;
        }
        catch (NoSuchMethodException e) {
            logMethodFound = Boolean.FALSE;
        }
        return logMethodFound;
    }
}
