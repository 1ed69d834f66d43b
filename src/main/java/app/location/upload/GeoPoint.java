/*
 * Holds a latitude and longitude pair in degrees. It measures great-circle distance in meters with
 * the haversine formula on a sphere of mean Earth radius. Centroid and Location2 build on it, and
 * so do the visit and trip code.
 */
package app.location.upload;

import app.cache.Cacheable;

public class GeoPoint implements Cacheable {
  public double longitude;
  public double latitude;

  public GeoPoint() {}

  /**
   * Takes latitude first, although the fields are declared longitude first.
   */
  public GeoPoint(double latitude, double longitude) {
    this.longitude = longitude;
    this.latitude = latitude;
  }

  public double distanceTo(GeoPoint p2) {
    return HaversineDistance(longitude, latitude, p2.longitude, p2.latitude);
  }

  private static double HaversineDistance(
      double source_pickup_long,
      double source_pickup_lat,
      double destination_pickup_long,
      double destination_pickup_lat) {
    double radius = 6371000; // meters
    double dlat = Math.toRadians(source_pickup_lat - destination_pickup_lat);
    double dlong = Math.toRadians(source_pickup_long - destination_pickup_long);
    double a =
        Math.sin(dlat / 2) * Math.sin(dlat / 2)
            + Math.cos(Math.toRadians(destination_pickup_lat))
                * Math.cos(Math.toRadians(source_pickup_lat))
                * Math.sin(dlong / 2)
                * Math.sin(dlong / 2);
    // Here atan2 of sqrt(a) and sqrt(1-a) gives half the central angle. Scaled by the radius, two
    // points one degree of latitude apart come out near 111 km (6371000 * pi / 180 ≈ 111195 m).
    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    return radius * c;
  }

  @Override
  public String toString() {
    return "(" + latitude + "," + longitude + ")";
  }
}
