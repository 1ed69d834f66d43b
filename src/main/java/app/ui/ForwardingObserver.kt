/*
 * Copies each non-null value into a MergedLiveData; null values are dropped.
 */
package app.ui

import androidx.lifecycle.Observer

class ForwardingObserver<T>(val target: MergedLiveData<T>) : Observer<T> {
    override fun onChanged(value: T) {
        value?.let {
            target.value = value
        }
    }
}
