// Stands in for the Salesforce Marketing Cloud SDK's MarketingCloudSdk (shrunk name sdk.core.e, n.s.a.e; no registry serves that SDK): the SDK singleton with its init state and its ready callbacks. The SDK's own init work (registration, push, regions, analytics) is not rebuilt.
package sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.marketingcloud.InitializationStatus;

import sdk.core.app.SdkConfig;

import n.s.a.internal.RegionUtils;
import n.s.a.internal.TaskExecutor;

import java.util.ArrayList;
import java.util.List;

public class e {
    /** Log tag. */
    public static final String r = "MarketingCloudSdk";
    /** Guards the init state below. */
    public static final Object s = new Object();
    /** The SDK of the last finished init, or null. */
    public static volatile e u;
    /** The application context the init was started with. */
    public static volatile Context v;
    /** Initializing. */
    public static volatile boolean w;
    /** Initialized. */
    public static volatile boolean x;
    /** An init was started. */
    public static volatile boolean y;

    private static final List<b> waiting = new ArrayList<>();

    /** The config this SDK was set up with. */
    public final Object a;
    /** The status its init ended with. */
    public final InitializationStatus o_2;
    /** Its region (geofence) message manager. */
    public final l l = new l(this);
    /** Its push message manager. */
    public final PushMessageManager k = new PushMessageManager();
    /** Its registration manager. */
    public final RegistrationManager i = new RegistrationManager();
    /** The crypto its storage writes with. */
    public final com.salesforce.marketingcloud.i$e converter = new com.salesforce.marketingcloud.i$e();
    /** Its worker thread. */
    public final TaskExecutor workers = new TaskExecutor();
    /** Its database. */
    public app.marketing.sdk.storage.ConfigStore storage;
    /** Its inbox, when the config enables it. */
    public app.inbox.tasks.InboxMessageManagerImpl inbox;
    /** Its device stats. */
    public app.devicestats.DeviceStatsManager deviceStats;
    /** Its PI analytics, when the config enables analytics. */
    public app.analytics.event2.PiAnalytics piAnalytics;
    /** Its sync manager: the component registered for each sync type. */
    public final com.salesforce.marketingcloud.i syncManager = new com.salesforce.marketingcloud.i();
    /** Its in-app message manager. */
    public app.iam.banner.InAppMessageManager inAppMessages;
    /** Its event manager, which runs the in-app message triggers. */
    public com.salesforce.marketingcloud.events.EventManager events;

    /** The device stats store. */
    public sdk.core.storage.Storage getStorage() {
        return storage.getDeviceStatsStorage();
    }

    /** Its analytics manager. */
    public final n n = new n();

    private e(Object config, InitializationStatus status) {
        this.a = config;
        this.o_2 = status;
    }

    /** Sets the level from which the SDK's log lines reach the log listener (android.util.Log priorities). */
    public static void i(int level) {
        Logger2.level = level;
    }

    /** Ready: an init has finished. */
    public static boolean g() {
        return x && u != null;
    }

    /** Runs the listener on the main thread once the SDK is ready (at once if it is). */
    public static void h(b listener) {
        synchronized (s) {
            if (!g()) {
                waiting.add(listener);
                return;
            }
        }
        deliver(listener, u);
    }

