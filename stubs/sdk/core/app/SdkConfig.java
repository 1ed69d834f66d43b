// Stands in for the proximity (Gimbal) SDK's component set, missing from the tree: the SDK's start, which the
// marketing-cloud stand-in (sdk.core.e.initialize) runs when its config turns proximity on. It builds the
// in-tree parts (session, REST client, receivers, jobs, event log), registers the receivers and registers
// the device with the proximity server whenever an API key is stored.
package sdk.core.app;

import android.content.Context;

import com.gimbal.internal.protocol.RegistrationProperties;

import java.util.HashMap;
import java.util.Map;

import airplane.receiver.AirplaneModeReceiver;
import app.analytics.upload.EventReporter;
import app.analytics.upload.LogFileStore;
import app.analytics.upload.LogUploader;
import app.analytics.upload.UploadLogsJob;
import app.base.runtime.Scheduler;
import app.http.HttpClient;
import app.ibeacon.SightingCache;
import app.ibeacon.SightingUploadJob;
import app.ibeacon.SightingsManager;
import app.json.mapping.EventSerializer;
import app.sighting.request.SightingRequester;
import app.storage2.ConfigStore;
import app.storage2.PersistenceBackendImpl;
import app.storage2.SessionManager;
import app.support.PlatformInfo;
import n.k.h.advertising.AdIdProvider;
import n.k.h.advertising.AndroidAdIdProvider;
import n.k.h.push.AppVersionReader;
import n.k.h.push.PushSender;
import n.k.h.push.PushTokenJob;
import radio.services.SystemServices;
import sdk.common.base.time.Clock;
import sdk.core.app.support.DeviceSettings;
import sdk.core.internal.rest.client.PersistentContext;
import sdk.core.internal.rest.client.PostOperation;
import sdk.core.internal.rest.client.RequestFactory;
import sdk.core.internal.rest.client.RequestTarget2;
import sdk.core.internal.rest.client.RequestTargetImpl;
import sdk.core.internal.rest.client.UrlBuilder;
import sdk.core.internal.rest.registration.RegistrationUrlBuilder;
import sdk.places.core.service.location.LocationTracker;
import timezone.TimeZoneChangeJob;
import timezone.TimeZoneChangeTracker;
import timezone.TimeZoneReceiver;
import timezone.TimeZoneSync;

public class SdkConfig {
    private static volatile SdkConfig instance;
    /** The proximity SDK version this stand-in answers to. */
    public static final String SDK_VERSION = "2.0";

    public final Context context;
    public final SessionManager session;
    public final Clock clock = new Clock();
    public final Scheduler scheduler = new Scheduler();
    public final HttpClient httpClient = new HttpClient();
    public final RequestTarget2 requestTarget;
    public final UrlBuilder urlBuilder;
    public final RegistrationUrlBuilder registrationUrlBuilder;
    public final TimeZoneSync timeZoneSync;
    public final TimeZoneChangeJob timeZoneChangeJob;
    public final TimeZoneReceiver timeZoneReceiver;
    public final LocationTracker locationTracker;
    public final AirplaneModeReceiver airplaneModeReceiver;
    public final EventReporter eventReporter;
    public final PushTokenJob pushTokenJob;
    public final AdIdProvider adIdProvider;
    public final SightingsManager sightingsManager;

    public static SdkConfig getInstance() {
        return instance;
    }

    /** The SDK's start: builds its parts once per application. */
    public static synchronized SdkConfig start(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SdkConfig(context.getApplicationContext());
            instance.timeZoneReceiver.register();
            instance.airplaneModeReceiver.register();
        }
        return instance;
    }

    private SdkConfig(Context context) {
        this.context = context;
        this.session = new SessionManager(context);
        EventSerializer serializer = new EventSerializer();
        this.requestTarget = new RequestFactory(httpClient, new PersistentContext(context, session), session, serializer).create();
        this.urlBuilder = new UrlBuilder(session);
        this.registrationUrlBuilder = new RegistrationUrlBuilder(session);
        this.timeZoneSync = new TimeZoneSync(requestTarget, urlBuilder, session, clock, new TimeZoneChangeTracker(session, clock));
        this.timeZoneChangeJob = new TimeZoneChangeJob(scheduler, clock, timeZoneSync);
        this.timeZoneReceiver = new TimeZoneReceiver(session, context);
        this.locationTracker = new LocationTracker(context);
        this.airplaneModeReceiver = new AirplaneModeReceiver(session, context, locationTracker);
        PersistenceBackendImpl backend = (PersistenceBackendImpl) session.backend;
        SystemServices services = new SystemServices(context, new DeviceSettings(context), new PlatformInfo(), new ConfigStore(backend));
        LogFileStore logFiles = new LogFileStore(context, new LogUploader(httpClient, session));
        this.eventReporter = new EventReporter(session, clock, logFiles, urlBuilder, context.getPackageName(), services);
        this.eventReporter.uploadJob = new UploadLogsJob(scheduler, clock, eventReporter);
        AppVersionReader versionReader = new AppVersionReader(context);
        PushSender pushSender = new PushSender(urlBuilder, httpClient, (RequestTargetImpl) requestTarget, session, versionReader);
        this.pushTokenJob = new PushTokenJob(scheduler, clock, pushSender, session, versionReader);
        this.adIdProvider = new AndroidAdIdProvider(context, session);
        ConfigStore configStore = new ConfigStore(backend);
        SightingRequester sightingRequester = new SightingRequester(httpClient, registrationUrlBuilder, serializer, session, SDK_VERSION, clock);
        this.sightingsManager = new SightingsManager(sightingRequester, session, configStore, null, new SightingCache(configStore));
        this.sightingsManager.uploadJob = new SightingUploadJob(scheduler, clock, sightingsManager, configStore);
        // Storing an API key registers the device with the server under it.
        backend.addChangeListener((key, value) -> {
            if (value != null) {
                register((String) value);
            }
        }, new String[]{"Api_Key"});
    }

    private void register(final String apiKey) {
        new Thread(() -> {
            Map<String, String> body = new HashMap<>();
            body.put("apiKey", apiKey);
            try {
                RegistrationProperties properties = new PostOperation<RegistrationProperties>(requestTarget)
                        .execute(registrationUrlBuilder.buildUrl("registration"), null, body, RegistrationProperties.class);
                session.saveRegistrationProperties(properties);
                // A new registration reports the device's zone and push token.
                timeZoneChangeJob.schedule();
                pushTokenJob.schedule();
            } catch (RuntimeException e) {
                android.util.Log.w("SdkConfig", "setApiKey failed - " + e.getMessage());
            }
        }, "ProximityRegistration").start();
    }
}
