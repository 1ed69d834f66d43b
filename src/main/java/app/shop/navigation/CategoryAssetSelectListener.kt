package app.shop.navigation

import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.ui.navigation.shop.CategoryDetailFragment
import kotlin.jvm.internal.Ref

/**
 * Handles a selected CMS asset: navigates to it or passes it to the fragment's asset click handler.
 */
class CategoryAssetSelectListener(
    private val callback: CategoryCmsObserver<*>,
    @Suppress("UNUSED_PARAMETER") assetRef: Ref.ObjectRef<*>,
    @Suppress("UNUSED_PARAMETER") categoryModel: CMSModel,
) : Function2<CMSAssetsView, Boolean, Unit> {
    /**
     * shouldNavigate chooses between opening the asset directly and the fragment's own click
     * handling. The constructor's asset reference and CMS model are not kept.
     */
    override fun invoke(view: CMSAssetsView, shouldNavigate: Boolean) {
        if (shouldNavigate) {
            CategoryDetailFragment.navigateToAssets(callback.fragment, view)
        } else {
            callback.fragment.onAssetsClick(view)
        }
    }
}
