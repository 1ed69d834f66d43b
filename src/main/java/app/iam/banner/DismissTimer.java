package app.iam.banner;

import android.os.CountDownTimer;

/**
 * Counts down in 500 ms steps and keeps the millis left at the last tick in [remainingMillis].
 */

public abstract class DismissTimer extends CountDownTimer {

    /**
     * Counts down start minus totalTime, for example 5000 and 2000 give 3000 ms, while
     * durationMillis keeps start.
     */
    public DismissTimer(long start, long totalTime) {
        super(start - totalTime, 500);
        this.durationMillis = start;
    }

    public long durationMillis;
    public long remainingMillis;

    @Override
    public final void onTick(long millisUntilFinished) {
        // Updated only on ticks, so it lags the true time by up to one 500 ms step.
        remainingMillis = millisUntilFinished;
    }
}
