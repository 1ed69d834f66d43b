/*
 * Invoked as a click callback: navigates the fragment to the asset, then records the tap in the
 * view model.
 */
package app.elvetro

import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.ui.navigation.home.HomeFragment

class AssetClickAction(val fragment: HomeFragment, val asset: CMSAssetsView) : () -> Unit {
    override fun invoke() {
        fragment.navigateToAsset(asset)
        fragment.cmsViewModel.trackAssetTap(asset)
    }
}
