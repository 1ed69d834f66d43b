// Stands in for the proximity (Gimbal) SDK's sighting queue type, missing from the tree: the type a scan's
// sighting handler (SightingManager) is held as (no member of it is called through it).
package app.sighting.manager;

public interface SightingsQueue {
}
