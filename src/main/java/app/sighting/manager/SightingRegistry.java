/*
 * Holds a ConcurrentHashMap from strings to Sighting objects, which rejects null keys and values,
 * and registers the class name on load.
 */
package app.sighting.manager;

import shared.registry.ClassRegistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SightingRegistry {
  static {
    ClassRegistry.register(SightingRegistry.class.getName());
  }

  public Map<String, Sighting> sightingsByPayload;

  public SightingRegistry() {
    this.sightingsByPayload = new ConcurrentHashMap<>();
  }
}
