/*
 * Writes info, warn and error messages to standard output with a timestamped, column-aligned
 * prefix. Debug and trace calls are dropped and reported as disabled. It has no level setting of
 * its own and does not read LogConfig. The thread-name column comes from a per-thread cache
 * guarded by the logger's lock.
 */
package app.log.android;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.log.core.AbstractLogger;
import org.slf4j.helpers.MessageFormatter;

public class ConsoleLogger extends AbstractLogger {

    public Map<String, String> threadPrefixes = new HashMap<>();
    public long lastCacheReset = 0;

    public ConsoleLogger(String name) {
        super();
        this.name = name;

        int pos = name.lastIndexOf('.');
        if (pos >= 0) {
            name.substring(pos + 1);
        }
    }

    @Override
    public void debug(String msg, Object arg1, Object arg2) {

    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public void warn(String format, Object[] arguments) {
        print("WARN",name,MessageFormatter.arrayFormat(format,arguments).getMessage());
    }

    @Override
    public boolean isTraceEnabled() {
        return false;
    }

    @Override
    public void error(String format, Object[] arguments) {
        print("ERROR",name,MessageFormatter.arrayFormat(format,arguments).getMessage());
    }

    @Override
    public void debug(String msg, Object arg) {

    }

    @Override
    public void debug(String format, Object[] arguments) {

    }

    @Override
    public void trace(String format, Object[] arguments) {

    }

    @Override
    public void info(String format, Object[] arguments) {
        print("INFO",name,MessageFormatter.arrayFormat(format,arguments).getMessage());
    }


    public void print(String level, String name, String message) {
        // The columns are the Date text, the level right-aligned in 5 characters (" INFO"), and
        // the logger name left-aligned in at least 35. Longer names are not cut. Last comes the
        // thread name in brackets, already 20 wide.
        String prefix = String.format(
                "%s:  %5s %-35s [%-20s]   ",
                new Date().toString(),
                level,
                name,
                threadPrefix()
        );

        System.out.print(prefix);
        System.out.println(message);
    }

    /**
     * Padded thread name, cached per thread; the cache is cleared at most once an hour.
     */
    private synchronized String threadPrefix() {
        String threadName = Thread.currentThread().getName();
        String prefix = threadPrefixes.get(threadName);
        if (prefix == null) {
            if (lastCacheReset < System.currentTimeMillis() - (60*60*1000)) {
                threadPrefixes.clear();
                lastCacheReset = System.currentTimeMillis();
            }
            // Padding before the cut makes each cached value exactly 20 characters, for example
            // "main" plus 16 spaces. Names longer than 20 are truncated. The cache is cleared
            // under the same hourly rule as AndroidLogger's.
            prefix = threadName + "                                                  ";
            prefix = prefix.substring(0,20);
            threadPrefixes.put(threadName, prefix);
        }
        return prefix;
    }

}
