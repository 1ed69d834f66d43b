package sdk.places.core.service.location.chain;

/**
 * Supplies a number of fix attempts; the largest one is used.
 *
 */
public interface FixCounter {
    /**
     * FixProvider uses the largest count above 1 as its number of network attempts.
     */
    int count();
}
