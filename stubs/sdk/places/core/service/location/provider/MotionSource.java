// Stands in for the proximity (Gimbal) SDK's motion source type, missing from the tree (DefaultMotionSource).
package sdk.places.core.service.location.provider;

public interface MotionSource {
}
