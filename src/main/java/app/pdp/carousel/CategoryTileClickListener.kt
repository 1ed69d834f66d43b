/*
 * On a tap, logs the category id and navigates from the clicked view. The PlpDirections are built
 * from the category's fields plus fixed empty strings, false flags and a new ParseMap.
 */
package app.pdp.carousel

import android.view.View
import androidx.navigation.findNavController
import app.shop.navigation.PlpDirections
import com.fenlatia.android.models.CategoryView
import com.fenlatia.android.utils.ParseMap

class CategoryTileClickListener(private val category: CategoryView) : View.OnClickListener {

    override fun onClick(view: View) {
        timber.log.Timber.d("segment carousel tile selected: ${category.id}")
        view.findNavController().navigate(PlpDirections(category.imageUrl, category.id, category.name, category.subheading, category.parentName, category.plpImageUrl, category.plpImageIsDark, "", false, false, ParseMap(), ""))
    }
}
