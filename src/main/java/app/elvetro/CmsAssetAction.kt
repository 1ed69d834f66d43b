/*
 * Acts as an asset-tap callback that passes the tapped asset to the observer fragment's click
 * listener, then records the tap for tracking.
 */
package app.elvetro

import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSModel

internal class CmsAssetAction(
    private val viewModel: CmsModelObserver,
    list: List<*>,
    model: CMSModel,
): (CMSAssetsView, Boolean) -> Unit {
    override fun invoke(asset: CMSAssetsView, reopenNewFragment: Boolean) {

        viewModel.fragment.assetsClickListener(asset)

        viewModel.fragment.cmsViewModel.trackAssetTap(asset)
    }

}
