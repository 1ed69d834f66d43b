/*
 * Runs a PayPal checkout through Braintree for a cart. startCheckout must be called first because
 * it sets customerId. For home fulfillment with no shipping address, it shows a shipping form
 * whose save updates the cart; otherwise it goes straight to the Experian address check.
 * ExperianResultHandler or a confirmation listener then calls launchPaypalUI. That method
 * registers this helper on the Braintree fragment and requests a one-time payment. Each Braintree
 * callback unregisters the helper again and posts its outcome to the PaypalListener on the main
 * thread.
 */
package app.elvetro.ui

import android.os.Handler
import android.os.Looper
import app.address.dialog.AddressFormDialog
import app.address2.AddressFormDefault
import app.address2.AddressFormModel
import app.sheet.BaseBottomSheet
import com.braintreepayments.api.exceptions.BraintreeException
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.models.PaypalOrderRequest
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.utils.AddressFormType

/**
 * formCallback may be null; it is used only to report that the shipping form was shown.
 */
class PaypalCheckoutHelper(val braintreeFragment: com.braintreepayments.api.BraintreeFragment, val listener: PaypalListener, val formCallback: FormCallback?) :
    com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener, com.braintreepayments.api.interfaces.BraintreeErrorListener, com.braintreepayments.api.interfaces.BraintreeCancelListener {

    /**
     * Braintree outcomes and the cart refresh are posted to this main-looper handler, so they run
     * on the UI thread whatever thread the event came from.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Set by startCheckout, and reading it before then throws
     * UninitializedPropertyAccessException. ShippingConfirmationListener reads it for its cart
     * update.
     */
    lateinit var customerId: String

    /**
     * Unregisters before posting so that later Braintree events no longer reach this helper; the
     * error, possibly null, is passed on unchanged.
     */
    override fun onError(error: Exception?) {
        braintreeFragment.removeListener(this)
        handler.post { listener.onError(error) }
    }

    /**
     * Cancellation is reported as onAddAddressRequested, the same call the shipping form makes
     * when it is dismissed.
     */
    override fun onCancel(requestCode: Int) {
        braintreeFragment.removeListener(this)
        handler.post { listener.onAddAddressRequested() }
    }

    /**
     * Only nonces of type PayPalAccountNonce are handled. Any other type posts nothing, so the listener
     * gets no callback at all.
     */
    override fun onPaymentMethodNonceCreated(paymentMethodNonce: com.braintreepayments.api.models.PaymentMethodNonce) {
        // The helper is unregistered for every nonce type, including the ones ignored below.
        braintreeFragment.removeListener(this)
        if (paymentMethodNonce is com.braintreepayments.api.models.PayPalAccountNonce) {
            paymentMethodNonce.also { nonce ->
                nonce.billingAddress.also { billing ->
                    handler.post {
                        // Street, locality, country, phone, postal code and region come from the
                        // PayPal billing address, while the names come from the nonce itself.
                        val billingAddress = PaypalOrderRequest.BillingAddress(
                            billing.streetAddress, billing.extendedAddress, billing.locality, billing.countryCodeAlpha2,
                            nonce.firstName, nonce.lastName, billing.phoneNumber, billing.postalCode, billing.region)

                        // The payer id is passed as the userId argument.
                        listener.submitPaymentNonce(nonce.nonce, nonce.payerId, billingAddress)
                    }
                }
            }
        }
    }

    /**
     * Stores customerId before branching; addressOptions is only handed to the shipping form.
     */
    fun startCheckout(response: CartResponse, customerId: String,
                      addressOptions: AddressFormDefault? = null) {
        this.customerId = customerId
        // Example: home fulfillment with no shipping address opens the form, while home with an
        // address, or any other fulfillment, skips straight to the Experian check.
        if (response.fulfillment == FulfillmentType.home && response.shippingAddress == null) {
            // Dismissing the form sends the user back to adding an address through the listener.
            val dialog = AddressFormDialog.newInstance(type = AddressFormType.Shipping, onDismiss = { listener.onAddAddressRequested() })
            // Search results go straight to this dialog, and a null list arrives as an empty one.
            dialog.onAddressSearch = { key -> listener.searchAddressSuggestions(key, SuggestionsResultHandler(dialog)) }
            dialog.addressOptions = addressOptions
            // A null lookup result is dropped, so the form keeps its current fields.
            dialog.onAddressSelected = { format -> listener.lookupExperianAddress(format) { a -> a?.let(FormattedAddressHandler(dialog)) } }
            dialog.saveListener = object: AddressFormDialog.AddressSaveListener {
                override fun onSave(form: AddressFormModel, addToAb: Boolean, formType: AddressFormType, onDone: () -> Unit) {
                    // The flags come from form.metaData and are null when metaData is absent,
                    // unlike the billing form, which reads form.options.
                    val request = CustomerAddressRequest(
                        null, form.firstName, form.lastName, form.address1, form.address2 ?: "",
                        form.city, form.state, form.postalCode, form.countryCode ?: "", null,
                        form.metaData?.sameBillingAddress, form.metaData?.isPrimaryShipping, form.metaData?.isMilitaryAddress)
                    // Saved as the Shipping address; the callback receives the updated cart.
                    listener.updateAddressRequest(customerId, request, UpdateCartAddressRequestType.Shipping) {
                        onDone()
                        // Checks the cart returned by the update rather than the original
                        // response, so the new shipping address is the one validated.
                        listener.fetchExperianAddress(ExperianResultHandler(this@PaypalCheckoutHelper, it))
                    }
                }
            }
            // formCallback is told only after the dialog has been passed to showFormDialog.
            listener.showFormDialog(dialog, "ShippingAddressFormDialog")
            formCallback?.onFormShown()
        } else {
            // The Experian check runs at once against the given cart.
            listener.fetchExperianAddress(ExperianResultHandler(this, response))
        }
    }

    /**
     * The cart refresh is posted, so it runs later on the main thread rather than before the
     * request is built.
     */
    fun launchPaypalUI(response: CartResponse) {
        handler.post(PaypalStartRunnable(this))
        val amount = response.total
        val fulfillment = response.fulfillment
        com.braintreepayments.api.models.PayPalRequest(amount.toString()).also { request ->
            request.currencyCode("USD")
            request.intent("authorize")
            // Branches on the enum's declaration position, not its name: ordinal 1 needs no
            // shipping address, and ordinal 0 sends the cart address. Any other ordinal leaves the
            // shipping settings at the SDK defaults, and reordering FulfillmentType changes which
            // branch runs.
            when (fulfillment.ordinal) {
                1 -> {
                    request.shippingAddressRequired(false)
                }
                0 -> {
                    val address = response.shippingAddress
                    // With ordinal 0 but no cart address, no shipping settings are set at all.
                    if (address != null) {
                        request.also { send ->
                            send.shippingAddressRequired(true)
                            // The buyer cannot edit the address inside PayPal; it is overridden
                            // with the cart's shipping address.
                            send.shippingAddressEditable(false)
                            request.shippingAddressOverride(com.braintreepayments.api.models.PostalAddress().also { addr ->
                                addr.recipientName(address.firstName + " " + address.lastName)
                                addr.streetAddress(address.address1)
                                addr.extendedAddress(address.address2)
                                addr.postalCode(address.postalCode)
                                addr.locality(address.city)
                                addr.region(address.state)
                                addr.countryCodeAlpha2(address.countryCode)
                                addr.phoneNumber(address.phone)
                            })
                        }
                    }
                }
            }
            // Registered just before the request so that the onError, onCancel and nonce callbacks
            // reach this helper; each of them removes it again.
            braintreeFragment.addListener(this)
            // Single-payment PayPal flow; it needs an amount
            val fragment = braintreeFragment
            // Without an amount, no payment request is started. A BraintreeException is built in
            // its place. The credit event is recorded in addition to the selected event, only when
            // the request offers credit.
            com.braintreepayments.api.PayPal.requestOneTimePayment(fragment, request)
        }
    }

    /**
     * Host operations the checkout flow calls: cart address updates, payment submission, dialogs,
     * cart refresh and Experian lookups, plus error and add-address outcomes.
     */
    interface PaypalListener {
        /**
         * The callback gets a non-null updated cart, which startCheckout passes to the next
         * Experian check.
         */
        fun updateAddressRequest(customerId: String, request: CustomerAddressRequest, type: UpdateCartAddressRequestType, callback: (CartResponse) -> Unit)

        /**
         * The callback cart here may be null; ShippingConfirmationListener then does not launch
         * PayPal.
         */
        fun updateCartAddress(customerId: String, addressId: String, request: CustomerAddressRequest,
                              type: UpdateCartAddressRequestType, callback: (CartResponse?) -> Unit)

        fun submitPaymentNonce(nonce: String, userId: String, billing: PaypalOrderRequest.BillingAddress?)

        fun showFormDialog(dialog: BaseBottomSheet, tag: String?)

        fun refreshCart()

        /**
         * Completes with null when there is no suggested address, which ExperianResultHandler
         * treats as going straight to PayPal.
         */
        fun fetchExperianAddress(completion: (ExperianAddress?) -> Unit)

        fun lookupExperianAddress(addressFormat: String, callback: (ExperianAddress?) -> Unit)

        fun searchAddressSuggestions(query: String, callback: (List<ExperiansAddressSearchSuggestion>?) -> Unit)

        fun onError(error: Exception?)

        fun onAddAddressRequested()
    }

    /**
     * Optional hook that startCheckout calls after it shows the shipping form.
     */
    interface FormCallback {

        fun onFormShown()
    }
}
