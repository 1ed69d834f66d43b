/*
 * Builds one partial wake lock from the PowerManager of the SystemServices context, tagged with
 * the given string, and keeps the lock and its tag for callers.
 */
package app.location.receiver;

import android.content.Context;
import android.os.PowerManager;

import radio.services.SystemServices;
import support.registry.ClassRegistry;

public class WakeLockHolder {

	public final String tag;
	public final PowerManager.WakeLock wakeLock;

	static {
		ClassRegistry.register(WakeLockHolder.class.getName());
	}

	public WakeLockHolder(SystemServices providerConfig, String tag) {
		final PowerManager pm = (PowerManager) providerConfig.context
				.getSystemService(Context.POWER_SERVICE);
		this.wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
		this.tag = tag;
	}

}
