/*
 * Shows a bottom-sheet confirmation dialog on the cart screen. Its title and message are the
 * fragment's gifting packaging details texts, so the dialog explains the packaging option.
 */
package app.cart.listeners

import app.popup.DialogConfig
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.models.Gifting
import com.fenlatia.android.ui.common.popup.DialogType
import com.fenlatia.android.ui.navigation.cart.CartFragment

class OpenConfirmationDialogAction(val fragment: CartFragment,
    fulfillmentType: FulfillmentType, gifting: Gifting) : Function0<Unit> {
  override operator fun invoke() {
    showConfirmation(this.fragment);
  }

  private companion object {
    @JvmStatic
    fun showConfirmation(fragment: CartFragment) {
      fragment.showConfigDialog(DialogConfig(DialogType.BOTTOM_SHEET_CONFIRMATION, title = fragment.giftingPackagingDetailsTitle,
          message = fragment.giftingPackagingDetailsMessage, positiveText = "", negativeText = ""));
    }
  }
}
