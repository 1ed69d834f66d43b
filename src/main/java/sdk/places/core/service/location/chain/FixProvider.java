/*
 * Gets a location fix for the chain and turns it into place arrival and departure flows. shouldRun
 * requests a fix through the default fix source, first from the network provider and then, outside
 * ultra low battery mode, with gps added. It stores any fix in the source and adds the flows built
 * from it. buildFlows checks the fix against the stored places and the marker cache, and keeps the
 * store in step with the LEFT and AT flows it emits. onPlacesLoaded drops stored organization
 * places that are absent from a new loaded list, and it shares this instance's lock with the
 * marker pass of buildFlows.
 */
package sdk.places.core.service.location.chain;

import java.util.ArrayList;
import java.util.List;

import com.qsl.faar.protocol.PlaceEventType;

import sdk.bus.place.outbound.queue.PlaceSink;
import app.storage2.SessionManager;
import sdk.common.android.support.SupportSettings;
import sdk.common.base.time.Clock;
import app.logging.InfoLogger;
import app.logging.Logger;
import app.model.OrganizationPlace;
import app.model.PlaceLike;
import sdk.places.core.service.location.ChainListener;
import sdk.places.core.service.location.LocationFix;
import sdk.places.core.service.location.ShippingFlow;
import sdk.places.core.service.location.cycle.TrackingConfig;
import distance.calc.FixEvaluator;
import sdk.places.core.service.location.provider.FixSource;
import sdk.places.core.service.location.provider.impl.DefaultFixSource;
import sdk.places.core.service.location.provider.impl.FixRanker;
import sdk.places.core.service.location.provider.impl.FixRequest;
import sdk.places.core.service.location.provider.impl.FixRequester;
import sdk.places.core.service.location.provider.impl.FixSelector;
import sdk.places.core.service.registry.DefaultPlaceMarker;
import app.location.receiver.place.OrganizationPlaceListener;
import app.location.receiver.place.OrganizationPlaceMarker;

import shared.registry.ClassRegistry;

/**
 * FixProvider obtains location fixes and keeps the place store in step with the loaded places.
 */
public class FixProvider implements OrganizationPlaceListener, ChainListener {

    public final static InfoLogger infoLogger = new InfoLogger(FixProvider.class.getName());

    static {
        ClassRegistry.register(FixProvider.class.getName());
    }

    public final static Logger logger = new Logger("PLACE");
    public final boolean verbose;

    public final PlaceStore placeStore;
    public final FixSource fixSource;
    public final Clock clock;
    public final FixEvaluator fixEvaluator;
    public final OrganizationPlaceMarker placeMarker;
    public final ChainState chainState;
    public final PlaceSink sink;
    public final SessionManager session;

    public FixProvider(ChainState chainState, FixSource fixSource, PlaceStore placeStore, Clock clock,
                       FixEvaluator fixEvaluator, OrganizationPlaceMarker placeMarker,
                       PlaceSink sink, SupportSettings logger, SessionManager session) {

        this.chainState = chainState;
        this.fixSource = fixSource;
        this.placeStore = placeStore;
        this.clock = clock;
        this.fixEvaluator = fixEvaluator;
        this.placeMarker = placeMarker;
        this.sink = sink;
        // Only the verbose flag of the support settings is kept. Together with the session's
        // logging switch, it controls debug logging of fixes.
        this.verbose = logger.verbose;
        this.session = session;
    }

    @Override
    public final synchronized void onPlacesLoaded(final List<OrganizationPlace> places) {
        /* Remove places that are no longer in use */
        final List<PlaceLike> notInUsePlaces = new ArrayList<PlaceLike>();
        // Only OrganizationPlace entries absent from the new list are collected, so other
        // PlaceLike kinds stay in the store. They are removed in one call after the loop over the
        // store.
        for (final PlaceLike registeredPlace : placeStore.getPlaces()) {
            if (!places.contains(registeredPlace) && registeredPlace instanceof OrganizationPlace) {
                notInUsePlaces.add(registeredPlace);
            }
        }
        placeStore.removeAll(notInUsePlaces);
        /* Then add the missing places */
        for (final PlaceLike place : places) {
            // isMissing stops a place that is already stored from being added a second time.
            if (placeStore.isMissing(place)) {
                placeStore.add(place);
            }
        }
    }

    @Override
    public final void onStart(TrackingConfig fix) {

    }

    @Override
    public final void onCycle(TrackingConfig fix) {

    }

