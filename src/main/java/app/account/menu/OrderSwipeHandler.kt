/*
 * Passes the from and to positions of a swiped order tile to the menu item's
 * listenerOnOrderTileSwiped, doing nothing when it is null.
 */
package app.account.menu

import com.fenlatia.android.models.MenuItemView

class OrderSwipeHandler(holder: MenuItemAdapter.HeaderViewHolder, private val menuItem: MenuItemView, pair: Pair<Boolean, ((isChecked: Boolean) -> Unit)?>) :
    Function2<Int, Int, Unit> {
    override operator fun invoke(fromPosition: Int, toPosition: Int) {
        menuItem.listenerOnOrderTileSwiped?.invoke(fromPosition, toPosition)
    }
}
