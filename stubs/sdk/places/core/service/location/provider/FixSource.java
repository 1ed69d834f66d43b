// Stands in for the proximity (Gimbal) SDK's fix source type, missing from the tree (DefaultFixSource).
package sdk.places.core.service.location.provider;

public interface FixSource {
}
