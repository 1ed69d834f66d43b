/*
 * Shows search results as a mix of header rows and product rows, with each item's
 * AdapterSearchItem.viewType choosing the layout. Type 0 is a clearable recent-searches header,
 * type 1 a top-searches header with no clear action, and type 2 a product row. onCreateViewHolder
 * builds the holder for the type and onBindViewHolder fills it by holder class. The clear callback
 * for headers is fixed when a holder is created, while product callbacks are read at each bind.
 */
package app.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchBinding
import app.ui.binding.TextButtonsBinding
import com.fenlatia.android.R
import com.fenlatia.android.models.SearchModel
import unnamed.SearchItemClickListener

class SearchAdapter(
    var searchList: List<AdapterSearchItem<SearchModel>>,
    val onCategoryClick: ((model: SearchModel) -> Unit)?
) : RecyclerView.Adapter<SearchViewHolder>() {

    var onItemClick: ((model: SearchModel) -> Unit)? = null
    /**
     * Read only in onCreateViewHolder, so it must be set before clearable headers are created;
     * holders built earlier keep the value they were given.
     */
    var onClearRecentClick: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return searchList[position].viewType
    }

    override fun getItemCount(): Int = searchList.size

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        when (holder) {
            is SearchViewHolder.HeaderViewHolder -> {
                // A clearable header shows the recent-searches title with the clear label. Other
                // headers hide the clear label and show the top-searches title.
                if (holder.clearable) {
                    holder.view.setClickListener(HeaderClickListener(holder))
                    holder.view.firstText.text = holder.recentSearchTitle
                    holder.view.secondText.text = holder.clearLabel
                } else {
                    // Hiding without ever making it visible again is enough, because type 0 and
                    // type 1 headers are created separately and a recycled holder only returns for
                    // its own type, so a clearable header never gets this GONE.
                    holder.view.secondText.visibility = View.GONE
                    holder.view.firstText.text = holder.topSearchTitle
                }
                holder.view.executePendingBindings()
            }
            is SearchViewHolder.ProductViewHolder -> {
                val item = searchList[position]
                val model = item.value
                // Items with a null value get no binding or click listeners here.
                if (model != null) {
                    // The callbacks are copied to locals so the click listeners keep the ones
                    // current at this bind.
                    val categoryClick = onCategoryClick
                    val itemClick = onItemClick
                    holder.view.run {
                        // The secondary listener carries onCategoryClick and the main listener
                        // carries onItemClick, both for the same model.
                        setSecondaryClickListener(SearchItemClickListener(0, categoryClick, model))

                        setClickListener(SearchItemClickListener(1, itemClick, model))
                        setSearchModel(model)
                        titleText.visibility =
                            if (model.category.isNotEmpty()) View.VISIBLE else View.GONE
                        executePendingBindings()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            //Header
            0 -> {
                val binding = DataBindingUtil.inflate<TextButtonsBinding>(
                    layoutInflater,
                    R.layout.list_item_search_header,
                    parent,
                    false
                )
                // Only this header gets onClearRecentClick; type 1 headers get null with clearable
                // set to false.
                return SearchViewHolder.HeaderViewHolder(
                    binding,
                    onClearRecentClick,
                    true
                )
            }
            1 -> {
                val binding = DataBindingUtil.inflate<TextButtonsBinding>(
                    layoutInflater,
                    R.layout.list_item_search_header,
                    parent,
                    false
                )
                return SearchViewHolder.HeaderViewHolder(binding, null, false)
            }
            //Product Item
            2 -> {
                val binding = DataBindingUtil.inflate<SearchBinding>(
                    layoutInflater,
                    R.layout.list_item_search,
                    parent,
                    false
                )
                return SearchViewHolder.ProductViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

}
