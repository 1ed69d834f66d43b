/*
 * Passes its fixed CMS asset to an optional callback on each click; a null callback does nothing.
 */
package app.pdp.carousel

import android.view.View
import com.fenlatia.android.models.CMSAssetsView

class CmsAssetClickListener(
        private val callback: ((CMSAssetsView) -> Unit)?,
        private val asset: CMSAssetsView
    ) : View.OnClickListener {

    override fun onClick(view: View) {
        callback?.invoke(asset)
    }
}
