// Stands in for the proximity (Gimbal) SDK's beacon type lookup, missing from the tree: the Gimbal id a
// sighting's key stands for, once known.
package app.sdk.proximity.sighting.lookup;

import app.cache2.MemoryCache;

public final class TypeResolver {
    public static TypeResolver instance;
    public final MemoryCache<String> cache = new MemoryCache<>();
}
