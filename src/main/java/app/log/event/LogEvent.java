package app.log.event;

import app.log.core.ProxyLogger;

import org.slf4j.event.Level;

/**
 * Queued call made through a proxy logger: the proxy, the call's level, format, raw arguments and
 * throwable, and when and on which thread it was made, so that it can be replayed.
 */
public class LogEvent implements Loggable {

    public Level level;
    public ProxyLogger logger;
    public String message;
    public Object[] arguments;
    public Throwable throwable;
    public long timeStamp;
    public String threadName;
}
