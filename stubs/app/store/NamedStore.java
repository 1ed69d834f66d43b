// Stands in for the proximity (Gimbal) SDK's named store, missing from the tree: a store known by its name
// (no member of it is called).
package app.store;

public final class NamedStore {
    public final String name;

    public NamedStore(String name) {
        this.name = name;
    }
}
