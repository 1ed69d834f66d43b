package app.cart.listeners

import android.view.View
import app.cart.CartAdapter
import com.fenlatia.android.ui.navigation.cart.CartFragment

/**
 * Ship-to-home is the source of truth for barcode visibility in the three cart sections and the
 * button label.
 */
class ShowBarcodesToggleListener(private val cartFragment: CartFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val rootView = cartFragment.binding.itemsView

        // Ship to home section
        rootView.shipToHomeAdapter.showBarcodes =
            !rootView.shipToHomeAdapter.showBarcodes
        // The other sections copy the new ship-to-home value, so all three always end up equal
        // after a click.
        rootView.shipToHomeAdapter.notifyDataSetChanged()

        // BOPIS section follows the ship to home state
        rootView.bopisAdapter.showBarcodes =
            rootView.shipToHomeAdapter.showBarcodes
        rootView.bopisAdapter.notifyDataSetChanged()

        // Boss section follows the ship to home state
        rootView.bossAdapter.showBarcodes =
            rootView.shipToHomeAdapter.showBarcodes
        rootView.bossAdapter.notifyDataSetChanged()

        // UI update
        cartFragment.binding.showBarcodesButtonLabel.text = if (rootView.shipToHomeAdapter.showBarcodes)
            cartFragment.hideBarcode
        else
            cartFragment.showBarcode

        // Save for later section
        val saveForLaterAdapter = (cartFragment.binding.savedForLaterList.adapter as? CartAdapter)
        saveForLaterAdapter?.let {
            it.showBarcodes = !it.showBarcodes
            it.notifyDataSetChanged()
        }
    }
}
