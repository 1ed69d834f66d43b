/*
 * Bundles a Context, its ActivityManager looked up once at construction, and BuildInfo; the
 * context must be non-null when constructed.
 */
package app.support;

import android.app.ActivityManager;
import android.content.Context;

public final class SystemServices {
    public ActivityManager activityManager;
    public Context context;
    public BuildInfo buildInfo;

    public SystemServices(Context context, BuildInfo buildInfo) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        this.buildInfo = buildInfo;
    }
}
