// Stands in for the proximity (Gimbal) SDK's component set, missing from the tree: the SDK's start, which the
// marketing-cloud stand-in (sdk.core.e.initialize) runs when its config turns proximity on. It builds the
// in-tree parts (session, REST client, receivers, jobs, event log, beacon sighting pipeline and scanner), registers the receivers (the GCM push
// receiver among them) and registers the device with the proximity server whenever an API key is stored
// (RegistrationManager; the in-tree RegistrationCallback stores the answer).
// Once the device is registered it starts the places engine (LocationTracker).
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
import app.ibeacon.BeaconEventManager;
import app.ibeacon.ConfigHolder;
import app.ibeacon.DepartCheckJob;
import app.ibeacon.SightingCache;
import app.ibeacon.TimeoutSeconds;
import app.ibeacon.VisitMonitor;
import app.scan.BeaconContext;
import app.async.ScanSession;
import app.beacon.BeaconManager;
import app.sdk.context.AppContext;
import app.sdk.core.scanner.config.ScannerConfig;
import app.sdk.proximity.sighting.lookup.SightingFilter;
import app.sighting.manager.SightingProcessor;
import app.scan.LeBeaconScanner;
import app.sighting.manager.RssiSmoother;
import app.sighting.manager.SightingManager;
import app.sighting.manager.SightingSingleton;
import app.sighting.manager.SightingsUploadJob;
import app.visits.VisitDepartHandler;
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
import n.k.h.push.PushReceiver;
import app.registration.core.EventRecorder;
import app.registration.core.RegistrationManager;
import app.results.JobResult;
import sdk.core.internal.messaging.gcm.CommunicationHandler;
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
    public final RegistrationManager registrationManager;
    public final PushReceiver pushReceiver;
    public final app.logging.Logger logger = new app.logging.Logger(SdkConfig.class.getName());
    public final ConfigStore configStore;
    public final SightingRequester sightingRequester;
    public SightingProcessor sightingProcessor;
    public SightingManager sightingManager;
    public VisitDepartHandler visitDepartHandler;
    public BeaconEventManager beaconEventManager;
    public LeBeaconScanner beaconScanner;

    public static SdkConfig getInstance() {
        return instance;
    }

    /** The SDK's start: builds its parts once per application. */
    public static synchronized SdkConfig start(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SdkConfig(context.getApplicationContext());
            instance.startBeacons();
            instance.timeZoneReceiver.register();
            instance.airplaneModeReceiver.register();
            // The proximity server's pushes arrive as GCM messages.
            instance.context.registerReceiver(instance.pushReceiver, new android.content.IntentFilter("com.google.android.c2dm.intent.RECEIVE"));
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
        this.configStore = configStore;
        this.sightingRequester = sightingRequester;
        this.registrationManager = new RegistrationManager(session, configStore, requestTarget, registrationUrlBuilder,
                new EventRecorder(logFiles, backend), this::registered);
        this.pushReceiver = new PushReceiver(context, new CommunicationHandler(context));
        // Storing an API key registers the device with the server under it.
        backend.addChangeListener((key, value) -> {
            if (value != null) {
                register((String) value);
            }
        }, new String[]{"Api_Key"});
    }

    /**
     * Beacons (once the SDK instance is set, which the resolvers read): Gimbal sightings resolved, throttled,
     * handed to the app's listeners, buffered and uploaded; iBeacons resolved and watched for departure; the
     * BLE scanner that feeds both, started while the app listens for Gimbal sightings.
     */
    private void startBeacons() {
        AppContext.setInstance(new AppContext(new ScannerConfig(), sightingRequester));
        BeaconManager beacons = BeaconManager.getInstance();
        beacons.lock.interval = ConfigStore.valueOrDefault(configStore.getSettings().transmitterThrottleMillis, 0L);
        this.sightingProcessor = new SightingProcessor(new SightingFilter(), new HashMap<String, String>());
        this.sightingManager = new SightingManager(sightingRequester, context, null, session, configStore, sightingProcessor);
        this.sightingManager.scheduler = new SightingsUploadJob(scheduler, clock, sightingManager, configStore);
        this.visitDepartHandler = new VisitDepartHandler();
        VisitMonitor visitMonitor = new VisitMonitor(new TimeoutSeconds(configStore).getTimeoutSeconds(), visitDepartHandler);
        visitMonitor.departCheckJob = new DepartCheckJob(scheduler, clock, visitMonitor, "iBeaconDepartCheckJob");
        visitMonitor.departCheckJob.schedule();
        this.beaconEventManager = new BeaconEventManager(sightingsManager, sightingRequester,
                (PersistenceBackendImpl) session.backend, visitMonitor);
        SystemServices services = new SystemServices(context, new DeviceSettings(context), new PlatformInfo(),
                new ConfigStore((PersistenceBackendImpl) session.backend));
        this.beaconScanner = new LeBeaconScanner(beacons.beaconDetector,
                new BeaconContext(sightingManager, beaconEventManager), SightingSingleton.getInstance(), services,
                new ConfigHolder(configStore), new RssiSmoother(clock, configStore));
        sightingProcessor.handler = beaconScanner;
        ScanSession session = new ScanSession(AppContext.getInstance(), sightingManager, this);
        session.locationSource = sightingManager.scheduler;
        session.sightingUploadJob = sightingsManager.uploadJob;
        session.departCheckJob = visitMonitor.departCheckJob;
        beacons.config = session;
    }

    private void register(final String apiKey) {
        registrationManager.register(apiKey, new JobResult<>());
    }

    /** A stored registration (RegistrationCallback) reports the device's zone and push token. */
    private void registered() {
        timeZoneChangeJob.schedule();
        pushTokenJob.schedule();
        // The registered device's places engine.
        locationTracker.start(session, requestTarget, registrationUrlBuilder, clock);
    }
}
