package app.cache2;

import java.util.ArrayList;
import java.util.List;

import sdk.common.base.time.Clock;

/**
 * Non-persisting fixed-size buffer for holding entities temporarily
 *
 */
public final class EventBuffer<T> {

  public List<T> recent;
  public List<T> flushed;
  public int capacity;
  public long minTimestamp;
  public long oldestTimestamp;
  public final Clock source;

  public EventBuffer(Clock source) {
    this.source = source;
    // This sentinel means no timestamp yet, so Math.min in drain picks the first real time.
    this.minTimestamp = 4611686018427387903L;
    this.oldestTimestamp = 4611686018427387903L;
    this.capacity = 1000;
    this.recent = new ArrayList<T>(capacity);
    this.flushed = new ArrayList<T>(capacity);
  }

  public synchronized void add(T event) {
    recent.add(event);
    // The oldest time is taken only when recent goes from empty to one element.
    if (recent.size() == 1) {
      oldestTimestamp = source.now();
    }
    // Capacity bounds recent plus flushed together. Flushed entries go first. Example: 1000
    // flushed and one add drops the oldest flushed entry.
    while (flushed.size() > 0 && size() > capacity) {
      flushed.remove(0); // throw out oldest first
    }
    while (recent.size() > capacity) {
      recent.remove(0); // throw out oldest first
    }
  }

  public int size() {
    return recent.size() + flushed.size();
  }

  /**
   * Returns list of entities that are buffered. Entities are  removed only when {@link
   * #clear()} is invoked.
   */
  public synchronized List<T> drain() {
    // Drained entries move to flushed and stay there until clear, so repeated drains return them
    // again.
    if (recent.size() > 0) {
      for (T t : recent) {
        flushed.add(t);
      }
      recent.clear();
      minTimestamp = Math.min(minTimestamp, oldestTimestamp);
      oldestTimestamp = 4611686018427387903L;
    }
    // return a shallow copy of the flushed list
    return new ArrayList<T>(flushed);
  }

  /**
   * Clears all the entities that are buffered.
   */
  public synchronized void clear() {
    // removeAll matches by equals, so events added after the last drain survive unless they equal
    // a flushed event.
    recent.removeAll(flushed);
    flushed.clear();
    minTimestamp = 4611686018427387903L;
  }
}
