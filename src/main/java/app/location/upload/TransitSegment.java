/*
 * A visit made of moving fixes kept in arrival order. Its first and last fix mark where the trip
 * began and ended.
 */
package app.location.upload;

import java.util.ArrayList;
import java.util.List;

public class TransitSegment extends Visit {
  public List<Location2> points = new ArrayList<Location2>();

  @Override
  public void addPoint(Location2 point) {
    super.addPoint(point);
    points.add(point);
  }

  public Location2 getLastPoint() {
    if (this.points.size() > 0) {
      return points.get(points.size() - 1);
    }

    // Returns null on an empty segment, which toString prints as null.
    return null;
  }

  public Location2 getFirstPoint() {
    if (this.points.size() > 0) {
      return points.get(0);
    }

    return null;
  }

  @Override
  public String toString() {
    return visitId
        + " -- "
        + (getFirstPoint() != null ? Long.toString(getFirstPoint().timeMillis) : "null")
        + ":"
        + (getLastPoint() != null ? Long.toString(getLastPoint().timeMillis) : "null");
  }
}
