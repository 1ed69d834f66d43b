/*
 * Shows either vehicle colors or vehicles in one RecyclerView, with a single choice in each list.
 * mode chooses which list is counted and which view type is reported, and so which holder is
 * inflated. Each list's selection is a map from adapter position to a flag. A click on an
 * unselected row clears the previous true entry, marks the clicked row, refreshes both rows and
 * then reports the choice to onVehicleSelected or onColorSelected. The adapter does not notify
 * itself when mode or the lists are reassigned.
 */
package app.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ElvetroVehicleBinding
import app.ui.binding.ColorCircleBinding as ListItemVehicleColorsBinding
import com.fenlatia.android.R
import com.fenlatia.android.models.VehicleColors
import com.fenlatia.android.models.Vehicle

class ElvetroSelectorAdapter :
    RecyclerView.Adapter<SelectorViewHolder>() {

    // 0 shows the vehicle colors, 1 shows the vehicles; it is also used as the view type
    var mode: Int = 0
    /**
     * Indexed by adapter position when mode is 1; selections refer to these positions, not to
     * vehicle identity.
     */
    var vehicles: List<Vehicle> = listOf()
    var colors: List<VehicleColors> = listOf()

    /**
     * Keys are positions in colors; a missing key counts as not selected.
     */
    var colorSelections: MutableMap<Int, Boolean> = mutableMapOf()
    var vehicleSelections: MutableMap<Int, Boolean> = mutableMapOf()
    /**
     * Called after the selection map and row refreshes are updated, with true for a newly picked
     * row.
     */
    var onVehicleSelected: ((Vehicle, Boolean) -> Unit)? = null
    var onColorSelected: ((String, Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {

        when (holder) {
            is SelectorViewHolder.VehicleViewHolder -> {

                val vehicle = vehicles[position]
                val isSelected = vehicleSelections[position] ?: false

                // Example: row 2 is selected and row 5 is tapped; the loop finds key 2, sets it
                // false, sets 5 true, refreshes rows 2 and 5 and reports vehicle 5 with true.
                val setVehicleSelected: (Vehicle, Boolean) -> Unit = { clickedVehicle, selected ->
                    // -1 when no vehicle was selected before
                    var previouslySelected = -1
                    for ((key, value) in vehicleSelections) {
                        if (value)
                            previouslySelected = key
                    }
                    vehicleSelections[previouslySelected] = false
                    vehicleSelections[position] = selected

                    if (previouslySelected != -1)
                        notifyItemChanged(previouslySelected)
                    notifyItemChanged(position)
                    onVehicleSelected?.invoke(clickedVehicle, selected)
                }
                holder.binding.setVehicle(vehicle)
                holder.binding.setClickHandler(View.OnClickListener {
                    // isSelected is read at bind time, so tapping the selected row does nothing
                    // and a click never deselects a row.
                    if (!isSelected)
                        setVehicleSelected(vehicle, true)
                })
                // A purple oval marks the selected vehicle, a white one every other.
                holder.binding.vehicleImage.apply {
                    if (isSelected)
                        background = ContextCompat.getDrawable(context, R.drawable.oval_purple_fill)
                    else
                        background = ContextCompat.getDrawable(context, R.drawable.oval_white_fill)
                }
                holder.binding.executePendingBindings()

            }
            is SelectorViewHolder.ColorViewHolder -> {
                val colorSet = colors[position]
                val isSelected = colorSelections[position] ?: false

                val setColorSelected = { selectedColor: String, selected: Boolean ->
                    // -1 when no color was selected before
                    var previouslySelected = -1
                    for ((key, value) in colorSelections) {
                        if (value)
                            previouslySelected = key
                    }
                    colorSelections[previouslySelected] = false
                    colorSelections[position] = selected

                    if (previouslySelected != -1)
                        notifyItemChanged(previouslySelected)
                    notifyItemChanged(position)
                    onColorSelected?.invoke(selectedColor, selected)
                }

                // Reports the color by its name, not by its position.
                holder.binding.setClickListener(View.OnClickListener {
                    if (!isSelected)
                        setColorSelected(colorSet.name, true)
                })


                holder.binding.executePendingBindings()
                holder.binding.apply {
                    // vehicleColor is used as a color resource id and resolved against the row's
                    // context.
                    swatch.setCircleColor(
                        ContextCompat.getColor(
                            root.context,
                            colorSet.vehicleColor
                        )
                    )

                    // A pink border marks the selected swatch; every other swatch gets gray.
                    if (isSelected)
                        swatch.setBorderColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.pink
                            )
                        )
                    else
                        swatch.setBorderColor(
                            ContextCompat.getColor(
                                root.context,
                                R.color.gray
                            )
                        )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // View type 1 inflates the vehicle row and 0 the color circle; any other value, which
        // getItemViewType returns for a mode other than 0 or 1, throws IllegalArgumentException.
        val holder: SelectorViewHolder = when (viewType) {

            1 -> {
                val binding = DataBindingUtil.inflate<ElvetroVehicleBinding>(inflater, R.layout.list_item_vehicle_types, parent, false)
                SelectorViewHolder.VehicleViewHolder(binding)
            }
            0 -> {
                val binding = ListItemVehicleColorsBinding.inflate(inflater, parent, false)
                SelectorViewHolder.ColorViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid View Type")
        }

        return holder
    }

    override fun getItemCount(): Int {
        // Any mode other than 1 counts the colors list.
        return if (mode == 1) vehicles.size else colors.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            1 -> 1
            0 -> 0
            else -> -1
        }
    }
}
