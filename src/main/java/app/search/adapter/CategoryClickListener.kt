package app.search.adapter

import android.view.View
import com.fenlatia.android.models.CMSCondensedCategory

/**
 * Runs the category tile's own action; a tile without one does nothing.
 */
class CategoryClickListener(val category: CMSCondensedCategory) : View.OnClickListener {
    override fun onClick(v: View?) {
        category.onClick?.invoke()
    }
}
