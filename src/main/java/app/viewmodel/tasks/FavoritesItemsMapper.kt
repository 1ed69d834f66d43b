package app.viewmodel.tasks

import com.fenlatia.android.api.models.HeartsResponse
import com.fenlatia.android.api.models.ProductsResponse
import com.fenlatia.android.models.ProductListModel
import com.fenlatia.android.models.ProductView

/**
 * The hearted products as product views, formatted the way the product list formats them.
 * Hearts without a product are left out; the order follows the response.
 */
fun HeartsResponse.toFavoritesItems(): List<ProductView> =
    ProductListModel().applyResponse(
        ProductsResponse(products = heartsProductList.mapNotNull { it?.product }), emptyList(), null
    ).products
