/*
 * Classifies one raw advertisement payload with its RSSI and hands the result to the matching
 * sighting pipeline. The payload is first parsed as an AdvertisementPacket. A packet whose service
 * UUID matches the detector's known UUIDs, or the first two bytes of a known service id, is
 * treated as Gimbal. When parsing throws the library exception, the payload is tested for the
 * iBeacon company bytes instead. Gimbal sightings are built by a factory chosen from the service
 * id, tagged with the last location fix and queued in the SightingManager's store, while iBeacon
 * sightings pass a UUID filter and are then saved through SightingsManager and resolved through
 * BeaconEventManager with a cache and a pending set.
 */
package app.scan;

import com.gimbal.proximity.core.bluetooth.BeaconTypeDetector;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import app.beacon.ResolvedBeacon;
import app.ibeacon.BeaconEventManager;
import app.ibeacon.BeaconEventManager.BeaconEventCallback;
import app.ibeacon.ConfigHolder;
import app.ibeacon.IBeaconAdvertisement;
import app.ibeacon.IBeaconSighting;
import app.ibeacon.SightingCache;
import app.ibeacon.SightingSaveTask;
import app.ibeacon.SightingsManager;
import sdk.places.core.service.location.LocationFix;
import app.logging.InfoLogger;
import app.sighting.manager.Sighting;
import app.sighting.manager.CacheSightingTask;
import app.sighting.manager.RssiTracker;
import app.sighting.manager.SightingManager;
import app.sighting.manager.SightingStore;
import app.util.UuidUtils;
import common.util.ViewUtils;

/**
 * Holds one received payload and its RSSI; all routing state is read through the owner scanner
 * only when run is called.
 */
public final class BeaconSightingTask implements Runnable {
    public final BeaconScanner owner;
    public final byte[] payload;
    public final int rssi;

    public BeaconSightingTask(BeaconScanner owner, byte[] payload, int rssi) {
        this.owner = owner;
        this.payload = payload;
        this.rssi = rssi;
    }

