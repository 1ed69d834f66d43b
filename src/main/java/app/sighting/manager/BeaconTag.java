/*
 * Declares an empty interface; SightingSingleton implements it as a tag.
 */
package app.sighting.manager;

public interface BeaconTag {
}
