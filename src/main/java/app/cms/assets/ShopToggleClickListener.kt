/*
 * Handles taps on the promo section button. With toggling on, it flips a Ref between the collapsed
 * and expanded counts, relabels the button, and reloads the adapter with that many products. With
 * toggling off, it reports the asset.
 */
package app.cms.assets

import android.view.View
import app.cms.assets.AssetBaseViewHolder.ProductPromoViewHolder
import app.pdp.carousel.ProductListAdapter
import com.fenlatia.android.models.CMSAssetsView
import kotlin.jvm.internal.Ref

class ShopToggleClickListener(
    val holder: ProductPromoViewHolder,
    private val shopToggle: Boolean,
    val toggleState: Ref.IntRef,
    val collapsedState: Int,
    val expandedState: Int,
    private val adapter: ProductListAdapter,
    private val asset: CMSAssetsView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (shopToggle) {
            // Any value other than collapsedState counts as expanded, so the tap sets it back to
            // collapsed.
            if (toggleState.element == collapsedState) {
                toggleState.element = expandedState
                holder.binding.retryButton.text = holder.showLessText
            } else {
                toggleState.element = collapsedState
                holder.binding.retryButton.text = holder.showAllText
            }
            // take caps at the list size: an expandedState of 10 over 6 products shows all 6.
            adapter.products = asset.verticalProductList.take(toggleState.element).toMutableList()
            adapter.notifyDataSetChanged()

            holder.binding.itemList.requestLayout()
        } else {
            holder.onAssetSelected?.invoke(asset, asset.destination?.isListingType() == true)
        }
    }
}
