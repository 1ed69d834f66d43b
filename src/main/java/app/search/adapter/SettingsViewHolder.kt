/*
 * Holder types for a settings list, one for a clickable row binding and one for a header binding;
 * because the class is sealed, a when can cover both without an else.
 */
package app.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ClickableItemBinding
import app.ui.binding.ProductHeaderBinding

sealed class SettingsViewHolder(view: View): RecyclerView.ViewHolder(view) {

    class SettingsItemViewHolder(var binding: ClickableItemBinding) : SettingsViewHolder(binding.root)
    class SettingsHeaderViewHolder(var binding: ProductHeaderBinding) : SettingsViewHolder(binding.root)
}
