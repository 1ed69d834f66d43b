// Stands in for the proximity (Gimbal) SDK's beacon lifecycle type, missing from the tree: the type the
// scanners implement (no member of it is called through it).
package app.lifecycle;

public interface BeaconLifecycle {
}
