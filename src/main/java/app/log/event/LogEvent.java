package app.log.event;

import app.log.core.ProxyLogger;

/**
 * Queued call made through a proxy logger. It holds the proxy and the raw arguments.
 */
public class LogEvent implements Loggable {

    public ProxyLogger logger;
    public Object[] arguments;
}
