/*
 * Shows a deals tab made of a vertical list of deal categories, a two-column grid of CMS assets in
 * the header, and an underlined promo link that opens a configured URL. onCreateView reads the
 * CategoryView argument, injects dependencies, inflates the binding and wires the link.
 * onViewCreated then builds both adapters over the fragment's own lists, attaches the CMS and
 * product observers to the view lifecycle, and last requests the CMS assets. The label and URL
 * texts come from ConfigSource.
 */
package com.fenlatia.android.ui.navigation.shop

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.core.PageContext
import app.customer.ConfigSource
import app.databinding.FragmentDealsTabBinding
import app.address2.MapIntents
import app.elvetro.ui.BaseNavigationFragment
import app.pdp.carousel.CmsAssetsAdapter
import app.pdp.carousel.DealsCategoryAdapter
import app.shop.navigation.DealsDoorbusterObserver
import app.shop.navigation.DealsProductsObserver
import app.shop.navigation.IntentClickListener
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CMSViewType
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CategoryView
import com.fenlatia.android.models.DealsCategoryView
import com.fenlatia.android.ui.navigation.NavigationType
import com.fenlatia.android.viewmodels.CMSViewModel
import com.fenlatia.android.viewmodels.ProductsListViewModel
import com.fenlatia.android.viewmodels.shop.DealsTabViewModel
import javax.inject.Inject
import app.util.prepareIntent

class DealsTabFragment : BaseNavigationFragment() {

    @Inject
    lateinit var cmsViewModel: CMSViewModel

    lateinit var dealsTabViewModel: DealsTabViewModel

    @Inject
    lateinit var productsViewModel: ProductsListViewModel

    @Inject
    lateinit var appContext: Context

    lateinit var binding: FragmentDealsTabBinding
    lateinit var dealsAdapter: DealsCategoryAdapter
    lateinit var doorbusterAdapter: CmsAssetsAdapter
    lateinit var categoryView: CategoryView
    lateinit var categoryName: String
    lateinit var filteredCategories: List<CategoryView>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If the CategoryViewArg argument is missing, categoryView stays unset, and the read of
        // categoryView just below throws UninitializedPropertyAccessException, so callers must
        // always pass this argument.
        arguments?.getParcelable<CategoryView>("CategoryViewArg")?.let {
            categoryView = it
            categoryName = it.id
        }
        // This drops only the first slot, and yields an empty list if categories is empty.
        filteredCategories = categoryView.categories.drop(1)

        // Injection runs here, before any injected field is used; cmsViewModel, productsViewModel
        // and appContext are first read in onViewCreated.
        getViewModelComponent().inject(this)

        binding = FragmentDealsTabBinding.inflate(inflater, container, false)

        // dealsPromoLinkURL is declared further down but is still ready here, because Kotlin runs
        // property initializers while the fragment is constructed, before onCreateView.
        val moreUrlIntent = prepareIntent(MapIntents.viewUrlIntentFactory(dealsPromoLinkURL), "")

        with(binding.titleView) {
            text = dealsPromoLink
            // The underline flag is OR-ed into the existing flags so that other paint flags
            // already set on the view are kept.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(IntentClickListener(this@DealsTabFragment, moreUrlIntent))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment through modelFactory and is created only after
        // the view exists.
        dealsTabViewModel =
            ViewModelProvider(this, modelFactory).get(DealsTabViewModel::class.java)
        // Using the view's lifecycle rather than the fragment's stops the observers when the view
        // is destroyed, so a recreated view does not end up with duplicate observers.
        val dealsLifecycleOwner: LifecycleOwner = viewLifecycleOwner
        // Both adapters are built from the fragment's own list fields; dealsCategories is public,
        // and both observers are given this fragment.
        dealsAdapter = DealsCategoryAdapter(dealsCategories)
        doorbusterAdapter = CmsAssetsAdapter(cmsAssets, onCmsAssetClick)
        val productListBinding = binding.productList
        productListBinding.layoutManager = LinearLayoutManager(
            activity, RecyclerView.VERTICAL, false
        )
        productListBinding.adapter = dealsAdapter
        // The header grid shows two assets per row.
        binding.headerBinding.recyclerView.layoutManager = GridLayoutManager(appContext, 2)
        binding.headerBinding.recyclerView.adapter = doorbusterAdapter
        // The observers are registered before loadCmsAssets is called below, so the loaded assets
        // are observed.
        cmsViewModel.cmsLiveData.observe(dealsLifecycleOwner, DealsDoorbusterObserver(this))
        val categoryId = dealsTabViewModel.categoryId
        productsViewModel.productListLiveData.observe(
            dealsLifecycleOwner, DealsProductsObserver(this, categoryId)
        )
        // The enum constant's name is passed as a plain string key.
        cmsViewModel.loadCmsAssets(CMSViewType.DealsCategoryPage.name)

    }

    val dealsCategories = arrayListOf<DealsCategoryView>()
    private val cmsAssets = arrayListOf<CMSAssetsView>()
    /**
     * This and the other config texts are fetched once, when each fragment instance is
     * constructed.
     */
    val doorbustersTitle = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Shop_doorbustersTitle)
    val shopAllLabel = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Shop_shopAllLabel)

    private val dealsPromoLink = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Shop_dealsPromoLink)

    private val dealsPromoLinkURL = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_Shop_dealsPromoLinkURL)


    /**
     * PLP and PLP_SEARCH assets open the plpFragment destination; every other type goes to the
     * default navigateToAsset overload, including a null destination, since null matches neither
     * case.
     */
    private val onCmsAssetClick: (CMSAssetsView) -> Unit = { asset ->
        when (asset.destination?.navigationType) {
            NavigationType.PLP, NavigationType.PLP_SEARCH -> navigateToAsset(
                asset, R.id.plpFragment
            )
            else -> navigateToAsset(asset)
        }
    }

    override fun onPageReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * No page context is supplied for this screen.
     */
    override fun getPageContext(): PageContext? = null
}
