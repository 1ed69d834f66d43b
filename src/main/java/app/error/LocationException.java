/*
 * Declares an empty checked throwable type with no fields or message handling of its own.
 */
package app.error;

public class LocationException extends Throwable {

}
