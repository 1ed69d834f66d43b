// Stands in for the proximity (Gimbal) SDK's location tracker, missing from the tree: it follows airplane
// mode (no location fixes while it is on) and drives the places engine: once the device is registered it
// loads the organization places from the server, builds the location cycle (ChainRunner with its listeners)
// and runs it on its own thread, the next cycle after the delay the listeners ask for; the location manager's
// passive fixes go through the runner as they come.
package sdk.places.core.service.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.OrganizationPlace;
import app.storage2.ConfigStore;
import app.storage2.PersistenceBackendImpl;
import app.storage2.SessionManager;
import app.support.PlatformInfo;
import distance.calc.DistanceCalculator;
import distance.calc.DistanceHelper;
import distance.calc.FixEvaluator;
import distance.calc.SpeedCalculator;
import radio.services.SystemServices;
import sdk.bus.place.outbound.queue.PlaceSink;
import sdk.common.android.support.SupportContext;
import sdk.common.android.support.SupportSettings;
import sdk.common.base.time.Clock;
import sdk.core.app.support.DeviceSettings;
import sdk.core.internal.rest.client.GetOperation;
import sdk.core.internal.rest.client.RequestTarget2;
import sdk.core.internal.rest.registration.RegistrationUrlBuilder;
import sdk.places.core.service.location.chain.AccuracyListener;
import sdk.places.core.service.location.chain.ChainRunner;
import sdk.places.core.service.location.chain.ChainState;
import sdk.places.core.service.location.chain.CycleStats;
import sdk.places.core.service.location.chain.FixProvider;
import sdk.places.core.service.location.chain.LocationSource;
import sdk.places.core.service.location.chain.PlaceEventGate;
import sdk.places.core.service.location.chain.PlaceEventLogger;
import sdk.places.core.service.location.chain.PlaceStore;
import sdk.places.core.service.location.chain.ProcessingChain;
import sdk.places.core.service.location.cycle.TrackingConfig;
import sdk.places.core.service.location.motion.LocationHistory;
import sdk.places.core.service.location.motion.MotionListener;
import sdk.places.core.service.location.motion.SpeedThresholdListener;
import sdk.places.core.service.location.motion.StationaryCheck;
import sdk.places.core.service.location.provider.impl.AccuracyState;
import sdk.places.core.service.location.provider.impl.DefaultFixSource;
import sdk.places.core.service.location.provider.impl.DefaultMotionSource;
import sdk.places.core.service.location.provider.impl.FixRequest;
import sdk.places.core.service.location.provider.impl.FixRequester;
import sdk.places.core.service.location.provider.impl.ProviderEnvironment;
import sdk.places.core.service.registry.DefaultPlaceMarker;
import sdk.places.core.service.registry.events.dispatch.PlaceEventDispatcher;
import sdk.places.core.service.settings.ElapsedTimer;
import sdk.places.core.service.settings.SdkProperties;
import speed.monitor.ElapsedTimeListener;

public class LocationTracker implements TrackerCallback, BuildInfo, CycleListener {
    /** The longest delay between two cycles. */
    private static final long MAX_DELAY = Integer.MAX_VALUE * 1000L;

    public final Context context;
    /** Airplane mode was on at the last change. */
    public volatile boolean airplaneModeOn;
    public final TrackingConfig config = new TrackingConfig(com.qsl.faar.service.location.g.a.LOW_BATTERY_CONSUMPTION, 300);
    public ChainRunner runner;
    public DefaultPlaceMarker marker;
    public Handler handler;
    private long cycleDelay = -1;
    private double cycleFactor = 1;
    private final Runnable cycle = this::cycle;
    private final LocationListener passive = location -> {
        if (!airplaneModeOn) runner.handlePassiveFix(new LocationFix(location));
    };

    public LocationTracker(Context context) {
        this.context = context;
        this.airplaneModeOn = readAirplaneMode();
    }

    public void onAirplaneModeChanged() {
        airplaneModeOn = readAirplaneMode();
    }

