/*
 * Binds categories to segment list items. A tap on an item calls onCategorySegmentSelected with
 * that item's category through a CategoryClickListener made on each bind.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CategoryBinding
import com.fenlatia.android.R
import com.fenlatia.android.models.CategoryView

class CategorySegmentAdapter(val categories: List<CategoryView>, private val onCategorySegmentSelected: (CategoryView) -> Unit) :
        RecyclerView.Adapter<CategorySegmentAdapter.CategorySegmentHolder>() {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: CategorySegmentHolder, position: Int) {
        val category = categories[position]
        // Rebuilt on each bind so a recycled holder carries the category for its current position.
        holder.binding.setClickHandler(CategoryClickListener(onCategorySegmentSelected, category))
        holder.binding.setCategory(category)
        // Flushes the binding immediately so the recycled view does not briefly show the old
        // category.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategorySegmentHolder {
        return CategorySegmentHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_consumer_segment,
                        parent,
                        false))
    }

    class CategorySegmentHolder(val binding: CategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
