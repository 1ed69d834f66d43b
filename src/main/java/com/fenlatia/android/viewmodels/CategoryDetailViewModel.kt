/*
 * Holds CMS content for a category screen and loads products for its assets. It walks fallback
 * categories when a category returns no products. fetchProducts matches CMSViewModel.fetchProducts
 * step for step, so a change to the fallback or mapping rules may need to be made in both.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlatia.android.api.models.CMSAssetType
import com.fenlatia.android.api.models.ProductsResponse
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.ProductListModel
import app.customer.AssetsGateway
import app.customer.CustomerRepository
import app.customer.ProductsRepository
import app.customer.RedirectService
import app.customer.WeatherRepository
import helpers.shared.common.extensions.misc.fallbackCategory
import helpers.shared.common.extensions.misc.hasFallbackCategory
import helpers.shared.common.extensions.misc.loadProducts
import helpers.shared.common.extensions.misc.toInStyleFlag

class CategoryDetailViewModel(
    val cmsProvider: AssetsGateway,
    val productsProvider: ProductsRepository,
    val gpsLocationProvider: WeatherRepository,
    val customerProvider: CustomerRepository,
    val redirectProvider: RedirectService
) : ViewModel() {
    /**
     * Has no value until one is set, so reading it returns null until then.
     */
    var cmsLiveData = MutableLiveData<CMSModel?>()

    // Retries with the fallback category when no products are found
    fun fetchProducts(firstPart: String?, secondPart: String?, firstPart1: String?, firstCategory: String?, type: CMSAssetType?): Triple<String?, Int?, List<Any>> {
        // Blocks the calling thread on get() until the result arrives, and a result that is not a
        // ProductsResponse makes the cast throw.
        val productResponse = productsProvider.loadProducts(firstPart, secondPart, firstCategory, 0, firstPart1).get() as ProductsResponse
        // Example: A returns nothing and falls back to B, and B has products, so the Triple starts
        // with B rather than A.
        if (productResponse.products.isEmpty() && firstPart.hasFallbackCategory())
            return firstPart.fallbackCategory().let { fetchProducts(it, secondPart, firstPart1, firstCategory, type) }
        else {
            // The total comes from whichever response ended the recursion.
            val total = productResponse.totalProducts

            return (ProductListModel().run {
                applyResponse(productResponse, listOf(), null)
                // Grid category lists keep the raw products. Every other type, null included,
                // becomes CMSProduct with the last image URL or "", and with categoryId "" when
                // firstPart is null.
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
}