    private boolean readAirplaneMode() {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /** Starts the places engine once (the device is registered). */
    public synchronized void start(SessionManager session, final RequestTarget2 target, final RegistrationUrlBuilder urls, Clock clock) {
        if (runner != null) return;
        HandlerThread thread = new HandlerThread("LocationTracker");
        thread.start();
        handler = new Handler(thread.getLooper());
        ConfigStore configStore = new ConfigStore((PersistenceBackendImpl) session.backend);
        final SystemServices services = new SystemServices(context, new DeviceSettings(context), new PlatformInfo(), configStore);
        ProviderEnvironment environment = new ProviderEnvironment(services);
        DistanceCalculator calculator = new DistanceCalculator();
        LocationHistory history = new LocationHistory(clock, calculator);
        AccuracyState accuracy = new AccuracyState();
        FixRequest request = new FixRequest(config, clock, history, new ArrayList<>(), new FixRequester(environment));
        List<FixListener> fixListeners = new ArrayList<>();
        DefaultFixSource fixSource = new DefaultFixSource(request, fixListeners);
        fixListeners.add(new LocationSource(fixSource, services, new SupportContext(context)));
        fixListeners.add(history);
        fixListeners.add(accuracy);
        FixEvaluator evaluator = new FixEvaluator(new SpeedCalculator(calculator), new DistanceHelper(calculator));
        ChainState state = new ChainState(evaluator, new PlaceEventGate(environment, new SdkProperties(), config), configStore);
        marker = new DefaultPlaceMarker();
        FixProvider fixProvider = new FixProvider(state, fixSource, new PlaceStore(), clock, evaluator, marker,
                new PlaceSink(), new SupportSettings(false), session);
        AccuracyListener accuracyListener = new AccuracyListener(accuracy, fixProvider);
        accuracyListener.listener = this;
        MotionListener motion = new MotionListener(new DefaultMotionSource(history));
        motion.listener = this;
        SpeedThresholdListener speed = new SpeedThresholdListener(history);
        speed.listener = this;
        ElapsedTimeListener elapsed = new ElapsedTimeListener(new ElapsedTimer(history));
        elapsed.listener = this;
        final List<ChainListener> listeners = Arrays.asList(elapsed, motion, speed, accuracyListener,
                new StationaryCheck(history, fixProvider), fixProvider);
        runner = new ChainRunner(new ProcessingChain(listeners, fixProvider, new CycleStats(clock), config, config));
        runner.eventLogger = new PlaceEventLogger(new PlaceEventDispatcher(target, urls));
        runner.placeGate = this;
        handler.post(() -> {
            try {
                OrganizationPlace[] places = new GetOperation<OrganizationPlace[]>(target)
                        .execute(urls.buildUrl("places"), null, null, OrganizationPlace[].class);
                for (OrganizationPlace place : places) {
                    if (marker.placeCache.isMissing(place)) marker.placeCache.add(place);
                }
            } catch (RuntimeException e) {
                android.util.Log.w("LocationTracker", "loading places failed - " + e.getMessage());
            }
            for (ChainListener listener : listeners) {
                listener.onStart(config);
            }
            LocationManager manager = services.getLocationManager();
            if (manager != null) {
                manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, passive, handler.getLooper());
            }
            cycle();
        });
    }

    private void cycle() {
        cycleDelay = -1;
        cycleFactor = 1;
        if (airplaneModeOn) {
            onCycleOver();
        } else {
            runner.run();
        }
    }

    /** A listener asks for this delay before the next cycle (the longest asked for wins). */
    @Override
    public void applyDelay(long delayMillis) {
        cycleDelay = Math.max(cycleDelay, delayMillis);
    }

    /** A listener stretches the interval before the next cycle by this factor. */
    @Override
    public void applyFactor(double factor) {
        cycleFactor *= factor;
    }

    /** A cycle (or a passive fix) is over: the next cycle runs after the delay asked for. */
    public void onCycleOver() {
        double delay = cycleDelay >= 0 ? cycleDelay : config.intervalSeconds() * 1000d * cycleFactor;
        cycleDelay = -1;
        cycleFactor = 1;
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, (long) Math.min(delay, MAX_DELAY));
    }
}
