package app.log.core;

import app.log.ILoggerFactory;
import app.log.Logger;

public class NOPLoggerFactory implements ILoggerFactory {

    @Override
    public Logger getLogger(String name) {
        // The requested name is ignored and the shared instance is returned.
        return NOPLogger.INSTANCE;
    }

}
