/*
 * Holds the ordered listeners of a tracking cycle, together with the fix provider, the cycle
 * statistics and the tracking settings handed to listeners. The runner walks the listeners front
 * to back for shouldRun, while notifyCycle delivers onCycle back to front.
 */
package sdk.places.core.service.location.chain;

import java.util.ArrayList;
import java.util.List;

import sdk.places.core.service.location.ChainListener;
import sdk.places.core.service.location.cycle.TrackingConfig;

import shared.registry.ClassRegistry;

/**
 * Represents ordered tracker listener chain.
 *
 */
public class ProcessingChain {

    public final CycleStats stats;
    public final ArrayList<ChainListener> listeners;
    public final FixProvider fixProvider;

    /**
     * fix is the settings object passed to each listener's onCycle. fallbackFix is only stored
     * here.
     */
    public TrackingConfig fix, fallbackFix;

    static {
        ClassRegistry.register(ProcessingChain.class.getName());
    }

    public ProcessingChain(final List<ChainListener> listeners, final FixProvider fixProvider,
                           final CycleStats stats, final TrackingConfig fix, final TrackingConfig fallbackFix) {
        this.fixProvider = fixProvider;
        this.stats = stats;

        this.fix = fix;
        this.fallbackFix = fallbackFix;

        /* Listener list order must be kept. */
        this.listeners = new ArrayList<ChainListener>(listeners);
    }

    /**
     * Passes the cycle event to each listener, from the last one to the first.
     */
    public final void notifyCycle() {
        // Walking from the end means the listener added last gets its cycle event first. With
        // three listeners the order is index 2, then 1, then 0.
        for (int i = listeners.size()-1; i>=0; i--) {
            listeners.get(i).onCycle(fix);
        }
    }

    @Override
    public String toString() {
        final StringBuilder prettyPrintBuffer = new StringBuilder();
        prettyPrintBuffer.append("Chain:")
                .append(System.getProperty("line.separator"));
        return prettyPrintBuffer.toString();
    }
}
