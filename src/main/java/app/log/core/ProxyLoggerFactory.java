/*
 * Hands out one ProxyLogger per name, with creation synchronized on the factory. All proxies feed
 * the same unbounded, thread-safe LinkedBlockingQueue, so events keep their arrival order across
 * loggers.
 */
package app.log.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import app.log.event.LogEvent;

public class ProxyLoggerFactory implements ILoggerFactory {

    public final Map<String, ProxyLogger> loggers = new HashMap<String, ProxyLogger>();
    public final LinkedBlockingQueue<LogEvent> events = new LinkedBlockingQueue<LogEvent>();
    /**
     * Read only when a proxy is created, so changing it affects only proxies made afterwards.
     */
    public boolean silent = false;

    @Override
    public synchronized Logger getLogger(String name) {
        ProxyLogger proxyLogger = this.loggers.get(name);
        if (proxyLogger == null) {
            proxyLogger = new ProxyLogger(name,events,silent);
            this.loggers.put(name,proxyLogger);
        }
        return proxyLogger;
    }
}
