/*
 * Picks the logging backend once, when INSTANCE is built. It uses the Android factory, and falls
 * back to the console factory if creating it or the Log.i call throws an Exception. The chosen
 * factory's class name is stored in the static factoryClassName.
 */
package app.log.android;

import android.util.Log;

import org.slf4j.ILoggerFactory;

public class LoggerFactory {

    public static final LoggerFactory INSTANCE = new LoggerFactory();
    public static String apiVersion = "1.7.5";
    public static String factoryClassName = AndroidLoggerFactory.class.getName();

    public ILoggerFactory loggerFactory;

    public LoggerFactory() {
        try {
            loggerFactory = new AndroidLoggerFactory();
            factoryClassName = AndroidLoggerFactory.class.getName();
            Log.i("-----","Using android logger factory");
        } catch (Exception e) {
            loggerFactory = new ConsoleLoggerFactory();
            factoryClassName = ConsoleLoggerFactory.class.getName();
            System.out.println("Using console logger factory");
        }
    }
}
