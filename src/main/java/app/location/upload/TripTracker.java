/*
 * Turns a stream of location fixes into stays and trips. addLocation filters each fix and keeps a
 * short queue of pending fixes in the object store. It then judges the middle of three fixes as
 * stationary or moving: stationary fixes grow the active PointVisit and moving ones the active
 * TransitSegment. Committing a visit folds it into a persisted Visit2 cluster by proximity,
 * merging any clusters it bridges. Committing a trip adds it to a matching Journey in the journeys
 * map. A daily prune drops visits older than 60 days and reclusters the rest; addLocation,
 * getSortedClusters and pruneOldVisits all lock this object.
 */
package app.location.upload;

import app.storage2.DbStore;
import app.storage2.ObjectStore;
import app.storage2.PrefsCache;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import lib.registry.ClassRegistry;

public class TripTracker {
  public PrefsCache<String, Visit2> storage;
  public TripStore tripStore;
  public TrackerSettings settings;

  /**
   * Journeys live only in this map, keyed by journey uuid; they are not written to either store
   * here.
   */
  public Map<String, Journey> journeys = new HashMap<String, Journey>();
  /**
   * Zero makes the first addLocation call prune at once.
   */
  public long lastCleanupMillis = 0;

  static {
    ClassRegistry.register(TripTracker.class.getName());
  }

  public TripTracker(ObjectStore tripStore, PrefsCache<String, Visit2> storage, TrackerSettings s) {
    this.storage = storage;
    this.tripStore = new TripStore(tripStore);
    this.settings = s;
  }

  /**
   * With a 30 m tolerance, 50 m gives 20, while 30 m or less gives 0.
   */
  public static double excessOver(double err, double dist) {
    // A distance equal to the tolerance also yields 0, through the second branch.
    if (err < dist) {
      return 0;
    } else {
      return Math.max(0, err - dist);
    }
  }

  // The oldest cluster keeps its identity; all visits move into a copy of it
  public static Visit2 mergeClusters(Collection<Visit2> clusters, PlaceVisit newVisit) {
    // Picks the cluster with the smallest createdAt; on a tie, the first one iterated wins.
    Visit2 dominantCluster = null;
    for (Visit2 c : clusters) {
      if (dominantCluster == null || c.createdAt < dominantCluster.createdAt) {
        dominantCluster = c;
      }
    }

    Visit2 resultCluster = new Visit2(dominantCluster);

    for (Visit2 c : clusters) {
      for (PlaceVisit v : c.visits) {
        resultCluster.addVisit(v);
      }
    }

    // The triggering visit is added last, after the visits of every merged cluster.
    resultCluster.addVisit(newVisit);

    return resultCluster;
  }

  /**
   * Rebuilds clusters from one cluster's visits in a single greedy pass. The first visit seeds a
   * copy of the input, and each later visit joins, starts or merges clusters through
   * findNearbyClusters, so the result depends on visit order. Returns null for an input with no
   * visits.
   */
  public static Collection<Visit2> clusterVisits(Visit2 dictator) {
    if (dictator.visits.size() == 0) {
      return null;
    }

    Visit2 hub = new Visit2(dictator);
    Iterator<PlaceVisit> itr = dictator.visits.iterator();
    hub.addVisit(itr.next());

    Map<String, Visit2> clusters = new HashMap<String, Visit2>();
    clusters.put(hub.uuid, hub);

    while (itr.hasNext()) {
      PlaceVisit v = itr.next();

      List<Visit2> nearby = findNearbyClusters(clusters.values().iterator(), v);

      if (nearby.size() == 0) {
        // No match anywhere: new cluster
        Visit2 createdCluster = new Visit2();
        createdCluster.addVisit(v);

        clusters.put(createdCluster.uuid, createdCluster);
      } else if (nearby.size() == 1) {
        // One match: add it
        Visit2 matchedCluster = nearby.get(0);

        matchedCluster.addVisit(v);
      } else {
        // Multiple matches: merge them all
        Visit2 mergedCluster = mergeClusters(nearby, v);

        for (Visit2 merged : nearby) {
          clusters.remove(merged.uuid);
        }

        clusters.put(mergedCluster.uuid, mergedCluster);
      }
    }

    // A view of the map's values, in no defined order.
    return clusters.values();
  }

