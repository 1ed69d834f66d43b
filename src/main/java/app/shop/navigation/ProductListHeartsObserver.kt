/*
 * Hands the hearts list to the product list fragment for at most one pending request per update.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.models.HeartsModel
import com.fenlatia.android.ui.navigation.shop.ProductListFragment

class ProductListHeartsObserver<T : Any?>(
    private val listFragment: ProductListFragment
) : Observer<T> {
    override fun onChanged(hearts: T) {
        (hearts as HeartsModel?)?.let {
            // The header request comes first. If both flags are set, only isHeaderPending is
            // cleared and served with true, and isHeartPending waits for the next update.
            if (listFragment.isHeaderPending) {
                listFragment.isHeaderPending = false
                listFragment.updateHearts(it.heartsProductList, true)
            } else if (listFragment.isHeartPending) {
                listFragment.isHeartPending = false
                listFragment.updateHearts(it.heartsProductList, false)
            }
        }
    }

}
