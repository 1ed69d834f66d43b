/*
 * Loads CMS content for a view, supplies products for its assets and reports asset taps to
 * analytics. loadCmsAssets gathers region, customer, store and weather inputs and requests the
 * assets. It hands the built CMSModel to AssetRedirectChecker, which fills cmsLiveData.
 * fetchProducts loads one asset's products and walks the fallback category chain while results are
 * empty. trackAssetTap reads the current cmsLiveData value to find the tapped asset's position.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adobe.marketing.mobile.MobileCore
import com.fenlatia.android.analytics.adobe.Action
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.CMSAssetType
import com.fenlatia.android.api.models.ProductsResponse
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.ProductListModel
import app.customer.AssetsGateway
import app.customer.CustomerRepository
import app.customer.ProductsRepository
import app.customer.RedirectService
import app.customer.WeatherRepository
import app.storage.Preferences
import app.viewmodel.tasks.AssetRedirectChecker
import helpers.shared.common.extensions.misc.fallbackCategory
import helpers.shared.common.extensions.misc.hasFallbackCategory
import helpers.shared.common.extensions.misc.loadProducts
import helpers.shared.common.extensions.misc.toInStyleFlag
import kotlinx.coroutines.launch

class CMSViewModel(
    val cmsProvider: AssetsGateway,
    val productsProvider: ProductsRepository,
    val sharedPrefsManager: Preferences,
    val gpsLocationProvider: WeatherRepository,
    val customerProvider: CustomerRepository,
    val redirectProvider: RedirectService
) : ViewModel() {

    /**
     * Holds the model for the screen, and trackAssetTap reads its current value.
     */
    var cmsLiveData = MutableLiveData<CMSModel>()

    fun loadCmsAssets(viewId: String) {
        // All four inputs are read in this order inside one coroutine before the assets request.
        viewModelScope.launch {
            val region = gpsLocationProvider.getRegion()
            val customerId = customerProvider.getCustomerId()
            val storeId = customerProvider.getStoreId()
            val weatherFocus  = gpsLocationProvider.getWeatherKey()

            cmsProvider.loadAssets(viewId, region, customerId, storeId, weatherFocus)
                    .success {
                        // Runs only on success, so a failed request leaves cmsLiveData unchanged.
                        val model = CMSModel.fromResponse(it)

                        // The redirect check, then the load of each asset's products, then
                        // cmsLiveData gets the model.
                        viewModelScope.launch {
                            // The checker's scope is set to the new child coroutine's scope before
                            // check runs. Its work therefore belongs to viewModelScope and is
                            // cancelled when the view model is cleared.
                            AssetRedirectChecker(this@CMSViewModel, model).also { it.scope = this }.check()
                        }
                        // Ends the lambda with Unit, so it yields no value instead of the launched
                        // Job.
                        Unit
                    }
        }
    }

    // Retries with the fallback category when no products are found
    fun fetchProducts(firstPart: String?, secondPart: String?, firstPart1: String?, firstCategory: String?, type: CMSAssetType?): Triple<String?, Int?, List<Any>> {
        // Waits on get() for the result, so the caller blocks until it arrives. A result that is
        // not a ProductsResponse makes the cast throw ClassCastException.
        val productResponse = productsProvider.loadProducts(firstPart, secondPart, firstCategory, 0, firstPart1).get() as ProductsResponse
        // Recurses once per fallback step and stops at the first category with products or at one
        // without a fallback. Example: A returns nothing and falls back to B, and B returns 5
        // products, so the result is (B, total of B, 5 items).
        if (productResponse.products.isEmpty() && firstPart.hasFallbackCategory())
            return firstPart.fallbackCategory().let { fetchProducts(it, secondPart, firstPart1, firstCategory, type) }
        else {
            // After an all-empty chain, this is the total from the last category tried.
            val total = productResponse.totalProducts

            // Grid category lists return the raw products, and every other type is mapped to
            // CMSProduct. The mapping uses the last image URL, or "" when there is none. The
            // Triple carries the category
            // actually used, which differs from the argument after a fallback.
            return (ProductListModel().run {
                    // Fills products from the response, with an empty list and null for the other
                    // two arguments.
                    applyResponse(productResponse, listOf(), null)
                    if (type == CMSAssetType.GridCategoryList)
                            products
                    else
                        products.map { p ->
                            CMSProduct(
                                id = p.id,
                                categoryId = firstPart ?: "",
                                imageUrl = p.imageUrls.lastOrNull() ?: "",
                                price = p.priceValue,
                                priceStyle = p.isClearance.toInStyleFlag(),
                                msrp = p.msrpValue,
                                name = p.name,
                                brand = p.brand,
                                isClearance = p.isClearance,
                                ageGroup = p.ageGroup
                            )
                        }
                }).let { Triple(firstPart, total, it) }
        }
    }

    fun trackAssetTap(asset: CMSAssetsView) {
        // Position of the tapped asset in the current model, found with equals. It is 0 when no
        // model is loaded and -1 when the model does not contain the asset.
        val index = cmsLiveData.value?.assetViews?.indexOf(asset) ?: 0
        val map = mutableMapOf<String, String>().apply {
            putAll(mapOf(
                "cms.placement" to index.toString(),
                "cms.assetId" to asset.id,
                "cms.assetName" to asset.text,
                "cms.assetType" to asset.assetType.name,
                "cms.assetTap" to "Y"
            ))
            // These entries are added after the CMS entries, so a key present in both takes the
            // ContextData value. The app name and version are fixed strings.
            putAll(ContextData(mapOf(
                "app.name" to "com.example.android",
                "app.version" to "6.9.0")
            ).json)
        }
        // The action name is the enum constant's name.
        MobileCore.trackAction(Action.home_asset.name, map)
    }
}
