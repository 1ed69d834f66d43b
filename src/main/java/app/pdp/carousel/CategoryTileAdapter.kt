/*
 * Binds categories to carousel items that need no callback from the caller. Each item gets a
 * CategoryTileClickListener, which navigates by itself through the clicked view's NavController.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CategoryBinding2
import com.fenlatia.android.R
import com.fenlatia.android.models.CategoryView

class CategoryTileAdapter(val categories: List<CategoryView>) :
        RecyclerView.Adapter<CategoryTileAdapter.CategoryTileHolder>() {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: CategoryTileHolder, position: Int) {
        val category = categories[position]
        // A fresh listener on each bind keeps the navigation target matched to the category now at
        // this position.
        holder.binding.setItemClickListener(CategoryTileClickListener(category))
        holder.binding.setCategory(category)
        // Applies the variables at once so recycled items do not flash stale data.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTileHolder {
        return CategoryTileHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_category_carousel,
                        parent,
                        false))
    }

    class CategoryTileHolder(val binding: CategoryBinding2) : RecyclerView.ViewHolder(binding.root)
}
