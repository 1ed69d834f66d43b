/*
 * Builds and shows the shipping method sheet from the fragment's texts, its method list and the
 * selected method, plus the first approaching promotion whose type is shipping. The sheet reports
 * the confirmed choice to a ShippingMethodSelectListener bound to the same fragment.
 */
package app.cart.listeners

import androidx.core.os.bundleOf
import app.address.dialog.ShippingMethodSheet
import com.fenlatia.android.ui.navigation.cart.CartFragment

class ShippingMethodDialogAction(private val fragment: CartFragment) : () -> Unit {
    override fun invoke() {
        val title = fragment.shippingMethodTitle
        val body = fragment.shippingMethodBody
        val positiveTitle = fragment.shippingMethodConfirm
        val negativeTitle = fragment.shippingMethodCancel
        val shippingMethods = fragment.shippingMethods
        // The type match ignores case. With no cart, or no such promotion, this is null.
        val shippingPromotions =
            fragment.cartViewModel.uiState.value?.cart?.approachingPromotions?.find { promo ->
                promo.type.equals("shipping", true)
            }
        val currentShippingMethod = fragment.shippingMethod?.id
        val newDialog = ShippingMethodSheet(
            shippingMethods,
            shippingPromotions,
            currentShippingMethod
        ).apply {
            // Texts travel as arguments under the sheet's key names rather than as constructor
            // parameters.
            arguments = bundleOf(
                "TitleKey" to title,
                "BodyKey" to body,
                "ConfirmTextKey" to positiveTitle,
                "CancelTextKey" to negativeTitle
            )
            confirmCallback = ShippingMethodSelectListener(fragment)
        }
        newDialog.show(fragment.childFragmentManager, "ShippingMethodDialogTag")
    }
}