    /** The init a started InitRunnable runs: stores the SDK, reports SUCCESS and hands it to the waiting listeners. */
    public static void initialize(Context context, Object config, a listener) {
        InitializationStatus status = new InitializationStatus(Enum.valueOf(InitializationStatus.a.class, "SUCCESS"));
        e sdk = new e(config, status);
        // The SDK's components, as the config enables them.
        MarketingCloudConfig mcConfig = (MarketingCloudConfig) config;
        sdk.storage = new app.marketing.sdk.storage.ConfigStore(context, sdk.converter, mcConfig.applicationId);
        if (mcConfig.inboxEnabled) {
            sdk.inbox = new app.inbox.tasks.InboxMessageManagerImpl(context, sdk.storage, sdk.workers);
        }
        if (mcConfig.analyticsEnabled || mcConfig.piAnalyticsEnabled) {
            sdk.piAnalytics = new app.analytics.event2.PiAnalytics(mcConfig, sdk.storage, sdk.workers);
        }
        sdk.deviceStats = new app.devicestats.DeviceStatsManager(sdk, sdk.workers);
        ((android.app.Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(sdk.deviceStats);
        // In-app messages: on unless the control flags (none here) turn bit 4096 on.
        sdk.core.base.storage.StorageHelper iamStorage = new sdk.core.base.storage.StorageHelper(sdk.storage.helper.getWritableDatabase());
        sdk.inAppMessages = new app.iam.banner.InAppMessageManager(context, sdk.storage,
                new sdk.core.base.analytics.EventTracker((app.storage.db.AnalyticItemTable) sdk.storage.getStorage()), sdk.syncManager,
                new com.salesforce.marketingcloud.g.o(), mcConfig.urlHandler, sdk.workers, iamStorage);
        sdk.inAppMessages.onInitStatusChanged(status.a, 0);
        sdk.events = new com.salesforce.marketingcloud.events.EventManager(sdk, iamStorage, sdk.workers);
        ((android.app.Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(sdk.events);
        if (mcConfig.proximityEnabled) {
            // The proximity SDK's parts (receivers, REST client, jobs), as the SDK starts them.
            SdkConfig.start(context);
        }
        List<b> ready;
        synchronized (s) {
            u = sdk;
            x = true;
            w = false;
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        if (listener != null) {
            listener.a(status);
        }
        for (b l : ready) {
            deliver(l, sdk);
        }
    }

    private static void deliver(b listener, e sdk) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(sdk));
    }

    /**
     * MarketingCloudSdk's RegionMessageManager: location (geofence) messaging. Turned on (with geofencing on in
     * the config), it takes the device's location (the GPS provider), stores it and stores the magic fence, the
     * region around it whose exit makes the SDK look again; turned off, it drops the stored regions. The SDK's
     * request for the fences near that place and their monitoring are not rebuilt.
     */
    public static final class l implements app.location.LocationUpdateCallback {
        /** The magic fence's radius, metres (the real SDK has it from its server's fence reply). */
        static final int MAGIC_FENCE_RADIUS = 5000;
        private final e sdk;
        private volatile boolean enabled;

        l(e sdk) {
            this.sdk = sdk;
        }

        /** Turns location messaging on; the argument is the SDK's own flag, kept as given. */
        public boolean v(boolean fromSdk) {
            if (!((MarketingCloudConfig) sdk.a).geofencingEnabled) {
                Logger2.warn(r, "Geofencing is not enabled in the config.");
                return false;
            }
            enabled = true;
            android.location.LocationManager locations = (android.location.LocationManager) v.getSystemService(Context.LOCATION_SERVICE);
            android.location.Location last = locations.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);
            if (last != null) {
                onLocation(last);
            } else {
                locations.requestSingleUpdate(android.location.LocationManager.GPS_PROVIDER, this::onLocation, Looper.getMainLooper());
            }
            return true;
        }

        /** The device's location: stored, with the magic fence around it. */
        @Override
        public void onLocation(android.location.Location location) {
            if (location == null || !enabled) {
                return;
            }
            app.location.LatLon center = new app.location.LatLon(location.getLatitude(), location.getLongitude());
            sdk.workers.executor.execute(() -> {
                ((app.storage.db.LocationTable) sdk.storage.getLocationStorage()).saveLocation(
                        new app.marketing.sdk.location.Coordinates(center.latitude, center.longitude), sdk.converter);
                app.storage.db.RegionsTable.save(sdk.storage.helper.getWritableDatabase(),
                        RegionUtils.createRegion(center, MAGIC_FENCE_RADIUS));
            });
        }

        /** Turns location messaging off. */
        public void w() {
            enabled = false;
            sdk.workers.executor.execute(() -> app.storage.db.RegionsTable.clear(sdk.storage.helper.getWritableDatabase()));
        }
    }

    /** MarketingCloudSdk's AnalyticsManager: page views go to the PI analytics of the running SDK. */
    public static final class n {
        /** trackPageView(url). */
        public void i(String url) {
            e sdk = u;
            if (sdk != null && sdk.piAnalytics != null) {
                sdk.piAnalytics.trackPageView(url, null, null, null);
            }
        }
    }

    /** MarketingCloudSdk.InitializationListener. */
    public interface a {
        void a(InitializationStatus status);
    }

    /** MarketingCloudSdk.WhenReadyListener. */
    public interface b {
        void a(e sdk);
    }
}
