/*
 * Keeps a most-recent-first list of viewed products as one Gson JSON string in preferences, capped
 * at 15. addProduct reads the list through getProducts, prepends the product and rewrites the
 * whole string. getProducts also fills in display styles on each decoded product.
 */
package app.account

import app.storage.Preferences
import app.util.ViewUtils
import com.fenlatia.android.R
import com.fenlatia.android.models.BaseProduct
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import logging.Logger

class RecentlyViewedPrefs(private val prefs: Preferences,
                          private val gson: Gson): RecentlyViewedStore {
    private val recentlyViewedKey = "recently_viewed_products"

    override fun addProduct(product: BaseProduct) {
        try {
            val products = getProducts().toMutableList()
            products.add(0, product)
            // distinctBy keeps the first entry for each id, so a product viewed again moves to the
            // front. For example, 16 distinct entries lose the oldest one.
            val requestProducts = if (products.size > 15) products.distinctBy { it.id }.subList(0, 15)
            else products.distinctBy { it.id }
            val string = gson.toJson(requestProducts)
            prefs.putString(recentlyViewedKey, string)
        }
        catch (ex: Exception) { Logger.logThrowable(ex) }
    }

    override fun getProducts(): List<BaseProduct> {
        try {
            val string = prefs.getString(recentlyViewedKey, "[]")
            val type = RecentProductsType().type
            val list: List<BaseProduct> = gson.fromJson(string, type)

            for (product: BaseProduct in list) {
                product.priceStyle = ViewUtils.priceStyleFor(product.isClearance)
                product.msrpStyle = R.style.MsrpText
                product.discountStyle = R.style.ListPriceText
            }
            return list
        }
        catch (ex: Exception) {
            Logger.logThrowable(ex)
            // Undecodable stored data is overwritten with an empty array, so the next read does
            // not fail the same way.
            prefs.putString(recentlyViewedKey, "[]")
        }
        return emptyList()
    }

    /**
     * Carries the generic List<BaseProduct> type that Gson needs to decode the array.
     */
    class RecentProductsType: TypeToken<List<BaseProduct>>()
}
