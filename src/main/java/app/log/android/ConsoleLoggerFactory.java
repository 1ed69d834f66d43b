/*
 * Keeps one ConsoleLogger per name, created under a lock on the factory, so every lookup of a name
 * returns the same instance.
 */
package app.log.android;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public class ConsoleLoggerFactory implements ILoggerFactory {

    public final Map<String, ConsoleLogger> loggers = new HashMap<>();

    @Override
    public Logger getLogger(String name) {
        synchronized (this) {
            ConsoleLogger logger = this.loggers.get(name);
            if (logger == null) {
                logger = new ConsoleLogger(name);
                this.loggers.put(name, logger);
            }
            return logger;
        }
    }
}
