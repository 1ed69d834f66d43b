/*
 * Lists stores and shows them as map markers. In onCreateView it builds its view models, binding,
 * list, search field, buttons and map, then observes the view model's stores, loading state and
 * location, and the customer's and pickup stores. Stores are loaded from coordinate arguments,
 * from a typed search, or from the first location fix once fine-location permission is granted
 * through EasyPermissions. The map arrives later through onMapReady, so the marker and camera
 * helpers return early while googleMap is null and read the adapter's current stores. The MapView
 * gets its lifecycle calls passed on from onCreateView, onResume, onPause and onDestroyView.
 */
package com.fenlatia.android.ui.storelocator

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.core.PageContext
import app.customer.ConfigSource
import app.customer.StoreProvider
import app.di.AppComponent
import app.elvetro.ui.BaseNavigationFragment
import app.storelocator.LoadingObserver
import app.storelocator.StoreLocatorFragmentArgs
import app.storelocator.StoreScrollListener
import app.storelocator.StoresObserver
import app.ui.binding.FragmentStoreLocatorBinding
import app.ui.store.StoreAdapter
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.models.LocationModel
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.viewmodels.StoreViewModel
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import com.fenlatia.android.viewmodels.cart.CartViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import pub.devrel.easypermissions.EasyPermissions
import unnamed.StoreLocatorClickListener
import unnamed.StoreObserver

/**
 * Lists the stores nearest the device (or a ZIP code or city typed in), with a map of them, and
 * lets the user pick one for what the screen was opened for (its type argument): the product's
 * pickup store, the cart's store, or the customer's store.
 */
