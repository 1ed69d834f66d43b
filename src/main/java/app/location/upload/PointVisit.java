/*
 * A place visit that keeps its raw fixes and derives its centroid from them only when asked.
 */
package app.location.upload;

import java.util.ArrayList;
import java.util.List;

public class PointVisit extends PlaceVisit {
  public List<Location2> points = new ArrayList<Location2>();

  @Override
  public void addPoint(Location2 addedLocation) {
    super.addPoint(addedLocation);

    points.add(addedLocation);

    // Drops the cached centroid so the next getCluster call rebuilds it with the new point.
    cluster = null;
  }

  @Override
  public Centroid getCluster() {
    // Stays null while there are no points, since Centroid rejects an empty list.
    if (cluster == null && points.size() > 0) {
      cluster = new Centroid(points);
    }
    return cluster;
  }

  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append(super.toString());
    b.append(' ');

    b.append('[');
    for (Location2 loc : points) {
      b.append(loc);
      b.append(',');
    }

    // Trims the trailing comma left by the loop.
    if (points.size() > 0) b.setLength(b.length() - 1);

    b.append(']');
    return b.toString();
  }
}
