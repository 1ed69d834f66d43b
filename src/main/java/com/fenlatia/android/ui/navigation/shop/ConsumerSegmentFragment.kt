/*
 * Shows one shop category: a header bar with the category name, size range and image, plus
 * carousels filled from two view models. onCreate postpones the shared-element enter transition.
 * onViewCreated then starts the header image load, and either outcome of that load starts the
 * transition; when the transition ends or is cancelled, the image is loaded again if the first
 * attempt failed. onCreateView must run first, because it builds the binding, the header binding
 * and the categoryId and categoryCode values that bindCarousel reads. Category and recently viewed
 * data arrive through observers tied to the view lifecycle, and the companion helpers let other
 * code bind a carousel section or reach the binding.
 */
package com.fenlatia.android.ui.navigation.shop

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenlatia.android.R
import analytics.core.AnalyticsTracker
import com.fenlatia.android.analytics.adobe.MainPage
import analytics.core.PageContext
import com.fenlatia.android.config.DynamicTextKey
import app.customer.ConfigSource
import com.fenlatia.android.databinding.FragmentConsumerSegmentBinding
import app.ui.binding.HeaderBarBinding
import app.shop.navigation.CategorySearchDirections
import app.shop.navigation.ConsumerSegmentCategoriesObserver
import app.shop.navigation.ConsumerSegmentFragmentArgs
import app.shop.navigation.RecentlyViewedObserver
import app.ui.binding.ProductBannerBinding
import app.ui.binding.RecyclerSectionBinding
import app.di.AppComponent
import com.fenlatia.android.models.CategoriesModel
import app.elvetro.ui.BaseNavigationFragment
import app.pdp.carousel.CategoryTileAdapter
import com.fenlatia.android.ui.common.HorizontalProductList
import com.fenlatia.android.viewmodels.RecentlyViewedProductsViewModel
import com.fenlatia.android.viewmodels.shop.CategoryTabViewModel
import java.util.Collections
import kotlinx.coroutines.launch
import app.util.loadImage
import app.util.loadImageWithListener
import app.util.navigate
import app.util.setTransparentStatusBar
import app.util.startPostponedTransition

class ConsumerSegmentFragment : BaseNavigationFragment() {

    /**
     * Bound over the root view in onCreateView; onViewCreated and loadToolbarImage read it, so
     * neither may run before that.
     */
    private lateinit var toolbarBinding: HeaderBarBinding

    /**
     * Built by hand in onCreateView from views looked up by ID; reading it earlier throws
     * UninitializedPropertyAccessException, as with any lateinit.
     */
    lateinit var binding: FragmentConsumerSegmentBinding

    /**
     * Set to true only when the header image request in onViewCreated fails; loadToolbarImage
     * loads the image again only while it is true.
     */
    private var imageLoaded = false

    /**
     * Read from ConfigSource once per fragment instance, when the fragment is constructed, not
     * each time a view is created.
     */
    val dealsSectionTitle: String =
        ConfigSource.instance.getText(DynamicTextKey.Screen_Shop_dealsSectionTitle)

    val collectionsSectionTitle: String =
        ConfigSource.instance.getText(DynamicTextKey.Screen_Shop_collectionsSectionTitle)

    val recentlyViewedSectionTitle: String =
        ConfigSource.instance.getText(DynamicTextKey.Screen_Shop_recentlyViewedSectionTitle)

