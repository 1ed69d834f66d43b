/*
 * Shows deal categories as rows, each with a title, a shop-all label and a nested product list
 * filled from the category's products. Binding attaches a listener built from the category to the
 * divider. It attaches a ProductNavigator to the nested list and marks that list as no longer
 * loading. Rows come only from the categories list given at construction, which cannot be
 * replaced.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.databinding.ListItemDealCategoryBinding as ProductListBinding
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.DealsCategoryView

class DealsCategoryAdapter(
    val categories: List<DealsCategoryView>
) :
    RecyclerView.Adapter<DealsCategoryAdapter.DealViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProductListBinding.inflate(inflater, parent, false)
        return DealViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DealViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.dealTitle.text = category.name
        holder.binding.shopAllLabel.text = holder.shopAllLabel
        holder.binding.divider.setOnClickListener(DealsCategoryClickListener(category))

        holder.binding.productList.apply {
            products = category.products
            loading = false
            setOnItemSelectedListener(ProductNavigator(this, category))
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    class DealViewHolder(
        var binding: ProductListBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fetched from config once per holder when it is created, not on every bind, so a config
         * change reaches only holders created afterwards.
         */
        val shopAllLabel =
            ConfigSource.instance.fetchConfig()
                .getText(DynamicTextKey.Screen_Shop_shopAllLabel)
    }
}
