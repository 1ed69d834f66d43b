package app.pdp.carousel

import android.view.View
import com.fenlatia.android.models.VisualFilterView

/**
 * Passes the tile id to s1.a.a.c.a, then forwards the filter with an empty name.
 */
class ConsumerSegmentClickListener(
    private val visualFilter: VisualFilterView,
    private val listener: VisualFilterListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        s1.a.a.c.a("visual filter carousel tile selected: ${visualFilter.id}")
        listener.onFilterSelected("", visualFilter)
    }
}
