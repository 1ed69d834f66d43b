// Stands in for the proximity (Gimbal) SDK's thread exception handler, missing from the tree: an uncaught
// exception on one of its named threads is logged.
package app.support;

import android.util.Log;

public final class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("ThreadExceptionHandler", "Uncaught exception on " + thread.getName(), throwable);
    }
}
