/*
 * Turns Java objects into org.json values by recursion. toJsonValue passes strings, numbers and
 * booleans through and writes enums by name. It sends arrays and collections to toJsonArray, maps
 * to toJsonObject and anything else to toJsonBean. The bean path reads each zero-argument get/is
 * method and renames the property through the FieldNamer for the class, or the one stored under
 * Void.class. It skips names the class's PropertyFilter excludes and recurses on each getter's
 * value, using the strict flag, namers and filters kept by the JsonMapper base.
 */
package app.json.mapping;

import com.gimbal.internal.json.JsonWriteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

import app.core.util.ClassUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import shared.registry.ClassRegistry;

public class JsonSerializer extends JsonMapper {
    public JsonSerializer() {
        this(false);
    }

    public JsonSerializer(boolean z) {
        super(z);
        ClassRegistry.register(JsonSerializer.class.getName());
        ClassRegistry.register(JsonSerializer.class.getName());
    }

    /**
     * Known boxed types go to the matching typed put overload, and everything else, including
     * null, Float and nested containers, is converted by toJsonValue first. A non-finite Double
     * such as NaN makes org.json throw JSONException, which surfaces as JsonWriteException.
     */
    public final JSONArray toJsonArray(Collection<?> collection) throws JsonWriteException {
        try {
            JSONArray jSONArray = new JSONArray();
            for (Object next : collection) {
                if (next instanceof String) {
                    jSONArray.put(next.toString());
                } else if (next instanceof Double) {
                    jSONArray.put(((Double) next).doubleValue());
                } else if (next instanceof Long) {
                    jSONArray.put(((Long) next).longValue());
                } else if (next instanceof Integer) {
                    jSONArray.put(((Integer) next).intValue());
                } else if (next instanceof Boolean) {
                    jSONArray.put(((Boolean) next).booleanValue());
                } else {
                    jSONArray.put(toJsonValue(next));
                }
            }
            return jSONArray;
        } catch (JSONException e) {
            throw new JsonWriteException(e);
        }
    }

    /**
     * Element handling matches the Collection overload; toJsonValue rejects primitive arrays
     * before they reach here.
     */
    public final JSONArray toJsonArray(Object[] objArr) throws JsonWriteException {
        try {
            JSONArray jSONArray = new JSONArray();
            for (Object obj : objArr) {
                if (obj instanceof String) {
                    jSONArray.put(obj.toString());
                } else if (obj instanceof Double) {
                    jSONArray.put(((Double) obj).doubleValue());
                } else if (obj instanceof Long) {
                    jSONArray.put(((Long) obj).longValue());
                } else if (obj instanceof Integer) {
                    jSONArray.put(((Integer) obj).intValue());
                } else if (obj instanceof Boolean) {
                    jSONArray.put(((Boolean) obj).booleanValue());
                } else {
                    jSONArray.put(toJsonValue(obj));
                }
            }
            return jSONArray;
        } catch (JSONException e) {
            throw new JsonWriteException(e);
        }
    }

