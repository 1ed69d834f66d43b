/*
 * Search view holders wrap the root view of a data binding. Each holder fetches the config when it
 * is constructed and reads the recent-search, top-search and clear labels once, so those texts
 * stay fixed for the life of that holder.
 */
package app.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.SearchBinding
import app.ui.binding.TextButtonsBinding
import com.fenlatia.android.config.DynamicTextKey

sealed class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val config = ConfigSource.instance.fetchConfig()
    val recentSearchTitle = config.getText(DynamicTextKey.Screen_Search_recentSearchTitle)
    val topSearchTitle = config.getText(DynamicTextKey.Screen_Search_topSearchTitle)
    val clearLabel = config.getText(DynamicTextKey.Screen_Search_clearLabel)

    class HeaderViewHolder(
        var view: TextButtonsBinding,
        val onClearClick: (() -> Unit)?,
        val clearable: Boolean
    ) : SearchViewHolder(view.root)

    class ProductViewHolder(var view: SearchBinding): SearchViewHolder(view.root)
}
