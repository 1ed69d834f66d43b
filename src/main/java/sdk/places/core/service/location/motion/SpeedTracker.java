package sdk.places.core.service.location.motion;

import app.storage2.ConfigStore;
import sdk.common.base.time.Clock;
import distance.calc.DistanceCalculator;

/**
 *
 * Holds the state used for speed tracking.
 */
public final class SpeedTracker {
    public double totalTime = 0;
    public double totalDistance = 0;

    public final Clock clock;
    public final LocationHistory history;
    public final DistanceCalculator calculator;
    public ConfigStore config;

    /**
     * Constructor of the class.
     *
     * @param clock Time/Date provider
     * @param history Implementation of the location history
     * @param calculator Home made geometry calculator
     * @param config configuration store
     */
    public SpeedTracker(final Clock clock, final LocationHistory history, final DistanceCalculator calculator,
                        ConfigStore config) {
        // Clock, history and calculator are fixed here. Config is not final and can be replaced
        // later.
        this.clock = clock;
        this.history = history;
        this.calculator = calculator;
        this.config = config;

    }

    /**
     * @param mph speed in mph
     * @return the speed in km/h (a mile is 1.609344 km)
     */
    public static double mphToKmh(double mph) {
        // 100 gives 160.9344. The double operand makes the multiplication run in double, so
        // nothing is truncated.
        return mph * 1.609344;
    }
}
