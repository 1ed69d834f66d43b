/*
 * Keeps the tracker's working state in an object store under fixed keys: the active trip, the
 * active visit and the queue of pending fixes.
 */
package app.location.upload;

import app.storage2.ObjectStore;
import java.util.List;

public final class TripStore {
  public ObjectStore store;

  public TripStore(ObjectStore store) {
    this.store = store;
  }

  public final TransitSegment getActiveTrip() {
    return (TransitSegment) store.get("ACTIVE_TRIP", TransitSegment.class);
  }

  /**
   * The argument is ignored; clearing writes null under the key.
   */
  public final void clearActiveTrip(TransitSegment unused) {
    store.put("ACTIVE_TRIP", null);
  }

  public final void clearActiveVisit(PointVisit unused) {
    store.put("ACTIVE_VISIT", null);
  }

  /**
   * Copies the list into an array because addLocation reads the queue back as Location2[].
   */
  public final void saveQueue(List<Location2> locations) {
    Location2[] arr = new Location2[locations.size()];
    for (int i = 0; i < locations.size(); i++) {
      arr[i] = locations.get(i);
    }
    store.put("QUEUE", arr);
  }

  public final PointVisit getActiveVisit() {
    return (PointVisit) store.get("ACTIVE_VISIT", PointVisit.class);
  }
}
