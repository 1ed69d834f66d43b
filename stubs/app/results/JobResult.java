// Stands in for the proximity (Gimbal) SDK's job result, missing from the tree (named from three packages;
// written once here): a job's outcome, which await() blocks for until complete() or an error.
package app.results;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.location.receiver.ResultCallback;

public class JobResult<T> implements ResultCallback<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    public volatile boolean success;
    public volatile int errorCode;
    public volatile String message;

    public void succeed(String message) {
        this.success = true;
        this.message = message;
    }

    public void fail(int errorCode, String message) {
        this.success = false;
        this.errorCode = errorCode;
        this.message = message;
    }

    public void complete() {
        done.countDown();
    }

    @Override
    public void onResult(T result) {
        succeed(null);
        complete();
    }

    @Override
    public void onError(int errorCode, String message) {
        fail(errorCode, message);
        complete();
    }

    /** Waits for the outcome (at most a minute, as a job run may take). */
    public void await() {
        try {
            done.await(60, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
