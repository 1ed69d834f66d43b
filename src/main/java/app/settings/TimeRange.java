/*
 * Holds a start and an end time in milliseconds.
 */
package app.settings;

public class TimeRange {
  public long startMillis;
  public long endMillis;
}
