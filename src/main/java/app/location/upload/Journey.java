/*
 * Groups transit segments that share similar start and end areas and exposes them as its visits.
 * It summarizes where they begin and end with centroids built on demand and cached until reset.
 */
package app.location.upload;

import java.util.ArrayList;
import java.util.List;

public class Journey extends Trajectory {
  public List<TransitSegment> segments = new ArrayList<TransitSegment>();
  public Centroid startCentroid, endCentroid;

  public Journey() {
    super();
  }

  @Override
  public List<TransitSegment> getVisits() {
    return segments;
  }

  /**
   * Built from every segment's first point and cached. Code that changes segments must set it back
   * to null. With no segments, Centroid throws on the empty list.
   */
  public Centroid getStartCentroid() {
    if (startCentroid == null) {
      List<GeoPoint> points = new ArrayList<GeoPoint>();

      for (TransitSegment seg : segments) {
        points.add(seg.getFirstPoint());
      }

      startCentroid = new Centroid(points);
    }

    return startCentroid;
  }

  /**
   * Mirrors the start centroid, but uses each segment's last point.
   */
  public Centroid getEndCentroid() {
    if (endCentroid == null) {
      List<GeoPoint> points = new ArrayList<GeoPoint>();

      for (TransitSegment seg : segments) {
        points.add(seg.getLastPoint());
      }

      endCentroid = new Centroid(points);
    }

    return endCentroid;
  }

  @Override
  public String toString() {
    return uuid + " -- " + getStartCentroid() + " : " + getEndCentroid();
  }
}
