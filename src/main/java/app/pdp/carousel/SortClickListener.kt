/*
 * On a row click, notifies the listener, if there is one, unless this sort is already selected.
 */
package app.pdp.carousel

import android.view.View
import com.fenlatia.android.models.SortView

class SortClickListener(private val sort: SortView, private val listener: SortSelectionListener?) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!sort.isSelected) {
            listener?.onSortSelected(sort)
        }
    }
}
