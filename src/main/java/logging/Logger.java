/*
 * Fans logging calls out to a volatile array of planted Tree instances. The static methods and tag
 * all go through the TREE dispatcher, which reads the current array once per call and forwards to
 * each tree in array order. With no trees planted, every call does nothing. Tags live in each
 * tree's ThreadLocal, so a tag set on one thread is not seen on another.
 */
package logging;

import java.util.ArrayList;

public final class Logger {
    public static final Tree[] EMPTY_TREES = new Tree[0];
    /**
     * Because the field is volatile, a newly assigned array is seen by the next dispatch on any
     * thread.
     */
    public static volatile Tree[] trees = EMPTY_TREES;

    static {
        new ArrayList<>();
    }

    public static void logError(Throwable throwable, String message, Object... args) {
        TREE.logError(throwable, message, args);
    }

    public static void logWarning(String message, Object... args) {
        TREE.logWarning(message, args);
    }
    public static void logThrowable(Throwable throwable) {
        TREE.logThrowable(throwable);
    }
    public static void logInfo(String message, Object... args) {
        TREE.logInfo(message, args);
    }

    /**
     * Sets the tag on the calling thread, and only on trees planted at this moment. Trees planted
     * later do not get it, and TREE's own tagHolder is left unset. The same shared dispatcher is
     * returned every time.
     */
    public static Tree tag(final String tag) {
        for (Tree tree : trees) {
            tree.tagHolder.set(tag);
        }
        return TREE;
    }

    public static abstract class Tree {
        /**
         * Each thread has its own value, which stays null on that thread until tag is called
         * there.
         */
        public final ThreadLocal<String> tagHolder = new ThreadLocal<>();

        public abstract void logVerbose(String message, Object... args);

        public abstract void logDebug(String message, Object... args);

        public abstract void logError(Throwable throwable, String message, Object... args);

        public abstract void logWarning(String message, Object... args);
        public abstract void logThrowable(Throwable throwable);
        public abstract void logInfo(String message, Object... args);
    }

    // Forwards every call to all currently planted trees.
    public static final Tree TREE = new Tree() {

        @Override
        public void logVerbose(String message, Object... args) {
            // Reading the field once into a local means a concurrent replacement of trees cannot
            // change which trees this loop visits. Every method below does the same.
            final Tree[] forest = Logger.trees;
            for (final Tree tree : forest) {
                tree.logVerbose(message, args);
            }
        }

        @Override
        public void logDebug(String message, Object... args) {
            final Tree[] forest = Logger.trees;
            for (final Tree tree : forest) {
                tree.logDebug(message, args);
            }
        }
        @Override
        public void logThrowable(Throwable throwable) {
            final Tree[] forest = Logger.trees;
            for (final Tree tree : forest) {
                tree.logThrowable(throwable);
            }
        }
        @Override
        public void logError(Throwable throwable, String message, Object... args) {
            final Tree[] forest = Logger.trees;
            for (final Tree tree : forest) {
                tree.logError(throwable, message, args);
            }
        }

        @Override
        public void logWarning(String message, Object... args) {
            final Tree[] forest = Logger.trees;
            for (final Tree tree : forest) {
                tree.logWarning(message, args);
            }
        }
        @Override
        public void logInfo(String message, Object... args) {
            final Tree[] forest = Logger.trees;
            for (final Tree tree : forest) {
                tree.logInfo(message, args);
            }
        }
    };
}
