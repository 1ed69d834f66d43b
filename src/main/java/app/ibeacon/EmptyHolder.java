/*
 * Declares an empty final class with no fields or methods.
 */
package app.ibeacon;

public final class EmptyHolder {
}
