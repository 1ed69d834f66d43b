/*
 * Holds the hearts list state and publishes it through LiveData. reloadFavorites fetches the
 * session's hearts and hands them to onHeartsLoaded, which either sends them through
 * publishResults with sorting or, in favorites-only mode, starts the shared-list task.
 * publishResults stores the last pair in productsAndHearts, posts the out-of-stock split and then
 * sorts or posts directly. applySort reads the selection from the sort store, so a selection has
 * to be saved before it runs to take effect.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatia.android.api.models.HeartsResponse
import com.fenlatia.android.api.models.SharedHeartsListResponse
import com.fenlatia.android.models.HeartsProductItem
import com.fenlatia.android.models.ProductView
import kotlinx.coroutines.launch
import app.account.SortStore
import app.account.UserSession
import app.customer.CartApi
import app.customer.CustomerRepository
import app.viewmodel.tasks.sharedHeartsContinuation
import app.viewmodel.tasks.toFavoritesItems

class FavoritesViewModel(
    val customerProvider: CustomerRepository,
    val sessionManager: UserSession,
    cartProvider: CartApi,
    private val heartsSortSelectionsDAO: SortStore
) : ViewModel() {

    /**
     * When true, no out-of-stock split is posted, unsorted results go to favoritesItems, and
     * loaded hearts go to the shared-list task instead of publishResults.
     */
    var isFavoritesOnly = false
    var loadingState = MutableLiveData<Boolean>()
    var sortedItems = MutableLiveData<Pair<List<ProductView>, List<HeartsProductItem>>>()
    var sharedListId: String? = null
    /**
     * The Boolean is true only when both the out-of-stock product list and the out-of-stock heart
     * list are non-empty; one empty list makes it false even if the other has entries.
     */
    var filterResults = MutableLiveData<Triple<Boolean, List<ProductView>, List<HeartsProductItem>>>()
    var messageLiveData = MutableLiveData<String>()
    val sharedListResponse = MutableLiveData<SharedHeartsListResponse>()
    /**
     * Last pair passed to publishResults; applySort falls back to this field, not to its argument,
     * when no price sort is selected.
     */
    var productsAndHearts: Pair<List<ProductView>, List<HeartsProductItem>>? = null

    fun getSessionId(): String? {
        return sessionManager.getStoreId()
    }

    val favoritesItems =
        MutableLiveData<Pair<List<ProductView>, List<HeartsProductItem>>>()

    /** The stored hearts sort selection that applySort and isSortSelected read. */
    val sortSelections: SortStore get() = heartsSortSelectionsDAO

    /**
     * The price branches of applySort match the stored id to enum names, so pass a name such as
     * "Price_High_To_Low", not its label; false when nothing is stored.
     */
    fun isSortSelected(type: String): Boolean {
        val sort = heartsSortSelectionsDAO.getSortView()
        return sort != null && sort.id == type
    }

    /**
     * Publishes the products and hearts; outside the favorites-only mode the out-of-stock entries are published too
     * @param productsAndHearts  - pair : first -> product views, second -> heart items
     * @param sort - Boolean which specifies whether to reapply sort
     */
    fun publishResults(
        productsAndHearts: Pair<List<ProductView>, List<HeartsProductItem>>,
        sort: Boolean
    ) {
        this.productsAndHearts = productsAndHearts
        if (!isFavoritesOnly) {
            val oosProducts = productsAndHearts.first.filter { it.onlineInventory == 0 }
            // Hearts without a product are never counted as out of stock.
            val oosHearts = productsAndHearts.second.filter { it.product != null && it.product?.onlineInventory == 0 }
            filterResults.postValue(Triple(oosProducts.isNotEmpty() && oosHearts.isNotEmpty(), oosProducts, oosHearts))
        }
        if (sort) {
            applySort(productsAndHearts)
        } else {
            if (isFavoritesOnly) {
                favoritesItems.postValue(productsAndHearts)
            } else {
                sortedItems.postValue(productsAndHearts)
            }
        }
    }

    /**
     * Posts copies of both lists, so observers get new list instances; a null pair posts nothing.
     */
    private fun publishSorted(results: Pair<List<ProductView>, List<HeartsProductItem>>?) {
        results?.let {
            sortedItems.postValue(Pair(it.first.toList(), it.second.toList()))
        }
    }
    fun applySort(results: Pair<List<ProductView>, List<HeartsProductItem>>?) {
        val sort = heartsSortSelectionsDAO.getSortView()
        if (sort != null) {
            when {
                sort.id == HeartsSortOptions.Price_High_To_Low.name -> {
                    // Missing heart prices sort last, because Kotlin compares null as smaller than
                    // any value; for example prices 5, null, 9 come out 9, 5, null.
                    val sorted = results?.run {
                        Pair(
                            first.sortedByDescending { it.priceValue },
                            second.sortedByDescending { it.product?.price }
                        )
                    }
                    sorted?.let { data -> sortedItems.postValue(data) }
                }
                sort.id == HeartsSortOptions.Price_Low_To_High.name -> {
                    // reversed views of the descending order
                    val sorted = results?.run {
                        // Reversing the descending order puts missing prices first (null, 5, 9)
                        // and leaves equal prices in the reverse of their incoming order.
                        Pair(
                            first.sortedByDescending { it.priceValue }.asReversed(),
                            second.sortedByDescending { it.product?.price }.asReversed()
                        )
                    }
                    sorted?.let { data -> sortedItems.postValue(data) }
                }
                else -> {
                    // Any other stored id, such as Last_Added, republishes the stored pair in its
                    // stored order.
                    publishSorted(productsAndHearts)
                }
            }
        } else {
            publishSorted(productsAndHearts)
        }
    }

    /**
     * Reloads the hearts of the current session
     * @param callback Invoked once the hearts are loaded
     */
    fun reloadFavorites(refresh: Boolean = false, callback: (() -> Unit)? = null) {
        val sessionId = getSessionId()
        // Without a session id nothing happens: no loading flag, no request, and the callback
        // never runs.
        sessionId?.let { id ->
            loadingState.postValue(true)
            viewModelScope.launch {
                // Only success is handled here; in this class loadingState goes back to false only
                // in onHeartsLoaded's non-favorites-only branch.
                customerProvider.getHearts(id, refresh, false).success { heartsResponse ->
                    onHeartsLoaded(heartsResponse, callback)
                }
            }
        }
    }

    fun onHeartsLoaded(
        heartsResponse: HeartsResponse,
        callback: (() -> Unit)?
    ) {
        val productViews = heartsResponse.toFavoritesItems()
        heartsResponse.heartsProductList.size
        // Null entries are dropped, so the hearts list can be shorter than heartsProductList.
        val hearts = heartsResponse.heartsProductList.filterNotNull().map {
            HeartsProductItem(it.id, it.upc, it.quantity, it.product)
        }
        val results = Pair(productViews, hearts)
        if (!isFavoritesOnly) {
            publishResults(results, true)
            loadingState.postValue(false)
        } else {
            val listId = sharedListId
            if (listId != null) {
                val userFavorites = results.second
                loadingState.postValue(true)
                viewModelScope.launch {
                    // Only the user's own hearts go to the shared-list task with the list id; the
                    // product views are not passed on.
                    sharedHeartsContinuation(this@FavoritesViewModel, listId, userFavorites)
                }
            }
        }
        // Runs right after publishing or launching, so in favorites-only mode it can run before
        // the shared-list task finishes.
        callback?.invoke()
    }
}
