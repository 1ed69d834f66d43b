/*
 * Fetches recommended products for the given cart product ids and posts them to
 * recommendationsAndCart, paired with the cart, clearing isLoading in both cases. Each result
 * becomes a RecommendedProduct with its first image url or an empty one, and with rating fields
 * set to zero. On failure the recommendation list is empty, but the same choice of cart is still
 * posted, so observers get a pair in both outcomes.
 */
package app.viewmodel.tasks

import android.util.Pair
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import app.util.checkIfNil
import app.util.toPriceStyle

internal fun ProductDetailsViewModel.getAtcRecoZones(cartProducts: List<CartProductModel>, showOverlay: Boolean) {
    productsProvider.getRecommendedProductsForList(addToCartRecsKey, cartProducts.map { it.productId },
            displaySize).success { zones ->
        val recoProducts = zones.recommendedProducts.map {
            RecommendedProduct(it.id, it.brand, it.name, it.price, it.msrp,
                imageUrl = it.imageUrls.firstOrNull().orEmpty(), isClearance = it.isClearance.checkIfNil(),
                ratingAverage = 0.0, reviewCount = 0,
                priceStyle = it.isClearance.toPriceStyle())
        }
        isLoading.postValue(false)
        // With the overlay the cart comes from getStylisticCartProducts(null), otherwise it is just
        // getSelectedCartProduct().
        recommendationsAndCart.postValue(Pair(recoProducts,
            if (showOverlay) getStylisticCartProducts(null) else listOf(getSelectedCartProduct())))
    }.fail {
        isLoading.postValue(false)
        recommendationsAndCart.postValue(Pair(listOf(),
            if (showOverlay) getStylisticCartProducts(null) else listOf(getSelectedCartProduct())))
    }
}
