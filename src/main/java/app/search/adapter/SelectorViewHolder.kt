/*
 * Holder types for the selector list, one per row binding; because the class is sealed, a when
 * over them can cover both without an else.
 */
package app.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ElvetroVehicleBinding
import app.ui.binding.ColorCircleBinding as ListItemVehicleColorsBinding

sealed class SelectorViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    class VehicleViewHolder(var binding: ElvetroVehicleBinding) : SelectorViewHolder(binding.root)
    class ColorViewHolder(var binding: ListItemVehicleColorsBinding) : SelectorViewHolder(binding.root)
}