class StoreLocatorFragment : BaseNavigationFragment(), StoreAdapter.StoreActionListener, OnMapReadyCallback,
        EasyPermissions.PermissionCallbacks {

    /**
     * Set in onCreateView; bindingOf hands it to classes outside the fragment, and reading it
     * before onCreateView throws.
     */
    private lateinit var binding: FragmentStoreLocatorBinding
    /**
     * Assigned in onCreateView from the view-model component; getStoreViewModel exposes it to
     * outside classes.
     */
    lateinit var viewModel: StoreViewModel
    /**
     * Its stores and selectedStore are the only input of refreshMarkers and zoomToMarkers.
     */
    lateinit var storeAdapter: StoreAdapter
    private lateinit var customerViewModel: CustomerViewModel
    /**
     * Taken from the component's checkout repository provider; Bopis and UpdateCartStore
     * selections write the chosen store into it.
     */
    private lateinit var storeProvider: StoreProvider

    @JvmField
    var googleMap: GoogleMap? = null
    /**
     * Null until the first location fix; observeLocation uses that null to tell the first fix from
     * later ones.
     */
    @JvmField
    var currentLocation: LocationModel? = null
    /**
     * Recomputed on every denial from EasyPermissions, true when the user chose not to be asked
     * again.
     */
    @JvmField
    var permissionsDeniedPermanently = false

    /**
     * Lazy, so requireArguments runs on first use, after the arguments are attached; it throws if
     * the fragment has none.
     */
    val args: StoreLocatorFragmentArgs by lazy { StoreLocatorFragmentArgs.fromBundle(requireArguments()) }

    /**
     * These texts are fetched once, when the fragment object is built, so they stay fixed for its
     * life.
     */
    val noStoresPromptText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_noStoresPrompt)
    private val introPromptText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_introPrompt)
    private val hintText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_hint)
    private val searchAreaText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_searchAreaButton)

    fun getStoreViewModel(): StoreViewModel = viewModel

    override fun getPageContext(): PageContext? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (getViewModelComponent() as AppComponent.ViewModelComponentImpl).let {
            modelFactory = it.viewModelFactory()
            baseViewModel = it.newBaseViewModel()
            viewModel = it.newStoreViewModel()
            storeProvider = it.appComponent.checkoutRepositoryProvider.get()
        }
        // Scoped to the activity, so the customer data is shared with other fragments of the same
        // activity.
        customerViewModel = ViewModelProvider(requireActivity(), modelFactory)[CustomerViewModel::class.java]
        binding = FragmentStoreLocatorBinding.inflate(inflater, container, false)

        // Only the stores of the requested kind are listed (isBoss), and a single-store view
        // keeps only the given store.
        viewModel.includeInactive = args.isBoss
        // With an empty or missing storeId the filter stays off even in single-store view.
        if (args.showSingleStoreView && !args.storeId.isNullOrEmpty()) {
            viewModel.filterByStoreId = true
            viewModel.storeIdFilter = args.storeId
        }

        storeAdapter = StoreAdapter(this).apply {
            // The adapter's My Store display is turned on only when the screen was opened to pick
            // the customer's store.
            showMyStore = args.type == StoreLocatorType.MyStore
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = storeAdapter
        binding.recyclerview.addOnScrollListener(StoreScrollListener(this))

        binding.inputZipcode.hint = hintText
        // Handles only the search key with a non-blank query; for example "  90210 " is searched
        // as "90210". Any other action or a blank query returns false, so default handling goes
        // on. The list is emptied first so old stores don't stay on screen during the new search.
        binding.inputZipcode.setOnEditorActionListener { textView, actionId, _ ->
            val query = textView.text.toString().trim()
            if (actionId == EditorInfo.IME_ACTION_SEARCH && query.isNotEmpty()) {
                storeAdapter.setStores(emptyList())
                viewModel.getStoresByZipCode(query, false)
                true
            } else {
                false
            }
        }
        binding.searchAreaButton.text = searchAreaText
        // One listener class serves all three buttons; the integer 0, 1 or 2 tells them apart.
        binding.searchAreaButton.setOnClickListener(StoreLocatorClickListener(0, this))
        binding.currentLocationButton.setOnClickListener(StoreLocatorClickListener(1, this))
        binding.backButton.setOnClickListener(StoreLocatorClickListener(2, this))
        binding.noStoresPrompt.text = introPromptText

        // MapView needs onCreate before getMapAsync; the map is then delivered to onMapReady.
        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync(this)

        // Bound to viewLifecycleOwner so these observers detach when the view is destroyed.
        viewModel.storeLiveData.observe(viewLifecycleOwner, StoresObserver(this))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, LoadingObserver(this))
        // The customer's store marks "My Store"; otherwise the pickup store already chosen is the
        // selected one.
        Transformations.map(customerViewModel.customerLiveData) { it?.defaultStore }
                .observe(viewLifecycleOwner, StoreObserver<Store?>(1, this))
        if (args.type != StoreLocatorType.MyStore) {
            storeProvider.getPickupStore().observe(viewLifecycleOwner, StoreObserver<Store?>(0, this))
        }

        // Coordinates arrive as text; both must parse (for example "40.7" and "-74.0"), otherwise
        // no search is made here.
        val latitude = args.latitude?.toDoubleOrNull()
        val longitude = args.longitude?.toDoubleOrNull()
        if (latitude != null && longitude != null) {
            viewModel.getStoresByGpsLocation(latitude, longitude)
        }
        // Without permission the intro text serves as the rationale; the answer returns through
        // onRequestPermissionsResult to onPermissionsGranted or onPermissionsDenied.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            observeLocation()
        } else {
            EasyPermissions.requestPermissions(this, introPromptText, LOCATION_REQUEST_CODE,
                    Manifest.permission.ACCESS_FINE_LOCATION)
        }
        return binding.root
    }

    /**
     * The first location fix lists the stores around it, unless a search has already been made.
     */
    private fun observeLocation() {
        viewModel.locationLiveData.observe(viewLifecycleOwner, Observer { location ->
            val isFirst = currentLocation == null
            currentLocation = location
            // Every fix reaches the adapter, not only the first.
            storeAdapter.location = location
            // A null zipCode and latitude on the view model are taken to mean no search has run
            // yet; later fixes never reload.
            if (isFirst && viewModel.zipCode == null && viewModel.latitude == null) {
                viewModel.getStoresByGpsLocation(location.latitude, location.longitude)
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing `this` lets EasyPermissions call back onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        observeLocation()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        permissionsDeniedPermanently = EasyPermissions.somePermissionPermanentlyDenied(this, perms)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Only user gestures reveal the search-area button; camera moves from zoomToMarkers or
        // onStoreHours do not.
        map.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                binding.searchAreaButton.visibility = View.VISIBLE
            }
        }
        // Stores may have loaded before the map was ready, so markers and camera are brought in
        // line here.
        refreshMarkers()
        zoomToMarkers()
    }

    /** One marker per listed store; the selected store's stands out. */
    fun refreshMarkers() {
        val map = googleMap ?: return
        // Clearing first means repeated calls redraw without duplicating markers.
        map.clear()
        storeAdapter.stores.forEach { store ->
            val hue = if (store.id == storeAdapter.selectedStore?.id) BitmapDescriptorFactory.HUE_AZURE else BitmapDescriptorFactory.HUE_RED
            map.addMarker(MarkerOptions()
                    .position(LatLng(store.latitude, store.longitude))
                    .title(store.name)
                    .icon(BitmapDescriptorFactory.defaultMarker(hue)))
        }
    }

    /** Moves the map so that every listed store shows. */
    fun zoomToMarkers() {
        val map = googleMap ?: return
        // LatLngBounds.Builder.build throws when no point was included, hence the early return.
        if (storeAdapter.stores.isEmpty()) return
        val bounds = LatLngBounds.Builder()
        storeAdapter.stores.forEach { bounds.include(LatLng(it.latitude, it.longitude)) }
        // MAP_PADDING is the pixel margin kept between the outermost markers and the map edge.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), MAP_PADDING))
    }

    override fun onStoreSelect(store: Store) {
        // Bopis and UpdateCartStore save the store and leave the screen, and UpdateCartStore first
        // switches the cart to store fulfilment with this store's id. MyStore and FindAStore only
        // set the customer's store and stay.
        when (args.type) {
            StoreLocatorType.Bopis -> {
                storeProvider.setStore(store)
                findNavController().popBackStack()
            }
            StoreLocatorType.UpdateCartStore -> {
                ViewModelProvider(requireActivity(), modelFactory)[CartViewModel::class.java]
                        .setFulfillmentType(FulfillmentType.store, store.id)
                storeProvider.setStore(store)
                findNavController().popBackStack()
            }
            StoreLocatorType.MyStore, StoreLocatorType.FindAStore -> customerViewModel.setMyStore(store)
        }
    }

    override fun onStoreDirections(store: Store) {
        // The URI carries the coordinates, for example google.navigation:q=40.7,-74.0.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${store.latitude},${store.longitude}")))
    }

    override fun onStoreHours(store: Store) {
        // Does nothing while the map is not ready; otherwise it animates to the store at zoom
        // level STORE_ZOOM.
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(store.latitude, store.longitude), STORE_ZOOM))
    }

    override fun onStoreDetails(store: Store) {
        // Nothing happens for a store without a phone; ACTION_DIAL opens the dialer without
        // placing the call.
        store.phone?.let { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))) }
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Location is unobserved and googleMap cleared so the helpers stop touching the map once
        // the view is gone.
        viewModel.unobserveLocation(viewLifecycleOwner)
        binding.map.onDestroy()
        googleMap = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Given to EasyPermissions with the request; the callbacks here do not check it.
         */
        private const val LOCATION_REQUEST_CODE = 16062
        private const val MAP_PADDING = 100
        private const val STORE_ZOOM = 15f

        /**
         * These static helpers let outside classes reach the private binding, the arguments and
         * the marker refresh.
         */
        @JvmStatic
        fun bindingOf(fragment: StoreLocatorFragment): FragmentStoreLocatorBinding = fragment.binding

        @JvmStatic
        fun argsOf(fragment: StoreLocatorFragment): StoreLocatorFragmentArgs = fragment.args

        @JvmStatic
        fun refreshMarkersOf(fragment: StoreLocatorFragment) = fragment.refreshMarkers()
    }
}
