package helpers.shared.common.extensions.misc

import app.customer.ProductsRepository
import app.util.ViewUtils
import com.fenlatia.android.api.models.ProductsResponse
import nl.komponents.kovenant.Promise

/**
 * Prefix of the categories shared by both brands; each has a brand category without it.
 */
private const val COBRANDED_PREFIX = "fenlatia-cobranded-"

/**
 * One page of a category, search or boosted list of products, as a CMS asset links to it. Each
 * argument may be null, and a null one is left out of the search.
 */
fun ProductsRepository.loadProducts(
    categoryId: String?,
    query: String?,
    boostIds: String?,
    page: Int,
    filters: String?
): Promise<ProductsResponse, Exception> =
    searchProducts(null, query, categoryId, page, filters, null, boostIds)

/**
 * True for a cobranded category, which falls back to the brand category when it has no products.
 */
fun String?.hasFallbackCategory(): Boolean = this?.startsWith(COBRANDED_PREFIX) == true

/**
 * The brand category of a cobranded one: "fenlatia-cobranded-kid-girl-tops" gives
 * "fenlatia-kid-girl-tops". Other ids come back unchanged.
 */
fun String?.fallbackCategory(): String? = this?.replace(COBRANDED_PREFIX, "fenlatia-")

/**
 * The price text style of a product: clearance prices stand out.
 */
fun Boolean.toInStyleFlag(): Int = ViewUtils.priceStyleFor(this)