    /**
     * Compute new Fix.
     *
     * @param fix tracking settings of the cycle
     * @param flows List of the flows where we add flows if exist
     * @return always false, which ends the chain
     */
    @Override
    public final boolean shouldRun(TrackingConfig fix, List<ShippingFlow> flows) {
        DefaultFixSource source = (DefaultFixSource) this.fixSource;
        FixRequest request = source.request;
        LocationFix newFix = null;
        // Each call puts a new selector on the request before any fix is requested.
        FixRanker ranker = new FixRanker(request.rankerOptions, request.clock, request.rankerHistory);
        request.selector = new FixSelector(ranker, request.selectorOptions, request.clock);
        // maxAttempts is the largest count any counter reports, and never less than 1. For
        // example, counters giving 2 and 4 allow 4 network attempts.
        int maxAttempts = 1;
        for (FixCounter counter : request.counters) {
            int count = counter.count();
            if (count > maxAttempts) {
                counter.getClass().getSimpleName();
                maxAttempts = count;
            }
        }
        ArrayList<String> providers = new ArrayList<String>();
        providers.add("network");
        request.networkStart = request.clock.now();
        // gpsStart stays at Long.MAX_VALUE unless the gps phase begins.
        request.gpsStart = Long.MAX_VALUE;
        // ultra low battery mode allows three network attempts and no gps
        long networkAttempts = request.config.batteryMode()
                == com.qsl.faar.service.location.g.a.ULTRA_LOW_BATTERY_CONSUMPTION ? 3 : maxAttempts;
        int attempt = 0;
        // Network attempts stop at the first non-null fix. In ultra low battery mode the limit is
        // 3, whatever the counters say.
        while (attempt < networkAttempts && newFix == null) {
            newFix = request.requestFix(providers);
            attempt++;
        }
        // Gps attempts share the attempt counter with the network ones, so at most 7 requests are
        // made in all. After 4 failed network tries, only 3 gps tries remain; if the network tries
        // already reached 7, none are made.
        if (request.config.batteryMode() != com.qsl.faar.service.location.g.a.ULTRA_LOW_BATTERY_CONSUMPTION
                && newFix == null) {
            providers.add("gps");
            request.gpsStart = request.clock.now();
            while (attempt < 7 && newFix == null) {
                newFix = request.requestFix(providers);
                attempt++;
            }
        }
        ((FixRequester) request.requester).stop();
        if (newFix != null) {
            source.update(newFix);
        }
        if (this.verbose) {
            if (session.isLoggingEnabled()) {
                logger.delegate.debug("Using fix: " + newFix, new Object[0]);
            } else {
                new StringBuilder().append("Using fix: ").append(newFix);
            }
        }
        if (newFix != null) {
            flows.addAll(buildFlows(newFix));
        }

        // Returning false stops the chain here, so the shouldRun of later listeners is not called.
        return false;
    }

    /**
     * Copies the marker cache's places into a new list. placeMarker must be a DefaultPlaceMarker.
     */
    public final List<PlaceLike> markerPlaces() {
        final ArrayList<PlaceLike> places = new ArrayList<PlaceLike>();
        for (final PlaceLike place : ((DefaultPlaceMarker) placeMarker).placeCache.getPlaces()) {
            places.add(place);
        }
        return places;
    }

    /**
     * Builds the place flows for the fix: LEFT for each place the device was at that the fix is outside of,
     * AT for each marker place the device was not at that the fix is inside of.
     *
     * @param fix Any fix
     * @return List of the PlaceLike flows
     */
    public final List<ShippingFlow> buildFlows(final LocationFix fix) {
        final List<ShippingFlow> flows = new ArrayList<ShippingFlow>();

        // The per-place log lines run only when the info logger is both active and detailed, and
        // they do not change the returned flows.
        if (infoLogger.isActive()) {
            for (final PlaceLike place : markerPlaces()) {
                if (infoLogger.isDetailed()) {
                    logger.delegate.debug("{} at {}: {}", place, fix, fixEvaluator.accept(place, fix));
                }
            }
        }

        final List<PlaceLike> placesToRemove = new ArrayList<PlaceLike>();
        // Each stored place the fix lies outside of gets a LEFT flow with its distance to the
        // fence and the fix accuracy. Such places are removed after the loop, so a later fix
        // inside one can produce AT again.
        for (final PlaceLike placeToLeave : placeStore.getPlaces()) {
            if (!chainState.evaluator.accept(placeToLeave, fix)) {
                flows.add(new ShippingFlow(placeToLeave, PlaceEventType.LEFT, fix.timestamp,
                        chainState.evaluator.distance(placeToLeave, fix), fix.accuracy));
                placesToRemove.add(placeToLeave);
            }
        }
        placeStore.removeAll(placesToRemove);

        // The marker pass holds the same lock as onPlacesLoaded, so a place load cannot rewrite
        // the store between the isMissing check and the add.
        synchronized (this) {
            final List<PlaceLike> places = markerPlaces();
            for (final PlaceLike place : places) {
                // Only marker places not yet in the store are submitted to the sink.
                if (placeStore.isMissing(place)) {
                    // A missing marker place is passed to the sink whether or not the fix is
                    // inside it. Only places containing the fix get an AT flow and enter the
                    // store, so the others stay missing and are submitted again on later fixes.
                    sink.submit(place);
                    if (chainState.evaluator.accept(place, fix)) {
                        flows.add(new ShippingFlow(place, PlaceEventType.AT, fix.timestamp,
                                chainState.evaluator.distance(place, fix), fix.accuracy));
                        placeStore.add(place);
                    }
                }
            }
        }
        flows.size();
        return flows;
    }
}
