/*
 * Shows the first asset of each emitted CMS model in the cart's content slot and makes the slot
 * open that asset on click.
 */
package app.cart.listeners

import androidx.lifecycle.Observer
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.ui.navigation.cart.CartFragment

class CmsAssetObserver<T>(private val fragment: CartFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Any value that is not a CMSModel throws ClassCastException here.
        val cmsModel = (value as CMSModel)

        // An empty asset list leaves the slot's image and listener as they were.
        cmsModel.assetViews.firstOrNull()?.let { assetView ->
            fragment.binding.contentSlot.setContentImage(assetView.imageUrl)
            fragment.binding.contentSlot.setContentClickListener {
                fragment.navigateToAsset(assetView)
            }
        }
    }
}
