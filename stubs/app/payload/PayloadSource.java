// Stands in for the proximity (Gimbal) SDK's payload source, missing from the tree: the type the sighting
// managers hold for it (no member of it is called).
package app.payload;

public interface PayloadSource {
}
