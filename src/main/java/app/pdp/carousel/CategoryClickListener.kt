/*
 * Forwards a click on any view to the callback, along with the category captured at construction.
 */
package app.pdp.carousel

import android.view.View
import com.fenlatia.android.models.CategoryView

class CategoryClickListener(val callback: (CategoryView) -> Unit, val category: CategoryView) : View.OnClickListener {
    override fun onClick(view: View) {
        callback(category)
    }
}
