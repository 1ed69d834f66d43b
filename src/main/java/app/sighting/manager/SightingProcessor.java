/*
 * Passes identified sightings to registered UploadCallback listeners, and starts or stops the
 * scanner as listeners come and go. Sightings are resolved by a ResolverChain of four strategies
 * tried in order: a local cache, a fixed-UUID match, a lookup of known transmitters, and an
 * asynchronous server request. Strategies that identify a transmitter call back into onSighting.
 * onSighting throttles repeats per transmitter, logs against the configured RSSI thresholds and
 * notifies every listener. start only starts the scanner when a handler is set, a listener is
 * registered and Bluetooth is enabled.
 */
package app.sighting.manager;

import app.util.Cursor2;
import app.sdk.context.AppContext;
import sdk.core.app.SdkConfig;
import app.sdk.core.scanner.config.ScannerConfig;
import app.storage2.WeakReferenceList;
import sdk.common.base.time.Clock;
import app.logging.Logger;
import app.callback.ResultCallback;
import app.sightings.model.Transmitter;
import app.beacon.BeaconManager;
import app.sdk.proximity.sighting.lookup.BeaconLookup;
import app.sdk.proximity.sighting.lookup.SightingFilter;
import app.sdk.proximity.sighting.lookup.SignalEncoder;
import app.sdk.proximity.sighting.lookup.TypeResolver;
import app.sighting.command.DispatchTask;
import app.sighting.model.BeaconRequest;
import app.sighting.model.SightingHolder;
import app.sighting.request.SightingRequester;
import app.scan.BeaconScanner;
import app.scan.ScanCallback;
import app.util.UuidUtils;
import com.gimbal.proximity.core.bluetooth.BeaconTypeDetector;
import shared.registry.ClassRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SightingProcessor implements ScanCallback, SightingsMarker {
  static {
    ClassRegistry.register(SightingProcessor.class.getName());
  }

  /**
   * The scanner driven by start and stop; while it is null, start, stop and onTrimLevel do
   * nothing.
   */
  public BeaconScanner handler;
  public final SightingResolver chain;
  public ProcessorQueue queue;
  /**
   * Tracks whether handler was started, so repeated start or stop calls are ignored.
   */
  public AtomicBoolean running;
  /**
   * Shared throttle state from BeaconManager: an interval and the last pass time per transmitter
   * identifier.
   */
  public final Tally throttle;

  public SightingProcessor(SightingFilter filter, Map<String, String> converter) {
    // The chain is given this processor so its strategies can call back into onSighting.
    this.chain = new ResolverChain(this, new BeaconLookup(), filter, converter);
    this.throttle = BeaconManager.getInstance().lock;
    this.queue = new ProcessorQueue(AppContext.getInstance().scannerConfig);
    this.running = new AtomicBoolean(false);
  }

  public final synchronized void start() {
    if (handler != null) {
      ProcessorQueue current = queue;
      int size;
      // The listener count is read under the queue's own lock.
      synchronized (current) {
        size = current.refs.size();
      }
      // Starts only with a listener registered, nothing yet running and Bluetooth on; otherwise
      // the call does nothing until a later first registration or trim level 12 calls it again.
      if (size > 0 && !running.get() && handler.isBluetoothEnabled()) {
        handler.start();
        running.set(true);
      }
    }
  }

  public final synchronized void stop() {
    if (handler != null && running.get()) {
      handler.stop();
      running.set(false);
    }
  }

  @Override
  public final void onTrimLevel(int level) {
    if (handler != null) {
      // Level 10 calls stop and level 12 calls start; other levels do nothing.
      if (level == 10) {
        stop();
      } else if (level == 12) {
        start();
      }
    }
  }

  /**
   * Runs entirely under the processor's lock, so throttle checks and listener calls for concurrent
   * sightings do not interleave.
   */
  public final void onSighting(Sighting sighting, Transmitter transmitter) {
    synchronized (this) {
      String deviceId = sighting.data.identifier;
      String key = transmitter.identifier;
      boolean notThrottled;
      // A zero or negative interval turns throttling off.
      if (throttle.interval <= 0L) {
        notThrottled = true;
      } else {
        // Skip transmitters seen again within the throttle interval
        Long lastSeen = throttle.timestamps.get(key);
        // Only a passing sighting records its time, so a transmitter seen every second with a 5000
        // ms interval passes once every five seconds.
        notThrottled = lastSeen == null || System.currentTimeMillis() - lastSeen >= throttle.interval;
        if (notThrottled) {
          throttle.timestamps.put(key, System.currentTimeMillis());
        }
      }
      if (notThrottled) {
        // -70 is what the factories' minus-70 decoding yields for a zero byte; it is replaced by
        // Integer.MAX_VALUE before listeners see it.
        if (transmitter.temperature == -70) {
          transmitter.setTemperature(Integer.MAX_VALUE);
        }
        ProcessorQueue current = queue;
        ScannerConfig config = current.config;
        if (config.enabled && config.verbose) {
          // If either threshold is set, both are logged as configured, even if one is null;
          // otherwise both show ANY.
          boolean nullSafe =
              config.thresholds.getRssi().arrival != null || config.thresholds.getRssi().departure != null;

          if (nullSafe) {
            Object[] args = {
                transmitter.name,
                sighting.data.sequence,
                config.thresholds.getRssi().arrival,
                config.thresholds.getRssi().departure
            };
            ScannerConfig.logger.delegate.info(
                "Sighted '{}' with RSSI [{}]. Configured Arrival RSSI [{}], configured Departure RSSI [{}]",
                args);
          } else {
            Object[] args = {transmitter.name, sighting.data.sequence, "ANY", "ANY"};
            ScannerConfig.logger.delegate.info(
                "Sighted '{}' with RSSI [{}]. Configured Arrival RSSI [{}], configured Departure RSSI [{}]",
                args);
          }
        }
        // Reads the cursor's current element and then advances it; listeners are called while this
        // processor's lock is held.
        Cursor2 cursor = (Cursor2) current.iterator();
        while (cursor.hasNext()) {
          Object next = cursor.current;
          cursor.advance();
          UploadCallback target = (UploadCallback) next;
          try {
            target.accept(sighting, transmitter);
          } catch (Exception ex) {
            // Listener failures are ignored
          }
        }
      }
    }
  }

  /**
   * A weak list of listeners whose first registration starts scanning and whose emptying stops it,
   * through the enclosing processor.
   */
  public final class ProcessorQueue extends WeakReferenceList<UploadCallback> {
    public ScannerConfig config;

    public ProcessorQueue(ScannerConfig config) {
      this.config = config;
    }

    @Override
    public final void onFirstRegistered() {
      start();
    }

    @Override
    public final void onEmpty() {
      stop();
    }
  }

  /**
   * Returns true when the strategy has taken the sighting, which ends the chain.
   */
  public interface SightingResolver {
    boolean resolve(Sighting s, String name);
  }

  public static class ResolverChain implements SightingResolver {
    public static final Logger log;

    static {
      String name = ResolverChain.class.getSimpleName();
      log = new Logger(name);
    }

    public List<SightingResolver> resolvers;
    public SightingFilter store;
    public Map<String, String> aliases;
    public BeaconLookup factory;

    public ResolverChain(
        SightingsMarker processor,
        BeaconLookup factory,
        SightingFilter store,
        Map<String, String> aliases) {
      this.store = store;
      this.factory = factory;
      this.aliases = aliases;
      this.resolvers = new ArrayList<>();
      // SignalEncoder.instance is created lazily and shared with GimbalResolver and
      // RemoteResolver.
      if (SignalEncoder.instance == null) {
        SignalEncoder.instance = new SignalEncoder();
      }
      SignalEncoder encoder = SignalEncoder.instance;
      // Order matters: CacheResolver takes sightings that store.matches accepts and RemoteResolver
      // takes those it rejects, so if matches gives the same answer both times, one of them
      // returns true.
      resolvers.add(new CacheResolver(store));
      resolvers.add(new UuidResolver(processor));
      resolvers.add(new GimbalResolver(processor, this.factory, this.aliases, encoder));
      // The requester, clock and scanner config are read from app-wide singletons at construction.
      resolvers.add(new RemoteResolver(processor, this.factory, store, AppContext.getInstance().requester, SdkConfig.getInstance().clock, AppContext.getInstance().scannerConfig, encoder));
    }

    @Override
    public final boolean resolve(Sighting sighting, String baseName) {
      boolean resolved = false;
      if (resolvers != null && !resolvers.isEmpty()) {
        for (SightingResolver strategy : resolvers) {
          resolved = strategy.resolve(sighting, baseName);
          if (resolved) {
            break;
          }
        }
      }
      if (!resolved) {
        Object[] args = new Object[] { sighting, baseName };
        log.delegate.debug("No resolver strategy resolved sighting [{}] with uuid [{}]", args);
      }
      return resolved;
    }
  }

  public static class GimbalResolver implements SightingResolver {
    static {
      ClassRegistry.register(GimbalResolver.class.getSimpleName());
    }

    public SightingsMarker processor;
    public RssiTracker.PayloadDecoder decoder;
    public Map<String, String> aliases;
    public SignalEncoder encoder;

    public BeaconLookup registry;

    public GimbalResolver(
        SightingsMarker processor,
        BeaconLookup factory,
        Map<String, String> aliases,
        SignalEncoder encoder) {
      this.registry = factory;
      this.processor = processor;
      this.aliases = aliases;
      this.encoder = encoder;
      this.decoder = new RssiTracker.GimbalPayloadDecoder();
    }

    @Override
    public final boolean resolve(Sighting sighting, String baseName) {
      // Looks up the upper-cased key of the sighting identifier in TypeResolver's cache, then uses
      // the result to find a Transmitter in BeaconLookup's cache.
      String gimbalId = UuidUtils.toKey(sighting.data.identifier);
      BeaconLookup lookup = registry;
      // TypeResolver.instance is created lazily on first use.
      if (TypeResolver.instance == null) {
        TypeResolver.instance = new TypeResolver();
      }
      TypeResolver typeResolver = TypeResolver.instance;
      String key = gimbalId != null ? gimbalId.toUpperCase() : null;
      String source = typeResolver.cache.get(key, String.class);
      Transmitter info = lookup.cache.get(source, Transmitter.class);
      if (info != null) {
        // Records, in the shared aliases map, the mapping from the known transmitter's identifier
        // to this sighting's identifier.
        aliases.put(info.identifier, sighting.data.identifier);
        // SignalEncoder turns the sighting's key into the key bytes for GimbalPayloadDecoder;
        // decoding runs only when notes and key bytes are both present.
        byte[] bytes = encoder.toBytes(gimbalId);
        if (sighting.data.notes != null && bytes != null) {
          ((RssiTracker.GimbalPayloadDecoder) decoder).decode(sighting, bytes);
        }
        // The cached transmitter is updated in place with the sighting's decoded or factory-set
        // temperature and battery.
        info.setTemperature(sighting.getTemperature());
        info.setBattery(sighting.getBatteryLevel());
        BeaconTypeDetector.BeaconType diff = BeaconTypeDetector.BeaconType.GIMBAL;
        ((SightingProcessor) processor).onSighting(sighting, info);
        return true;
      }
      return false;
    }
  }

  public static class UuidResolver implements SightingResolver {
    static {
      ClassRegistry.register(UuidResolver.class.getSimpleName());
    }

    public SightingsMarker processor;

    public UuidResolver(SightingsMarker processor) {
      this.processor = processor;
    }

    @Override
    public final boolean resolve(Sighting sighting, String baseName) {
      // Normalises a fixed UUID on every call and compares it case-insensitively with the
      // sighting's owner.
      String gimbalUuid = UuidUtils.normalize("960c4f80-244c-11e2-b299-00a0c60077ad");
      String deviceUuid = sighting.data.ownerId;
      if (gimbalUuid.equalsIgnoreCase(deviceUuid)) {
        // Builds a new Transmitter each time rather than looking one up, copying the identifier,
        // battery and temperature.
        Transmitter stored = new Transmitter();
        stored.setBattery(sighting.getBatteryLevel());
        stored.identifier = sighting.data.identifier;
        stored.setTemperature(sighting.getTemperature());
        BeaconTypeDetector.BeaconType diff = BeaconTypeDetector.BeaconType.GIMBAL;
        ((SightingProcessor) processor).onSighting(sighting, stored);
        return true;
      }
      return false;
    }
  }

  public static class CacheResolver implements SightingResolver {
    static {
      ClassRegistry.register(CacheResolver.class.getName());
    }

    public SightingFilter store;

    public CacheResolver(SightingFilter store) {
      this.store = store;
    }

    @Override
    public final boolean resolve(Sighting sighting, String baseName) {
      boolean resolved = false;
      // A matching sighting is cached under its key and taken, but no listener is notified here.
      boolean isCandidate = store.matches(sighting);
      if (isCandidate) {
        String deviceKey = sighting.data.identifier;
        String sightingKey = UuidUtils.toKey(deviceKey);
        store.cache.put(sightingKey, sighting);
        resolved = true;
      }
      return resolved;
    }
  }

  public static class RemoteResolver implements SightingResolver {
    public static final Logger log;

    static {
      ClassRegistry.register(RemoteResolver.class.getName());
      String name = RemoteResolver.class.getName();
      log = new Logger(name);
    }

    public ScannerConfig config;
    public SightingsMarker processor;
    public RssiTracker.PayloadDecoder decoder;

    public SightingFilter store;
    public SignalEncoder encoder;
    public SightingRequester dispatcher;
    public Clock timeSource;
    public BeaconLookup factory;

    public RemoteResolver(
        SightingsMarker processor,
        BeaconLookup factory,
        SightingFilter store,
        SightingRequester dispatcher,
        Clock timeSource,
        ScannerConfig config,
        SignalEncoder encoder) {
      this.store = store;
      this.factory = factory;
      this.processor = processor;
      this.dispatcher = dispatcher;
      this.timeSource = timeSource;
      this.config = config;
      this.encoder = encoder;
      this.decoder = new RssiTracker.GimbalPayloadDecoder();
    }

    /**
     * Carries the asynchronous request result back to the static report methods of its resolver.
     */
    public static final class RemoteCallback implements ResultCallback {
      public final RemoteResolver resolver;
      public final BeaconRequest request;

      public RemoteCallback(RemoteResolver resolver, BeaconRequest request) {
        this.resolver = resolver;
        this.request = request;
      }

      @Override
      public final void onSuccess(Object value) {
        SightingHolder result = (SightingHolder) value;
        reportResult(resolver, result);
      }

      @Override
      public final void onFailure(int code, String cause) {
        reportUnknown(resolver, code, cause);
      }
    }

    @Override
    public final boolean resolve(Sighting sighting, String deviceName) {
      boolean resolved = false;
      boolean isCandidate = store.matches(sighting);
      // Handles exactly the sightings that store.matches rejects, caching them before asking the
      // server.
      if (!isCandidate) {
        String deviceKey = sighting.data.identifier;
        String sightingKey = UuidUtils.toKey(deviceKey);
        store.cache.put(sightingKey, sighting);
        BeaconRequest request = new BeaconRequest();
        request.identifier = sighting.data.identifier;
        request.uuid = deviceName;
        request.sighting = sighting;
        SightingRequester requester = dispatcher;
        RemoteCallback callback = new RemoteCallback(this, request);
        // A null requester throws after the sighting has already been cached.
        if (requester == null) {
          throw new NullPointerException();
        }
        // The request runs asynchronously, so true is returned before any answer arrives;
        // listeners are notified later from reportResult.
        new DispatchTask(requester.client).execute(request, callback, requester.transport, requester.deviceInfo);
        resolved = true;
      }
      return resolved;
    }

    /**
     * The failure code and cause are not logged; only a verbose-mode message is written.
     */
    public static void reportUnknown(RemoteResolver resolver, int code, String cause) {
      synchronized (resolver) {
        ScannerConfig config = resolver.config;
        if (config.enabled && config.verbose) {
          ScannerConfig.logger.delegate.info("Sighted unknown Gimbal beacon", new Object[0]);
        }
      }
    }

    public static void reportResult(RemoteResolver resolver, SightingHolder result) {
      // Locking the resolver serialises results arriving for it; onSighting then takes the
      // processor's lock.
      synchronized (resolver) {
        if (result == null) {
          throw new NullPointerException();
        }
        BeaconTypeDetector.BeaconType diff = BeaconTypeDetector.BeaconType.GIMBAL;
        int battery = result.sighting.getBatteryLevel();
        int temperature = result.sighting.getTemperature();
        // The server knows the transmitter: it takes the sighting's id, battery and temperature.
        Transmitter transmitter = new Transmitter();
        transmitter.identifier = result.sighting.data.identifier;
        transmitter.setBattery(battery);
        transmitter.setTemperature(temperature);
        ((SightingProcessor) resolver.processor).onSighting(result.sighting, transmitter);
      }
    }
  }
}
