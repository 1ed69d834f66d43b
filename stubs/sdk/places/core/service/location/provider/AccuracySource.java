// Stands in for the proximity (Gimbal) SDK's accuracy source type, missing from the tree (AccuracyState).
package sdk.places.core.service.location.provider;

public interface AccuracySource {
}
