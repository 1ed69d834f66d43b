/*
 * Runs one pass of the listener chain, either as a timed cycle or for a fix that arrived
 * passively. A timed cycle asks the listeners in order whether the chain should go on, and stops
 * asking once one returns false. It then sends each listener its cycle event, records timing in
 * the chain's CycleStats, logs each collected place flow and tells the tracker the cycle is over.
 * eventLogger and placeGate are assigned after construction and must be set before run or
 * handlePassiveFix is called.
 */
package sdk.places.core.service.location.chain;

import java.util.ArrayList;

import sdk.places.core.service.location.ChainListener;
import sdk.places.core.service.location.LocationFix;
import sdk.places.core.service.location.LocationTracker;
import sdk.places.core.service.location.ShippingFlow;
import sdk.places.core.service.location.provider.impl.DefaultFixSource;
import sdk.places.core.service.location.provider.impl.FixRanker;
import sdk.places.core.service.location.provider.impl.FixRequest;
import sdk.places.core.service.location.provider.impl.FixSelector;

/**
 * Runs the chain, keeps cycle statistics and hands the resulting events to the event logger.
 *
 */
public final class ChainRunner {

    public final ProcessingChain chain;
    public PlaceEventLogger eventLogger;
    public LocationTracker placeGate;

    /**
     * Constructor of the class.
     *
     * @param chain Composed chain instance
     */
    public ChainRunner(final ProcessingChain chain) {
        this.chain = chain;
    }

    /**
     * Runs one cycle of the chain.
     */
    public final void run() {
        final ArrayList<ShippingFlow> flows = new ArrayList<ShippingFlow>();

        ProcessingChain run = chain;

        // The start time is stamped before any listener runs, so the measured time covers the
        // whole chain. cycleCount is raised here, so the average below never divides by zero.
        run.stats.cycleStart = run.stats.clock.now();
        run.stats.cycleCount += 1;

        run.listeners.size();

        boolean ready = true;
        // Once a listener returns false, later listeners are not asked, but notifyCycle still
        // gives each of them onCycle.
        for (final ChainListener listener : run.listeners) {
            if (ready) {
                listener.getClass().getSimpleName();
                ready = listener.shouldRun(run.fix, flows);
            } else {
                listener.getClass().getSimpleName();
            }
        }

        run.notifyCycle();

        /* Cycle Time is calculated/logged after cycle has ended! */
        CycleStats stats = run.stats;

        // Example: a 2500 ms cycle logs 2.5 sec. A totalTime of 10000 over 3 cycles first does
        // long division to 3333 ms, then logs 3.333 sec as the average.
        final long cycleTimeMs = stats.clock.now() - stats.cycleStart;
        stats.totalTime += cycleTimeMs;

        CycleStats.logger.delegate.info("Current cycle time: {} sec", new Object[] {cycleTimeMs / 1000.0D});
        CycleStats.logger.delegate.info("Total cycle count: {}", new Object[] {stats.cycleCount});
        CycleStats.logger.delegate.info("Average cycle time: {} sec",
                new Object[] {stats.totalTime / stats.cycleCount / 1000.0D});

        if (!flows.isEmpty()) {
            for (ShippingFlow event : flows) {
                eventLogger.logEvent(event);
            }
        }

        placeGate.onCycleOver();
    }

    /**
     * Handles a passively received fix.
     */
    public final void handlePassiveFix(LocationFix fix) {
        ArrayList<ShippingFlow> events = new ArrayList<ShippingFlow>();

        ProcessingChain run = chain;
        FixProvider fixProvider = run.fixProvider;
        DefaultFixSource source = (DefaultFixSource) fixProvider.fixSource;
        FixRequest request = source.request;
        // A new ranker and selector are built from the fix source's request settings, so a passive
        // fix is judged by the same options as a requested one. When best returns null, the source
        // keeps its old fix and no flows are built.
        FixRanker ranker = new FixRanker(request.rankerOptions, request.clock, request.rankerHistory);
        FixSelector selector = new FixSelector(ranker, request.selectorOptions, request.clock);
        selector.add(fix);
        LocationFix passiveFix = selector.best(450.0F);
        if (passiveFix != null) {
            source.update(passiveFix);
        }
        if (passiveFix != null) {
            if (fixProvider.verbose && fixProvider.session.isLoggingEnabled()) {
                FixProvider.logger.delegate.debug("Using passive fix: " + fix, new Object[0]);
            } else {
                new StringBuilder().append("Using passive fix: ").append(fix);
            }
            events.addAll(fixProvider.buildFlows(passiveFix));
        }
        // Listeners still get their cycle event when no passive fix was used.
        run.notifyCycle();

        if (!events.isEmpty()) {
            for (ShippingFlow event : events) {
                eventLogger.logEvent(event);
            }
        }

        placeGate.onCycleOver();
    }
}
