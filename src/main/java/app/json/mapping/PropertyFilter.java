package app.json.mapping;

/**
 * Leaves properties out of the JSON written for a class. The name given is the renamed one.
 */
public interface PropertyFilter {
    boolean isExcluded(Class<?> cls, String name);
}
