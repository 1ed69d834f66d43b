/*
 * Loads the home screen's data and posts it to LiveData: recommendations per zone, recently viewed
 * products and orders, the last two through task functions. getHomeRecommendations maps a zone to
 * a placement id, requests recommendations, converts each item and posts the list to that zone's
 * LiveData, so zones load independently of each other. ordersFlow and sessionManager are plain
 * aliases of ordersLiveData and sessionManagerDAO.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatia.android.models.BaseProduct
import com.fenlatia.android.models.OrdersModel
import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.models.RecommendedReward
import com.fenlatia.android.models.UserModel
import kotlinx.coroutines.launch
import app.account.RecentlyViewedStore
import app.account.UserSession
import app.account.UserStore
import app.customer.CustomerRepository
import app.customer.OrdersRepository
import app.customer.ProductsRepository
import app.util.ViewUtils
import app.viewmodel.tasks.getOrders
import app.viewmodel.tasks.homeRecentlyViewedCoroutine

class HomeViewModel(
    val productsProvider: ProductsRepository,
    val ordersProvider: OrdersRepository,
    val recentlyViewedDAO: RecentlyViewedStore,
    val sessionManagerDAO: UserSession,
    val customerProvider: CustomerRepository,
    val userManagerDAO: UserStore
) : ViewModel() {

    var ordersLiveData = MutableLiveData<OrdersModel>()
    var baseProductsLiveData = MutableLiveData<List<BaseProduct>>()
    val popularRecommendations = MutableLiveData<List<RecommendedProduct>>()
    val storeRecommendations = MutableLiveData<List<RecommendedProduct>>()
    val locationRecommendations = MutableLiveData<List<RecommendedProduct>>()
    val rewardsRecommendations = MutableLiveData<List<RecommendedReward>>()
    val ordersFlow get() = ordersLiveData
    val sessionManager get() = sessionManagerDAO

    fun getCurrentUser(): UserModel {
        // Reads the stored user keyed by the current session's auth token.
        return userManagerDAO.getUser(sessionManagerDAO.getAuthToken())
    }

    fun loadRecommendations(type: HomeRecoZoneType, productId: String?) = getHomeRecommendations(type, productId)

    fun loadRecentlyViewed() {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch { homeRecentlyViewedCoroutine() }
    }

    fun loadOrders() = getOrders()

    /**
     * A null productId is sent as an empty one. If the request fails, nothing is posted.
     */
    fun getHomeRecommendations(type: HomeRecoZoneType, productId: String?) {
        viewModelScope.launch {
            // The zone picks the placement id sent with the request; the same zone later picks
            // which LiveData receives the result.
            val id = when (type) {
                HomeRecoZoneType.POPULAR -> {
                    "home_page.app_recs_3"
                }
                HomeRecoZoneType.STORE -> {
                    ""
                }
                HomeRecoZoneType.LOCATION -> {
                    "home_page.app_recs_2"
                }
                HomeRecoZoneType.REWARDS -> {
                    "home_page.app_recs_1"
                }
            }
            productsProvider.getRecommendedProductsForProduct(
                id,
                productId ?: ""
            ).success { recommendedProductResponse ->
                val products = recommendedProductResponse.recommendedProducts.map { itemResponse ->
                    RecommendedProduct(
                        id = itemResponse.id,
                        brand = itemResponse.brand,
                        name = itemResponse.name,
                        price = itemResponse.price,
                        msrp = itemResponse.msrp,
                        priceStyle = ViewUtils.toInt(itemResponse.isClearance),
                        imageUrl = itemResponse.imageUrls.firstOrNull().orEmpty(),
                        ratingAverage = 0.0,
                        reviewCount = 0,
                        isClearance = itemResponse.isClearance
                    )
                }
                // Results are posted with postValue, so if two loads for one zone finish close
                // together its observers may see only the later list.
                when (type) {
                    HomeRecoZoneType.POPULAR -> {
                        popularRecommendations.postValue(products)
                    }
                    HomeRecoZoneType.STORE -> {
                        storeRecommendations.postValue(products)
                    }
                    HomeRecoZoneType.LOCATION -> {
                        locationRecommendations.postValue(products)
                    }
                    HomeRecoZoneType.REWARDS -> {
                        // The rewards zone posts RecommendedReward items built from the same
                        // response items, with qualifyText null and both clearance fields taken
                        // from isClearance.
                        val rewards = recommendedProductResponse.recommendedProducts.map { itemResponse ->
                            RecommendedReward(
                                id = itemResponse.id,
                                brand = itemResponse.brand,
                                name = itemResponse.name,
                                price = itemResponse.price,
                                clearance = ViewUtils.toInt(itemResponse.isClearance),
                                msrp = itemResponse.msrp,
                                imageUrl = itemResponse.imageUrls.firstOrNull().orEmpty(),
                                ratingAverage = 0.0,
                                reviewCount = 0,
                                qualifyText = null,
                                storeClearance = itemResponse.isClearance
                            )
                        }
                        rewardsRecommendations.postValue(rewards)
                    }
                }
            }
        }
    }
}
