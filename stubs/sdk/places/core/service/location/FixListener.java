// Stands in for the proximity (Gimbal) SDK's fix listener, missing from the tree: told of each fix the
// fix source takes.
package sdk.places.core.service.location;

public interface FixListener {
    void onFix(LocationFix fix);
}
