/*
 * Shows CMS content for one category. onCreateView reads the category id from the navigation
 * arguments, starts CmsAssetsFetchCoroutine in the view model's scope, and renders the results
 * through a CategoryCmsObserver tied to the view lifecycle. Until data arrives, the CMS container
 * starts empty and in a loading state. headerVisible is internal so helpers outside the class can
 * set it, and onResume reads it to restore the title icon's opacity. Click lambdas and companion
 * helpers turn assets and products into argument bundles for the product list and product detail
 * screens.
 */
package com.fenlatia.android.ui.navigation.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.viewmodels.CategoryDetailViewModel
import kotlinx.coroutines.launch
import app.elvetro.ui.BaseNavigationFragment
import app.ui.binding.ProductListBinding
import app.shop.navigation.CategoryCmsObserver
import app.shop.navigation.CategoryDetailFragmentArgs
import app.shop.navigation.CategoryDetailScrollListener
import app.viewmodel.tasks.CmsAssetsFetchCoroutine
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.util.ViewUtils

class CategoryDetailFragment : BaseNavigationFragment() {

    internal lateinit var binding: ProductListBinding

    /**
     * navArgs parses the arguments lazily; categoryId is read both in onCreateView and in
     * getPageContext.
     */
    internal val args by navArgs<CategoryDetailFragmentArgs>()

    private lateinit var cmsViewModel: CategoryDetailViewModel

    private lateinit var categoryDetailViewId: String

    internal var headerVisible = false

    override fun onPageReady() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection comes first so that modelFactory is set before the ViewModelProvider below
        // uses it.
        getViewModelComponent().inject(this)

        binding = ProductListBinding.inflate(inflater, container, false)

        cmsViewModel =
            ViewModelProvider(this, modelFactory)[CategoryDetailViewModel::class.java]

        categoryDetailViewId = args.categoryId

        binding.verticalList.setOnScrollChangeListener(
            CategoryDetailScrollListener(
                this@CategoryDetailFragment
            )
        )

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // updates never reach an old binding.
        cmsViewModel.cmsLiveData.observe(viewLifecycleOwner, CategoryCmsObserver(this))

        // Starts from an empty asset list with loading shown, so nothing stale appears before the
        // fetch reports.
        binding.cmsContainer.assets = arrayListOf()
        binding.cmsContainer.loading = true

        // Runs in viewModelScope, so the fetch outlives view recreation; each onCreateView starts
        // another one.
        cmsViewModel.viewModelScope.launch {
            CmsAssetsFetchCoroutine(cmsViewModel, categoryDetailViewId).run()
        }

        binding.logoImg.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }

    override fun onDestroyView() { super.onDestroyView() }

    override fun onResume() {
        super.onResume()

        // Only the flag survives a pause, so full opacity is set again here.
        if (headerVisible) {
            binding.titleIcon.alpha = 1f
        }
    }

    /**
     * The parent (previous) page is read from the tracker at the time this page context is built.
     */
    override fun getPageContext(): PageContext = PageContext(
        mainPage = MainPage.CategoryDetail,
        label = "Category Detail",
        parent = AnalyticsTracker.currentPage?.getDisplayName(),
        referrer = args.categoryId
    )

    internal val onAssetsClick: (CMSAssetsView) -> Unit = { view -> navigateToAsset(view) }

    internal val onProductClick: (CMSProduct) -> Unit =
        { product -> navigateToProduct(this, product) }

    internal val onProductViewClick: (ProductView) -> Unit =
        { productView -> navigateToProductView(this, productView) }

    companion object {
        /**
         * Does nothing when the asset has no destination.
         */
        @JvmStatic
        internal fun navigateToAssets(fragment: CategoryDetailFragment, view: CMSAssetsView) {
            // Opens the product list using only the asset's category id, URL, filters and
            // boost ids. The other arguments are fixed to empty, false or null.
            view.destination?.apply {
                // Inside apply, categoryId, providedUrl, filters and boostIds are read from the
                // destination.
                ViewUtils.navigate(
                    fragment,
                    R.id.action_categoryDetailFragment_to_productListFragment, bundleOf(
                        "categoryId" to categoryId,
                        "uri" to providedUrl,
                        "filtersMap" to filters,
                        "boostIds" to boostIds,
                        "categoryName" to "",
                        "categorySubheading" to "",
                        "categorySearchValue" to "",
                        "searchEnabled" to false,
                        "parentCategoryName" to "",
                        "bopisEnabled" to false,
                        "plpImageIsDark" to false,
                        "plpImageUrl" to null
                    )
                )
            }
        }

        @JvmStatic
        private fun navigateToProductView(
            fragment: CategoryDetailFragment,
            view: ProductView
        ) {
            // The product id is passed as both uri and productId, and only the first image URL is
            // sent, or null when the list is empty.
            ViewUtils.navigate(
                fragment,
                R.id.productDetailFragment, bundleOf(
                    "uri" to view.productId,
                    "brand" to "",
                    "selectedUpc" to null,
                    "productId" to view.productId,
                    "productName" to view.name,
                    "productPrice" to view.price,
                    "productMSRP" to view.msrp,
                    "productImageURL" to view.imageUrls.firstOrNull()
                )
            )
        }

        @JvmStatic
        private fun navigateToProduct(
            fragment: CategoryDetailFragment,
            product: HorizontalListProduct
        ) {
            // Price and sale price are turned into text by string templates, so a price of 12.5 is
            // passed as "12.5".
            ViewUtils.navigate(
                fragment,
                R.id.productDetailFragment, bundleOf(
                    "uri" to product.id,
                    "brand" to "",
                    "selectedUpc" to null,
                    "productId" to product.id,
                    "productName" to product.name,
                    "productPrice" to "${product.price}",
                    "productMSRP" to "${product.salePrice}",
                    "productImageURL" to product.imageUrl
                )
            )
        }
    }
}
