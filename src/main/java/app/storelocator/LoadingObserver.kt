/*
 * Mirrors a Boolean loading flag onto the store list: the adapter footer shows while loading and
 * the list redraws, and the no-stores container is hidden during loading.
 */
package app.storelocator

import android.view.View
import androidx.lifecycle.Observer
import com.fenlatia.android.ui.storelocator.StoreLocatorFragment

class LoadingObserver<T>(private val fragment: StoreLocatorFragment) : Observer<T> {
    override fun onChanged(loading: T) {
        // Any non-Boolean value throws ClassCastException here.
        val isLoading = loading as Boolean
        fragment.storeAdapter.showFooter = isLoading
        fragment.storeAdapter.notifyDataSetChanged()
        if (isLoading) {
            StoreLocatorFragment.bindingOf(fragment).noStoresContainer.visibility = View.GONE
        }
    }
}
