// Stands in for the proximity (Gimbal) SDK's support context, missing from the tree: the application context.
package sdk.common.android.support;

import android.content.Context;

public class SupportContext {
    public final Context context;

    public SupportContext(Context context) {
        this.context = context;
    }
}
