/*
 * Checks the cart and checkout view models against the cart store after logging in. The cart and
 * checkout tests observe uiState forever with an empty observer, so that LiveData stays active and
 * delivers updates without a lifecycle owner. The checkout test fills the cart and sets its
 * shipping address through the store before the view model loads it. The view model then places
 * the order, and the store's cart must come back empty. The PayPal test passes through the view
 * model a request copied from a saved address and checks that the store's cart took that address.
 */
package com.fenlatia.android.viewmodels

import app.cart.async.removeFromCart
import app.cart.async.updateCartAddressForPaypal
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.viewmodels.cart.CartViewModel
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
class CartAndCheckoutViewModelTest : AppTest() {

    private val carts get() = component.cartStoreProvider.get()

    /**
     * Every argument is fixed except the UPC passed in.
     */
    private fun product(upc: String) =
        CartProductModel("", "V_100", "Floral Tee", null, "fenlatia", 12.0, 16.0, null, 2, upc, "", "", null, 0, false, false, 0)

    @Test
    fun cartScreenAddsAndRemovesAnItem() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        val vm = viewModel(CartViewModel::class.java)
        vm.uiState.observeForever { }
        vm.refreshCart(customer.id, null)
        await { vm.uiState.value?.cart != null }
        // The cart id comes from the view model's own loaded cart, not from the store.
        val cartId = vm.uiState.value!!.cart!!.id

        var added = false
        vm.addFromSaved(cartId, product("000001001037")) { added = true }
        // The callback only sets a flag, so the wait also needs uiState to show the one item. That
        // item's quantity must then be 2.
        await { added && vm.uiState.value?.cart?.items?.size == 1 }
        assertEquals(2, vm.uiState.value!!.cart!!.items.single().quantity)

        // Removes the single line just added; the cart must then come back empty.
        vm.removeFromCart(cartId, vm.uiState.value!!.cart!!.items.single())
        await { vm.uiState.value?.cart?.items?.isEmpty() == true }
    }

    @Test
    fun checkoutScreenPlacesTheOrder() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        val cartId = carts.getCart(customer.id).result().id
        carts.addItem(cartId, CartItemRequest("000001001037", 1)).result()
        // The shipping address goes on the cart before the view model loads it, so the loaded copy
        // already has it.
        carts.updateCartAddress(cartId, customer.address.first().id, UpdateCartAddressRequestType.Shipping).result()
        val vm = viewModel(CheckoutViewModel::class.java)
        vm.uiState.observeForever { }
        vm.getCart(customer.id, null)
        // The cart with the shipping address, not an earlier copy: the order needs the address.
        await { vm.uiState.value?.cart?.let { it.items.size == 1 && it.shippingAddress != null } == true }

        var orderId: String? = null
        vm.performPlaceOrder { orderId = it }
        await { orderId != null }
        assertTrue(orderId!!.isNotEmpty())
        // After the order is placed, a fresh fetch of the customer's cart must have no items.
        assertTrue(carts.getCart(customer.id).result().items.isEmpty())
    }

    @Test
    fun cartScreenPutsThePaypalAddressOnTheCart() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        val cartId = carts.getCart(customer.id).result().id
        val saved = customer.address.first()
        // Copies every field of the saved address into a request whose first argument is null.
        val request = CustomerAddressRequest(null, saved.firstName, saved.lastName, saved.address1, saved.address2, saved.city, saved.state, saved.postalCode, saved.countryCode)
        val vm = viewModel(CartViewModel::class.java)
        var completed: CartResponse? = null
        vm.updateCartAddressForPaypal(cartId, saved.id, request, customer.id, UpdateCartAddressRequestType.Shipping) { completed = it }
        // Waits for either completion or an error, so a failure ends the wait at once. The error
        // must then be null, and the store's cart must carry the saved address's id.
        await { completed != null || vm.errorLiveData.value != null }

        assertEquals(saved.id, carts.getCart(customer.id).result().shippingAddress?.id)
        assertEquals(null, vm.errorLiveData.value)
    }
}
