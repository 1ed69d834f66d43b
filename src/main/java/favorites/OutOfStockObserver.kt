/*
 * Slides the out-of-stock alert in or out according to the first flag of each result, and
 * re-anchors the scroll view beneath the alert or beneath the toolbar to match. A null result
 * changes nothing. When the alert is shown, its title is filled in and the share button gets a
 * listener that holds this observer, which is how that listener reaches the fragment.
 */
package favorites

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import app.util.animate
import com.fenlatia.android.R
import com.fenlatia.android.ui.navigation.favorite.FavoritesFragment
import com.daimajia.androidanimations.library.Techniques
import unnamed.OutOfStockVisibilityAction

class OutOfStockObserver(val fragment: FavoritesFragment) :
    Observer<Triple<Boolean, *, *>?> {
    override fun onChanged(result: Triple<Boolean, *, *>?) {
        if (result != null) {
            if (result.first) {
                fragment.binding.outOfStockContainer.animate(
                    Techniques.SlideInDown,
                    block = OutOfStockVisibilityAction(0, this)
                )
                fragment.binding.favoriteRootContainer.let {
                    // Cloning the layout's current constraints first means that applying the set
                    // changes only the scroll view's top link.
                    val set = ConstraintSet()
                    set.clone(it)
                    set.connect(R.id.scrollView, ConstraintSet.TOP, R.id.alertContainer, ConstraintSet.BOTTOM)
                    set.applyTo(it)
                }

                fragment.binding.tvAlertTitle.text = fragment.outOfStockDescription
                fragment.binding.shareHeartsButton.setOnClickListener(
                    ShareHeartsClickListener(this@OutOfStockObserver)
                )

            } else {
                (fragment.binding.outOfStockContainer).animate(
                    Techniques.SlideOutUp,
                    block = OutOfStockVisibilityAction(1, this)
                )

                // Hiding the alert moves the scroll view's top back to the bottom of the toolbar,
                // so no gap is left where the alert was.
                fragment.binding.favoriteRootContainer.let {
                    val set = ConstraintSet()
                    set.clone(it)
                    set.connect(R.id.scrollView, ConstraintSet.TOP, R.id.appToolbar, ConstraintSet.BOTTOM)
                    set.applyTo(it)
                }
            }
        }
    }
}
