package app.log.android;

import org.slf4j.impl.LogLevel;

public class LogConfig {

    /**
     * Static, so a single level governs every AndroidLogger. It defaults to WARN.
     */
    public static LogLevel level = LogLevel.WARN;
    public static LogConfig instance;
}
