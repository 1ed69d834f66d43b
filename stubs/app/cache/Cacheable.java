// Stands in for the proximity (Gimbal) SDK's Cacheable marker, missing from the tree (named from five
// packages; app.cache is the one most callers name): a value that may be cached.
package app.cache;

public interface Cacheable {
}
