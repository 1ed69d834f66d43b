/*
 * Backs the main screen: it exposes the cart, keeps the selected store saved, updates Elvetro
 * session state stored on the user, and resolves category pages and deep links. cartLiveData saves
 * each cart's selected store as a side effect of being observed. Category lookup posts a
 * CategoryPageModel to categoryPage, retrying co-branded ids with the plain prefix and otherwise
 * falling back to the caller's model. Arrival notifications and deep-link rerouting are handed to
 * task classes that receive viewModelScope and this ViewModel.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.RenderType
import com.fenlatia.android.models.CategoryPageModel
import com.fenlatia.android.models.ElvetroNotified
import com.fenlatia.android.models.ElvetroState
import com.fenlatia.android.models.ElvetroVehicle
import app.address2.NavigationDestination
import app.viewmodel.tasks.DeeplinkRerouteCoroutine
import app.viewmodel.tasks.ElvetroNotifyCoroutine
import kotlinx.coroutines.launch
import app.account.DeepLinkStore
import app.account.UserSession
import app.account.UserStore
import app.customer.CartApi
import app.customer.CategoryRepository
import app.customer.CustomerRepository
import app.customer.OrdersRepository
import app.customer.RedirectService
import app.customer.StoreProvider

class MainViewModel(
    private val cartProvider: CartApi,
    val sessionManager: UserSession,
    private val storeProvider: StoreProvider,
    val customerProvider: CustomerRepository,
    private val categoriesProvider: CategoryRepository,
    private val userManager: UserStore,
    ordersProvider: OrdersRepository,
    val redirectProvider: RedirectService,
    val deepLinkSessionManager: DeepLinkStore
) : ViewModel() {

    /**
     * Transformations.map runs only while cartLiveData has an active observer, so the selected
     * store is saved only then; the cart itself passes through unchanged, null included.
     */
    val cartLiveData: LiveData<CartResponse> = Transformations.map(cartProvider.observeCart()) {
        if (it != null) {
            it.selectedStore?.run {
                storeProvider.saveStore(this)
            }
        }
        it
    }

    fun updateElvetroState(
        orderId: String,
        storeId: String,
        newState: ElvetroState
    ) {
        val token = sessionManager.getAuthToken()
        val user = userManager.getUser(token)
        // find takes the first session matching both ids; with no match the user is not saved, and
        // with duplicates only the first one changes.
        user.elvetroSessions.find { it.orderId == orderId && it.storeId == storeId }?.run {
            currentState = newState
            // The whole user is written back under the same token, which is how the changed
            // session is kept.
            userManager.saveUser(token, user)
        }
    }

    fun refreshCart() {
        // Uses the session's customer id; no result is returned here.
        cartProvider.getCart(sessionManager.getCustomerId())
    }

    fun loadCategory(model: CategoryPageModel) = getCategoryRouteById(model)

    /**
     * Reports the arrival for the customer's order at the store; elvetroNotified tells the outcome.
     */
    fun notifyArrival(vehicle: ElvetroVehicle, orderId: String, storeId: String) =
        ElvetroNotifyCoroutine(viewModelScope, this, vehicle, storeId, sessionManager.getCustomerId(), orderId).run()

    /**
     * Resolves the stored deep link through its redirect, if any, and hands the destination to the
     * callback. Nothing happens when no deep link is stored.
     */
    fun deeplinkReroute(callback: (String, String, String, NavigationDestination) -> Unit) {
        if (deepLinkSessionManager.isDeepLink()) {
            DeeplinkRerouteCoroutine(viewModelScope, this, deepLinkSessionManager.link, callback).run()
        }
    }
    /**
     * Receives the resolved page from getCategoryRouteById, or the caller's own model when the
     * lookup fails.
     */
    var categoryPage = MutableLiveData<CategoryPageModel>()
    var elvetroNotified = MutableLiveData<ElvetroNotified>()


    fun getCategoryRouteById(model: CategoryPageModel) {
        viewModelScope.launch {
            categoriesProvider.getCategory(model.categoryId).success {
                // Null id or name becomes empty; the render type is CDP only when its text equals
                // CDP's text, so null or any other text gives PLP.
                val id = it.id ?: ""
                val name = it.name ?: ""
                val rType =
                    if (it.renderType != null && it.renderType == RenderType.CDP.text) RenderType.CDP else RenderType.PLP
                categoryPage.postValue(CategoryPageModel(id, name, rType))
            }.fail {
                // a failed co-branded category id is retried with the plain "fenlatia-" id
                if (model.categoryId.startsWith("fenlatia-cobranded-")) {
                    // Each retry shortens the id, so the chain ends. For example,
                    // "fenlatia-cobranded-123" retries as "fenlatia-123". The retried model has an
                    // empty name and PLP.
                    getCategoryRouteById(
                        CategoryPageModel(
                            model.categoryId.replace("fenlatia-cobranded-", "fenlatia-"),
                            "",
                            RenderType.PLP
                        )
                    )
                } else {
                    // A failure for any other id posts the caller's model unchanged, so observers
                    // still get a page to route to.
                    categoryPage.postValue(model)
                }
            }
        }
    }
}
