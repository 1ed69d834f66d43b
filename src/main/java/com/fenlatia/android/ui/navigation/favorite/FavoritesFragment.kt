/*
 * Shows either the signed-in user's own favorites or a shared favorites list in a two-column
 * product grid, picking the mode from the navigation argument isSharedFavorites. onCreateView
 * builds the view models from the DI component, sends users who are not signed in or are guests to
 * AuthenticationActivity, copies the navigation arguments into FavoritesViewModel and, for the
 * user's own list only, wires the share view and launches SharedHeartsListCoroutine. onResume
 * registers the LiveData observers once per view and reloads favorites each time; the observer
 * objects are given this fragment. updateHearts and showEmptyState switch the layout between the
 * filled grid and the empty animation, while the click handlers launch add or remove coroutines,
 * open the product dialog or the sort sheet.
 */
package com.fenlatia.android.ui.navigation.favorite

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.core.PageContext
import app.customer.ConfigSource
import app.store.android.databinding.FragmentFavoritesBinding
import app.di.AppComponent.ViewModelComponentImpl
import app.account.UserSession
import app.viewmodel.tasks.AddToFavoritesCoroutine2
import app.viewmodel.tasks.DeleteHeartItemCoroutine
import app.viewmodel.tasks.SharedHeartsListCoroutine
import app.elvetro.ui.BaseNavigationFragment
import app.ui.components.FullWidthSpanSizeLookup
import app.pdp.edit.EditProductDialog
import app.pdp.edit.SortBottomSheet
import favorites.BackClickListener
import favorites.FavoritesFragmentArgs
import favorites.HeartListIdObserver
import favorites.ItemSelectListener
import favorites.LoadingStateObserver
import favorites.MessageObserver
import favorites.OutOfStockObserver
import favorites.ProductDetailNavigation
import favorites.ProductOpenAction
import favorites.ShareClickListener
import app.pdp.carousel.ProductListAdapter
import com.airbnb.lottie.RenderMode
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.HeartsProductItem
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.models.SortView
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.common.HeartViewState
import com.fenlatia.android.ui.common.popup.dialog.ATCDialogType
import com.fenlatia.android.viewmodels.FavoritesViewModel
import com.fenlatia.android.viewmodels.HeartsSortOptions
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import unnamed.FavoritesObserver
import app.util.gone
import app.util.visible
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class FavoritesFragment : BaseNavigationFragment() {

    /**
     * These texts are read once, when the fragment is constructed; onCreateView and showEmptyState
     * choose between the own-list and shared-list versions.
     */
    private val headerTitle = ConfigSource.instance.getText(DynamicTextKey.Screen_Favorites_header)
    private val sharedHeaderTitle = ConfigSource.instance.getText(DynamicTextKey.Screen_SharedFavorites_header)

    private val emptyTitle = ConfigSource.instance.getText(DynamicTextKey.Screen_Favorites_emptyTitle)
    private val emptyDescription = ConfigSource.instance.getText(DynamicTextKey.Screen_Favorites_emptyDescription)
    private val sharedEmptyTitle = ConfigSource.instance.getText(DynamicTextKey.Screen_SharedFavorites_emptyTitle)
    private val sharedEmptyDescription = ConfigSource.instance.getText(DynamicTextKey.Screen_SharedFavorites_emptyDescription)
    val outOfStockDescription = ConfigSource.instance.getText(DynamicTextKey.Screen_Favorites_outOfStockDescription)

    private lateinit var sessionManager: UserSession
    lateinit var favoritesViewModel: FavoritesViewModel
    private lateinit var productDetailsViewModel: ProductDetailsViewModel
    lateinit var binding: FragmentFavoritesBinding
    /**
     * The same instance is given to the grid's layout manager in setupAdapter, and updateHearts
     * sets its spanPosition to the product count.
     */
    val spanSizeLookup: FullWidthSpanSizeLookup = FullWidthSpanSizeLookup()

    private val args by navArgs<FavoritesFragmentArgs>()

    /**
     * The adapter belongs to the fragment instance and outlives each view, so onDestroyView
     * detaches it and setupAdapter clears it when a new view is built.
     */
    val adapter = ProductListAdapter(segmentBadgesVisible = false)

    /**
     * Keeps onResume from adding a second set of observers on every resume; onDestroyView resets
     * it so the next view's lifecycle owner gets fresh observers.
     */
    private var observersAdded = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The cast throws ClassCastException if the component is not a ViewModelComponentImpl.
        val baseComponent = (getViewModelComponent() as ViewModelComponentImpl)
        modelFactory = baseComponent.viewModelFactory()
        baseViewModel = baseComponent.newBaseViewModel()
        baseComponent.appComponent.contextProvider.get()
        // Built directly rather than through modelFactory, so each onCreateView call gets a new
        // instance whose fields are filled from the navigation arguments below.
        favoritesViewModel = FavoritesViewModel(
            baseComponent.appComponent.apiServiceProvider.get(),
            baseComponent.appComponent.requestHandlerProvider.get(),
            baseComponent.appComponent.cartStoreProvider.get(),
            baseComponent.appComponent.networkMonitorProvider.get()
        )
        productDetailsViewModel = baseComponent.newProductDetailsViewModel()
        // Comes from the same provider that supplies the view model's second constructor argument.
        sessionManager = baseComponent.appComponent.requestHandlerProvider.get()

        // The authentication screen opens with the IS_FAVORITE flag, but this method does not
        // return early, so the favorites view is still built behind it.
        if (!sessionManager.isSignedIn() || sessionManager.isGuest()) {
            val intent = Intent(requireActivity(), AuthenticationActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putBoolean(LoginFlow.IS_FAVORITE.name, true)
                })
            }
            startActivity(intent)
        }

        // Must be set before the coroutine and observers below run, since the view model works
        // from these values.
        favoritesViewModel.sharedListId = args.heartsId
        favoritesViewModel.isFavoritesOnly = args.isSharedFavorites

        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        binding.favoritesHeaderTitle.text = headerTitle
        binding.sortFilterButton.setOnClickListener(sortClickListener)
        // The cast to MainActivity throws if the host activity is of another type.
        binding.actionButton.setOnClickListener(backClickListener)

        // A shared list gets its own header and a back button, and does not fetch a shared-list
        // id.
        if (args.isSharedFavorites) {
            binding.favoritesHeaderTitle.text = sharedHeaderTitle
            binding.backButton.setOnClickListener(BackClickListener(this))

            setupAdapter()
        } else {
            binding.shareView.apply {
                setUserEmail(sessionManager.getEmail())
                setShareClickListener(ShareClickListener(this@FavoritesFragment))
            }

            // The user's own list observes the shared-list response and then launches
            // SharedHeartsListCoroutine with the store id.
            favoritesViewModel.sharedListResponse.observe(viewLifecycleOwner, HeartListIdObserver(this))
            val customerId: String = favoritesViewModel.sessionManager.getStoreId()

            favoritesViewModel.viewModelScope.launch(
                block = SharedHeartsListCoroutine(favoritesViewModel, customerId)
            )

            setupAdapter()
        }

        return binding.root
    }


    /**
     * No-op: the header and buttons live in this fragment's own layout.
     */
    override fun setupToolbar() {
        // Intentionally empty
    }

    override fun onResume() {
        super.onResume()

        if (!observersAdded) {
            observersAdded = true
            favoritesViewModel.messageLiveData.distinctUntilChanged().observe(viewLifecycleOwner, MessageObserver(this))
            favoritesViewModel.loadingState.distinctUntilChanged().observe(viewLifecycleOwner, LoadingStateObserver(this))

            // The own list follows sortedItems, so sort choices show up, while a shared list
            // follows favoritesItems; FavoritesObserver gets 0 or 1 to tell the two apart.
            if (!args.isSharedFavorites) {
                favoritesViewModel.sortedItems.distinctUntilChanged().observe(viewLifecycleOwner, FavoritesObserver(0, this))
            } else {
                favoritesViewModel.favoritesItems.distinctUntilChanged().observe(viewLifecycleOwner, FavoritesObserver(1, this))
            }

            favoritesViewModel.filterResults.distinctUntilChanged().observe(viewLifecycleOwner, OutOfStockObserver(this))
        }

        // Runs on every resume, including the first, whether or not observers were just added.
        favoritesViewModel.reloadFavorites(true)
    }

    override fun onDestroyView() {
        // Dropping the adapter here keeps the old RecyclerView from being held by the longer-lived
        // adapter.
        binding.favoritesGridView.adapter = null
        observersAdded = false
        super.onDestroyView()
    }

    override fun getPageContext(): PageContext = PageContext(MainPage.Favorites)

    private fun setupAdapter() {
        // With PREVENT_WHEN_EMPTY, the grid restores its saved scroll position only once the
        // adapter has items.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        adapter.showFooter = true
        adapter.backToTopIndex = RecyclerView.NO_POSITION
        // The grid starts empty with a footer and no back-to-top slot until updateHearts fills it.
        adapter.products.clear()
        adapter.heartItems.clear()
        adapter.notifyDataSetChanged()
        spanSizeLookup.spanPosition = RecyclerView.NO_POSITION

        // The adapter's callbacks forward to the handler properties declared further down.
        adapter.onProductClick = { product ->
            productClickHandler(product)
        }

        adapter.onHeartClick = { state, position, upc, productId ->
            heartClickHandler(state, position, upc, productId)
        }

        adapter.onBackToTopClick = {
            scrollToTopAction()
        }

        binding.favoritesGridView.apply {
            // Two spans per row; spanSizeLookup decides how many spans each position takes.
            val gridLayoutManager = GridLayoutManager(activity, 2)
            gridLayoutManager.spanSizeLookup = spanSizeLookup
            layoutManager = gridLayoutManager
            this.adapter = this@FavoritesFragment.adapter
        }
    }

    /**
     * The emptyHeartsContainer, backButton, shareView, sortFilterButton and grid visibility calls
     * are set the opposite way in updateHearts' filled branch.
     */
    fun showEmptyState() {
        binding.emptyHeartsContainer.gone(true)
        binding.emptyFavoritesTitle.text = if (args.isSharedFavorites) sharedEmptyTitle else emptyTitle
        binding.emptyFavoritesDescription.text = if (args.isSharedFavorites) sharedEmptyDescription else emptyDescription
        binding.backButton.visible(args.isSharedFavorites)
        binding.shareView.gone(false)
        binding.sortFilterButton.visible(false)
        binding.favoritesGridView.gone(false)

        // Because loop(true) comes after repeatCount = 2, the heart animation repeats
        // indefinitely, at 0.9 speed, drawn with hardware rendering on a hardware layer.
        binding.animation.run {
            visible(true)
            setAnimation(R.raw.heart)
            speed = 0.9f
            repeatCount = 2
            loop(true)

            setRenderMode(RenderMode.HARDWARE)
            this.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            playAnimation()
        }
    }

    /**
     * The pair holds the products first and their heart items second; a null pair is ignored and
     * an empty product list shows the empty state.
     */
    fun updateHearts(hearts: Pair<List<ProductView>, List<HeartsProductItem>>?) {
        if (hearts == null)
            return

        adapter.showFooter = false
        if (hearts.first.isEmpty()) {
            showEmptyState()
        } else {
            binding.favoritesGridView.gone(true)
            // The adapter is cleared and refreshed before refilling, so items from an earlier
            // update are not kept.
            adapter.backToTopIndex = RecyclerView.NO_POSITION
            adapter.products.clear()
            adapter.heartItems.clear()
            adapter.notifyDataSetChanged()

            // Both indexes point just past the last product: with 5 products, backToTopIndex and
            // spanPosition become 5.
            adapter.backToTopIndex = hearts.first.size
            spanSizeLookup.spanPosition = hearts.first.size

            // Since products was just cleared, this check fails and the whole list is added.
            if (!adapter.products.containsAll(hearts.first))
                adapter.products.addAll(hearts.first)

            adapter.setHeartItems(hearts.second, true)
            adapter.notifyDataSetChanged()
            // In this branch the product list is non-empty, so the footer ends up hidden.
            adapter.showFooter = hearts.first.isEmpty()

            binding.emptyHeartsContainer.gone(false)
            binding.backButton.visible(args.isSharedFavorites)
            binding.shareView.gone(!args.isSharedFavorites)
            binding.sortFilterButton.visible(!args.isSharedFavorites)
        }
    }

    /**
     * Opens EditProductDialog with the product id passed twice, quantity 1, the first image URL if
     * any, and a weak reference to productDetailsViewModel; its callbacks receive this fragment
     * and the clicked product.
     */
    private val productClickHandler: (ProductView) -> Unit = { product ->
        EditProductDialog.newInstance(
            product.productId,
            product.productId,
            product.msrp.toString(),
            product.name,
            product.price.toString(),
            1,
            if (product.imageUrls.isNotEmpty()) product.imageUrls.first() else "",
            product.brand,
            "",
            WeakReference(productDetailsViewModel),
            ATCDialogType.Hearts,
            onAlert = ItemSelectListener(this),
            onDismiss = ProductOpenAction(this, product),
            onProduct = ProductDetailNavigation(this, product)
        )
            .show(
                this@FavoritesFragment.parentFragmentManager, EditProductDialog::class.java.simpleName
            )
    }

    /**
     * A FILLED heart adds the item through AddToFavoritesCoroutine2; any other state removes it.
     */
    private val heartClickHandler: (HeartViewState, Int, String, String) -> Unit = { state, position, upc, productId ->
        if (state == HeartViewState.FILLED) {
            favoritesViewModel.viewModelScope.launch(
                block = AddToFavoritesCoroutine2(favoritesViewModel, upc, productId)
            )
        } else {
            // A null session id becomes an empty string.
            val customerId: String = favoritesViewModel.getSessionId().orEmpty()

            // Only one removal request runs at a time
            if (favoritesViewModel.loadingState.value != true) {
                // loadingState is set to true before the delete is launched, so further taps are
                // skipped while it stays true.
                favoritesViewModel.loadingState.postValue(true)

                favoritesViewModel.viewModelScope.launch(
                    block = DeleteHeartItemCoroutine(favoritesViewModel, upc, productId, customerId)
                )
            }
        }
    }

    /**
     * Builds the three sort options in a fixed order, each marked selected when the view model
     * reports it as the saved choice.
     */
    private val sortClickListener: View.OnClickListener = View.OnClickListener {
        val options = ArrayList<SortView>()
        options.add(
            SortView(
                id = HeartsSortOptions.Last_Added.name,
                label = HeartsSortOptions.Last_Added.label,
                isSelected = favoritesViewModel.isSortSelected(HeartsSortOptions.Last_Added.name)
            )
        )
        options.add(
            SortView(
                id = HeartsSortOptions.Price_High_To_Low.name,
                label = HeartsSortOptions.Price_High_To_Low.label,
                isSelected = favoritesViewModel.isSortSelected(HeartsSortOptions.Price_High_To_Low.name)
            )
        )
        options.add(
            SortView(
                id = HeartsSortOptions.Price_Low_To_High.name,
                label = HeartsSortOptions.Price_Low_To_High.label,
                isSelected = favoritesViewModel.isSortSelected(HeartsSortOptions.Price_Low_To_High.name)
            )
        )
        // If no option is selected, Last_Added is saved to the view model and marked, so the sheet
        // always shows one choice.
        if (options.firstOrNull { it.isSelected } == null) {
            // "select" first value by default if none are
            options[0].apply {
                favoritesViewModel.sortSelections.saveSort(this)
                isSelected = true
            }
        }
        // On selection the choice is saved and the sort is applied again to the current
        // sortedItems value.
        SortBottomSheet.newInstance(
            sortOptions = options,
            showTitle = true,
            onSortSelected = {
                // update ViewModel
                favoritesViewModel.sortSelections.saveSort(it)
                favoritesViewModel.applySort(favoritesViewModel.sortedItems.value)
            }
        ).show(parentFragmentManager, SortBottomSheet::class.java.simpleName)
    }

    /**
     * Used by the action button; a shared list's back button uses BackClickListener instead.
     */
    private val backClickListener: View.OnClickListener = View.OnClickListener {
        (activity as MainActivity).openHome()
    }

    /**
     * Passed to the adapter as its back-to-top action and scrolls the grid to the first item.
     */
    private val scrollToTopAction: () -> Unit = {
        binding.favoritesGridView.smoothScrollToPosition(0)
    }
}
