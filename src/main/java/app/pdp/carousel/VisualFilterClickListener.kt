package app.pdp.carousel

import android.view.View
import com.fenlatia.android.models.VisualFilterView

/**
 * Passes the tile id to Timber.d, then hands the filter on with an empty name.
 */
class VisualFilterClickListener(
    private val visualFilter: VisualFilterView,
    private val listener: VisualFilterListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        timber.log.Timber.d("visual filter carousel tile selected: ${visualFilter.id}")
        listener.onFilterSelected("", visualFilter)
    }
}
