// Stands in for the proximity (Gimbal) SDK's wifi-point target, missing from the tree: what records a
// wifi-based point at the last location (LocationHistory).
package sdk.places.core.service.location;

public interface WifiPointTarget {
    void addWifiPoint();
}
