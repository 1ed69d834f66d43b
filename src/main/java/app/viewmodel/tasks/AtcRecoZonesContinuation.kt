package app.viewmodel.tasks

import android.util.Pair
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.viewmodels.ProductDetailsViewModel

/**
 * Every outcome ends with loading off and one pair posted to recommendationsAndCart.
 */
internal fun ProductDetailsViewModel.getAtcRecoZones(cartProducts: List<CartProductModel>, showOverlay: Boolean) {
    productsProvider.fetchRecommendedZones(addToCartRecsKey, cartProducts,
            displaySize).success { zones ->
        val recoProducts = zones.recommendedProducts.map {
            RecommendedProduct(it.id, it.brand, it.name, it.price, it.msrp,
                image = k0.p.f.k(it.imageUrls), isClearance = f1.a.a.a.b.m.o0(it.isClearance),
                rating = 0.0, reviewCount = 0,
                treatment = it.isClearance)
        }
        isLoading.postValue(false)
        // With the overlay the cart comes from toCartProducts(null), otherwise it is just
        // findCartProduct().
        recommendationsAndCart.postValue(Pair(recoProducts,
            if (showOverlay) toCartProducts(null) else listOf(findCartProduct())))
    }.fail {
        isLoading.postValue(false)
        // On failure the pair carries an empty recommendations list.
        recommendationsAndCart.postValue(Pair(listOf(),
            if (showOverlay) toCartProducts(null) else listOf(findCartProduct())))
    }
}
