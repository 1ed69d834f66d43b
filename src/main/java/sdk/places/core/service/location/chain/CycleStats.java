package sdk.places.core.service.location.chain;

import sdk.common.base.time.Clock;
import app.logging.Logger;

/**
 *
 * tracker Cycle Time Tracker
 */
public class CycleStats {

    public final static Logger logger = new Logger(CycleStats.class.getName());
    /** Timestamp of current chain cycle start, in ms. */
    public long cycleStart;

    /** Count of cycles executed since startup. */
    public long cycleCount = 0;

    /** Cycle time sum since startup (used to calculate average cycle time). */
    public long totalTime = 0;

    public final Clock clock;

    /**
     * constructor.
     * @param clock Time/Date provider
     */
    public CycleStats(final Clock clock) {
        // The runner stamps cycleStart with this clock and measures cycle time with it, so all
        // three fields share its milliseconds.
        this.clock = clock;
    }

}
