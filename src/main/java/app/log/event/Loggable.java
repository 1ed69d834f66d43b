package app.log.event;

/**
 * Marker type for logging events.
 */
public interface Loggable {

}