  public static List<Visit2> findNearbyClusters(Iterator<Visit2> itr, PlaceVisit v) {
    // Requires v to have a centroid; a PointVisit has one once it holds a point.
    Centroid vc = v.getCluster();

    List<Visit2> nearby = new ArrayList<Visit2>();
    while (itr.hasNext()) {
      Visit2 cluster = itr.next();

      double vdist = cluster.getCentroid().distanceTo(vc);

      double halfStDev = 72; // meters
      double consumeThreshold = 120; // meters

      // Both limits must hold. With a cluster radius of 10 m and a visit radius of 5 m, 80 m
      // passes (at most 87 and at most 120), while 100 m fails the 87 m limit.
      boolean consume =
          vdist <= cluster.getCentroid().radius + vc.radius + halfStDev
              && vdist <= consumeThreshold;

      if (consume) {
        nearby.add(cluster);
      }
    }

    return nearby;
  }

  public final List<Visit2> getSortedClusters() {
    synchronized (this) {
      // Commits the pending visit first so the current stay is ranked too; the active visit is
      // cleared only when it was committed.
      if (commitActiveVisit()) {
        tripStore.clearActiveVisit(null);
      }

      Iterator<Visit2> itr = storage.iterateValues();

      List<Visit2> allResults = new ArrayList<Visit2>();
      while (itr.hasNext()) {
        allResults.add(itr.next());
      }

      Collections.sort(
          allResults,
          new Comparator<Visit2>() {
            @Override
            public int compare(Visit2 o1, Visit2 o2) {
              // Sorts by descending score; signum folds the double difference into -1, 0 or 1
              // before the int cast.
              return (int) Math.signum(o2.computeScore() - o1.computeScore());
            }
          });

      return allResults;
    }
  }

  public interface TrackerSettings {}

  public static final class DefaultSettings implements TrackerSettings {}

  public synchronized void addLocation(Location2 location) {
    // Pruning runs at most once per 24 hours, timed by the wall clock rather than by fix times.
    long pruneIntervalMillis = 1000 * 60 * 60 * 24; // once per day
    if (System.currentTimeMillis() >= lastCleanupMillis + pruneIntervalMillis) {
      pruneOldVisits();
      lastCleanupMillis = System.currentTimeMillis();
    }

    // Skip locations less than a minute after the last added one
    long timeMillis = location.timeMillis;
    // LAST_ADD is written only after the accuracy check below, so a rejected inaccurate fix does
    // not restart the window. Fixes earlier than 60 s after the last accepted one are dropped,
    // out-of-order ones included: after 10:00:00, a fix at 10:00:45 is skipped and one at 10:01:00
    // is kept.
    Long lastAdd = tripStore.store.get("LAST_ADD", Long.class);
    if (timeMillis < (lastAdd == null ? 0 : lastAdd) + 1000 * 60 * 1) {
      return;
    }

    // Ignore if accuracy is worse than 100 meters
    if (location.accuracy > 100) {
      return;
    }

    // Store the last add before processing
    tripStore.store.put("LAST_ADD", location.timeMillis);

    // The queue is rebuilt from the stored array plus the new fix. It holds up to three fixes, and
    // every three-fix pass below removes one.
    List<Location2> queue = new ArrayList<Location2>();

    Location2[] storedQueue = ((Location2[]) tripStore.store.get("QUEUE", Location2[].class));
    if (storedQueue != null) {
      for (Location2 loc : storedQueue) {
        queue.add(loc);
      }
    }

    queue.add(location);

    try {
      if (queue.size() > 1) {
        Location2 vert1 = queue.get(0);

        if (queue.size() > 2) {
          Location2 current = queue.get(1);
          Location2 next = queue.get(2);

          Double[] accs = new Double[] {vert1.accuracy, current.accuracy, next.accuracy};

          // The smallest accuracy of the three fixes becomes the tolerance that every distance
          // below is reduced by.
          double acc = Double.MAX_VALUE;

          for (Double hacc : accs) {
            acc = Math.min(acc, hacc);
          }

          double curDist = excessOver(vert1.distanceTo(current), acc);
          // Elapsed times are later minus earlier, in milliseconds.
          long curElapsed = vert1.timeDeltaTo(current);

          double nextDist = excessOver(current.distanceTo(next), acc);
          long nextElapsed = current.timeDeltaTo(next);

          double skipDist = excessOver(vert1.distanceTo(next), acc);

          int maxDist = 220;

          // Here next lies within tolerance of current and under 5 minutes later, so it adds
          // nothing and is dropped. vert1 and current stay for the next call.
          if (nextDist == 0 && nextElapsed < 1000 * 60 * 5) { // 5 minutes
            queue.remove(next);
          } else if (skipDist < maxDist && curDist > maxDist) { // if the point is silly, just skip it
            // current is over 220 m beyond tolerance from vert1, while vert1 and next lie within
            // 220 m of each other. current is therefore treated as an outlier and removed.
            queue.remove(1);
          } else if (curDist > 15000 || curElapsed > 1000 * 60 * 10) {
            // A jump over 15 km or a gap over 10 minutes ends any trip. current is treated as a
            // stay, the trip is committed, and a fresh trip is started at current.
            if (!tryAppendToVisit(current)) {
              startVisit(current);
            }

            commitActiveTrip();

            // commitActiveTrip clears the stored trip before this check is reached.
            if (tripStore.getActiveTrip() == null) {
              TransitSegment seg = new TransitSegment();
              seg.addPoint(current);
              tripStore.store.put("ACTIVE_TRIP", seg);
            }

            // vert1 is consumed, so current becomes the first fix for the next pass.
            queue.remove(0);
          } else {
            // Movement beyond 220 m: current extends the active trip, which starts from vert1 if
            // none exists, and current also opens a new visit.
            if (curDist > maxDist) {
              if (tripStore.getActiveTrip() == null) {
                TransitSegment seg = new TransitSegment();
                seg.addPoint(vert1);
                tripStore.store.put("ACTIVE_TRIP", seg);
              }

              tripStore.getActiveTrip().addPoint(current);
              tripStore.getActiveTrip();

              startVisit(current);

              queue.remove(0);
            } else {
              // commit any trip if possible
              commitActiveTrip();

              // Staying within 220 m: any trip has just been committed. current joins the active
              // visit when within 120 m of that visit's first fix; otherwise it starts a new
              // visit.
              if (!tryAppendToVisit(current)) {
                startVisit(current);
              }

              queue.remove(0);
            }
          }
        } else {
          // not enough points to segment a trip yet
          commitActiveTrip();
          // With only two fixes queued, vert1 is treated as stationary. Nothing is removed, so the
          // next fix makes three.
          if (!tryAppendToVisit(vert1)) {
            startVisit(vert1);
          }
        }
      }
    } finally {
      // always write the remaining queue back to the store
      tripStore.saveQueue(queue);
    }
  }

