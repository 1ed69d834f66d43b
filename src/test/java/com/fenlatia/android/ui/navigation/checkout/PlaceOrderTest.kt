package com.fenlatia.android.ui.navigation.checkout

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ui.creditcard.AddCreditCardDialog
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.FulfillmentRequest
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.ui.MainActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppTest

/** A signed-in customer checks out the bag from the cart tab and places the order. */
@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest : AppTest() {

    private lateinit var main: MainActivity
    private lateinit var customer: CustomerResponse
    private val carts get() = component.cartStoreProvider.get()
    private val orders get() = component.customerRepositoryProvider.get()

    /** Signs in and puts one item in the bag; [prepare] may set up the cart further. */
    private fun openCheckout(prepare: (cartId: String) -> Unit = {}): CheckoutFragment {
        customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        val cartId = carts.getCart(customer.id).result().id
        carts.addItem(cartId, CartItemRequest("000001001037", 1)).result()
        prepare(cartId)
        main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.selectNavItem(R.id.cart)
        await { "Floral Tee" in texts(main.window.decorView) }
        click(main.window.decorView, "Checkout")
        await { "Place Order" in texts(main.window.decorView) }
        return current(main) as CheckoutFragment
    }

    @Test
    fun savedAddressNewCardAndSuggestedBillingPlaceTheOrder() {
        val checkout = openCheckout()
        val screen = main.window.decorView

        // Shipping: the customer's saved address, picked from the address list.
        click(screen, "Add a shipping address")
        recreate(dialog(checkout, "AddressListDialog"))
        click(dialog(checkout, "AddressListDialog").requireView(), "1600 Walnut St")
        await { "1600 Walnut St" in texts(screen) }

        // Card: the add-payment sheet's card option, then a new card in the card form.
        click(screen, "Add a payment method")
        dialog(checkout, "AddPaymentDialog").requireView().findViewById<View>(R.id.creditCardOption).performClick()
        idleMain()
        val card = dialog(checkout, "AddCreditCardDialog") as AddCreditCardDialog
        card.binding.inputCardNumberEditText.setText("4111111111111111")
        card.binding.inputExpDateEditText.setText("032031")
        card.binding.inputCvvEditText.setText("123")
        clickable(card.binding.addButton)!!.performClick()
        await { "Card ending in 1111" in texts(screen) }
        val shown = texts(screen)
        assertTrue(shown.toString(), "Shipping Method: 5-7 business days" in shown)

        // Place Order asks for the billing address first; it is filled from a stand-in suggestion.
        click(screen, "Place Order")
        billFromSuggestion(checkout, dialog(checkout, "BillingAddressFormDialog").requireView(), "22 Chestnut", "22 Chestnut St, Philadelphia PA 19106")

        // The order goes in: the confirmation shows the stand-in's order number, the stand-in has
        // the order among the customer's orders and the bag is empty.
        click(screen, "Place Order")
        await { current(main) is PostOrderFragment && texts(screen).any { it.startsWith("Order #") } }
        val placed = orders.getOrders(null).result().orders
        assertEquals(1, placed.size)
        val confirmation = texts(screen)
        assertTrue(confirmation.toString(), "Order #${placed[0].id}" in confirmation)
        assertTrue(confirmation.toString(), "Thank you, Dana!" in confirmation)
        assertEquals("1600 Walnut St", placed[0].shippingAddress?.address1)
        assertTrue(carts.getCart(customer.id).result().items.isEmpty())
    }

    /** A billing address without its street line shows the field's error; nothing is ordered. */
    @Test
    fun missingBillingStreetShowsItsErrorAndPlacesNothing() {
        val checkout = openCheckout { cartId ->
            carts.updateCartAddress(cartId, customer.address.first().id, UpdateCartAddressRequestType.Shipping).result()
            carts.addPaymentToCart(cartId, customer.paymentMethods.first().id).result()
        }
        val screen = main.window.decorView
        click(screen, "Place Order")
        val billing = dialog(checkout, "BillingAddressFormDialog").requireView()
        billing.findViewById<TextInputEditText>(R.id.input_city_edit_text)!!.setText("Philadelphia")
        billing.findViewById<TextInputEditText>(R.id.input_zipcode_edit_text)!!.setText("19106")
        clickable(billing.findViewById(R.id.saveButton)!!)!!.performClick()
        idleMain()

        assertEquals("This field is required.", billing.findViewById<TextInputLayout>(R.id.input_addressLine1_layout)!!.error.toString())
        assertTrue(current(main) is CheckoutFragment)
        assertTrue(orders.getOrders(null).result().orders.isEmpty())
        assertEquals(1, carts.getCart(customer.id).result().items.size)

        // Completed as the saved address, the form bills the cart to that address instead of saving a second copy.
        billFromSuggestion(checkout, billing, "1600 Walnut", "1600 Walnut St, Philadelphia PA 19103")
        assertEquals(customer.address.map { it.id }, component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result().address.map { it.id })
    }

    /** Store pickup: the pickup person changed in checkout's pickup form is who the order is for. */
    @Test
    fun storePickupWithAChangedPickupPersonPlacesTheOrder() {
        val checkout = openCheckout { cartId -> preparePaidCart(cartId); carts.setFulfillment(cartId, FulfillmentRequest(FulfillmentType.store, "s1")).result() }
        val screen = main.window.decorView

        // The card shows the cart's addressee; its form changes who picks up.
        click(screen, "Dana Demo")
        val form = dialog(checkout, "PickUpPersonDialog").requireView()
        form.findViewById<TextInputEditText>(R.id.firstNameInput)!!.setText("Sam")
        form.findViewById<TextInputEditText>(R.id.lastNameInput)!!.setText("Lee")
        clickable(form.findViewById(R.id.actionButton)!!)!!.performClick()
        await { "Sam Lee" in texts(screen) }
        assertEquals("Sam", carts.getCart(customer.id).result().shippingAddress?.firstName)

        click(screen, "Place Order")
        await { current(main) is PostOrderFragment && texts(screen).any { it.startsWith("Order #") } }
        val placed = orders.getOrders(null).result().orders
        assertEquals(1, placed.size)
        assertTrue(texts(screen).toString(), "Order #${placed[0].id}" in texts(screen))
        assertEquals("s1", placed[0].store?.id)
        assertEquals("Sam Lee", "${placed[0].shippingAddress?.firstName} ${placed[0].shippingAddress?.lastName}")
        assertTrue(carts.getCart(customer.id).result().items.isEmpty())
    }

    /** Store pickup mistake: a first name over 20 characters shows the field's error; the pickup person stays. */
    @Test
    fun tooLongPickupNameShowsItsErrorAndKeepsThePerson() {
        val checkout = openCheckout { cartId -> preparePaidCart(cartId); carts.setFulfillment(cartId, FulfillmentRequest(FulfillmentType.store, "s1")).result() }
        click(main.window.decorView, "Dana Demo")
        val form = dialog(checkout, "PickUpPersonDialog").requireView()
        form.findViewById<TextInputEditText>(R.id.firstNameInput)!!.setText("Maximiliana-Josephine")
        clickable(form.findViewById(R.id.actionButton)!!)!!.performClick()
        idleMain()

        assertEquals("Maximum of 20 characters", form.findViewById<TextInputLayout>(R.id.firstNameLayout)!!.error.toString())
        assertEquals("Dana", carts.getCart(customer.id).result().shippingAddress?.firstName)
    }

    /** Gift card: a gift card added from the payment list pays the order. */
    @Test
    fun giftCardFromThePaymentListPaysTheOrder() {
        val checkout = openCheckout { cartId -> preparePaidCart(cartId) }
        val screen = main.window.decorView

        click(screen, "Card ending in 1111")
        dialog(checkout, "PaymentListDialog").requireView().findViewById<View>(R.id.addGiftCardButton).performClick()
        idleMain()
        val sheet = dialog(checkout, "ApplyGiftCardDialog").requireView()
        sheet.findViewById<TextInputEditText>(R.id.gift_card_input)!!.setText("6006492222222222")
        sheet.findViewById<TextInputEditText>(R.id.pin_input)!!.setText("5678")
        clickable(sheet.findViewById(R.id.apply_button)!!)!!.performClick()
        await { "Card ending in 2222" in texts(screen) }

        click(screen, "Place Order")
        await { current(main) is PostOrderFragment && texts(screen).any { it.startsWith("Order #") } }
        val order = orders.getOrders(null).result().orders.single()
        val paid = order.paymentMethods!!.single()
        assertEquals("GIFT_CERTIFICATE", paid.cardType)
        assertEquals("2222", paid.lastDigits)
        assertEquals(order.orderTotal, paid.amount, 0.001f)
    }

    /** Gift card mistake: applying without the PIN shows the PIN's error; nothing is applied. */
    @Test
    fun giftCardWithoutPinShowsItsErrorAndAppliesNothing() {
        val checkout = openCheckout { cartId -> preparePaidCart(cartId) }
        click(main.window.decorView, "Card ending in 1111")
        dialog(checkout, "PaymentListDialog").requireView().findViewById<View>(R.id.addGiftCardButton).performClick()
        idleMain()
        val sheet = dialog(checkout, "ApplyGiftCardDialog").requireView()
        sheet.findViewById<TextInputEditText>(R.id.gift_card_input)!!.setText("6006492222222222")
        clickable(sheet.findViewById(R.id.apply_button)!!)!!.performClick()
        idleMain()

        assertEquals("Required", sheet.findViewById<TextInputLayout>(R.id.pin_layout)!!.error.toString())
        assertTrue(carts.getCart(customer.id).result().giftCardPayments!!.isEmpty())
    }

    /** Editing the saved address the cart ships to puts the edited address on the cart too. */
    @Test
    fun editingTheShippingAddressUpdatesTheCart() {
        val checkout = openCheckout { cartId -> preparePaidCart(cartId) }
        click(main.window.decorView, "1600 Walnut St")
        dialog(checkout, "AddressListDialog").requireView().findViewById<View>(R.id.editIcon).performClick()
        idleMain()
        (recreate(dialog(checkout, "AddressFormDialog")) as DialogFragment).run { show(checkout.childFragmentManager, null); idleMain(); dismiss() }
        val form = dialog(checkout, "AddressFormDialog").requireView()
        form.findViewById<TextInputEditText>(R.id.input_addressLine2_edit_text)!!.setText("Apt 5")
        clickable(form.findViewById(R.id.saveButton)!!)!!.performClick()
        // The form closes once the cart has the address; a failed cart update shows the checkout error instead.
        await { checkout.childFragmentManager.findFragmentByTag("AddressFormDialog") == null || "Something went wrong with checkout. Please try again." in texts(main) }

        assertEquals("Apt 5", carts.getCart(customer.id).result().shippingAddress?.address2)
    }

    /** The customer's saved address ships and bills the cart, which is paid with the saved card. */
    private fun preparePaidCart(cartId: String) {
        val address = customer.address.first().id
        carts.updateCartAddress(cartId, address, UpdateCartAddressRequestType.Shipping).result()
        carts.updateCartAddress(cartId, address, UpdateCartAddressRequestType.Billing).result()
        carts.addPaymentToCart(cartId, customer.paymentMethods.first().id).result()
    }

    /** Types [typed] in the billing form's street line, picks the stand-in's [suggestion] and saves; the cart is then billed to its street. */
    private fun billFromSuggestion(checkout: CheckoutFragment, billing: View, typed: String, suggestion: String) {
        billing.findViewById<AutoCompleteTextView>(R.id.input_addressLine1_edit_text)!!.setText(typed)
        click(billing, suggestion)
        await { "Pennsylvania" in texts(billing) }
        clickable(billing.findViewById(R.id.saveButton)!!)!!.performClick()
        await { checkout.checkoutViewModel.uiState.value?.cart?.billingAddress?.address1 == suggestion.substringBefore(",") }
    }

    /** The sheet or dialog the screen shows under [tag], once its view is there. */
    private fun dialog(host: Fragment, tag: String): DialogFragment {
        var found: DialogFragment? = null
        await { found = host.childFragmentManager.findFragmentByTag(tag) as DialogFragment?; found?.view != null }
        return found!!
    }
}
