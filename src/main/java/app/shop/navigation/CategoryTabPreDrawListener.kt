/*
 * When the tab's view is about to draw, starts the parent fragment's postponed enter transition.
 * Returning true lets the frame draw, and with no parent nothing is started.
 */
package app.shop.navigation

import android.view.ViewTreeObserver
import com.fenlatia.android.ui.navigation.shop.CategoryTabFragment

class CategoryTabPreDrawListener internal constructor(private val tabFragment: CategoryTabFragment) :
    ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        tabFragment.parentFragment?.startPostponedEnterTransition()
        return true
    }
}
