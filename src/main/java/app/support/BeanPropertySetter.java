/*
 * Sets bean properties through reflection by locating a one-argument setter named "set" plus the
 * capitalized property name. The setter-named methods of the bean class and its superclasses are
 * gathered once, on first lookup, and reused; when no setter accepts the value's boxed type, the
 * matching primitive type is tried.
 */
package app.support;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import sdk.core.util.ClassUtils;

public class BeanPropertySetter<T> {
    static {
        p1.a.c.c(BeanPropertySetter.class.getName());
    }

    /**
     * Filled lazily under the instance lock and only read afterwards; holds every declared method
     * whose name starts with "set", subclass methods before superclass ones.
     */
    public List<Method> setterCache;
    public final Class<T> beanClass;

    public BeanPropertySetter(Class<T> beanClass) {
        this.beanClass = beanClass;
        ClassUtils.validate(beanClass);
    }

    public final Method findSetter(String name, Class<?> valueType) {
        StringBuilder sb = new StringBuilder(80);
        // Capitalizes only the first letter: "count" becomes "setCount"; an empty name gives "set"
        // and a null name appends the text "null".
        sb.append("set").append(name == null ? null : (name.length() == 0 ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1)));
        final Class<?> beanClass = this.beanClass;

        String fieldName = sb.toString();

        List<Method> dopTarget;

        synchronized (this) {
            if (this.setterCache == null) {
                this.setterCache = new ArrayList<>();
                // Walks up the hierarchy to, but not including, Object, so inherited setters are
                // found too.
                for (Class<?> currentClass = beanClass; currentClass != Object.class; currentClass = currentClass.getSuperclass()) {
                    Method[] declaredMethods = currentClass.getDeclaredMethods();

                    for (Method meth : declaredMethods) {
                        if (meth.getName().startsWith("set")) {
                            this.setterCache.add(meth);
                        }
                    }
                }

                dopTarget = this.setterCache;
            } else {
                dopTarget = this.setterCache;
            }
        }

        for (Method method : dopTarget) {
            String methodName = method.getName();

            // The first match in cache order wins: the name must match exactly and the parameter
            // type must accept valueType, so setNumber(Number) accepts an Integer.
            if (method.getParameterTypes().length == 1 && fieldName.equals(methodName)) {
                if (method.getParameterTypes()[0].isAssignableFrom(valueType)) {
                    // Lets private or package-private setters be invoked.
                    method.setAccessible(true);
                    return method;
                }
            }
        }

        return null;
    }

    public final void setProperty(T bean, String propertyName, Object value) {
        // Null values are skipped entirely, so a property can't be set to null this way.
        if (value == null) return;

        Method setter = findSetter(propertyName, value.getClass());

        if (setter == null) {
            Class<?> currentClassPrimitive;
            Class<?> currentClass = value.getClass();
            currentClassPrimitive = null;

            if(currentClass == Integer.class) {
                currentClassPrimitive = int.class;
            }else if(currentClass == int.class){
                currentClassPrimitive = Integer.class;
            }else if(currentClass == Long.class) {
                        currentClassPrimitive = long.class;
            } else if(currentClass == long.class) {
                        currentClassPrimitive = Long.class;
            } else if(currentClass == Boolean.class) {
                        currentClassPrimitive = boolean.class;
            } else if (currentClass == boolean.class) {
                        currentClassPrimitive = Boolean.class;
            } else if(currentClass == Double.class) {
                        currentClassPrimitive = double.class;
            } else if (currentClass == double.class) {
                        currentClassPrimitive = Double.class;
            } else if (currentClass == Float.class) {
                        currentClassPrimitive = float.class;
            } else if (currentClass == float.class) {
                        currentClassPrimitive = Float.class;
            }

            // An Integer for setCount(int) fails the first lookup, since int.class is not
            // assignable from Integer, and is found here on a second lookup with int.class.
            setter = currentClassPrimitive != null ? findSetter(propertyName, currentClassPrimitive) : null;
        }

        if (setter != null) {
            try {
                setter.invoke(bean, value);
            } catch (Exception ignored) {
            }
        } else {
            value.getClass().getSimpleName();
            this.beanClass.getName();
        }
    }

}
