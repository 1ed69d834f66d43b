// Stands in for the proximity (Gimbal) SDK's sighting listener type, missing from the tree: the type the visit
// monitor holds its depart handler as.
package app.sighting;

public interface SightingListener {
}
