// Stands in for the proximity (Gimbal) SDK's tracker callback type, missing from the tree: what the
// airplane-mode receiver is handed (the LocationTracker).
package sdk.places.core.service.location;

public interface TrackerCallback {
}
