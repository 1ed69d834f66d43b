/*
 * Marker type with no methods, through which UploadLogsJob receives its event reporter.
 */
package app.analytics.upload;

public interface EventSink {
}
