/*
 * Holds back-off settings: a starting delay, a cap, a multiplier, the current delay starting at
 * the initial one, and a Random.
 */
package app.support;

import java.util.Random;

/**
 * Retry with exponential back-off.
 */
final public class RetryBackoff {

    public final long initialDelay = 500;
    public final long maxDelay = 300000;
    public final float multiplier = 2;
    public long currentDelay = initialDelay;
    public Random random = new Random();

    public RetryBackoff() {
    }

}
