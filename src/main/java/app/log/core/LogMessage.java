/*
 * Pairs a message format with its argument array.
 */
package app.log.core;

public class LogMessage {

    public String message;
    public Object[] arguments;

    public LogMessage(String message, Object[] arguments, Throwable throwable) {
        this.message = message;
        this.arguments = arguments;
    }
}
