package app.core.util;

/**
 * Checks made by the strict JSON mapping before it reads an object as a bean.
 */
public final class ClassUtils {

    private ClassUtils() {
    }

    /**
     * A bean needs a no-argument constructor, so that what is written can be read back.
     */
    public static void verify(Object obj) {
        Class<?> cls = obj.getClass();
        try {
            cls.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(cls.getName() + " has no no-argument constructor", e);
        }
    }
}