  public final boolean commitActiveVisit() {
    PointVisit vert1 = tripStore.getActiveVisit();

    // A visit with fewer than two fixes is left pending and false is returned. On true, callers
    // clear the active visit themselves.
    if (vert1 != null && vert1.points.size() >= 2) {
      // find any clusters nearby and add in

      List<Visit2> candidates = findNearbyClusters(storage.iterateValues(), vert1);

      // Nearby clusters come from the persisted storage. No match makes a new cluster, one match
      // absorbs the visit, and several matches are replaced by their merge.
      if (candidates.size() == 0) {
        // no matches; create new one
        Visit2 vertCluster = new Visit2();

        vertCluster.addVisit(vert1);
        storage.save(vertCluster);
        vert1.getDuration();
      } else if (candidates.size() == 1) {
        Visit2 vertCluster = candidates.get(0);
        vertCluster.addVisit(vert1);
        storage.save(vertCluster);
        vert1.getDuration();
      } else {
        Visit2 newCluster = mergeClusters(candidates, vert1);

        // Removal runs before the save, so the merged cluster is not deleted afterwards if it
        // shares an id with one of the candidates.
        for (Visit2 c : candidates) {
          storage.remove(c.uuid);
        }

        storage.save(newCluster);
      }

      return true;
    }

    return false;
  }

