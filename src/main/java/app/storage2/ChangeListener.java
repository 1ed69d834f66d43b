/*
 * Callback contract reporting that the value stored under a key changed.
 */
package app.storage2;

public interface ChangeListener {

    void onValueChanged(String key, Object value);
}
