package app.pdp.carousel

import com.fenlatia.android.models.VisualFilterView

/**
 * Callback invoked when a visual filter tile is selected
 */
interface VisualFilterListener {

    /**
     * Both tile click listeners pass an empty string as name.
     */
    fun onFilterSelected(name: String, filter: VisualFilterView)
}
