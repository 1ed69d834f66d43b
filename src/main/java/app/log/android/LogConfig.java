/*
 * Holds one static level shared by all Android loggers, WARN unless changed.
 */
package app.log.android;

import org.slf4j.event.Level;

public class LogConfig {

    public static Level level = Level.WARN;
    public static LogConfig instance;
}
