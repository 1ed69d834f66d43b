/*
 * Abstract contract for converting property names between camel and snake case, per class.
 */
package app.json.mapping;

public abstract class FieldNamer {
    public FieldNamer(Class<?>... clsArr) {
    }

    public abstract String toCamelCase(Class<?> cls, String str);

    public abstract String toSnakeCase(Class<?> cls, String str);
}
