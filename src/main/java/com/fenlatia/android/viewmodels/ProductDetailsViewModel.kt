/*
 * Holds the state of a product detail screen and exposes it as LiveData for the UI.
 * getProductDetails loads an item with its age groups and outfits, drops what is out of stock
 * online and at the selected store, builds a ProductDetailsModel, and then picks the initially
 * selected color. Size, quantity and age-group selections live in plain mutable fields that the UI
 * sets before it calls addToCart. Cart work goes through checkCanModifyCart, which guards with
 * isLoading and makes sure a cart exists before it runs the action. Cart responses are reconciled
 * with selectedStoreId in handleCartResponse.
 */
package com.fenlatia.android.viewmodels

import android.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.Discount
import com.fenlatia.android.api.models.FulfillmentRequest
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.models.NinjaExceptionType
import com.fenlatia.android.api.models.Product
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.models.HeartsModel
import com.fenlatia.android.models.OutfitsSizeView
import com.fenlatia.android.models.ProductAgeGroupsView
import com.fenlatia.android.models.ProductColorsView
import com.fenlatia.android.models.ProductDetailsHeaderView
import com.fenlatia.android.models.ProductDetailsModel
import com.fenlatia.android.models.ProductOutfitsView
import com.fenlatia.android.models.ProductSizesView
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.models.ProductsByAgeGroup
import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.models.ShippingDiscountModel
import com.fenlatia.android.models.SortView
import app.pdp.carousel.PDPCarouselsView as PdpCarouselsView
import analytics.core.AnalyticsTracker
import app.customer.ConfigSource
import app.customer.CustomerRepository
import app.account.UserSession
import app.customer.StoreProvider
import app.customer.CartApi
import app.account.RecentlyViewedStore
import app.customer.ProductsRepository
import app.ui.SingleEventLiveData
import app.util.checkIfNil
import app.util.toPriceStyle
import app.util.moveItem
import app.util.toPriceString
import app.util.toSavingsText
import app.viewmodel.tasks.addToCartRequestContinuation
import app.viewmodel.tasks.CartErrorHandler
import app.viewmodel.tasks.ProductDetailsCartHandler
import app.viewmodel.tasks.storeAvailabilityContinuation
import kotlinx.coroutines.launch
import nl.komponents.kovenant.then
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

