/*
 * On any toggle, whatever the Boolean, marks the tile's gifting change as USER before running the
 * wrapped action, so the action sees that mark.
 */
package app.cart.listeners

import com.fenlatia.android.ui.cart.CartGiftingTile
import com.fenlatia.android.ui.cart.GiftingToggleAction

class GiftingToggleListener(val tile: CartGiftingTile, val action: Function0<Unit>)
    : Function1<Boolean, Unit> {
  override operator fun invoke(it: Boolean) {
    this.tile.giftingAction = GiftingToggleAction.USER;
    this.action.invoke();
  }
}