    /**
     * Each key is written as its toString, so an Integer key 7 becomes "7", and two keys with the
     * same string form leave only the later entry; keys must be non-null.
     */
    public final JSONObject toJsonObject(Map<?, ?> map) throws JsonWriteException {
        try {
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String obj = entry.getKey().toString();
                if (entry.getValue() instanceof String) {
                    jSONObject.put(obj, entry.getValue().toString());
                } else if (entry.getValue() instanceof Double) {
                    jSONObject.put(obj, ((Double) entry.getValue()).doubleValue());
                } else if (entry.getValue() instanceof Long) {
                    jSONObject.put(obj, ((Long) entry.getValue()).longValue());
                } else if (entry.getValue() instanceof Integer) {
                    jSONObject.put(obj, ((Integer) entry.getValue()).intValue());
                } else if (entry.getValue() instanceof Boolean) {
                    jSONObject.put(obj, ((Boolean) entry.getValue()).booleanValue());
                } else {
                    jSONObject.put(obj, toJsonValue(entry.getValue()));
                }
            }
            return jSONObject;
        } catch (JSONException e) {
            throw new JsonWriteException(e);
        }
    }

    /**
     * Checks run in a fixed order: String, then Number or Boolean returned as is, enums by name
     * (RegistrationState.Registered becomes "Registered"), arrays, collections, maps, and last
     * bean reflection. Null maps to null.
     */
    public Object toJsonValue(Object obj) {
        if (obj == null) {
            return null;
        }
        try {
            if (obj instanceof String) {
                return obj.toString();
            }
            if ((obj instanceof Number) || (obj instanceof Boolean)) {
                return obj;
            }
            if (obj instanceof Enum) {
                return ((Enum) obj).name();
            }
            if (obj.getClass().isArray()) {
                if (obj.getClass().getComponentType().isPrimitive()) {
                    // An int[] lands here; the handler below catches this exception and rethrows
                    // it wrapped in another JsonWriteException.
                    throw new JsonWriteException("Can't handle arrays of primitives yet");
                }
                return toJsonArray((Object[]) obj);
            } else if (obj instanceof Collection) {
                return toJsonArray((Collection) obj);
            } else {
                if (obj instanceof Map) {
                    return toJsonObject((Map) obj);
                }
                return toJsonBean(obj);
            }
        } catch (Exception e) {
            // toJsonValue declares no checked exceptions, so rethrow lets the wrapped
            // JsonWriteException escape unchecked; the RuntimeException return type only lets the
            // throw statement compile.
            throw rethrow(new JsonWriteException(e));
        }
    }

    public Object toJsonBean(Object obj) throws JsonWriteException {
        if (strict) {
            ClassUtils.verify(obj);
        }
        try {
            JSONObject jSONObject = new JSONObject();
            propertyFilters.get(obj.getClass());
            Class<?> cls = obj.getClass();
            for (Method method : JsonMapper.collectMethods(cls)) {
                // Only parameterless methods are candidates, and getClass is excluded so no bean
                // gains a class property.
                if (method.getParameterTypes().length == 0 && !method.getName().equals("getClass")) {
                    String name = method.getName();
                    String str = null;
                    String property;
                    // A getter name needs its prefix followed by an uppercase letter: getFirstName
                    // gives FirstName and then firstName, isActive gives active, while get,
                    // getaway or toString yield no property and are skipped.
                    if (name.length() > 3 && name.startsWith("get") && Character.isUpperCase(name.charAt(3))) {
                        property = method.getName().substring(3);
                    } else if (name.length() > 2 && name.startsWith("is") && Character.isUpperCase(name.charAt(2))) {
                        property = method.getName().substring(2);
                    } else {
                        property = null;
                    }
                    if (property != null) {
                        str = Character.toLowerCase(property.charAt(0)) + property.substring(1);
                        FieldNamer namer = fieldNamers.get(cls);
                        String renamed;
                        // A class-specific namer wins; if none is registered or it returns null,
                        // the namer under Void.class is tried, and if that also gives nothing the
                        // camel-case name is kept. With UnderscoreFieldNamer, firstName becomes
                        // first_name.
                        if (namer == null || (renamed = namer.toSnakeCase(cls, str)) == null) {
                            // Fall back to the namer registered for all classes
                            FieldNamer defaultNamer = fieldNamers.get(Void.class);
                            if (defaultNamer != null) {
                                renamed = defaultNamer.toSnakeCase(cls, str);
                                if (renamed != null) {
                                    str = renamed;
                                }
                            }
                        } else {
                            str = renamed;
                        }
                    }
                    if (str != null) {
                        PropertyFilter filter = propertyFilters.get(cls);
                        // Exclusion is tested against the renamed key, so a filter must name
                        // first_name rather than firstName.
                        if (filter == null || !filter.isExcluded(cls, str)) {
                            // Lets getters that are not public, or that belong to non-public
                            // classes, be invoked reflectively.
                            method.setAccessible(true);
                            // An exception thrown inside the getter arrives as
                            // InvocationTargetException and is rethrown as JsonWriteException.
                            jSONObject.put(str, toJsonValue(method.invoke(obj)));
                        }
                    }
                }
            }
            return jSONObject;
        } catch (InvocationTargetException | IllegalAccessException | JSONException e) {
            throw new JsonWriteException(e);
        }
    }

    // Throws the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
