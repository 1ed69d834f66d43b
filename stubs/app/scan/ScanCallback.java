// Stands in for the proximity (Gimbal) SDK's scan callback type, missing from the tree: told the app's memory
// trim level, which starts or stops scanning.
package app.scan;

public interface ScanCallback {
    void onTrimLevel(int level);
}
