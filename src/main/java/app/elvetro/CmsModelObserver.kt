/*
 * Applies each new CMS model to the home screen's CMS adapter. The adapter is limited to the
 * listed category, image and container asset types, and its product taps are also reported to the
 * CMS view model as asset taps. The observer then looks for a Popup asset with non-blank text. It
 * shows a dialog for it only when the asset's id differs from the id stored in shared preferences
 * under one fixed key, so the same pop-up id does not show again on consecutive updates.
 */
package app.elvetro

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.pdp.edit.CmsPopUpDialog as FenlatiaCmsPopUpDialog
import com.fenlatia.android.api.models.CMSAssetType
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.ui.navigation.home.HomeFragment

class CmsModelObserver(val fragment: HomeFragment) : Observer<CMSModel> {
    override fun onChanged(cmsModel: CMSModel) {
        // This list filters which assets the adapter shows.
        val assetTypes = listOf(
            CMSAssetType.HorizontalCategoryList,
            CMSAssetType.CarouselCategoryList,
            CMSAssetType.CondensedCategoryList,
            CMSAssetType.TextualCategoryList,
            CMSAssetType.Image,
            CMSAssetType.GridCategoryList,
            CMSAssetType.CategoryContainer,
            CMSAssetType.CollectionsContainer
        )
        with(fragment.cmsAdapter) {
            assetFilters = assetTypes
            this.cmsModel = cmsModel
            isLoading = false

            onAssetToggled = CmsAssetAction(this@CmsModelObserver, assetTypes, cmsModel)
            onProductAssetSelected = { product, assetView ->
                fragment.productClickListener.invoke(product)
                fragment.cmsViewModel.trackAssetTap(assetView)
            }
            onProductViewSelected = { productView, assetView ->
                fragment.productViewClickListener.invoke(productView)
                fragment.cmsViewModel.trackAssetTap(assetView)
            }
            notifyItemRangeChanged(0, 1)
        }

        val popUpAsset = cmsModel.assetViews.find { it.assetType == CMSAssetType.Popup }
        if (popUpAsset != null && popUpAsset.text.isNotBlank()) {
            val cmsViewModel = fragment.cmsViewModel
            val newCmsId = popUpAsset.id
            // The pop-up is new when its asset id differs from the last stored one
            val savedCmsId = cmsViewModel.sharedPrefsManager.getObject("CMS_ASSET_ID_KEY", String::class)
            // An absent or empty stored id counts as new. The new id is written before the image
            // check below, so a pop-up skipped for lacking an image URL is still recorded as seen.
            val isNewPopUp = if (savedCmsId.isNullOrEmpty()) {
                cmsViewModel.sharedPrefsManager.putObject("CMS_ASSET_ID_KEY", newCmsId)
                true
            } else {
                val changed = savedCmsId != newCmsId
                if (changed) {
                    cmsViewModel.sharedPrefsManager.putObject("CMS_ASSET_ID_KEY", newCmsId)
                }
                changed
            }
            if (isNewPopUp && popUpAsset.imageUrl.isNotEmpty()) {
                FenlatiaCmsPopUpDialog().run {
                    // The dialog gets the image URL through its arguments bundle under
                    // "ImageResourceKey", not through a property.
                    arguments = bundleOf("ImageResourceKey" to popUpAsset.imageUrl)
                    onActionClick = AssetClickAction(fragment, popUpAsset)
                    show(
                        fragment.parentFragmentManager,
                        FenlatiaCmsPopUpDialog.TAG
                    )
                }
            }
        }
    }
}
