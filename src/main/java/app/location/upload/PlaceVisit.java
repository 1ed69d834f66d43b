/*
 * A visit tied to a place, carrying the centroid of its fixes next to the inherited time summary.
 */
package app.location.upload;

public class PlaceVisit extends Visit {
  public Centroid cluster;

  public PlaceVisit() {}

  public Centroid getCluster() {
    return cluster;
  }

  @Override
  public String toString() {
    String base = (visitId + " -- " + getCluster() + ":");
    if (summary != null) {
      base = base + summary.minMillis + ":" + summary.maxMillis;
    } else {
      base = base + "null";
    }

    return base;
  }

  public PlaceVisit(PlaceVisit other) {
    super(other);
    // Shares the centroid object rather than copying it. A PointVisit source computes its centroid
    // first.
    this.cluster = other.getCluster();
  }
}
