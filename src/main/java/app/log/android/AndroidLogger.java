/*
 * Sends SLF4J-style calls to Android's Log at the matching priority, and also hands each enabled
 * message to LogCapture. Each call first checks the level in the shared LogConfig. It then builds
 * the text by putting the calling thread's name in front of the MessageFormatter output. Any
 * Throwable found among the arguments has its stack trace printed and is passed on. The
 * thread-prefix cache is guarded by the logger's own lock, so formatting from several threads
 * takes turns on it.
 */
package app.log.android;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.event.Level;

import app.log.capture.LogCapture;
import app.log.core.AbstractLogger;
import org.slf4j.helpers.MessageFormatter;

public class AndroidLogger extends AbstractLogger {


    public String tag;
    public Map<String, String> threadPrefixes = new HashMap<>();
    public long lastCacheReset = 0;

    public LogConfig config;

    public AndroidLogger(String name) {
        super();
        this.name = name;

        // The tag is "G." plus the part after the last dot, so "com.example.Sync" gives "G.Sync".
        // A name with no dot is used whole.
        int pos = name.lastIndexOf('.');
        if (pos >= 0) {
            this.tag = "G." +name.substring(pos + 1);
        } else {
            this.tag = "G."+name;
        }

        // The first logger created makes the shared LogConfig, and every later logger reuses it.
        // LogConfig.level is static, so all loggers see one level either way.
        if (LogConfig.instance == null)
            LogConfig.instance = new LogConfig();
        this.config = LogConfig.instance;

    }

    @Override
    public void debug(String msg, Object arg1, Object arg2) {

        if (isDebugEnabled()) {
            Log.d(tag, formatMessage(msg, arg1, arg2));
            // Only arg2 is checked for a Throwable here, so an exception passed as the first of
            // two arguments is not extracted.
            LogCapture.log("DEBUG", name, formatMessage(msg, arg1, arg2), printThrowable(arg2));
        }
    }

    @Override
    public boolean isDebugEnabled() {
        // Levels compare by SLF4J's toInt values, from TRACE 0 to ERROR 40. With the default WARN
        // (30), 30 <= 10 fails, so debug is off while warn and error pass.
        return this.config.level.toInt() <= Level.DEBUG.toInt();
    }


    @Override
    public void warn(String format, Object[] arguments) {
        if (this.config.level.toInt() <= Level.WARN.toInt()) {
            Log.w(tag, formatArguments(format, arguments));
            LogCapture.log("WARN", name, formatArguments(format, arguments), extractThrowable(arguments));
        }
    }

    @Override
    public boolean isTraceEnabled() {
        return this.config.level.toInt() <= Level.TRACE.toInt();
    }

    @Override
    public void error(String format, Object[] arguments) {
        if (this.config.level.toInt() <= Level.ERROR.toInt()) {
            Log.e(tag, formatArguments(format, arguments));
            LogCapture.log("ERROR", name, formatArguments(format, arguments), extractThrowable(arguments));
        }
    }

    @Override
    public void debug(String msg, Object arg) {
        if (isDebugEnabled()) {
            Log.d(tag,formatMessage(msg,arg,null));
            // With a single argument, that argument is the one checked for a Throwable.
            LogCapture.log("DEBUG", name, formatMessage(msg,arg,null), printThrowable(arg));
        }
    }

    @Override
    public void debug(String format, Object[] arguments) {
        if (isDebugEnabled()) {
            Log.d(tag, formatArguments(format, arguments));
            LogCapture.log("DEBUG", name, formatArguments(format, arguments), extractThrowable(arguments));
        }
    }

    @Override
    public void trace(String format, Object[] arguments) {
        if (isTraceEnabled()) {
            Log.v(tag, formatArguments(format, arguments));
            LogCapture.log("TRACE", name, formatArguments(format, arguments), extractThrowable(arguments));
        }
    }

    @Override
    public void info(String format, Object[] arguments) {
        if (this.config.level.toInt() <= Level.INFO.toInt()) {
            Log.i(tag, formatArguments(format, arguments));
            LogCapture.log("INFO", name, formatArguments(format, arguments), extractThrowable(arguments));
        }
    }

    public final String formatMessage(String format, Object arg1, Object arg2) {
        return threadPrefix() + MessageFormatter.arrayFormat(format, new Object[]{arg1, arg2}).getMessage();
    }

    public final String formatArguments(String format, Object[] arguments) {
        return threadPrefix() + MessageFormatter.arrayFormat(format, arguments).getMessage();
    }

    /**
     * Only the last array element is checked for a Throwable. A null or empty array yields none.
     */
    public final Throwable extractThrowable(Object[] arguments) {

        if (arguments == null) {
            return null;
        }
        if (arguments.length < 1) {
            return null;
        }
        return printThrowable(arguments[arguments.length-1]);
    }

    /**
     * Padded thread-name prefix, cached per thread; the cache is cleared at most once an hour.
     */
    public final synchronized String threadPrefix() {
        String threadName = Thread.currentThread().getName();
        String prefix = threadPrefixes.get(threadName);
        if (prefix == null) {
            // The cache is cleared only on a miss, and only when the last reset is over an hour
            // old. Because lastCacheReset starts at 0, the first miss always clears the cache and
            // stamps the time.
            if (lastCacheReset < System.currentTimeMillis() - (60*60*1000)) {
                threadPrefixes.clear();
                lastCacheReset = System.currentTimeMillis();
            }
            // Padding with spaces makes the string at least 20 characters before the cut. Thread
            // "main" becomes "[main" plus 15 spaces, then "] ". Longer names keep only their first
            // 19 characters.
            prefix = "[" + threadName + "                                                  ";
            prefix = prefix.substring(0,20);
            prefix +="] ";
            threadPrefixes.put(threadName, prefix);
        }
        return prefix;
    }

    public final Throwable printThrowable(Object arg2) {
        if (arg2 instanceof Throwable) {
            Throwable throwable = (Throwable) arg2;
            // The stack trace goes to standard error as a side effect of looking for the
            // throwable. Callers reach this only after their level check passes.
            throwable.printStackTrace();
            return throwable;
        }
        return null;
    }

}
