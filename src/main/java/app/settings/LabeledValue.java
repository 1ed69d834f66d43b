/*
 * Pairs an optional text label with a count.
 */
package app.settings;

public class LabeledValue {
  public String text;
  public int count;

  public boolean hasText() {
    return text != null;
  }
}
