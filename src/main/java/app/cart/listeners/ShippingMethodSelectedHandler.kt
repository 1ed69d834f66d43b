/*
 * Applies a shipping method chosen by its header text and reports whether the change took effect.
 * Choosing home delivery first checks online stock for every cart item; if any item lacks it, a
 * confirmation sheet is shown and nothing changes. Choosing pickup sets the store fulfillment type
 * with the first store and scrolls the cart to the top.
 */
package app.cart.listeners

import app.popup.DialogConfig
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.ui.common.popup.DialogType
import com.fenlatia.android.ui.navigation.cart.CartFragment
import app.util.firstItem

class ShippingMethodSelectedHandler(private val fragment: CartFragment) :
    (String) -> Boolean {
    override fun invoke(selectedMethod: String): Boolean {
        // Cases are compared against the fragment's header strings in order, so the home header
        // wins if both are equal.
        return when (selectedMethod) {
            fragment.shipToHomeHeader -> {
                fragment.cartViewModel.uiState.value?.cart?.let { cart ->
                    val itemsWithNoOnlineInventory = cart.items.filter { item ->
                        val player =
                            item.product.sizes.firstOrNull { size -> size.upc == item.upc }
                        // An item whose UPC matches no size counts as 0. For example, inventories
                        // 3 and 0 plus one unmatched item leave two items unavailable.
                        val onlineInventory = player?.onlineInventory ?: 0
                        onlineInventory <= 0
                    }

                    val unavailableItemIds = itemsWithNoOnlineInventory.map { item ->
                        item.id
                    }

                    if (unavailableItemIds.isEmpty()) {
                        fragment.cartViewModel.setFulfillmentType(FulfillmentType.home)
                        // True is returned only after the type is set and the cart is refreshed.
                        fragment.refreshCart()
                        true
                    } else {
                        // Offers removal of the unavailable items through the sheet's cancel button. The
                        // fulfillment type stays unchanged.
                        val dialogConfig = DialogConfig(
                            DialogType.BOTTOM_SHEET_CONFIRMATION,
                            title = fragment.sthDialogTitle,
                            message = fragment.sthDialogBody,
                            cancelText = fragment.sthDialogMoveToSaved,
                            positiveText = fragment.sthDialogPickUpInStore,
                            onCancel = SetHomeDeliveryAction(
                                fragment,
                                unavailableItemIds
                            )
                        )
                        fragment.showConfigDialog(dialogConfig)
                        false
                    }
                } ?: false
            }
            fragment.pickUpHeader -> {
                fragment.cartViewModel.run {
                    setFulfillmentType(
                        FulfillmentType.store,
                        storeId = firstItem(stores).id
                    )
                }
                // Resets the scroll so the view starts at the top after switching to pickup.
                fragment.binding.scrollView.scrollY = 0
                true
            }
            else -> {
                // Any other text, such as a header that no longer matches, throws.
                throw IllegalStateException("Unexpected shipping method: $selectedMethod")
            }
        }
    }
}
