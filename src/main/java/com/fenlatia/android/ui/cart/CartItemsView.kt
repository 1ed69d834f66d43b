/*
 * Shows the cart as three stacked sections: the first list holds bopis items, the second boss
 * items and the third ship-to-home items, each with its own CartListHeader and CartAdapter. The
 * constructor inflates the layout, binds its views and attaches one adapter to each list, so every
 * setter and method below relies on construction having finished. Listener, swipe and loading
 * properties copy their value into all three adapters at once. Each update*Items call either hides
 * a section when its list is empty or shows it and pushes the items. updateHeaders fills the first
 * two headers from a CartResponse, and shipToHomeLabel sets the third header's title.
 */
package com.fenlatia.android.ui.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.CartListsBinding
import app.cart.CartAdapter
import app.cart.CartItemListener
import app.cart.CartWarningListener
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.ShipmentType
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.ui.adapters.cart.ListType

class CartItemsView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var onShippingMethodsSubHeaderTapped: (() -> Unit)? = null
    var onStoreLocatorButtonTapped: (() -> Unit)? = null

    /**
     * Boss header tapped
     *
     */
    var onBossHeaderTapped: (() -> Unit)? = null

    /**
     * Read once at construction and shown as the third header's tappable subheader.
     */
    val shippingMethodLabel: String =
        ConfigSource.get().getText(DynamicTextKey.Screen_Cart_getShippingMethodLabel)
    val binding: CartListsBinding
    /**
     * Used as a String.format pattern by the shipToHomeLabel setter, with the label as its only
     * argument.
     */
    val currentShippingMethodLabel: String =
        ConfigSource.get()
            .getText(DynamicTextKey.Screen_Cart_currentShippingMethodLabel)

    val shipToHomeAdapter: CartAdapter
    val bopisAdapter: CartAdapter
    val bossAdapter: CartAdapter
    val bopisHeaderText: String =
        ConfigSource.get().getText(DynamicTextKey.Screen_Cart_headerBopis)
    val bossHeaderText: String =
        ConfigSource.get().getText(DynamicTextKey.Screen_Cart_headerBoss)
    val makeOneTripSubheader: String =
        ConfigSource.get()
            .getText(DynamicTextKey.Screen_Cart_subheaderMakeOneTrip)

    /**
     * Kotlin does not run this setter for the initial null, so adapters get a listener only when
     * one is assigned after construction, and each assignment replaces it in all three sections.
     */
    var productListener: CartItemListener? = null
        set(value) {

            field = value
            shipToHomeAdapter.cartListener = value
            bopisAdapter.cartListener = value
            bossAdapter.cartListener = value
        }

    var cartItemDialogPresenter: CartWarningListener? = null
        set(value) {
            field = value
            shipToHomeAdapter.warningListener = value
            bopisAdapter.warningListener = value
            bossAdapter.warningListener = value
        }

    /**
     * Each adapter is notified after its flag changes so that rows already on screen rebind with
     * the new editable state.
     */
    var itemSwipeEnabled: Boolean = true
        set(value) {
            field = value
            shipToHomeAdapter.editable = value
            shipToHomeAdapter.notifyDataSetChanged()
            bossAdapter.editable = value
            bossAdapter.notifyDataSetChanged()
            bopisAdapter.editable = value
            bopisAdapter.notifyDataSetChanged()
        }

    /**
     * The update*Items methods also set isLoading, but only on their own adapter, so an adapter
     * keeps whichever value was written last.
     */
    var loading = false
        set(value) {
            field = value
            shipToHomeAdapter.isLoading = value
            shipToHomeAdapter.notifyDataSetChanged()
            bossAdapter.isLoading = value
            bossAdapter.notifyDataSetChanged()
            bopisAdapter.isLoading = value
            bopisAdapter.notifyDataSetChanged()
        }

    /**
     * shipping method label
     */
    var shipToHomeLabel: String = ""
        set(value) {
            field = value
            // The header title is rebuilt from the pattern on every assignment. An empty string
            // still fills the placeholder and leaves the rest of the pattern visible.
            binding.thirdHeader.headerText = String.format(currentShippingMethodLabel, value)
        }

    init {
        val thisHeader =
            ConfigSource.get().getText(DynamicTextKey.Screen_Cart_subheaderPickUpSomeToday)

        // The layout is attached to this view, so the findViewById lookups below search its new
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_cart_lists, this)

        // now we do the viewbinding
        val view: View = this
        // Each lookup throws a NullPointerException naming the resource id when the layout lacks
        // that view, so a mismatched layout fails during construction.
        val view2 = view.findViewById<RecyclerView?>(R.id.first_list)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(
                        R.id.first_list
                    )
                )
            )
        val view3 = view.findViewById<CartListHeader?>(R.id.first_header)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(
                        R.id.first_header
                    )
                )
            )
        val view4 = view.findViewById<View?>(R.id.divider)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(
                        R.id.divider
                    )
                )
            )
        val view5 = view.findViewById<RecyclerView?>(R.id.second_list)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(
                        R.id.second_list
                    )
                )
            )
        val view6 = view.findViewById<CartListHeader?>(R.id.second_header)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(
                        R.id.second_header
                    )
                )
            )
        val view7 = view.findViewById<RecyclerView?>(R.id.third_list)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(
                        R.id.third_list
                    )
                )
            )
        val view8 = view.findViewById<CartListHeader?>(R.id.third_header)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    this.resources.getResourceName(
                        R.id.third_header
                    )
                )
            )

        // binding is assigned before the header and list setup below, which reach every view
        // through it.
        this.binding = CartListsBinding(
            view,
            view2,
            view3,
            view4,
            view5,
            view6,
            view7,
            view8
        )

        binding.thirdHeader.apply {
            // The callback property is read at tap time, so a handler assigned after construction
            // still receives the tap.
            onSubHeaderTapped = {
                onShippingMethodsSubHeaderTapped?.invoke()
            }
            subHeaderText = shippingMethodLabel
        }

        // All three adapters use the same list type. The sections differ only in which
        // RecyclerView each adapter is attached to and which items it is given.
        shipToHomeAdapter = CartAdapter(ListType.Cart)
        bopisAdapter = CartAdapter(ListType.Cart)
        bossAdapter = CartAdapter(ListType.Cart)

        binding.thirdList.layoutManager = LinearLayoutManager(context)
        binding.thirdList.adapter = shipToHomeAdapter

        binding.firstList.layoutManager = LinearLayoutManager(context)
        binding.firstList.adapter = bopisAdapter

        binding.secondList.layoutManager = LinearLayoutManager(context)
        binding.secondList.adapter = bossAdapter
    }

    /**
     * An empty list hides the first list, its header and the divider, then returns without
     * touching the adapter, so the adapter keeps its earlier items while hidden. Otherwise the
     * loading flag is applied and notified first, then the items and warning flag are set and
     * notified again.
     */
    fun updateBopisItems(items: List<CartProductModel>, showWarnings: Boolean, isLoading: Boolean) {
        if (items.isEmpty()) {
            binding.firstList.visibility = View.GONE

            binding.firstHeader.visibility = View.GONE
            binding.divider.visibility = View.GONE
            return
        }
        binding.firstList.visibility = View.VISIBLE
        binding.divider.visibility = View.VISIBLE

        binding.firstHeader.visibility = View.VISIBLE
        bopisAdapter.apply {
            this.isLoading = isLoading
            notifyDataSetChanged()

            this.items = items
            this.showWarnings = showWarnings
            notifyDataSetChanged()
        }
    }


    /**
     * Same show-or-hide flow as the bopis section, but the divider is left as updateBopisItems set
     * it.
     */
    fun updateBossItems(
        items: List<CartProductModel>,
        showInlineWarnings: Boolean,
        isLoading: Boolean
    ) {
        if (items.isEmpty()) {
            binding.secondList.visibility = View.GONE

            binding.secondHeader.visibility = View.GONE
            return
        }

        binding.secondList.visibility = View.VISIBLE

        binding.secondHeader.visibility = View.VISIBLE
        bossAdapter.apply {
            this.isLoading = isLoading
            notifyDataSetChanged()

            this.items = items
            this.showWarnings = showInlineWarnings
            notifyDataSetChanged()
        }
    }


    fun updateHeaders(
        response: CartResponse?
    ) {
        // Falls back to "Unknown" when the response, its selected store or the store name is null.
        val storeName = response?.selectedStore?.name ?: "Unknown"

        val subheader = resources.getString(R.string.pick_up_at_store_subheader_text, storeName)
        binding.firstHeader.apply {
            headerText = bopisHeaderText
            subheaderVisibility = View.VISIBLE
            subHeaderText = subheader
            onSubHeaderTapped = {
                onStoreLocatorButtonTapped?.invoke()
            }
        }
        // Counts the response items whose shipment type is bopis, giving 0 when the response or
        // its item list is null.
        val dotCount: Int = response?.items?.filter {
            it.shipmentType == ShipmentType.bopis
        }?.size ?: 0
        binding.secondHeader.apply {
            headerText = bossHeaderText
            // For example, with two bopis items the second header shows makeOneTripSubheader and a
            // tap calls onBossHeaderTapped. With none it repeats the store subheader and a tap
            // calls onStoreLocatorButtonTapped.
            subHeaderText = when {
                dotCount > 0 -> makeOneTripSubheader
                else -> subheader
            }
            // The lambda captures dotCount at the time of this call, so tap routing changes only
            // when updateHeaders runs again.
            onSubHeaderTapped = {
                when {
                    dotCount > 0 -> onBossHeaderTapped?.invoke()
                    else -> onStoreLocatorButtonTapped?.invoke()
                }
            }
        }
    }

    /**
     * An empty list hides the third list and header and leaves the adapter untouched. Otherwise
     * the section is shown, and the adapter is notified once after the loading flag changes and
     * again after the items and warning flag are set.
     */
    fun updateShipToHomeItems(items: List<CartProductModel>, showWarnings: Boolean, isLoading: Boolean) {
        if (items.isEmpty()) {
            binding.thirdList.visibility = View.GONE

            binding.thirdHeader.visibility = View.GONE
            return
        }
        binding.thirdList.visibility = View.VISIBLE

        binding.thirdHeader.visibility = View.VISIBLE
        shipToHomeAdapter.apply {
            this.isLoading = isLoading
            notifyDataSetChanged()

            this.items = items
            this.showWarnings = showWarnings
            notifyDataSetChanged()
        }
    }
}
