/*
 * A MediatorLiveData with nothing added, used as ForwardingObserver's target type.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

class MergedLiveData<T> : MediatorLiveData<T>()
