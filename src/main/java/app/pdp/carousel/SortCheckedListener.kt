/*
 * Reports the sort on any checked change, whether checking or unchecking, but only while
 * sort.isSelected is false.
 */
package app.pdp.carousel

import android.widget.CompoundButton
import com.fenlatia.android.models.SortView

class SortCheckedListener(private val sort: SortView, private val listener: SortSelectionListener?) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (!sort.isSelected) {
            listener?.onSortSelected(sort)
        }
    }
}
