/*
 * Declares product search, lookup, inventory and recommendation calls, each answering through a
 * Kovenant promise. Only getProductDetails fails with NinjaException; the rest use Exception. The
 * five recommendation methods differ by the anchor they take (cart, size, category, product list
 * or single product) and by which ids may be null.
 */
package app.customer

import com.fenlatia.android.api.models.NinjaException
import com.fenlatia.android.api.models.ProductsDetailsResponse
import com.fenlatia.android.api.models.ProductsInventoryResponse
import com.fenlatia.android.api.models.ProductsResponse
import com.fenlatia.android.api.models.RecommendedProductResponse
import com.fenlatia.android.api.models.ShippingDiscountsResponse
import nl.komponents.kovenant.Promise

interface ProductsRepository {

  /**
   * Every parameter is nullable, so a search may carry none of them.
   */
  fun searchProducts(
    storeId: String?,
    query: String?,
    categoryId: String?,
    page: Int?,
    filters: String?,
    sortBy: String?,
    boostIds: String?
  ): Promise<ProductsResponse, Exception>

  /**
   * The id list itself may be null.
   */
  fun getProducts(
    productIds: List<String>?
  ): Promise<ProductsResponse, Exception>

  fun getProductDetails(productId: String): Promise<ProductsDetailsResponse, NinjaException>

  fun getProductInventory(productId: String, storeId: String): Promise<ProductsInventoryResponse, Exception>

  /**
   * Settles with a bare Int and takes no store id, unlike getProductInventory.
   */
  fun getProductQuantity(
    productId: String
  ): Promise<Int, Exception>

  /**
   * campaignId is optional here and in getRecommendedProductsForList, but required in the category
   * variant.
   */
  fun getRecommendedProductsForCart(
    customerId: String,
    storeId: String,
    cartId: String,
    campaignId: String?
  ): Promise<RecommendedProductResponse, Exception>

  fun getRecommendedProductsForSize(
    customerId: String,
    storeId: String,
    sizeId: String
  ): Promise<RecommendedProductResponse, Exception>

  /**
   * The customer id may be null only here and in the single-product variant.
   */
  fun getRecommendedProductsForCategory(
    customerId: String?,
    storeId: String,
    categoryId: String,
    campaignId: String,
    pageType: String
  ): Promise<RecommendedProductResponse, Exception>

  fun getRecommendedProductsForList(
    customerId: String,
    productIds: List<String>,
    campaignId: String?
  ): Promise<RecommendedProductResponse, Exception>

  fun getRecommendedProductsForProduct(
    customerId: String?,
    productId: String
  ): Promise<RecommendedProductResponse, Exception>

  fun getShippingDiscounts(): Promise<ShippingDiscountsResponse, Exception>
}
