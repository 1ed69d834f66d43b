package app.ui

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that hands each value set to its observers only once
 *
 * @param T - Bound type for our LiveData
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    /**
     * Starts false, so an observer added before any setValue receives nothing.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // LiveData obtained its own Observer instance registered with the component's lifecycle
        // passing down calls to the secondary Observer instance.
        super.observe(owner, Observer<T> { t ->

            // Ensure we only process single events
            if (pending.compareAndSet(true, false)) {
                // With several observers only the first receives each value, because it clears the
                // flag.
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(value: T) {

        // Mark to consume changes
        pending.set(true)
        super.setValue(value)
    }
}
