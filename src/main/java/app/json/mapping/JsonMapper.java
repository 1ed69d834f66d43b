package app.json.mapping;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings shared by the JSON mappers: the strict flag, and the property filters and field namers
 * registered per class. A namer registered under Void.class applies to every class.
 */
public abstract class JsonMapper {
    public final boolean strict;
    public final Map<Class<?>, PropertyFilter> propertyFilters = new HashMap<>();
    public final Map<Class<?>, FieldNamer> fieldNamers = new HashMap<>();

    protected JsonMapper(boolean strict) {
        this.strict = strict;
    }

    /**
     * The public instance methods of the class, inherited ones included, in name order so the
     * properties come out in a stable order.
     */
    public static List<Method> collectMethods(Class<?> cls) {
        List<Method> methods = new ArrayList<>();
        for (Method method : cls.getMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && !method.isBridge()) {
                methods.add(method);
            }
        }
        methods.sort((a, b) -> a.getName().compareTo(b.getName()));
        return methods;
    }
}
