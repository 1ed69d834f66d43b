/*
 * Provides one lazily created SightingSingleton through a synchronized getInstance, and registers
 * the simple class name with ClassRegistry when the class loads.
 */
package app.sighting.manager;

import shared.registry.ClassRegistry;

public class SightingSingleton implements BeaconTag {
  static {
    ClassRegistry.register(SightingSingleton.class.getSimpleName());
  }

  public static SightingSingleton instance;

  public static synchronized SightingSingleton getInstance() {
    if (instance == null) {
      instance = new SightingSingleton();
    }
    return instance;
  }
}
