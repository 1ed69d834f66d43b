// Stands in for the proximity (Gimbal) SDK's sighting processor type, missing from the tree: the type the
// resolvers hold their processor as (no member of it is called through it).
package app.sighting.manager;

public interface SightingsMarker {
}
