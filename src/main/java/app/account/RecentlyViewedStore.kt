/*
 * Contract for recording a viewed product and reading the recent list.
 */
package app.account

import com.fenlatia.android.models.BaseProduct

interface RecentlyViewedStore {
    fun addProduct(product: BaseProduct)
    fun getProducts(): List<BaseProduct>
}
