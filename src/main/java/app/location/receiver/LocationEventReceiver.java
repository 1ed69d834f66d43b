/*
 * Broadcast receiver for one location source. It listens for the action formed from the app
 * package name and the source's name. Each broadcast starts a worker thread that holds a partial
 * wake lock, wakes every thread waiting on the shared BuildInfo object, and keeps the device awake
 * for 15 seconds before releasing the lock.
 */
package app.location.receiver;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.qsl.faar.service.location.LocationSource;

import app.common.log.InfoLogger;
import radio.services.SystemServices;
import n.k.h.receiver.ApiKeyReceiver;
import app.storage2.SessionManager;
import app.sdk.location.receiver.service.BuildInfo;
import app.sdk.location.receiver.service.BuildInfoImpl;

public class LocationEventReceiver extends ApiKeyReceiver {

	public WakeLockHolder wakeLock;
	public SystemServices providerConfig;

	public final BuildInfo lock;
	public final LocationSource locationSource;
	public String logTag;

	public LocationEventReceiver(BuildInfo lock, LocationSource locationSource, SessionManager sessionManager,
	                       Context context, SystemServices providerConfig) {
		// The action is the package name, a dot and the source name; for example, package
		// com.example and source GPS give com.example.GPS.
		super(sessionManager, context, new IntentFilter(context.getPackageName() + "." + locationSource.name()));
		this.lock = lock;
		this.locationSource = locationSource;
		this.providerConfig = providerConfig;
	}

	public final String getThreadName() {
		// Built on first use and reused, so every thread started by this receiver gets the same
		// name.
		if (logTag == null) {
			this.logTag = LocationEventReceiver.class.getSimpleName() + " " + locationSource.name();
		}
		return logTag;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		intent.getAction();
		intent.getPackage();
		// One wake lock holder is created per receiver and shared by all later threads. Android
		// wake locks count references by default, so overlapping threads each acquire and release
		// without ending the others' hold.
		if (wakeLock == null) {
			wakeLock = new WakeLockHolder(providerConfig, getThreadName());
		}
		new ReleaseThread(this, getThreadName()).start();
	}

	public final class ReleaseThread extends Thread {

		public final LocationEventReceiver receiver;

		public ReleaseThread(LocationEventReceiver receiver, String threadName) {
			super(threadName);
			this.receiver = receiver;
		}

		@Override
		public final void run() {
			try {
				receiver.wakeLock.wakeLock.acquire();
				try {
					// The stored BuildInfo must be a BuildInfoImpl at run time, or this cast
					// throws ClassCastException inside the thread.
					final BuildInfoImpl target = (BuildInfoImpl) receiver.lock;
					// notifyAll may only be called while holding the object's monitor, hence the
					// synchronized block on the same object.
					synchronized (target) {
						target.notifyAll();
					}
					// Keeps the wake lock held for 15 seconds after the waiting threads are woken.
					sleep(15000);
				} finally {
					// Releasing in finally balances the acquire above even when the sleep is
					// interrupted.
					receiver.wakeLock.wakeLock.release();
				}
			} catch (InterruptedException e) {
				// interrupted while waiting; the wake lock has already been released
			}
		}
	}

	public static final InfoLogger logger = new InfoLogger(LocationEventReceiver.class.getName());

}
