// Stands in for the proximity (Gimbal) SDK's type of the chain listeners' "listener" field, missing from the
// tree: the tracker that runs the cycles (cast by the listeners to CycleListener).
package sdk.places.core.service.location;

public interface BuildInfo {
}