  public final void commitActiveTrip() {
    // Segments with fewer than two fixes are not filed, but the clear at the end still discards
    // them.
    if (tripStore.getActiveTrip() != null && tripStore.getActiveTrip().points.size() >= 2) {
      TransitSegment segment = tripStore.getActiveTrip();

      double searchRadius = 300;

      List<Journey> nearbyJourneys = new ArrayList<Journey>();
      for (Journey journey : journeys.values()) {
        Centroid start = journey.getStartCentroid();

        // A journey matches when the segment starts within 300 m of the journey's start circle and
        // also ends within 300 m of its end circle.
        boolean journeyStartFit =
            (start.distanceTo(segment.getFirstPoint()) <= start.radius + searchRadius);

        if (journeyStartFit) {
          Centroid end = journey.getEndCentroid();
          boolean journeyEndFit = (end.distanceTo(segment.getLastPoint()) <= end.radius + searchRadius);

          if (journeyEndFit) {
            nearbyJourneys.add(journey);
          }
        }
      }

      // With no match a new journey is made, and with exactly one the segment joins it. With
      // several matches, no journey takes the segment.
      if (nearbyJourneys.size() == 0) {
        Journey newJourney = new Journey();
        journeys.put(newJourney.uuid, newJourney);

        TransitSegment nextSegment = tripStore.getActiveTrip();

        // Removing before adding keeps one copy of the segment, matched by visitId, at the end of
        // the list.
        newJourney.segments.remove(nextSegment);
        newJourney.segments.add(nextSegment);

        // Cached centroids and duration are reset so they are recomputed to include the new
        // segment.
        newJourney.startCentroid = null;
        newJourney.endCentroid = null;
        newJourney.cachedDuration = null;
      } else if (nearbyJourneys.size() == 1) {
        Journey existing = nearbyJourneys.get(0);

        TransitSegment nextSegment = tripStore.getActiveTrip();

        existing.segments.remove(nextSegment);
        existing.segments.add(nextSegment);

        existing.startCentroid = null;
        existing.endCentroid = null;
        existing.cachedDuration = null;
      }
    }

    tripStore.clearActiveTrip(null);
  }

  public final void startVisit(Location2 current) {
    // A prior visit is committed only if it has two fixes; the clear below discards it either way.
    commitActiveVisit();

    tripStore.clearActiveVisit(null);

    // A new visit starts at current whether or not the previous one was committed.
    PointVisit nextVisit = new PointVisit();
    nextVisit.addPoint(current);

    tripStore.store.put("ACTIVE_VISIT", nextVisit);
    tripStore.getActiveVisit();
  }

  public final void pruneOldVisits() {
    synchronized (this) {
      // The cast requires the cluster storage to be a DbStore. Every delete and write below goes
      // through this one transaction.
      PrefsCache.Transaction transaction = ((DbStore) storage).beginTransaction();
      try {
        List<Visit2> touched = new ArrayList<Visit2>();

        Iterator<Visit2> moveIterator = storage.iterateValues();
        while (moveIterator.hasNext()) {
          Visit2 cluster = moveIterator.next();

          boolean dirty = false;

          ListIterator<PlaceVisit> pointVisitIterator = cluster.visits.listIterator();
          while (pointVisitIterator.hasNext()) {
            // Age runs from the visit's createdAt. The L suffix keeps the 60-day product,
            // 5,184,000,000, in long range.
            PlaceVisit v = pointVisitIterator.next();

            // drop visits older than 60 days
            if (System.currentTimeMillis() - v.createdAt > 1000L * 60 * 60 * 24 * 60) {
              dirty = true;
              pointVisitIterator.remove();
            }
          }

          if (dirty) {
            touched.add(cluster);
          }
        }

        // nothing touched: the transaction is aborted below
        if (touched.size() > 0) {
          for (Visit2 cluster : touched) {
            // Each touched cluster is deleted. If visits remain, they are reclustered and the
            // resulting clusters written, so one stale cluster can split into several.
            storage.deleteValue(transaction, cluster.uuid);

            if (cluster.visits.size() > 0) {

              Collection<Visit2> discoveredClusters = clusterVisits(cluster);
              if (discoveredClusters != null) {
                storage.deleteValue(transaction, cluster.uuid);
                for (Visit2 write : discoveredClusters) {
                  storage.writeValue(transaction, write);
                }
              }
            }
          }

          // Closing commits the changes. Nulling the transaction skips the abort in finally, which
          // otherwise runs when nothing was touched or an exception was thrown.
          transaction.close();
          transaction = null;
        }
      } finally {
        if (transaction != null) {
          transaction.abort();
        }
      }
    }
  }

  public final boolean tryAppendToVisit(Location2 current) {
    // Appends current to the active visit when it lies under 120 m from that visit's first fix,
    // not its centroid. Returns false when no visit is active or the fix is farther away.
    PointVisit vert1 = tripStore.getActiveVisit();

    if (vert1 != null) {
      PointVisit curVisit = tripStore.getActiveVisit();

      GeoPoint visitCentroid = null;

      if (curVisit.points.size() > 0) {
        visitCentroid = curVisit.points.get(0);
      }

      if (visitCentroid.distanceTo(current) < 120) {
        vert1.addPoint(current);

        // The append reaches the store only through this put; the visit read above is not written
        // back anywhere else.
        tripStore.store.put("ACTIVE_VISIT", vert1);
        tripStore.getActiveVisit();

        return true;
      }
    }

    return false;
  }
}
