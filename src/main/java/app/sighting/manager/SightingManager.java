/*
 * Owns the shared state of the sighting pipeline: the upload queue, the per-payload registry that
 * CacheSightingTask reads and updates, the store and an executor. When given a context, the
 * constructor registers the instance as a broadcast receiver for one action. Receiving that action
 * empties the queue.
 */
package app.sighting.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import app.cache2.EventBuffer;
import sdk.places.core.service.location.LocationFix;
import app.payload.PayloadSource;
import shared.registry.ClassRegistry;
import app.sighting.request.SightingRequester;
import app.storage2.ConfigStore;
import app.storage2.SessionManager;
import common.util.ViewUtils;
import sdk.common.base.time.Clock;

public class SightingManager extends BroadcastReceiver implements SightingsQueue {
    static {
        ClassRegistry.register(SightingManager.class.getName());
        ClassRegistry.register(SightingManager.class.getName());
    }

    public SightingProcessor settings;
    public Context context;
    public SessionManager deviceInfo;
    public PayloadSource payloadSource;
    public ExecutorService executor;
    public int uploadState;
    /**
     * Locked on itself while onReceive resets it. SightingUploadCallback clears it after a
     * successful upload.
     */
    public EventBuffer<Sighting> queue;
    public SightingsUploadJob scheduler;
    public SightingRegistry cache;
    public SightingRequester requester;
    public ConfigStore deviceInfoSource;
    public LocationFix.Provider locationProvider;
    public SightingStore store;

    public SightingManager(SightingRequester requester, Context context, PayloadSource payloadSource,
                           SessionManager deviceInfo, ConfigStore deviceInfoSource, SightingProcessor settings) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.deviceInfoSource = deviceInfoSource;
        this.uploadState = 1;
        this.requester = requester;
        this.payloadSource = payloadSource;
        this.settings = settings;
        this.store = new SightingStore(settings);
        this.queue = new EventBuffer<Sighting>(new Clock());
        new ArrayList<>();
        this.cache = new SightingRegistry();

        // Without a context no receiver is registered, so the reset in onReceive runs only if
        // onReceive is called directly.
        if (this.context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.qrs.gimbalproximity.SHOULD_DELETE_SESSION_DATA");
            this.context.registerReceiver(this, filter);
        }

        this.executor = ViewUtils.newExecutor("Analytics");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();

        // Only the action registered in the constructor triggers the reset; any other intent is
        // ignored.
        if ("com.qrs.gimbalproximity.SHOULD_DELETE_SESSION_DATA".equals(intent.getAction())) {
            EventBuffer<Sighting> buffer = this.queue;
            // Clears both lists and sets both timestamps to the same constant while holding the
            // buffer's monitor. Code synchronized on the same buffer therefore never sees a
            // partial reset.
            synchronized (buffer) {
                buffer.flushed.clear();
                buffer.recent.clear();
                buffer.oldestTimestamp = 4611686018427387903L;
                buffer.minTimestamp = 4611686018427387903L;
            }
        }
    }
}
