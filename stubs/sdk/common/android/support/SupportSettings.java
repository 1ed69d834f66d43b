// Stands in for the proximity (Gimbal) SDK's support settings, missing from the tree: whether verbose logging is on.
package sdk.common.android.support;

public class SupportSettings {
    public final boolean verbose;

    public SupportSettings(boolean verbose) {
        this.verbose = verbose;
    }
}
