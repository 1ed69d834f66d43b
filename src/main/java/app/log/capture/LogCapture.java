/*
 * Keeps formatted log lines in one bounded static queue shared by all callers. log appends a line
 * and lines returns a copy, and both hold the queue's lock.
 */
package app.log.capture;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Keeps the last lines written through AndroidLogger in memory, oldest first.
 */
public final class LogCapture {

    public static final int MAX_LINES = 200;
    private static final Deque<String> lines = new ArrayDeque<>();

    private LogCapture() {
    }

    public static void log(String level, String name, String message, Throwable throwable) {
        String line = level + " " + name + " " + message + (throwable == null ? "" : " " + throwable);
        synchronized (lines) {
            // At MAX_LINES the oldest line is dropped before the new one is added, so the 201st
            // call removes the first line.
            if (lines.size() == MAX_LINES) {
                lines.removeFirst();
            }
            lines.addLast(line);
        }
    }

    public static List<String> lines() {
        synchronized (lines) {
            // A copy is returned so that callers can iterate without holding the lock while
            // logging goes on.
            return new ArrayList<>(lines);
        }
    }
}
