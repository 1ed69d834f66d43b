package sdk.places.core.service.location.chain;

import app.storage2.ConfigStore;
import distance.calc.FixEvaluator;

import shared.registry.ClassRegistry;

/**
 * Shared state of the chain: fix evaluator, place event gate and configuration.
 *
 */
public class ChainState {
    public final FixEvaluator evaluator;
    public final PlaceEventGate gate;
    /**
     * Evaluator and gate are fixed once built. Config is not final and can be replaced.
     */
    public ConfigStore config;

    static {
        ClassRegistry.register(ChainState.class.getName());
    }

    /**
     * Constructor.
     */
    public ChainState(final FixEvaluator evaluator, final PlaceEventGate gate, final ConfigStore config) {
        this.evaluator = evaluator;
        this.gate = gate;
        this.config = config;
    }
}
