/*
 * Reacts to each emitted pair of recommendations and cart products. The pending flag is cleared
 * before the sheet is built, so a later emission with no new pending add shows no second sheet.
 * The sync at the end runs whether or not a sheet was shown.
 */
package app.shop.navigation

import android.os.Bundle
import android.util.Pair
import androidx.lifecycle.Observer
import app.pdp.edit.AddToCartSheet
import com.fenlatia.android.models.CartProductModel as ModifyCartItemRequest
import com.fenlatia.android.models.RecommendedProduct as RecoZone
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

/**
 * Shows the post add-to-cart dialog when one is pending, then syncs the cart state
 * of the fragment.
 */
class PostAtcObserver(private val fragment: ProductDetailFragment) : Observer<Pair<List<RecoZone>, List<ModifyCartItemRequest>>> {
    override fun onChanged(it: Pair<List<RecoZone>, List<ModifyCartItemRequest>>) {
        if (fragment.pendingPostAtc) {
            fragment.pendingPostAtc = false
            val recoZones = it.first
            val items = it.second

            AddToCartSheet(
                    cartProducts = items,
                    recoProducts = recoZones).apply {
                onPrimaryAction = ProductDetailBackAction(fragment)
                onATCDismissed = ProductDetailCartProductsHandler(fragment)
                onRecoZoneItemClicked = ProductDetailProductClickHandler(fragment)
                // These keys carry the button texts and the promo code flag to the sheet, and the
                // promo code flag is always false here.
                arguments = Bundle().apply {
                    putBoolean("PromoCodeKey", false)
                    putString("PositiveButtonTextKey", fragment.positiveButtonText)
                    putString("NegativeButtonTextKey", fragment.negativeButtonText)
                }
                fragment.postAtcDialogVisible = false
                // The sheet is attached to the fragment's child FragmentManager under the tag
                // "PostATCDialogTag", so its lifecycle is bound to the fragment's.
                show(fragment.childFragmentManager, "PostATCDialogTag")
            }
        }
        ProductDetailFragment.syncCartState(fragment)
    }
}
