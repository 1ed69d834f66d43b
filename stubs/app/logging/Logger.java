// Stands in for the proximity (Gimbal) SDK's logger, missing from the tree (named from eight packages;
// app.logging is the one most callers name): lines go to android.util.Log under the logger's name, "{}"
// replaced by the arguments.
package app.logging;

import android.util.Log;

public class Logger {
    public final Delegate delegate;

    public Logger(String name) {
        this.delegate = new Delegate(name);
    }

    public static final class Delegate {
        private final String tag;

        Delegate(String name) {
            String simple = name.substring(name.lastIndexOf('.') + 1);
            this.tag = simple.length() > 23 ? simple.substring(0, 23) : simple;
        }

        public void e(String format, Object... args) {
            Log.e(tag, format(format, args));
        }

        public void error(String format, Object... args) {
            Log.e(tag, format(format, args));
        }

        public void warn(String format, Object... args) {
            Log.w(tag, format(format, args));
        }

        public void info(String format, Object... args) {
            Log.i(tag, format(format, args));
        }

        public void debug(String format, Object... args) {
            Log.d(tag, format(format, args));
        }

        public void verbose(String format, Object... args) {
            Log.v(tag, format(format, args));
        }

        static String format(String format, Object... args) {
            StringBuilder out = new StringBuilder();
            int from = 0;
            int arg = 0;
            for (int at; (at = format.indexOf("{}", from)) >= 0 && arg < args.length; from = at + 2) {
                out.append(format, from, at).append(args[arg++]);
            }
            return out.append(format.substring(from)).toString();
        }
    }
}
