/*
 * Callbacks for the actions on a cart card; each one receives the product and the list type of the
 * adapter that showed it.
 */
package app.cart

import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.ui.adapters.cart.ListType

interface CartItemListener {
    fun onSaveForLater(product: CartProductModel, listType: ListType)
    fun onDelete(product: CartProductModel, listType: ListType)
    fun onItemClick(product: CartProductModel, listType: ListType)
    fun onMoveToCart(product: CartProductModel, listType: ListType)
    fun onEdit(product: CartProductModel, listType: ListType)
}
