/*
 * Gives a screen its recently viewed products. recentlyViewedLiveData holds the list, and a
 * suspend loader is called from a coroutine the caller owns.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.account.RecentlyViewedStore
import app.customer.ProductsRepository
import app.viewmodel.tasks.recentlyViewedProductsCoroutine
import com.fenlatia.android.models.BaseProduct

class RecentlyViewedProductsViewModel(
    val productsProvider: ProductsRepository,
    val recentlyViewedDAO: RecentlyViewedStore,
) : ViewModel() {

    var recentlyViewedLiveData: MutableLiveData<List<BaseProduct>> = MutableLiveData()

    /**
     * Because it suspends, it must be called from a coroutine, not from plain UI code.
     */
    suspend fun getRecentlyViewedProducts() = recentlyViewedProductsCoroutine()


}
