/*
 * Unchecked exception that carries the Play services availability code behind its message.
 */
package app.location;

public final class GooglePlayServicesException extends IllegalStateException {
    public final int errorCode;

    public GooglePlayServicesException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }
}
