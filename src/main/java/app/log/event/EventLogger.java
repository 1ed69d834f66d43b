/*
 * Turns each logging call into a LogEvent and adds it to the queue it was given. Each event is
 * stamped with the time and the calling thread's name. The format and raw arguments are kept
 * unformatted, so they can be formatted when the events are later taken from the queue.
 */
package app.log.event;

import java.util.Queue;

import org.slf4j.event.Level;

import app.log.core.AbstractLogger;
import app.log.core.ProxyLogger;

public class EventLogger extends AbstractLogger {

    public String name;
    public ProxyLogger delegate;
    public Queue<LogEvent> events;


    public EventLogger(ProxyLogger delegate, Queue<LogEvent> events) {
        this.name = delegate.name;
        this.delegate=delegate;
        this.events=events;
    }

    @Override
    public void debug(String msg, Object arg1, Object arg2) {
        // Two-argument calls are stored as a two-element array, with any nulls kept in place.
        record(Level.DEBUG,msg,new Object[]{arg1,arg2},null);
    }

    @Override
    public boolean isDebugEnabled() {
        // Debug and trace report as enabled, so callers that check first still get their calls
        // recorded.
        return true;
    }

    @Override
    public void warn(String format, Object... arguments) {
        record(Level.WARN,format,arguments,null);
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public void error(String format, Object... arguments) {
        record(Level.ERROR,format,arguments,null);
    }

    @Override
    public void debug(String msg, Object arg) {
        record(Level.DEBUG,msg,new Object[]{arg},null);


    }

    @Override
    public void debug(String format, Object... arguments) {
        record(Level.DEBUG,format,arguments,null);

    }

    @Override
    public void trace(String format, Object... arguments) {
        record(Level.TRACE,format,arguments,null);
    }

    @Override
    public void info(String format, Object... arguments) {
        record(Level.INFO,format,arguments,null);
    }

    /**
     * Every caller here passes a null throwable, so a Throwable argument stays inside the
     * arguments array.
     */
    public final void record(Level level, String format, Object[] arguments, Throwable throwable) {
        LogEvent event=new LogEvent();
        event.timeStamp=System.currentTimeMillis();
        event.level=level;
        // The event points back at the proxy, not at this EventLogger, which records the logger
        // name the call was made through.
        event.logger=delegate;
        event.message=format;
        event.arguments=arguments;
        event.throwable=throwable;
        event.threadName=Thread.currentThread().getName();
        events.add(event);
    }

}
