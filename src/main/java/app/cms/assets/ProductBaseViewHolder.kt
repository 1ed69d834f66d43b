/*
 * Holds the three layouts for single products inside an asset section, each wrapping a generated
 * binding and a nullable product callback that the matching click listener invokes with the
 * product and its parent asset.
 */
package app.cms.assets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.ProductDetailBinding6
import app.ui.binding.ProductItemBinding
import app.ui.binding.ProductTileBinding
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSProduct

sealed class ProductBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Fetched once in the constructor and shared by every subclass, so later config changes do not
     * update existing holders.
     */
    val msrpText: String =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Global_ProductList_msrpFormat)

    class ProductCellViewHolder(
        var binding: ProductItemBinding,
        val onProductSelected: ((CMSProduct, CMSAssetsView) -> Unit)?
    ) : ProductBaseViewHolder(binding.root)

    class ProductRowViewHolder(
        var binding: ProductDetailBinding6,
        val onProductSelected: ((CMSProduct, CMSAssetsView) -> Unit)?
    ) : ProductBaseViewHolder(binding.root)

    class ProductItemViewHolder(
        var binding: ProductTileBinding,
        val onProductSelected: ((CMSProduct, CMSAssetsView) -> Unit)?
    ) : ProductBaseViewHolder(binding.root)
}