    @Override
    public final void run() {
        BeaconTypeDetector detector = this.owner.detector;
        byte[] payload = this.payload;
        // A missing detector ends the task with a NullPointerException, since throw null throws
        // one; the same guard protects the processor and both managers below.
        if (detector == null) {
            throw null;
        }
        BeaconDetection beaconDetection;
        try {
            AdvertisementPacket packet = new AdvertisementPacket(payload);
            // detector.a holds the UUIDs accepted as Gimbal; if it or the packet's service UUID is
            // null, the packet stays non-Gimbal.
            UUID[] knownUuids = detector.a;
            boolean isGimbal = false;
            if (knownUuids != null && packet.serviceUuid != null) {
                byte[] serviceUuid = packet.serviceUuid;
                // A service UUID that parses to a full UUID is matched exactly against the known
                // list; only an unparsable one falls back to the prefix loop.
                UUID uuid = UuidParser.parse(serviceUuid);
                if (uuid != null) {
                    isGimbal = Arrays.asList(knownUuids).contains(uuid);
                } else {
                    // Without a full UUID, match on the first two bytes of a known service id.
                    for (byte[] prefix : KnownServiceIds.prefixes) {
                        if (serviceUuid[0] == prefix[0] && serviceUuid[1] == prefix[1]) {
                            isGimbal = true;
                            break;
                        }
                    }
                }
            }
            if (isGimbal) {
                beaconDetection = new BeaconDetection(BeaconTypeDetector.BeaconType.GIMBAL, packet, null);
            } else {
                // A parsed packet that matches no known id yields null, so run reaches its end
                // without recording anything.
                beaconDetection = null;
            }
        } catch (com.gimbal.proximity.core.b.b e) {
            boolean isIBeacon = false;
            // Needs more than seven bytes before reading indexes 5 and 6; for example
            // payload[5]=0x4C with payload[6]=0x00 gives IBEACON, and any other pair gives
            // UNKNOWN.
            if (payload.length > 7) {
                byte companyLow = payload[5];
                byte companyHigh = payload[6];
                // Apple company identifier 0x004C, little-endian.
                if ((companyLow & 0xff) == 76 && (companyHigh & 0xff) == 0) {
                    isIBeacon = true;
                }
            }

            if (isIBeacon) {
                IBeaconAdvertisement advertisement = new IBeaconAdvertisement(payload);
                beaconDetection = new BeaconDetection(BeaconTypeDetector.BeaconType.IBEACON, null, advertisement);
            } else {
                beaconDetection = new BeaconDetection(BeaconTypeDetector.BeaconType.UNKNOWN, null, null);
            }
        }
        if (beaconDetection != null) {
            switch (beaconDetection.type) {
                case GIMBAL: {
                    AdvertisementPacket packet = beaconDetection.packet;
                    if (this.owner.processor == null) {
                        throw null;
                    }
                    // The service UUID is hex-encoded and formatted, then compared ignoring case
                    // with three normalized ids; the first match picks the factory, any other id
                    // falls back to IdentifierFactory, and the factory builds the Sighting from
                    // the packet and RSSI.
                    String serviceId = UuidParser.format(ViewUtils.toHex(packet.serviceUuid));
                    Sighting sighting = (serviceId.equalsIgnoreCase(UuidUtils.normalize("0xBEEF")) ? new RssiTracker.ExtendedFactory()
                            : serviceId.equalsIgnoreCase(UuidUtils.normalize("960c4f80-244c-11e2-b299-00a0c60077ad")) ? new RssiTracker.UuidFactory()
                            : serviceId.equalsIgnoreCase(UuidUtils.normalize("FEFD")) ? new RssiTracker.TemperatureFactory() : new RssiTracker.IdentifierFactory()).create(packet, this.rssi);
                    // The context's handler must be a SightingManager here, or the cast throws
                    // ClassCastException.
                    SightingManager manager = (SightingManager) this.owner.sourceContext.handler;
                    if (manager == null) {
                        throw null;
                    }
                    new StringBuilder("Received Sighting:").append(sighting);
                    // A null sighting, or one without an identifier, is dropped: nothing is cached
                    // or queued.
                    if (sighting != null && sighting.data.identifier != null) {
                        // Location is copied only when a provider exists and location is enabled;
                        // the four values are stored as strings, so a latitude of 51.5 becomes
                        // "51.5" in name.
                        if (manager.locationProvider != null && manager.deviceInfo.isLocationEnabled()) {
                            LocationFix fix = manager.locationProvider.lastFix();
                            if (fix != null) {
                                sighting.data.name = Double.toString(fix.location.getLatitude());
                                sighting.data.description = Double.toString(fix.location.getLongitude());
                                sighting.data.key = Float.toString(fix.location.getAccuracy());
                                sighting.data.tag = Long.toString(fix.location.getTime());
                            }
                        }
                        ExecutorService executor = manager.executor;
                        // Caching is skipped when the executor is null or shut down, but the
                        // sighting is still queued below.
                        if (executor != null && !executor.isShutdown()) {
                            manager.executor.execute(new CacheSightingTask(manager, sighting));
                        }
                        SightingStore store = manager.store;
                        String instanceId = manager.deviceInfo.getSession().id;
                        // Queue adds are serialized on the store object and pass the current
                        // session id along with the sighting.
                        synchronized (store) {
                            store.queue.add(sighting, instanceId);
                        }
                    }
                    return;
                }
                case IBEACON: {
                    IBeaconAdvertisement advertisement = beaconDetection.advertisement;
                    advertisement.toString();
                    ConfigHolder config = this.owner.store;
                    String uuid = advertisement.uuid.toString();
                    // The filter below rejects every iBeacon when this list is null or empty;
                    // otherwise contains needs an exact, case-sensitive string match, while the
                    // excluded UUID is rejected in any letter case.
                    List<String> allowedUuids = config.config.getSettings().allowedUuids;
                    // Only UUIDs from the configured list are tracked; this one never is.
                    if (uuid == null || ("D77657C4-52A7-426F-B9D0-D71E10798C8A".equalsIgnoreCase(uuid)
                            || (allowedUuids == null || allowedUuids.size() == 0)) ? false : allowedUuids.contains(uuid)) {
                        if (this.owner.processor == null) {
                            throw null;
                        }
                        // RSSI goes into sequence, the UUID string into both uuid and identifier,
                        // the default time zone id into iconUrl and the current time into
                        // sightedAt.
                        IBeaconSighting sighting = new IBeaconSighting();
                        sighting.major = advertisement.major;
                        sighting.minor = advertisement.minor;
                        sighting.sequence = this.rssi;
                        sighting.uuid = advertisement.uuid.toString();
                        sighting.identifier = advertisement.uuid.toString();
                        sighting.measuredPower = advertisement.measuredPower;
                        sighting.iconUrl = TimeZone.getDefault().getID();
                        sighting.sightedAt = new Date();
                        sighting.toString();
                        // The context's reporter must be a BeaconEventManager, or the cast throws
                        // ClassCastException.
                        BeaconEventManager eventManager = (BeaconEventManager) this.owner.sourceContext.reporter;
                        if (eventManager == null) {
                            throw null;
                        }
                        String identifier = sighting.identifier;
                        if (identifier != null) {
                            // Saving and resolution are gated by separate feature flags, so either
                            // can run without the other.
                            if (eventManager.features.sightingsEnabled.get()) {
                                SightingsManager sightings = eventManager.sightings;
                                // Uses the same location rule as the Gimbal path, but reads it
                                // from SightingsManager's settings.
                                if (sightings.locationProvider != null && sightings.settings.isLocationEnabled()) {
                                    LocationFix fix = sightings.locationProvider.lastFix();
                                    if (fix != null) {
                                        sighting.name = Double.toString(fix.location.getLatitude());
                                        sighting.description = Double.toString(fix.location.getLongitude());
                                        sighting.key = Float.toString(fix.location.getAccuracy());
                                        sighting.tag = Long.toString(fix.location.getTime());
                                    }
                                }
                                ExecutorService executor = sightings.executor;
                                // The save task is submitted only when the executor exists and is
                                // not shut down.
                                if (executor != null && !executor.isShutdown()) {
                                    sightings.executor.execute(new SightingSaveTask(sightings, sighting));
                                }
                            }
                            if (eventManager.features.resolutionEnabled.get()) {
                                // Locking on eventManager makes the pending check, the cache read
                                // and the pending insert one step, so two tasks for the same
                                // identifier cannot both start a resolution.
                                synchronized (eventManager) {
                                    // Because identifier is the UUID string, a pending entry also
                                    // skips sightings with the same UUID but other major or minor
                                    // values while it stays in pendingIds.
                                    if (!eventManager.pendingIds.contains(identifier)) {
                                        ResolvedBeacon[] cached = eventManager.cache.store.read(SightingCache.buildKey(sighting), ResolvedBeacon[].class);
                                        // A non-empty cached array is handed to onResolved as a
                                        // list without calling the resolver; an empty or missing
                                        // array counts as a miss.
                                        if (cached != null && cached.length != 0) {
                                            ResolvedBeacon[] entries = eventManager.cache.store.read(SightingCache.buildKey(sighting), ResolvedBeacon[].class);
                                            eventManager.onResolved(sighting, entries != null ? Arrays.asList(entries) : null);
                                        } else {
                                            // Not cached yet: resolve once and remember the request.
                                            eventManager.pendingIds.add(identifier);
                                            // The callback receives the identifier and the
                                            // sighting built here along with the manager.
                                            eventManager.resolver.resolveIBeacon(identifier, sighting.major, sighting.minor, new BeaconEventCallback(eventManager, identifier, sighting));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
                // UNKNOWN detections end here without recording anything.
                default: {
                    InfoLogger log = BeaconScanner.logger;
                    return;
                }
            }
        }
        InfoLogger log = BeaconScanner.logger;
    }
}
