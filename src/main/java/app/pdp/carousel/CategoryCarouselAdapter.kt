/*
 * Shows categories as image tiles. Each bind attaches a CategoryImageClickListener, which passes
 * the tapped category and shared-element extras to the onCategorySelected callback supplied by the
 * owner.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.FragmentNavigator
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CategoryTileBinding
import com.fenlatia.android.R
import com.fenlatia.android.models.CategoryView

class CategoryCarouselAdapter(val categories: List<CategoryView>, private val onCategorySelected: (CategoryView, FragmentNavigator.Extras) -> Unit) :
        RecyclerView.Adapter<CategoryCarouselAdapter.CategoryCarouselHolder>() {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(
            holder: CategoryCarouselHolder,
            position: Int) {

        val category = categories[position]
        // A new listener is made on every bind, so a recycled holder reports the category now at
        // its position rather than the one it showed before.
        holder.binding.clickListener = CategoryImageClickListener(holder, onCategorySelected, category)
        holder.binding.category = category
        // Applies the bindings now instead of on the next frame, so a recycled tile never shows
        // the previous category.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int): CategoryCarouselHolder {
        return CategoryCarouselHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.category_tile,
                        parent,
                        false))
    }

    class CategoryCarouselHolder(val binding: CategoryTileBinding) : RecyclerView.ViewHolder(binding.root)

}
