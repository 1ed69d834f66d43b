/*
 * Holders for a horizontal product list. A card holder and a tile holder each carry a binding and
 * an optional product click callback, and a placeholder holder carries a shimmer binding. All
 * three share msrpFormat.
 */
package app.ui.productlist.tiles

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HorizontalProductItemBinding
import app.ui.binding.ProductCardBinding8 as ProductCardBinding
import app.ui.binding.ProductShimmerBinding2 as ProductShimmerBinding
import app.customer.ConfigSource
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.HorizontalListProduct

sealed class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class ProductCardViewHolder(
        var binding: HorizontalProductItemBinding,
        val onItemClick: ((HorizontalListProduct) -> Unit)?
    ) : ProductViewHolder(binding.root)

    class ProductTileViewHolder(
        var binding: ProductCardBinding,
        val onItemClick: ((HorizontalListProduct) -> Unit)?
    ) : ProductViewHolder(binding.root)


    class PlaceholderViewHolder(var binding: ProductShimmerBinding) : ProductViewHolder(binding.root)

    /**
     * Read from the config once per holder construction, for every holder subtype.
     */
    val msrpFormat = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Global_ProductList_msrpFormat)
}
