/*
 * Implements the products repository by building one request object per call and passing it to the
 * API's load, which returns a Kovenant promise. Every request takes its config from the injected
 * RequestFactory, read afresh on each call. The five recommendation methods all go through
 * createShippingRequest. They differ only in which of its positional slots they fill, and they
 * pass empty strings for the rest.
 */
package app.customer

import app.api.requests.FenlatiaApi
import app.api.requests.ItemCountRequest
import app.api.requests.ProductDetailsRequest
import app.api.requests.ProductSearchRequest
import app.api.requests.ProductsInventoryRequest
import app.api.requests.ProductsRequest
import app.api.requests.RequestFactory
import app.api.requests.ShippingDiscountsRequest
import com.fenlatia.android.api.models.NinjaException
import com.fenlatia.android.api.models.ProductsDetailsResponse
import com.fenlatia.android.api.models.ProductsInventoryResponse
import com.fenlatia.android.api.models.ProductsResponse
import com.fenlatia.android.api.models.RecommendedProductResponse
import com.fenlatia.android.api.models.ShippingDiscountsResponse
import nl.komponents.kovenant.Promise

class CatalogServiceImpl(private val api: FenlatiaApi,
                         private val session: RequestFactory)
    : ProductsRepository {
    override fun getProductInventory(productId: String, storeID: String): Promise<ProductsInventoryResponse, Exception> =
            api.load(ProductsInventoryRequest(session.config, productId, storeID))

    /**
     * Unlike the other methods here, failures are typed as NinjaException.
     */
    override fun getProductDetails(productId: String): Promise<ProductsDetailsResponse, NinjaException> =
            api.load(ProductDetailsRequest(session.config, productId))

    /**
     * ids may be null and is passed to ProductsRequest unchanged.
     */
    override fun getProducts(ids: List<String>?): Promise<ProductsResponse, Exception> =
            api.load(ProductsRequest(session.config, ids))

    /**
     * The request's argument order differs from this method's parameters: term, path, sort, limit,
     * filters, facets, config, then zip.
     */
    override fun searchProducts(zip: String?, term: String?, path: String?, limit: Int?, filters: String?, sort: String?, facets: String?): Promise<ProductsResponse, Exception> =
            api.load(ProductSearchRequest(term, path, sort, limit,filters,facets,
                    session.config, zip))

    override fun getShippingDiscounts(): Promise<ShippingDiscountsResponse, Exception>
            = api.load(ShippingDiscountsRequest(session.config))

    override fun getProductQuantity(productId: String): Promise<Int, Exception> =
            api.load(ItemCountRequest(session.config, productId))

    /**
     * Fills only placement, ip and the search term, which goes in the seventh slot.
     */
    override fun getRecommendedProductsForSize(placement: String, searchTerm: String,
                                               ip: String): Promise<RecommendedProductResponse, Exception> =
            api.load(session.createShippingRequest(placement, "", "", "",
                    "", ip, searchTerm, ""))

    override fun getRecommendedProductsForProduct(placement: String?, ip: String): Promise<RecommendedProductResponse, Exception> =
            api.load(session.createShippingRequest(placement, "", "", "",
                    "", ip, "", ""))

    /**
     * upcList goes in the second slot, and orderId and quantityList go in the fourth and fifth.
     */
    override fun getRecommendedProductsForCategory(placement: String?, upcList: String, orderId: String,
                                                   quantityList: String, ip: String): Promise<RecommendedProductResponse, Exception> =
            api.load(session.createShippingRequest(placement, upcList, "", orderId,
                    quantityList, ip, "", ""))

    /**
     * productId takes the third slot, and cartId, possibly null, takes the last.
     */
    override fun getRecommendedProductsForCart(placement: String, productId: String, ip: String,
                                               cartId: String?): Promise<RecommendedProductResponse, Exception> =
            api.load(session.createShippingRequest(placement, "", productId, "",
                    "", ip, "", cartId))

    /**
     * Product ids are joined with a pipe into the second slot, the same one upcList uses for
     * categories; for example ["12","34"] becomes "12|34".
     */
    override fun getRecommendedProductsForList(placement: String, productIds: List<String>,
                                               ip: String?): Promise<RecommendedProductResponse, Exception> =
            api.load(session.createShippingRequest(placement, productIds.joinToString("|"), "",
                    "", "",
                    ip, "", ""))
}
