/*
 * Wraps the popular-products section as an adapter with exactly one row. That row shows a title
 * from config and a carousel of products, or hides itself when there are too few products.
 * products, minCount and onItemSelected are read only when the row binds, so changing them has no
 * effect until the row is bound again. A selection in the carousel goes through
 * ProductSelectFunction, which is built from the same snapshot of list, count, title and callback.
 */
package app.home.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource as CustomerBeInstance
import app.ui.binding.HorizontalProductListBinding
import app.util.setShown
import app.util.setVisible
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.models.RecommendedProduct

/**
 * An individual recycler view to encompass popular products
 */
class PopularProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var products = listOf<HorizontalListProduct>()
    var onItemSelected: ((HorizontalListProduct) -> Unit)? = null
    /**
     * This is a minimum size for showing the section. For example, minCount 4 with 3 products
     * hides it, and with the default of 0 any non-empty list shows it.
     */
    var minCount: Int = 0

    override fun getItemViewType(position: Int) = 0

    /**
     * The row always exists even when there is nothing to show, and it hides its own views
     * instead.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 0 can occur, because getItemViewType always returns 0.
        when (viewType) {
            0 -> {
                val binding: HorizontalProductListBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.view_home_reco_zone_popular, parent, false)
                return PopularViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown Item view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as PopularViewHolder
        val products = this.products
        val count = minCount
        val itemSelected = onItemSelected
        val text = CustomerBeInstance.instance.fetchConfig().getText(DynamicTextKey.Screen_Home_recoZonePopularTitleText)
        // 1. If the list has no contents or less than the specified product count, hide it.
        // 2. If the list has >= count, then render the list.

        // bind the Binding
        val binding = h.binding
        // An empty list is hidden even when minCount is 0.
        if (products.isNullOrEmpty() || products.size < count) {
            // The container, title and carousel are all hidden, so nothing from an earlier visible
            // bind stays on screen.
            binding.container.setShown(false)
            binding.homeRecoZonePopularTitle.setVisible(false)
            binding.homeRecoZonePopularCarousel.setShown(false)
        } else {
            binding.container.setShown(true)
            binding.homeRecoZonePopularTitle.apply {
                // The title and carousel are made visible explicitly, because a previous bind may
                // have hidden them.
                visibility = View.VISIBLE
                this.text = text
            }
            binding.homeRecoZonePopularCarousel.apply {
                visibility = View.VISIBLE
                this.products = products
                loading = false
                // The listener is rebuilt on each bind, so selections report against the list that
                // is currently shown.
                setOnItemSelectedListener(ProductSelectFunction(products, count, text, itemSelected))
            }
        }
        // Pushes the visibility changes out now so the single row measures correctly.
        binding.executePendingBindings()
    }

    class PopularViewHolder(var binding: HorizontalProductListBinding) : RecyclerView.ViewHolder(binding.root)
}
