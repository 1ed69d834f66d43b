/*
 * Runs SDK initialization on whichever thread executes it, renaming that thread to SFMC_init for
 * the duration and handing the stored context, config and callback straight to e.initialize.
 */
package sdk.core;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final Context context;
    public final MarketingCloudConfig config;
    public final e.a callback;

    public InitRunnable(Context context, MarketingCloudConfig config, e.a callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void run() {
        String originalThreadName = Thread.currentThread().getName();
        Thread.currentThread().setName("SFMC_init");
        try {
            Logger2.e(e.r, "Starting init thread", new Object[0]);
            e.initialize(this.context, this.config, this.callback);
        } finally {
            Thread.currentThread().setName(originalThreadName);
            String tag = e.r;
            Object[] objArr = new Object[1];
            objArr[0] = "7.3.0";
            Logger2.e(tag, "~~ MarketingCloudSdk v%s init complete ~~", objArr);
        }
    }
}
