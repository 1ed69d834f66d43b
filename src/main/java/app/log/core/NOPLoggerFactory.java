/*
 * Returns the same shared no-op logger for every name, so all calls are discarded.
 */
package app.log.core;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

public class NOPLoggerFactory implements ILoggerFactory {

    @Override
    public Logger getLogger(String name) {
        return NOPLogger.INSTANCE;
    }

}
