/*
 * Holds a setting's string value and whether it is enabled.
 */
package app.settings;

public class UserSetting {
  public String value;
  public boolean enabled;
}
