/*
 * Renders a CMS model into a category detail screen each time the observed value changes: it sets
 * the header title, then either configures and shows the CMS container or hides it when the model
 * has no assets. Each update installs a new asset-selected listener built from this observer, the
 * asset-type filter and the current model, plus product and product-view callbacks that forward to
 * the fragment. The value is cast to CMSModel, so any other type throws ClassCastException.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import app.util.ViewUtils
import com.fenlatia.android.api.models.CMSAssetType
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.ui.navigation.shop.CategoryDetailFragment
import kotlin.jvm.internal.Ref

class CategoryCmsObserver<T>(val fragment: CategoryDetailFragment) : Observer<T> {
    override fun onChanged(t: T) {
        t as CMSModel
        // header title: text of the first image asset, else the category name
        with(fragment.binding.title) {
            val imageAsset = t.assetViews.firstOrNull { it.assetType == CMSAssetType.Image }
            val title =
                if (imageAsset != null && !imageAsset.text.isNullOrEmpty()) imageAsset.text else fragment.args.categoryName
            this.text = title ?: ""
        }
        // shared by reference with the asset-selected listener
        val assetFilter = Ref.ObjectRef<List<CMSAssetType>>()
        assetFilter.element = listOf(CMSAssetType.HorizontalCategoryList,
                CMSAssetType.CarouselCategoryList, CMSAssetType.CondensedCategoryList,
                CMSAssetType.TextualCategoryList, CMSAssetType.Image, CMSAssetType.GridCategoryList,
                CMSAssetType.CategoryContainer, CMSAssetType.CollectionsContainer)
        with(fragment.binding.cmsContainer) {
            if (t.assetViews.isNotEmpty()) {
                this.assetFilter = assetFilter.element
                this.setCmsModel(t)
                this.loading = false
                this.setOnAssetSelectedListener(CategoryAssetSelectListener(this@CategoryCmsObserver, assetFilter, t))
                this.setOnCMSProductSelected { product: CMSProduct, _: CMSAssetsView ->
                    fragment.onProductClick(product)
                }
                this.setOnProductViewSelected { product: ProductView, _: CMSAssetsView ->
                    fragment.onProductViewClick(product)
                }
                ViewUtils.setVisible(this, true)
            } else {
                ViewUtils.setVisible(this, false)
            }
        }
    }
}
