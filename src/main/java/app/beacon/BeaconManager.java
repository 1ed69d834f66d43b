/*
 * Lazily creates one shared object holding a BeaconTypeDetector built from
 * KnownServiceIds.uuids(), a fresh Tally and a NamedStore opened under a fixed name.
 */
package app.beacon;

import app.async.ScanSession;
import app.scan.KnownServiceIds;
import app.sighting.manager.Tally;
import app.store.NamedStore;
import com.gimbal.proximity.core.bluetooth.BeaconTypeDetector;

/**
 * Singleton holding the beacon type detector and the beacon store.
 *
 */
public final class BeaconManager {
  public BeaconTypeDetector beaconDetector;
  public final Tally lock;
  public NamedStore eventBuffer;
  public ScanSession config;
  public BeaconManager() {
    lock = new Tally();
    beaconDetector =
        new BeaconTypeDetector(KnownServiceIds.uuids());

    eventBuffer = new NamedStore("gimbalBeacons");
  }

  public static BeaconManager instance;

  /**
   * Builds the instance on the first call that finds it null. After that, every call returns that
   * same object. The constructor leaves config null.
   */
  public static BeaconManager getInstance() {
    if (instance == null) {
      instance = new BeaconManager();
    }
    return instance;
  }

}
