/*
 * Runs the cart's two-step address flow. A home-delivery cart with no shipping address first gets
 * a shipping form; after that form saves, or at once when it isn't needed, fetchExperianAddress is
 * called and its callback opens the billing form. Every search, lookup, cart update and dialog
 * display goes through listener and returns by callback. handleCartResponse must run before a
 * billing form is saved, since it sets the key that save reads.
 */
package app.elvetro.ui

import android.os.Handler
import android.os.Looper
import app.address2.AddressFormDefault
import app.address2.AddressFormModel
import app.sheet.BaseBottomSheet
import app.address.dialog.AddressFormDialog
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.utils.AddressFormType

/**
 * Manages the sequencing and UI flow for Address and Billing Address forms.
 * This class is responsible for:
 * - Triggering the shipping address form if needed.
 * - Handling the billing form flow.
 * Uses a [AddressFormListener] to hand off network operations and dialog display to the caller.
 *
 * @param listener The object handling network calls (Experian, Cart update) and UI (Dialog showing).
 * @param callback Optional callback notified after a form dialog has been shown.
 */
class AddressFormController(
    val listener: AddressFormListener,
    val callback: AddressFormCallback?
) {
    /**
     * Set only by handleCartResponse; the billing save dereferences it with !!, so saving billing
     * while it is null throws.
     */
    var addressKey: String? = null
    /**
     * Main-looper handler, so refreshes posted by notifyAddressChanged run on the UI thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Receives the network and dialog requests of the controller.
     */
    interface AddressFormListener {
        fun onAddressSaved()
        fun refreshCart()
        fun showAddAddress()
        
        // Network Operations
        fun fetchExperianAddress(callback: (ExperianAddress?) -> Unit)
        fun searchAddressSuggestions(query: String, callback: (List<ExperiansAddressSearchSuggestion>?) -> Unit)
        fun lookupExperianAddress(id: String, callback: (ExperianAddress?) -> Unit)
        fun updateAddressRequest(
            addressKey: String,
            payload: CustomerAddressRequest,
            type: UpdateCartAddressRequestType,
            callback: (CartResponse) -> Unit
        )
        fun updateCartAddress(
            addressKey: String,
            addressId: String,
            payload: CustomerAddressRequest,
            type: UpdateCartAddressRequestType,
            callback: (CartResponse?) -> Unit
        )

        // UI Operations
        fun showFormDialog(dialog: BaseBottomSheet, tag: String?)
    }

    /**
     * Interface for callback functions
     */
    interface AddressFormCallback {
        fun onBillingFormSaved()
        fun onShippingFormSaved()
    }

    /**
     * Example: fulfillment home with shippingAddress null shows the shipping form. Home with an
     * address, or any other fulfillment, goes straight to fetchExperianAddress and from there to
     * the billing form.
     */
    fun handleCartResponse(response: CartResponse, currentAddressKey: String?, addressForm: AddressFormDefault?) {
        this.addressKey = currentAddressKey
        val fullfilment = response.fulfillment
        val shippingAddress = response.shippingAddress

        if (fullfilment == FulfillmentType.home && shippingAddress == null) {
            // Dismissing the shipping form calls the listener's showAddAddress rather than
            // continuing to billing.
            val addressFormDialog = AddressFormDialog.newInstance(
                type = AddressFormType.Shipping,
                onDismiss = {
                    listener.showAddAddress()
                }
            ).apply {
                addressOptions = addressForm
                // The lambda's addressKey is the typed search text, used as the query; the dialog
                // gets the suggestions, with null treated as empty.
                onAddressSearch = { addressKey ->
                    listener.searchAddressSuggestions(addressKey, ExperianSuggestionsCallback(this))
                }
                onAddressSelected = { format ->
                    listener.lookupExperianAddress(format, ExperianAddressCallback(this))
                }
                saveListener = object : AddressFormDialog.AddressSaveListener {
                    override fun onSave(
                        form: AddressFormModel,
                        isPrimary: Boolean,
                        type: AddressFormType,
                        onSuccess: () -> Unit
                    ) {
                        val metaData = form.metaData
                        // Optional address2 and countryCode become empty strings; when metaData is
                        // null, the three preference flags are sent as null.
                        val payload = CustomerAddressRequest(
                            firstName = form.firstName,
                            lastName = form.lastName,
                            address1 = form.address1,
                            address2 = form.address2 ?: "",
                            city = form.city,
                            state = form.state,
                            postalCode = form.postalCode,
                            countryCode = form.countryCode ?: "",
                            isPreferredBilling = metaData?.sameBillingAddress,
                            isPreferredShipping = metaData?.isPrimaryShipping,
                            isMilitaryAddress = metaData?.isMilitaryAddress,
                        )
                        // Sends the key passed to this call, not the field, so a later
                        // handleCartResponse doesn't alter it; a null key throws here.
                        listener.updateAddressRequest(currentAddressKey!!, payload, UpdateCartAddressRequestType.Shipping) {
                            // The dialog's success handler runs first, then the fetch whose
                            // callback opens billing.
                            onSuccess.invoke()
                            listener.fetchExperianAddress(shippingAddressSearchCallback(it))
                        }
                    }
                }
            }
            addressFormDialog.showShipping()
        } else {
            listener.fetchExperianAddress(shippingAddressSearchCallback(response))
        }
    }

    /**
     * Shows the dialog under a fixed tag and notifies the shipping callback at once, before
     * anything is saved.
     */
    private fun AddressFormDialog.showShipping() {
        listener.showFormDialog(this, "ShippingAddressFormDialog")
        callback?.onShippingFormSaved()
    }

    /**
     * Any fetch result, null included, leads to the billing form.
     */
    private inner class ShippingAddressCallback(private val cartResponse: CartResponse) : ((ExperianAddress?) -> Unit) {
        override fun invoke(address: ExperianAddress?) {
            showBillingForm()
        }
    }

    private fun shippingAddressSearchCallback(cartResponse: CartResponse) =
        ShippingAddressCallback(cartResponse)

    fun showBillingForm() {
        // Dismissing billing without saving still refreshes the cart through the listener.
        val addressFormDialog = AddressFormDialog.newInstance(
            type = AddressFormType.Billing,
            onDismiss = { listener.refreshCart() }
        ).apply {
            // Same search wiring as shipping: a null suggestion list reaches the dialog empty.
            onAddressSearch = { address ->
                val callback = object : (List<ExperiansAddressSearchSuggestion>?) -> Unit {
                    override fun invoke(suggestions: List<ExperiansAddressSearchSuggestion>?) {
                        onSuggestionsReceived(suggestions ?: emptyList())
                    }
                }
                listener.searchAddressSuggestions(address, callback)
            }
            onAddressSelected = { address ->
                val callback = object : (ExperianAddress?) -> Unit {
                    override fun invoke(address: ExperianAddress?) {
                        applyAddress(address)
                    }
                }
                listener.lookupExperianAddress(address, callback)
            }
            saveListener = object : AddressFormDialog.AddressSaveListener {
                override fun onSave(
                    form: AddressFormModel,
                    isPrimary: Boolean,
                    formType: AddressFormType,
                    onSuccess: () -> Unit
                ) {
                    val metaData = form.metaData
                    // Unlike the shipping payload, id and phone are set to null explicitly.
                    val payload = CustomerAddressRequest(
                        id = null,
                        firstName = form.firstName,
                        lastName = form.lastName,
                        address1 = form.address1,
                        address2 = form.address2 ?: "",
                        city = form.city,
                        state = form.state,
                        postalCode = form.postalCode,
                        countryCode = form.countryCode ?: "",
                        phone = null,
                        isPreferredBilling = metaData?.sameBillingAddress,
                        isPreferredShipping = metaData?.isPrimaryShipping,
                        isMilitaryAddress = metaData?.isMilitaryAddress,
                    )
                    // Reads the field at save time; the returned cart is discarded and only
                    // triggers the refresh and saved notifications.
                    listener.updateAddressRequest(addressKey!!, payload, UpdateCartAddressRequestType.Billing) { _ ->
                        notifyAddressChanged()
                    }
                }
            }
        }
        listener.showFormDialog(addressFormDialog, "BillingAddressFormDialog")
        // Called right after the dialog is handed over, not after a save.
        callback?.onBillingFormSaved()
    }

    fun notifyAddressChanged() {
        // refreshCart is queued on the main looper while onAddressSaved runs now, so when this is
        // called on the main thread the saved notification comes before the refresh.
        mainHandler.post(RefreshCartRunnable(this))
        listener.onAddressSaved()
    }
}