class ProductDetailsViewModel(
    val productsProvider: ProductsRepository,
    val cartProvider: CartApi,
    val recentlyViewedDAO: RecentlyViewedStore,
    val sessionManagerDAO: UserSession,
    val customerProvider: CustomerRepository,
    val storeProvider: StoreProvider
) :
    ViewModel() {

    /**
     * Read once when the view model is built, and posted as the error when no cart can be fetched
     * during addToCart.
     */
    val addToCartErrorMessage =
        ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_ProductDetail_addToCartError)
    val itemPageRecsKey = "item_page.app_recs_1"
    val addToCartRecsKey = "add_to_cart_page.app_recs_1"
    /**
     * Not read or written by anything in this class.
     */
    var isFirstLoad = false

    /**
     * Acts as the busy flag that checkCanModifyCart and getProductDetails check before they start,
     * so it must be reset to false on every finishing path.
     */
    var isLoading = MutableLiveData<Boolean>()
    var errorMessage = MutableLiveData<String>()
    var errorType = MutableLiveData<NinjaExceptionType>()
    var toastMessage = MutableLiveData<String?>()
    var titleText = MutableLiveData<String?>()
    var quantityText = MutableLiveData<String?>()
    var subtitleText = MutableLiveData<String?>()
    var canModifyCart = MutableLiveData<Boolean>()
    /**
     * Holds the quantity text, whether it can go down and whether it can go up, as built by
     * updateQuantity; null after resetCartState.
     */
    var quantityState = MutableLiveData<Triple<String, Boolean, Boolean>?>()
    var selectedColorIndex: Int = 0
    val selectedColorView = MutableLiveData<ProductColorsView?>()
    var selectedStylisticProducts = MutableLiveData<MutableList<ProductColorsView>>()
    var productDetails = MutableLiveData<ProductDetailsModel>()
    /**
     * All products from the last load, taken before out-of-stock age groups are filtered out, so
     * that findAvailableStoreId can still see store-only stock.
     */
    var allProducts: List<Product>? = null
    var sizeEvents = SingleEventLiveData<Pair<Int, Int>>()
    var cartLiveData = MutableLiveData<CartResponse?>()
    var updatedCart = MutableLiveData<CartResponse?>()
    val recommendedProducts = MutableLiveData<List<RecommendedProduct>?>()
    val shippingDiscount = MutableLiveData<ShippingDiscountModel?>()
    val hearts = MutableLiveData<HeartsModel?>()

    val recommendationsAndCart = MutableLiveData<Pair<List<RecommendedProduct>?, List<CartProductModel>?>>()
    val isPageLoaded = MutableLiveData<Boolean>()
    val showEmptyState = MutableLiveData<Boolean>()
    var selectedProductId = ""
    var selectedIndex = 0
    var selectedUpc = ""
    var selectedSizeLabel = ""
    var groupNames = arrayListOf<String>()
    val sortOptions = arrayListOf<SortView>()
    var productGroups: MutableList<PdpCarouselsView> = arrayListOf()
    /**
     * A value of -1 means no group is selected yet; getSelectedSizes indexes productGroups with it
     * and needs a valid index.
     */
    var selectedGroupIndex: Int = -1
    /**
     * Maps an age group name to the selected index and its quantity, where -1 as the quantity
     * means none has been chosen for that index yet.
     */
    var quantityByAgeGroup = hashMapOf<String, Pair<Int, Int>>()
    /**
     * upcs and sizeLabels are read by position alongside selectedStylisticProducts in
     * getStylisticCartProducts, so all three must line up.
     */
    var upcs = arrayListOf<String>()
    var sizeLabels = arrayListOf<String>()
    var displaySize = ""
    var selectedStoreId = ""
    var quantity = 1
    var sizeFilter = ""

    /**
     * Quantities below 1 are sent as 1. The UPC and store are resolved before the coroutine
     * starts, and the store id stays null unless the size is out of stock online but held by some
     * store.
     */
    fun addToCart() {
        val quantityToAdd = if (quantity < 1) 1 else quantity
        checkCanModifyCart(addToCartErrorMessage) {
            val upc = selectedUpc
            val avalstoreid=findAvailableStoreId(upc)
            viewModelScope.launch {
                addToCartRequestContinuation(
                    this@ProductDetailsViewModel,
                    upc,
                    quantityToAdd,avalstoreid
                )
            }
        }
    }
    /**
     * Runs the action only when a cart with an id is available, fetching the cart for the current
     * customer first when the cached one has no id. If that fetch fails, the busy flag is cleared
     * and the given message is posted as the error. The action itself is then responsible for
     * clearing isLoading.
     */
    fun checkCanModifyCart(
        errorMessage: String?,
        action: () -> Unit)
    {
        if (isLoading.value == true)
        {
            // Ignore calls while a previous one is still running
            return
        }
        isLoading.postValue(true)
        viewModelScope.launch {
            // This is the cached value of the observed cart, not a new request.
            var cart = cartProvider.observeCart().value
            // If already have a cart id
            if (cart?.id != null) {
                action()
            } else {
                cartProvider.getCart(sessionManagerDAO.getCustomerId())
                    .then { action() }
                    .fail {
                        isLoading.postValue(false)
                        this@ProductDetailsViewModel.errorMessage.postValue(errorMessage)
                    }
            }
        }
    }
    fun getCartId() = cartProvider.observeCart().value?.id
    /**
     * Returns the auth token, unlike the sessionToken property below, which returns the customer
     * id.
     */
    fun getSessionToken(): String {
        return sessionManagerDAO.getAuthToken()
    }

    /**
     * The signed-in customer's id, which the hearts calls take; null for a guest.
     */
    val sessionToken: String?
        @JvmName("getCustomerSessionToken") get() = sessionManagerDAO.getCustomerId().takeIf { sessionManagerDAO.isSignedIn() }
    /**
     * Returns at once while another load or cart action holds isLoading.
     */
    fun getProductDetails(productId: String) {
        if (isLoading.value == true) {
            return
        }
        isLoading.postValue(true)
        viewModelScope.launch {
            productsProvider.getProductDetails(productId)
                .success {
                    isLoading.postValue(false)
                    // Flattened before the filter below so that the stock lookup keeps products
                    // from every age group.
                    allProducts = it.ageGroups.map { ageGroup -> ageGroup.products }.flatten()
                    // Keeps an age group only if some product has a size in stock online or at the
                    // selected store; a store missing from the map counts as zero.
                    it.ageGroups = it.ageGroups.filter { ageGroup ->
                        ageGroup.products.any { product ->
                            product.sizes.any { size ->
                                    size.onlineInventory > 0 || (size.storeInventory[selectedStoreId] ?: 0) > 0
                            }
                        }
                    }

                    selectedProductId = productId
                    // A snapshot of the store id used by every availability check built in this
                    // callback.
                    val storeId = selectedStoreId
                    val details = ProductDetailsModel()

                    details.productsByAgeGroup = ProductsByAgeGroup().apply {
                        // Builds one list of color views per age group and drops products that
                        // have no size available online or at the snapshot store.
                        it.ageGroups.forEach { ag ->
                            productsMap[ag.name] =
                                ag.products.mapNotNull { product ->
                                    if (product.sizes.any { size ->
                                            size.onlineInventory > 0 || size.hasStoreInventory(storeId)
                                        }) {
                                        val dob = product.dateOfBirth
                                        var formattedDob = ""
                                        // A birth date such as "2020-03-15" is reparsed and shown
                                        // as "DOB 3/2020". An empty date gives an empty text. If
                                        // parsing throws, the error is logged and the empty
                                        // formattedDob is used instead.
                                        val dobText = try {
                                            if (dob.isNotEmpty()) {
                                                formattedDob = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                                    .parse(dob)?.let { date ->
                                                        SimpleDateFormat("M/yyyy", Locale.getDefault()).format(date)
                                                    } ?: ""
                                                "DOB $formattedDob"
                                            } else {
                                                ""
                                            }
                                        } catch (e: Exception) {
                                            Timber.e(e)
                                            formattedDob
                                        }
                                        ProductColorsView(
                                            product.id,
                                            dobText,
                                            product.name,
                                            product.msrp.toPriceString(suffix = "*"),
                                            product.price.toPriceString(),
                                            product.reviewCount,
                                            product.imageUrls.firstOrNull() ?: "",
                                            product.onlineInventory,
                                            product.msrp,
                                            product.price,
                                            product.brand,
                                            product.colorName,
                                            product.description,
                                            true,
                                            product.promotionLabel,
                                            product.ratingAverage.toFloat(),
                                            product.isClearance,
                                            product.isDoorbuster,
                                            product.price.toSavingsText(product.msrp),
                                            product.fabricCare.map { text -> "\u2022 $text" },
                                            product.keyFeatures.map { text -> "\u2022 $text" },
                                            product.imageUrls,
                                            product.sizes.map { size ->
                                                ProductSizesView(
                                                    size.upc,
                                                    size.upcSize,
                                                    size.onlineInventory > 0 || size.hasStoreInventory(storeId)
                                                )
                                            },
                                            product.isClearance.toPriceStyle(),
                                            gender = product.gender ?: ""
                                        )
                                    } else {
                                        null
                                    }
                                }.toMutableList()
                        }
                        // Works out which age group and index start selected. Each group that
                        // contains productId overwrites the choice, and return@forEach moves on to
                        // the next group. Without a match, the first group and index 0 are used.
                        // For example, with group A lacking the product and group B holding it at
                        // position 2, A first sets ("A", 0) and then B sets ("B", 2).
                        selectedProductIndex = -1
                        selectedProductKey = ""
                        productsMap.forEach { ag ->
                            ag.value.find { it.id == productId }?.let {
                                selectedProductKey = ag.key
                                selectedProductIndex = ag.value.indexOf(it)
                                return@forEach
                            }
                            if (selectedProductIndex < 0) {
                                selectedProductIndex = 0
                            }
                            if (selectedProductKey.isEmpty()) {
                                selectedProductKey = ag.key
                            }
                        }
                    }

                    details.apply {
                        // Appends to whatever the new model starts with, one view per age group
                        // that survived the stock filter.
                        availableAgeGroupViews = availableAgeGroupViews.plus(it.ageGroups.map {
                            ProductAgeGroupsView(it.name)
                        })
                        // Searched among the filtered groups, so an out-of-stock product gives an
                        // empty header name, brand and image list.
                        val p = it.ageGroups.flatMap { it.products }.find{it.id == productId}
                        productHeaderDetails = ProductDetailsHeaderView(
                            p?.name ?: "",
                            p?.brand ?: "",
                         p?.imageUrls ?: listOf()
                        )
                        // Outfits are not filtered for stock. isAvailable considers online
                        // inventory only, while each size also counts stock at the selected store.
                        availableOutfitViews = availableOutfitViews.plus(it.outfits.map { outfit ->
                            val outfitProducts = outfit.products.map { product ->
                                ProductView(
                                    product.ageGroup,
                                    product.brand,
                                    product.colorsAvailable.toString(),
                                    product.dateOfBirth,
                                    product.description,
                                    product.id,
                                    product.imageUrls,
                                    product.msrp.toPriceString("*\$"),
                                    product.msrp,
                                    product.name,
                                    "\$" + String.format("%.2f", product.price),
                                    product.price,
                                    product.isClearance.toPriceStyle(),
                                    product.productLabel,
                                    product.promotionLabel,
                                    product.ratingAverage.toString(),
                                    product.reviewCount.toString(),
                                    product.onlineInventory,
                                    product.upc,
                                    product.price.toSavingsText(product.msrp),
                                    isClearance = product.isClearance,
                                    isAvailable = product.sizes.any { size -> size.onlineInventory > 0 },
                                    sizes = product.sizes.map { size ->
                                        OutfitsSizeView(
                                            size.upc,
                                            size.upcSize,
                                            size.onlineInventory > 0 || size.hasStoreInventory(storeId)
                                        )
                                    },
                                    revenuePrice = product.revenuePrice ?: 0.0,
                                    colorName = product.colorName ?: "",
                                    category = product.category ?: "",
                                    sbu = product.sbu ?: "",
                                    classId = product.classId ?: "",
                                    subClassId = product.subClassId ?: "",
                                    department = product.department ?: "",
                                    collection = product.collection ?: "",
                                    season = product.season ?: "",
                                    gender = product.gender ?: "",
                                    style = product.style ?: ""
                                    )
                                }.toMutableList()
                            // The selected product goes first in its outfit
                            outfitProducts.find { view -> view.id == productId }?.let { view ->
                                outfitProducts.moveItem(view, 0)
                            }
                            ProductOutfitsView(outfit.imageUrl, outfitProducts)
                        })
                    }
                    // After the loop, isEmpty holds the result for the last group visited and
                    // stays true when there are no groups. In the empty case the screen gets the
                    // empty state, and no details or color are posted.
                    var isEmpty = true
                    details.productsByAgeGroup.productsMap.forEach { ag -> isEmpty = ag.value.isEmpty() }
                    if (isEmpty) {
                        showEmptyState.postValue(true)
                        return@success
                    }
                    productDetails.postValue(details)
                    showEmptyState.postValue(false)

                    // Looks up the color chosen by the selection pass above; the value is null if
                    // the key or index is not present in the map.
                    val currentColor = details.productsByAgeGroup.let {
                        it.productsMap[it.selectedProductKey]?.get(details.productsByAgeGroup.selectedProductIndex)
                    }


                    selectedColorView.postValue(currentColor)

                }.fail {
                    // Clears the busy flag so a retry can run. The fault message, which may be
                    // null, is both logged and posted.
                    isLoading.postValue(false)
                    Timber.e(it.fault?.message)
                    errorMessage.postValue(it.fault?.message)
                }
        }
    }
    /**
     * Throws if selectedGroupIndex is still -1 or selectedColorIndex is out of range, or if the
     * group has no products.
     */
    fun getSelectedSizes(): MutableList<ProductSizesView>{
        return productGroups[selectedGroupIndex].products!![selectedColorIndex].sizes.toMutableList()
    }
    /**
     * Records the chosen size, then starts the store availability step with the store id as it is
     * at the moment of the call.
     */
    fun selectSize(i: Int, upc: String, size: String) {
        selectedUpc = upc
        sizeFilter = size
        selectedIndex = i
        val storeId = selectedStoreId
        viewModelScope.launch {
            storeAvailabilityContinuation(this@ProductDetailsViewModel, storeId)
        }
    }
    fun resetQuantity() = resetCartState()

    /**
     * Returns quantity to 1 and clears the quantity, error and cart state shown by the screen.
     */
    fun resetCartState() {
        quantity = 1
        quantityState.postValue(null)
        quantityText.postValue("")
        errorMessage.postValue("")
        canModifyCart.postValue(false)
        cartLiveData.postValue(null)
    }
    /**
     * Keeps quantity between 1 and 10. For example, 9 plus one gives 10 and posts ("10", true,
     * false), and a further increase leaves it at 10.
     */
    fun updateQuantity(positive: Boolean) {
        if (positive) {
            if (quantity < 10) ++quantity
        } else {
            if (quantity > 1) --quantity
        }
        quantityState.postValue(Triple(quantity.toString(), quantity > 1, quantity < 10))
    }
    /**
     * Throws unless the cart has been posted and contains a line whose UPC equals selectedUpc.
     */
    fun getSelectedCartProduct(): CartProductModel {
        val item = cartLiveData.value!!.items.firstOrNull { it.upc == selectedUpc }!!
        return CartProductModel.fromResponse(item)
    }
    /**
     * Each stylistic product becomes a cart line with the UPC and size label at the same position
     * and the single current quantity. It throws if selectedStylisticProducts is unset or the
     * parallel lists are shorter.
     */
    fun getStylisticCartProducts(cartDiscount: Discount?): MutableList<CartProductModel> {
        val cartProducts = this.selectedStylisticProducts.value!!.mapIndexed { index, it ->
            val upc = upcs[index]
            val size = sizeLabels[index]
            CartProductModel(
                it.id,
                it.id,
                it.name,
                it.imageUrl,
                it.brandName,
                it.priceDouble,
                it.msrpDouble,
                size,
                quantity,
                upc,
                it.colorName,
                it.promotionLabel,
                null,
                it.onlineInventory,
                it.isDoorBuster,
                isClearance = it.isClearance.checkIfNil(),
                priceStyle = it.priceStyle
            )
        }
        return cartProducts.toMutableList()
    }
    /**
     * Reconciles the cart's store with selectedStoreId. When the cart is set to store pickup at a
     * different store, the fulfillment is moved to the selected store and the result goes to the
     * handlers. Otherwise the cart is posted as is, and updateFulfillment decides whether the busy
     * flag is cleared.
     */
    fun handleCartResponse(cartResponse: CartResponse, updateFulfillment: Boolean) {
        val newStore = cartResponse.selectedStore
        if (newStore != null) {
            if (newStore.id != selectedStoreId) {
                if (cartResponse.fulfillment == FulfillmentType.store) {
                    cartProvider.setFulfillment(
                        cartResponse.id,
                        FulfillmentRequest(FulfillmentType.store, selectedStoreId)
                    )
                        .success(ProductDetailsCartHandler(this, updateFulfillment))
                        .fail(CartErrorHandler(this, cartResponse, updateFulfillment))
                } else {
                    canModifyCart.postValue(true)
                    // Saves the cart's store through the store provider without changing the
                    // cart's fulfillment.
                    storeProvider.setStore(cartResponse.selectedStore!!)
                    if (updateFulfillment) isLoading.postValue(false)
                    cartLiveData.postValue(cartResponse)
                }
            } else {
                if (updateFulfillment) isLoading.postValue(false)
                canModifyCart.postValue(true)
                cartLiveData.postValue(cartResponse)
            }
        } else {
            // No fulfillment set now
            val newNearbyStore = storeProvider.fetchStore().value
            if (newNearbyStore != null) {
                storeProvider.setStore(newNearbyStore)
            }
            cartLiveData.postValue(cartResponse)
            if (updateFulfillment) {
                isLoading.postValue(false)
                canModifyCart.postValue(true)
            }
        }
    }
    /**
     * Changing the index for a group resets its quantity to -1, and a quantity can be stored only
     * while the index matches. For example, after ("Kids", 2, 5) sets (2, -1), a second identical
     * call stores (2, 5), and ("Kids", 3, 5) then resets it to (3, -1). An empty group name is
     * ignored.
     */
    fun updateAgeGroupSelection(ageGroup: String, index: Int, quantity: Int) {
        if (ageGroup.isNotEmpty()) {
            if ((quantityByAgeGroup.containsKey(ageGroup))) {
                if ((quantityByAgeGroup[ageGroup]?.first ?: 0) == index) {
                    if (quantity > -1) {
                        quantityByAgeGroup[ageGroup] = Pair(index, quantity)
                    }
                } else {
                    quantityByAgeGroup[ageGroup] = Pair(index, -1)
                }
            } else {
                quantityByAgeGroup[ageGroup] = Pair(index, -1)
            }
        }
    }

    /**
     * This function returns the store id which has inventory for the selected upc when it is out of stock online.
     * If a store with same id as 'selectedStoreId' is listed it will return 'selectedStoreId' else the first listed
     * storeId, or null when no such size is found.
     */
    fun findAvailableStoreId(upc: String): String? {
        // Every matching size overwrites this value, so the last match wins, including a match
        // that finds no stocked store and gives null.
        var availableStoreId: String? = null
        allProducts?.forEach {
            it.sizes.forEach { size ->
                if (size.upc == upc
                    && size.onlineInventory == 0
                    && size.storeInventory.isNotEmpty()) {
                    // The selected store is preferred when it stocks this size. Otherwise the
                    // first store in the inventory map with a count above zero is used.
                    availableStoreId = if ((size.storeInventory[selectedStoreId] ?: 0) > 0) {
                        selectedStoreId
                    } else {
                        // Takes the first entry in the map's iteration order whose count is above
                        // zero. For example, with {"12": 0, "34": 5} and selectedStoreId "12", the
                        // result is "34".
                        size.storeInventory.entries.firstOrNull { it.value > 0 }?.key
                    }
                }
            }
        }
        return availableStoreId
    }

    /**
     * Each call appends the group name to groupNames, even when it is already there, and records
     * selectedGroupIndex as it stands at that moment.
     */
    fun createCarouselView(
        groupName: String,
        selectedSizeUpc: String? = null,
        selectedProductIndex: Int = 0,
        products: List<ProductColorsView>?,
        isLoading: Boolean = false
    ): PdpCarouselsView {
        groupNames.add(groupName)
        return PdpCarouselsView(
            groupName,
            selectedSizeUpc,
            selectedProductIndex,
            isLoading,
            selectedGroupIndex,
            products
        )
    }
    /**
     * Reports the cart line for the given UPC with a fixed quantity of 1, and reports nothing when
     * the cart has no such line.
     */
    fun trackAddToCart(cartResponse: CartResponse, upc: String) {
        cartResponse.items.firstOrNull { it.upc == upc }?.let {
            AnalyticsTracker.trackAddToCart(it, 1, ContextData.FromPage.PDP)
        }
    }
}
