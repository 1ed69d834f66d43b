/*
 * Shows every product of one CMSAssetsView in a RecyclerView, with a single layout for the whole
 * list chosen by listType. getItemViewType maps listType to 0, 1 or 2. onCreateViewHolder turns
 * that number into a tile, detail or item binding wrapped in the matching ProductBaseViewHolder
 * subclass. onBindViewHolder then fills each holder, by its subclass, from the product at that
 * position. The three numbers must match in both methods, since a mismatch builds the wrong holder
 * or throws.
 */
package com.fenlatia.android.ui.adapters.cms

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.cms.assets.ProductBaseViewHolder
import app.cms.assets.ProductCellClickListener
import app.cms.assets.ProductClickListener
import app.cms.assets.ProductRowClickListener
import app.ui.binding.ProductDetailBinding6
import app.ui.binding.ProductItemBinding
import app.ui.binding.ProductTileBinding
import app.util.ViewUtils
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSProduct

/**
 * Adapter for displaying CMS product information in a variety of possible views.
 */
class CMSListAdapter(
    private val listType: CMSListType,
    private val assetsView: CMSAssetsView,
    productClickAction: ((CMSProduct, CMSAssetsView) -> Unit)?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept so onCreateViewHolder can hand it to every new holder; it may be null.
     */
    private val productClickAction = productClickAction
    /**
     * Set once per adapter, so every row in one list uses the same layout.
     */
    enum class CMSListType {
        PRODUCT,
        MULTIPRODUCT,
        CIRCULAR_PRODUCT
    }

    /**
     * Row count follows productList directly, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = assetsView.productList.size

    /**
     * position is ignored, so all rows get one type. For example, MULTIPRODUCT gives 1, which
     * onCreateViewHolder turns into a ProductRowViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when(listType) {
            CMSListType.PRODUCT -> {
                0
            }
            CMSListType.MULTIPRODUCT -> {
                1
            }
            CMSListType.CIRCULAR_PRODUCT -> {
                2
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast throws ClassCastException for a holder of any other class. Holders made by
        // onCreateViewHolder always pass. The when has no else branch, so a subclass not listed
        // here would be left unbound.
        val baseViewHolder: ProductBaseViewHolder = holder as ProductBaseViewHolder

        when (baseViewHolder) {

            // product item view holder
            is ProductBaseViewHolder.ProductItemViewHolder -> {
                val cmsProduct = assetsView.productList.get(position)
                val cmsAsset = assetsView

                // the click listener
                baseViewHolder.binding.clickListener = ProductClickListener(baseViewHolder, cmsProduct, cmsAsset)

                baseViewHolder.binding.product = cmsProduct

                // Both texts are cleared first because holders are recycled. Without this, a
                // product with no discount would keep the previous product's discount and MSRP
                // text.
                baseViewHolder.binding.tvProductDiscount.text = ""
                baseViewHolder.binding.tvProductMsrp.text = ""

                // Only a value above 0 shows discount text. For example, 25 gives "25% off" and
                // the MSRP formatted through msrpText, then struck through.
                val discountPercent = ViewUtils.discountPercent(cmsProduct)
                if (discountPercent > 0) {
                    baseViewHolder.binding.tvProductDiscount.text = "${discountPercent}% off"
                    baseViewHolder.binding.tvProductMsrp.text = "${baseViewHolder.msrpText.format(cmsProduct.msrp)}"
                    ViewUtils.strikeThrough(baseViewHolder.binding.tvProductMsrp)
                }

                // Text styles come from the product on every bind, so a recycled holder takes on
                // the current product's look.
                TextViewCompat.setTextAppearance(baseViewHolder.binding.badgeText, cmsProduct.priceStyle)
                TextViewCompat.setTextAppearance(baseViewHolder.binding.tvProductMsrp, cmsProduct.msrpStyle)
                TextViewCompat.setTextAppearance(baseViewHolder.binding.tvProductDiscount, cmsProduct.discountStyle)

                // directly set the age group
                if (cmsAsset.shouldShowAgeGroups) {
                    val titleText = baseViewHolder.binding.titleText
                    ViewUtils.setVisible(titleText, true)
                    titleText.text = cmsProduct.ageGroup.capitalize()
                } else {
                    ViewUtils.setVisible(baseViewHolder.binding.titleText, false)
                }

                // use the util loader for the image content
                ViewUtils.loadImage(baseViewHolder.binding.productImageView, Uri.parse(cmsProduct.imageUrl))

                // Applies the product and clickListener bindings now rather than on the next
                // frame, so the row is complete before RecyclerView lays it out.
                baseViewHolder.binding.executePendingBindings()

            }

            // product row view holder
            is ProductBaseViewHolder.ProductRowViewHolder -> {
                // The row holder sets only the product, listener, age group and image. It sets no
                // discount, MSRP or text styles.
                val cmsProduct = assetsView.productList.get(position)
                val cmsAsset = assetsView
                baseViewHolder.binding.product = cmsProduct
                baseViewHolder.binding.clickListener = ProductRowClickListener(baseViewHolder, cmsProduct, cmsAsset)

                val titleText = baseViewHolder.binding.titleText
                // directly set the age group
                if (cmsAsset.shouldShowAgeGroups) {
                    titleText.text = cmsProduct.ageGroup.capitalize()
                    ViewUtils.setVisible(titleText, true)
                } else {
                    ViewUtils.setVisible(titleText, false)
                }

                // use the util loader for the image content
                ViewUtils.loadImage(baseViewHolder.binding.cmsProductImage, Uri.parse(cmsProduct.imageUrl))
                baseViewHolder.binding.executePendingBindings()
            }

            // product cell view holder
            is ProductBaseViewHolder.ProductCellViewHolder -> {
                // Binds like the tile holder but uses ProductCellClickListener, badgeView and
                // titleView.
                val cmsProduct = assetsView.productList.get(position)
                val cmsAsset = assetsView

                // the click listener
                baseViewHolder.binding.clickListener = ProductCellClickListener(baseViewHolder, cmsProduct, cmsAsset)

                // binding is just a shorter name for baseViewHolder.binding. Both refer to the
                // same object.
                val binding = baseViewHolder.binding
                binding.product = cmsProduct

                binding.tvProductDiscount.text = ""
                binding.tvProductMsrp.text = ""

                val discountPercent = ViewUtils.discountPercent(cmsProduct)
                if (discountPercent > 0) {
                    binding.tvProductDiscount.text = "${discountPercent}% off"
                    binding.tvProductMsrp.text = "${baseViewHolder.msrpText.format(cmsProduct.msrp)}"
                    ViewUtils.strikeThrough(binding.tvProductMsrp)
                }

                // badgeView gets the price style here, where the tile holder uses badgeText.
                TextViewCompat.setTextAppearance(baseViewHolder.binding.badgeView, cmsProduct.priceStyle)
                TextViewCompat.setTextAppearance(baseViewHolder.binding.tvProductMsrp, cmsProduct.msrpStyle)
                TextViewCompat.setTextAppearance(baseViewHolder.binding.tvProductDiscount, cmsProduct.discountStyle)

                // directly set the age group
                if (cmsAsset.shouldShowAgeGroups) {
                    // This inner binding hides the outer one and refers only to titleView, not the
                    // whole binding.
                    val binding = baseViewHolder.binding.titleView
                    ViewUtils.setVisible(binding, true)
                    baseViewHolder.binding.titleView.text = cmsProduct.ageGroup.capitalize()
                } else {
                    ViewUtils.setVisible(baseViewHolder.binding.titleView, false)
                }

                // use the util loader for the image content
                ViewUtils.loadImage(baseViewHolder.binding.productImageView, Uri.parse(cmsProduct.imageUrl))

                baseViewHolder.binding.executePendingBindings()
            }

        }
    }

    /**
     * viewType is the number from getItemViewType. Layouts are inflated with attachToRoot false
     * because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ProductTileBinding>(
                    inflater, 2131558559, parent, false
                )
                ProductBaseViewHolder.ProductItemViewHolder(binding, productClickAction)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ProductDetailBinding6>(
                    inflater, 2131558558, parent, false
                )
                ProductBaseViewHolder.ProductRowViewHolder(binding, productClickAction)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ProductItemBinding>(
                    inflater, 2131558556, parent, false
                )
                ProductBaseViewHolder.ProductCellViewHolder(binding, productClickAction)
            }
            else -> {
                // Only reached for a number outside 0 to 2, which getItemViewType never returns.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }
}
