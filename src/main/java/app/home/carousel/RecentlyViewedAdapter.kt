/*
 * Shows recently viewed products as the single row of a RecyclerView, with a title taken from the
 * app config. The row is hidden when there are too few products. Callers set products, minCount
 * and the selection callback as plain fields. onBindViewHolder reads them once per bind and copies
 * them into the inflated product list.
 */
package app.home.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.ProductListBinding2
import app.util.setVisible
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.HorizontalListProduct

class RecentlyViewedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class RecentlyViewedHolder(val binding: ProductListBinding2) :
        RecyclerView.ViewHolder(binding.root)

    var products: List<HorizontalListProduct> = listOf()
    var minCount = 0
    var onItemSelected: ((HorizontalListProduct) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val products = products
        val minCount = minCount
        val onItemSelected = onItemSelected
        // The title is read from ConfigSource on every bind, even when the row ends up hidden.
        val headerText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Home_recentlyViewedTitleText)
        val binding = (holder as RecentlyViewedHolder).binding
        when {
            // minCount defaults to 0, so any non-empty list shows; with minCount 3, two products
            // hide the row and three show it.
            products.isNotEmpty() && products.size >= minCount -> {
                // Title and list are set VISIBLE explicitly on each shown bind, while the else
                // branch hides only rootLayout.
                binding.rootLayout.setVisible(true)
                binding.titleView.apply {
                    this.visibility = View.VISIBLE
                    text = headerText
                }
                binding.productList.apply {
                    this.visibility = View.VISIBLE
                    this.products = products
                    this.loading = false
                    setOnItemSelectedListener { onItemSelected?.invoke(it) }
                }
            }
            else -> binding.rootLayout.setVisible(false)
        }

        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        return TYPE_PRODUCTS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: ProductListBinding2
        when (viewType) {
            TYPE_PRODUCTS -> {
                v = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131558755, parent, false)
                return RecentlyViewedHolder(v)
            }

        }

        throw IllegalArgumentException("Unknown Item view type")
    }

    companion object {
        const val TYPE_PRODUCTS = 0
    }
}
