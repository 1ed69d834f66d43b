/*
 * Holds an SdkConfig and an Android Context together so both can be passed as one object; both
 * fields stay mutable.
 */
package app.support;

import android.content.Context;
import sdk.core.app.SdkConfig;

public class ContextHolder {
    static {
        p1.a.c.c(ContextHolder.class.getName());
    }

    public Context context;
    public SdkConfig config;

    public ContextHolder(SdkConfig config, Context context) {
        this.context = context;
        this.config = config;
    }
}
