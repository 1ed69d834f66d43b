package app.location.receiver.activity;

import android.app.Activity;

/**
 * Listens for Activity changes.
 */
public interface ActivityListener {

	/**
	 * May be called with null; the registry passes null.
	 */
	public void onActivity(Activity activity);

}
