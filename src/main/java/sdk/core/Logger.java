/*
 * Routes log output through one method that takes an Android priority, a tag, a message and an
 * optional throwable. The nested AndroidLogger forwards each call to android.util.Log, choosing
 * the level from the priority and the overload from whether a throwable is present.
 */
package sdk.core;

import android.util.Log;

public interface Logger {

    class AndroidLogger implements Logger {
        @Override
        public void log(int priority, String tag, String message, Throwable throwable) {
            // Priorities 2 through 6 match the android.util.Log constants VERBOSE, DEBUG, INFO,
            // WARN and ERROR. Any other value, such as ASSERT (7), matches no branch, so nothing
            // is logged.
            if (priority == 2) {
                if (throwable == null) {
                    Log.v(tag, message);
                } else {
                    Log.v(tag, message, throwable);
                }
            } else if (priority == 3) {
                if (throwable == null) {
                    Log.d(tag, message);
                } else {
                    Log.d(tag, message, throwable);
                }
            } else if (priority == 4) {
                if (throwable == null) {
                    Log.i(tag, message);
                } else {
                    Log.i(tag, message, throwable);
                }
            } else if (priority == 5) {
                if (throwable == null) {
                    Log.w(tag, message);
                } else {
                    Log.w(tag, message, throwable);
                }
            } else if (priority == 6) {
                if (throwable == null) {
                    Log.e(tag, message);
                } else {
                    Log.e(tag, message, throwable);
                }
            }
        }
    }

    void log(int priority, String tag, String message, Throwable throwable);
}
