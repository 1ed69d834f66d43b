package app.sighting.manager;

import diagnostics.tracking.ClassRegistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Entries sit in a ConcurrentHashMap, so several threads may read and write them.
 */
public class SightingRegistry {
  static {
    ClassRegistry.register(SightingRegistry.class.getName());
  }

  public Map<String, Sighting> entries;

  public SightingRegistry() {
    this.entries = new ConcurrentHashMap<>();
  }
}