    /**
     * Resolved lazily on first access; when there is no arguments bundle, the lambda throws
     * IllegalStateException instead of parsing an empty one.
     */
    private val args: ConsumerSegmentFragmentArgs by NavArgsLazy(ConsumerSegmentFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val backClickListener = View.OnClickListener {
        // navigate back
        findNavController().popBackStack()
    }

    /**
     * Filled in onCreateView from the navigation arguments and read by bindCarousel and the search
     * action; it stays empty until then.
     */
    var categoryId: String = ""

    var categoryCode: String = ""

    lateinit var categoryTabViewModel: CategoryTabViewModel

    private lateinit var recentlyViewedProductsViewModel: RecentlyViewedProductsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transition =
            TransitionInflater.from(context)
                .inflateTransition(R.transition.image_shared_element_transition)
        sharedElementEnterTransition = transition

        // The enter transition waits until the header image request in onViewCreated reports
        // success or failure and calls startPostponedTransition; without that call the transition
        // would not start.
        postponeEnterTransition()
        // Both cancel and end go to loadToolbarImage, so the second load happens however the
        // transition finishes; the other three callbacks do nothing.
        transition.addListener(
            object : Transition.TransitionListener {
                override fun onTransitionCancel(transition: Transition) {
                    loadToolbarImage()
                }

                override fun onTransitionEnd(transition: Transition) {
                    loadToolbarImage()
                }

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionResume(transition: Transition) {}

                override fun onTransitionStart(transition: Transition) {}
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if the base class returns any other component type.
        // The factory assigned here is the one onViewCreated later passes to ViewModelProvider.
        val component = getViewModelComponent() as AppComponent.ViewModelComponentImpl
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        component.appComponent.contextProvider.get()
        // Built directly from the app component's providers rather than through ViewModelProvider,
        // so it is held by this fragment instance and not by its ViewModelStore.
        recentlyViewedProductsViewModel =
            RecentlyViewedProductsViewModel(
                component.appComponent.cartRepositoryProvider.get(),
                component.appComponent.analyticsProvider.get()
            )

        // error raised when a view the layout requires is not there
        fun missingView(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_consumer_segment, container, false)
        // Each required view is looked up by ID, and a missing one fails at once with a
        // NullPointerException naming the resource rather than later, when the binding is used.
        val carouselsLayout = view.findViewById<LinearLayout>(R.id.carousels_layout)
            ?: throw missingView(view, R.id.carousels_layout)
        val collectionsView = view.findViewById<View>(R.id.collections_carousel)
            ?: throw missingView(view, R.id.collections_carousel)
        val collectionsCarousel = RecyclerSectionBinding.bind(collectionsView)
        val dealsView = view.findViewById<View>(R.id.deals_carousel)
            ?: throw missingView(view, R.id.deals_carousel)
        val dealsCarousel = RecyclerSectionBinding.bind(dealsView)
        val recentlyViewedView = view.findViewById<View>(R.id.recently_viewed)
            ?: throw missingView(view, R.id.recently_viewed)
        val recentlyViewedList =
            recentlyViewedView.findViewById<HorizontalProductList>(R.id.recently_viewed_list)
                ?: throw missingView(recentlyViewedView, R.id.recently_viewed_list)
        val recentlyViewedTitle =
            recentlyViewedView.findViewById<TextView>(R.id.recently_viewed_title)
                ?: throw missingView(recentlyViewedView, R.id.recently_viewed_title)
        // The root of the recently viewed section must be a ConstraintLayout, or this cast throws.
        val recentlyViewed = ProductBannerBinding(
            recentlyViewedView as ConstraintLayout, recentlyViewedList, recentlyViewedTitle
        )
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
            ?: throw missingView(view, R.id.recycler_view)
        val scrollView = view.findViewById<NestedScrollView>(R.id.scroll_view)
            ?: throw missingView(view, R.id.scroll_view)
        val toolbarContainer = view.findViewById<FrameLayout>(R.id.toolbar_container)
            ?: throw missingView(view, R.id.toolbar_container)
        // The inflated root itself must be a MotionLayout; the binding takes it as its root,
        // followed by the views found above in constructor order.
        binding = FragmentConsumerSegmentBinding(
            view as MotionLayout,
            carouselsLayout,
            collectionsCarousel,
            dealsCarousel,
            recentlyViewed,
            recyclerView,
            scrollView,
            toolbarContainer
        )

        binding.apply {
            // With a null category both values become the literal text "null", because toString is
            // called on the nullable result; otherwise the id and parentId are stored as strings.
            categoryId = args.category?.id.toString()
            categoryCode = args.category?.parentId.toString()
            toolbarBinding = HeaderBarBinding.bind(binding.root)

            toolbarBinding.titleView.text = args.category?.name
            // The name combines a string resource with args.uri. It must match the name of the
            // shared view on the screen that navigated here, since the framework pairs shared
            // elements by transition name.
            toolbarBinding.avatarView.transitionName =
                String.format(getString(R.string.transition_category_image), args.uri)
            toolbarBinding.subtitleView.text = args.category?.sizeRange
            // The search action carries the category name, plus the id and parent id captured
            // above.
            toolbarBinding.menuIcon.setOnClickListener {
                val action = CategorySearchDirections(
                    args.category?.name, categoryId, categoryCode
                )
                navigate(action)
            }
            toolbarBinding.homeIcon.setOnClickListener(backClickListener)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the status bar is made transparent again after returning
        // from another screen.
        activity?.setTransparentStatusBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both callbacks return false, which leaves Glide to set the drawable on the view; their
        // only job here is to release the postponed transition.
        toolbarBinding.avatarView.loadImageWithListener(args.uri, object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Marking the failure lets the transition listener from onCreate load the image
                // again once the transition ends or is cancelled.
                imageLoaded = true
                this@ConsumerSegmentFragment.startPostponedTransition(
                    toolbarBinding.avatarView
                )
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                this@ConsumerSegmentFragment.startPostponedTransition(toolbarBinding.avatarView)
                return false
            }
        }, true, true)

        // Created through the factory set in onCreateView and scoped to this fragment.
        categoryTabViewModel =
            ViewModelProvider(this, modelFactory)[CategoryTabViewModel::class.java]
        with(categoryTabViewModel) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // and a new view registers a new one.
            categoriesLiveData.observe(viewLifecycleOwner, ConsumerSegmentCategoriesObserver(this@ConsumerSegmentFragment))
        }
        // The fetch runs in the view model's scope, so it outlives a destroyed view and is
        // cancelled only when the view model is cleared.
        categoryTabViewModel.run { viewModelScope.launch { getCategories() } }

        with(recentlyViewedProductsViewModel) {
            recentlyViewedLiveData.observe(viewLifecycleOwner, RecentlyViewedObserver(this@ConsumerSegmentFragment))
        }
        recentlyViewedProductsViewModel.run {
            viewModelScope.launch { getRecentlyViewedProducts() }
        }
    }

