/*
 * Future without a result that completes only through cancellation: cancel sets the flag and wakes
 * every thread waiting on the instance lock.
 */
package app.support;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lombok.SneakyThrows;

import static java.lang.System.currentTimeMillis;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

public final class CancellableFuture<V> implements Future<V> {
    public boolean cancelled;

    @Override
    synchronized final public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        this.notifyAll();
        return true;
    }

    @Override
    synchronized final public boolean isCancelled() {
        return cancelled;
    }

    @Override
    synchronized final public boolean isDone() {
        return cancelled;
    }

    @Override
    @SneakyThrows
    synchronized final public V get() {
        // Loops on the flag to survive spurious wakeups; the only way out is cancellation, which
        // ends in CancellationException rather than a return.
        while (!cancelled) {
            this.wait();
        }

        if (cancelled) {
            throw new CancellationException();
        }

        return null;
    }

    @Override
    @SneakyThrows
    synchronized final public V get(long timeout, TimeUnit unit) {
        long timeMillis = MILLISECONDS.convert(timeout, unit);
        final long end = currentTimeMillis() + timeMillis;

        while (!cancelled && currentTimeMillis() < end) {
            // The floor of 1 ms keeps wait from getting 0, which would block with no time limit,
            // or a negative value, which wait rejects.
            this.wait(Math.max(1, end - currentTimeMillis()));
        }

        if (cancelled) {
            throw new CancellationException();
        }

        // Reached only when the deadline passes without cancellation.
        throw new TimeoutException();
    }
}
