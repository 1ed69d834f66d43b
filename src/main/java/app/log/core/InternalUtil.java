/*
 * Prints diagnostics to standard error. Plain reports get an "SLF4J: " prefix. Exception reports
 * print the message, a header, then the stack trace.
 */
package app.log.core;

public final class InternalUtil {

    public final static void report(String msg) {
        System.err.println("SLF4J: " + msg);
    }

    public final static void reportException(String msg, Throwable e) {
        System.err.println(msg);
        System.err.println("Reported exception:");
        e.printStackTrace();
    }


}
