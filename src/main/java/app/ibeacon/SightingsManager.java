/*
 * Holds the shared collaborators of the iBeacon sighting flow: uploader, session, config, dedupe
 * cache, upload queue, executor and upload job. SightingSaveTask reads the cache and queue and
 * calls uploadJob. SightingUploadJob and UploadCallback drain and clear the queue. The constructor
 * builds only the queue and the executor, so uploadJob must be assigned before any
 * SightingSaveTask runs.
 */
package app.ibeacon;

import app.cache2.EventBuffer;
import sdk.places.core.service.location.LocationFix;
import app.logging.InfoLogger;
import app.payload.PayloadSource;
import shared.registry.ClassRegistry;
import app.sighting.request.SightingRequester;
import app.storage2.ConfigStore;
import app.storage2.SessionManager;
import common.util.ViewUtils;
import sdk.common.base.time.Clock;
import java.util.concurrent.ExecutorService;

/**
 * Payload sighting manager
 */
public class SightingsManager {

    public static final InfoLogger LOG = new InfoLogger(SightingsManager.class.getName());

    public SightingRequester uploader;
    public SessionManager settings;
    public ConfigStore config;
    public PayloadSource store;
    public SightingCache cache;
    public EventBuffer<IBeaconSighting> queue;
    public ExecutorService executor;
    public LocationFix.Provider locationProvider;
    /**
     * Not set by the constructor; it stays null until assigned elsewhere, and SightingSaveTask
     * dereferences it.
     */
    public SightingUploadJob uploadJob;

    public SightingsManager(SightingRequester uploader, SessionManager settings, ConfigStore config, PayloadSource store, SightingCache cache) {
        this.uploader = uploader;
        this.settings = settings;
        this.config = config;
        this.store = store;
        this.cache = cache;
        // The queue takes its times from the system clock; SightingUploadJob.nextRunDelay reads
        // oldestTimestamp and minTimestamp from it.
        queue = new EventBuffer<IBeaconSighting>(new Clock());
        // The executor is created here with the name "ThirdPartySightings".
        executor = ViewUtils.newExecutor("ThirdPartySightings");
    }

    static {
        ClassRegistry.register(SightingsManager.class.getName());
    }
}
