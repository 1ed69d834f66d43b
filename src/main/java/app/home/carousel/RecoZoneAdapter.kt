/*
 * Shows recommended products under a caller-supplied header as the single row of a RecyclerView,
 * hiding the row when there are too few products. Callers set recommendedProducts, headerText,
 * minCount and the selection callback as plain fields. onBindViewHolder copies the values of that
 * moment into the inflated product list and forwards its item clicks.
 */
package app.home.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AbstractProductListBinding
import app.util.setVisible
import app.util.setVisibleOrGone
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.models.RecommendedProduct

class RecoZoneAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class RecoZoneHolder(val binding: AbstractProductListBinding) :
        RecyclerView.ViewHolder(binding.root)

    var recommendedProducts: List<HorizontalListProduct> = listOf()
    /**
     * Defaults to empty and is written to the title view as is, with no check for blank text.
     */
    var headerText: String = ""
    var minCount = 0
    var onItemSelected: ((HorizontalListProduct) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val products = recommendedProducts
        val headerText = headerText
        val minCount = minCount
        val onItemSelected = onItemSelected
        val binding = (holder as RecoZoneHolder).binding
        when {
            // Shown only when the list is non-empty and has at least minCount items. With minCount
            // 0 any non-empty list passes; with minCount 5, four products take the hidden branch.
            products.isNotEmpty() && products.size >= minCount -> {
                // The hidden branch hides container, title and list separately, so each one is
                // made visible again here for a reused holder that was hidden before.
                binding.container.setVisible(true)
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
            else -> {
                // The container, the title and the list are all hidden here.
                binding.container.setVisibleOrGone(false)
                binding.titleView.setVisibleOrGone(false)
                binding.productList.setVisible(false)
            }
        }

        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int {
        return TYPE_PRODUCTS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: AbstractProductListBinding
        when (viewType) {
            TYPE_PRODUCTS -> {
                v = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131558756, parent, false)
                return RecoZoneHolder(v)
            }

        }

        // Only reached for a view type other than TYPE_PRODUCTS, which getItemViewType never
        // returns.
        throw IllegalArgumentException("Unknown Item view type")
    }

    companion object {
        const val TYPE_PRODUCTS = 0
    }
}