    // the first load of the toolbar image failed: try again once the transition is over
    private fun loadToolbarImage() {
        // This guard keeps a successful first load from being requested a second time.
        if (imageLoaded) {
            toolbarBinding.avatarView.loadImage(args.uri, centerCrop = true)
        }
    }

    /**
     * Uses args.categoryId here, not the categoryId field, which comes from args.category.
     */
    override fun getPageContext(): PageContext? =
        PageContext(
            MainPage.Category,
            args.category?.name,
            AnalyticsTracker.currentPage?.getDisplayName(),
            args.categoryId
        )

    fun onNavigationCleared() { /* No-op */
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun bindCarousel(
            fragment: ConsumerSegmentFragment,
            section: RecyclerSectionBinding,
            subheading: String,
            categoriesModel: CategoriesModel,
            titleText: String
        ) {
            // These values are read from the fragment, so this must be called after onCreateView
            // has set them.
            val catId: String = fragment.categoryId
            val catCode: String = fragment.categoryCode
            val map: MutableMap<String, String> = Collections.singletonMap("subheading", subheading)
            // Passes the subheading in a one-entry map under the key "subheading", together with
            // false, to pick which categories belong in this section.
            val filteredCategories = categoriesModel
                .getFilteredCategoriesByID(catId, catCode, map, false)
            val rV = section.recyclerView
            rV.layoutManager = LinearLayoutManager(fragment.activity, LinearLayoutManager.HORIZONTAL, false)
            // The adapter gets a copy, so later changes to its list do not touch
            // filteredCategories.
            val mutableList = ArrayList(filteredCategories)
            rV.adapter = CategoryTileAdapter(mutableList)
            val isNotEmpty = filteredCategories.isNotEmpty()
            // With no categories, the adapter is still attached but empty, and the section title
            // keeps whatever text the layout had.
            if (isNotEmpty) {
                section.messageView.text = titleText
            }
        }

        @JvmStatic
        fun requireBinding(fragment: ConsumerSegmentFragment): FragmentConsumerSegmentBinding = fragment.binding
    }
}
