/*
 * Turns a tile click into a shared-element transition: the holder's icon image is paired with its
 * own transition name in FragmentNavigatorExtras and passed to the callback with the category.
 */
package app.pdp.carousel

import android.view.View
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.fenlatia.android.models.CategoryView

class CategoryImageClickListener(val holder: CategoryCarouselAdapter.CategoryCarouselHolder, val callback: (CategoryView, FragmentNavigator.Extras) -> Unit, val category: CategoryView) : View.OnClickListener {
    override fun onClick(view: View) {
        val image = holder.binding.iconImage

        val extras = FragmentNavigatorExtras(image to image.transitionName)
        callback(category, extras)
    }}
