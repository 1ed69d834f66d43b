package app.scan;

/**
 * Marker interface for providers of scan configuration.
 *
 */
public interface ScanProvider {
}
