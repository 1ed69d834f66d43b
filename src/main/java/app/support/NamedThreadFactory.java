/*
 * Creates threads that share one ThreadExceptionHandler and, when a name is set, get names from a
 * MessageFormat pattern.
 */
package app.support;

import androidx.annotation.NonNull;

import java.text.MessageFormat;
import java.util.concurrent.ThreadFactory;

/***
 * Assigns a name and exception handler to the thread
 */
public final class NamedThreadFactory implements ThreadFactory {

    public String name;
    public String namePattern;
    public Thread.UncaughtExceptionHandler exceptionHandler;

    public int threadCount = 0;

    public NamedThreadFactory(String name, @NonNull String namePattern) {
        super();
        this.name = name;
        this.namePattern = namePattern;
        this.exceptionHandler = new ThreadExceptionHandler();
    }

    @NonNull
    @Override
    final public Thread newThread(@NonNull Runnable runnable) {
        Thread child = new Thread(runnable);

        child.setUncaughtExceptionHandler(exceptionHandler);
        // Counts every created thread, named or not, starting at 1.
        int index = ++threadCount;

        if (name != null) {
            // The pattern receives the name as {0} and the count as {1}: "{0}-{1}" with name "io"
            // yields "io-1"; MessageFormat groups large counts, such as "1,000" in an English
            // locale.
            child.setName(MessageFormat.format(namePattern, name, index));
        }

        return child;
    }
}
