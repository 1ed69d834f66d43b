package app.location.upload;

import java.util.List;

public class Centroid extends GeoPoint {
  public double
      radius; // note: this is the max from center to points, so edge of circle covers all points

  /**
   * Averages latitude and longitude directly; throws on an empty list.
   */
  public Centroid(List<? extends GeoPoint> points) {
    if (points.size() == 0) throw new IllegalArgumentException("No points");

    double sumLon = 0;
    double sumLat = 0;
    int count = 0;

    for (GeoPoint p : points) {
      sumLon += p.longitude;
      sumLat += p.latitude;
      count++;
    }

    this.longitude = sumLon / count;
    this.latitude = sumLat / count;

    // Radius is the largest haversine distance from the mean to any point; identical points give
    // 0.
    double maxDist = 0;
    for (GeoPoint p : points) {
      maxDist = Math.max(maxDist, this.distanceTo(p));
    }

    this.radius = maxDist;
  }

  @Override
  public String toString() {
    return "{" + latitude + "," + longitude + "#" + radius + "}";
  }
}
