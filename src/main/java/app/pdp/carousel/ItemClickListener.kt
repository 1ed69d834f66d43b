package app.pdp.carousel

import android.view.View

/**
 * Forwards the bound item on click. With a null callback, clicks do nothing.
 */
class ItemClickListener(
    private val callback: ItemSelectionListener?,
    private val item: FilterListCategoryModel
) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        callback?.onItemSelected(item)
    }
}
