/*
 * One timestamped position fix, with an accuracy in meters and a provider string, ordered by its
 * time.
 */
package app.location.upload;

import java.util.Date;

public class Location2 extends GeoPoint implements Comparable {
  public long timeMillis;
  public double accuracy;
  /**
   * Visit.addPoint reads this field as the time zone id of the fix.
   */
  public String provider;

  public Location2() {}

  public Location2(double latitude, double longitude, double accuracy, long timeMillis, String provider) {
    super(latitude, longitude);

    this.accuracy = accuracy;
    this.timeMillis = timeMillis;
    this.provider = provider;
  }

  @Override
  public int compareTo(Object obj) {
    // Any argument that is not a Location2 throws ClassCastException here.
    Location2 other = (Location2) obj;
    long diffMillis = this.timeMillis - other.timeMillis;
    return diffMillis > 0 ? +1 : diffMillis < 0 ? -1 : 0;
  }

  /**
   * Returns the argument's time minus this one's, so the result is positive when the argument is
   * later. For example, this at 1000 and the argument at 61000 gives 60000.
   */
  public long timeDeltaTo(Location2 prevLocation) {
    return prevLocation.timeMillis - timeMillis;
  }

  @Override
  public String toString() {
    return "(" + latitude + "," + longitude + ":" + accuracy + " @ " + new Date(this.timeMillis).toString() + "/millis=" + this.timeMillis + ")";
  }
}
