/*
 * Exercises the account-area view models after signIn logs in as the seeded customer and waits for
 * the session to carry that id. Each test builds its view model, starts a load or a change, then
 * awaits the matching LiveData value or callback flag, because the work finishes asynchronously.
 * placeOrder creates an order directly through the cart store and customer repository, so the
 * order tests know which id to expect. The payment and favorites tests first write the customer id
 * into the session's store-id slot. One test writes a different value there so the default-card
 * change is refused.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.viewModelScope
import app.account.coroutines.AddPaymentMethod
import app.account.coroutines.DeletePaymentMethodCoroutine
import app.auth.tasks.AddAddressCoroutine
import app.auth.tasks.DeleteAddressJob
import app.viewmodel.tasks.AddToFavoritesCoroutine2
import app.viewmodel.tasks.DeleteHeartItemCoroutine
import com.fenlatia.android.api.models.AddPaymentMethodRequest
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.Kid
import com.fenlatia.android.api.models.PaymentCardRequest
import com.fenlatia.android.api.providers.UpdateCartAddressRequestType
import com.fenlatia.android.viewmodels.account.AccountSettingsViewModel
import com.fenlatia.android.viewmodels.account.AccountViewModel
import com.fenlatia.android.viewmodels.account.EditPaymentMethodViewModel
import com.fenlatia.android.viewmodels.account.KidsViewModel
import com.fenlatia.android.viewmodels.account.LoyaltyViewModel
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTest

/** The account screens' view models, signed in as the seeded customer. */
@RunWith(RobolectricTestRunner::class)
class AccountViewModelsTest : AppTest() {

    /**
     * A getter, so each use asks the provider for the request handler again.
     */
    private val session get() = component.requestHandlerProvider.get()
    /**
     * Set in signIn before every test; the tests read its id and addresses.
     */
    private lateinit var customer: CustomerResponse

    @Before
    fun signIn() {
        customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        await { session.getCustomerId() == customer.id }
    }

    /**
     * Builds one order: one unit of a single UPC, shipped to the customer's first saved address,
     * then placed. first() throws if the seeded customer has no address.
     */
    private fun placeOrder(): String {
        val carts = component.cartStoreProvider.get()
        val cart = carts.getCart(customer.id).result()
        carts.addItem(cart.id, CartItemRequest("000001001020", 1)).result()
        carts.updateCartAddress(cart.id, customer.address.first().id, UpdateCartAddressRequestType.Shipping).result()
        return component.customerRepositoryProvider.get().placeCartOrder(cart.id).result().orderId
    }

    @Test
    fun accountHubShowsPendingOrdersAndItsCmsAssets() {
        val orderId = placeOrder()
        val vm = viewModel(AccountViewModel::class.java)

        vm.getOrders()
        vm.getCmsAssets("AccountPage")

        await { vm.ordersLiveData.value != null && vm.cmsLiveData.value != null }
        // The list must hold exactly one order, the one just placed, so any other pending order on
        // the account fails this.
        assertEquals(listOf(orderId), vm.ordersLiveData.value!!.ordersItemList.map { it.id })
        assertTrue(vm.cmsLiveData.value!!.assetViews.isNotEmpty())
    }

    @Test
    fun accountSettingsLoadTheSignedInCustomer() {
        val vm = viewModel(AccountSettingsViewModel::class.java)
        vm.loadCustomer()
        await { vm.customerLiveData.value != null }
        // The seeded customer must have exactly one saved address, with that street line.
        assertEquals(listOf("1600 Walnut St"), vm.customerLiveData.value!!.address.map { it.address1 })
    }

    @Test
    fun addressesAreAddedEditedAndDeleted() {
        val vm = viewModel(CustomerViewModel::class.java)
        vm.refreshCustomer(customer.id)
        val request = CustomerAddressRequest(null, "Dana", "Demo", "1 Elm St", null, "Austin", "TX", "73301", "US")
        // A lambda rather than a value, so each await poll reads the customer LiveData's latest
        // address list.
        val addresses = { vm.customerLiveData.value?.address.orEmpty() }

        AddAddressCoroutine(vm, customer.id, request, null).run()
        // The true result flag and the refreshed customer are awaited together, because either can
        // arrive before the other.
        await { vm.addAddressResult.value == true && addresses().any { it.city == "Austin" } }
        val added = addresses().single { it.city == "Austin" }
        // copy changes only the city; the edit targets the address found by id just above.
        vm.updateAddress(addressId = added.id, customerAddressRequest = request.copy(city = "Dallas"))
        await { vm.updateAddressResult.value == true && addresses().any { it.city == "Dallas" } }
        // The id captured before the edit is reused, since the deletion is checked by that id.
        DeleteAddressJob(vm, added.id).execute()
        await { vm.deleteAddressResult.value == true && addresses().none { it.id == added.id } }
    }

    @Test
    fun aCardIsAddedAsDefaultThenDeleted() {
        session.setStoreId(customer.id) // the home screen keeps the customer id there (CustomerObserver)
        val vm = viewModel(EditPaymentMethodViewModel::class.java)
        val cards = { vm.customerLiveData.value?.paymentMethods.orEmpty() }
        val card = PaymentCardRequest("Master", 3, 2031, "5555555555554444", "Dana Demo")
        var added: Boolean? = null

        // The trailing true asks for the new card to become the default. The callback's flag is
        // stored in added.
        AddPaymentMethod(vm.viewModelScope, vm, AddPaymentMethodRequest("CREDIT_CARD", card), true) { added = it }.run()
        // Matches the new card by its last four digits, 4444, and requires it to be the default.
        await { added == true && cards().any { it.lastDigits == "4444" && it.isDefault } }
        val id = cards().single { it.lastDigits == "4444" }.id
        var deleted: Boolean? = null
        DeletePaymentMethodCoroutine(vm.viewModelScope, vm, id) { deleted = it }.run()
        await { deleted == true && cards().none { it.id == id } }
        // After the new default is deleted, the one remaining default card must be the one ending
        // in 1111.
        assertEquals("1111", cards().single { it.isDefault }.lastDigits)
    }

    @Test
    fun aCardAddedAsDefaultReportsFailureWhenTheDefaultChangeFails() {
        // The kept customer id is another account's, so the stand-in refuses the default change (403).
        session.setStoreId("another-customer")
        val vm = viewModel(EditPaymentMethodViewModel::class.java)
        val card = PaymentCardRequest("Master", 3, 2031, "5555555555554444", "Dana Demo")
        var added: Boolean? = null

        AddPaymentMethod(vm.viewModelScope, vm, AddPaymentMethodRequest("CREDIT_CARD", card), true) { added = it }.run()
        // Waits for any result, not for success, and then requires that result to be false.
        await { added != null }
        assertEquals(false, added)
    }

    @Test
    fun kidsAreAddedEditedAndRemoved() {
        val vm = viewModel(KidsViewModel::class.java)
        // Kids are read from the repository's customer LiveData, which the add, update and remove
        // calls must refresh.
        val kids = { vm.repository.getCustomerLiveData().value?.kids.orEmpty() }

        vm.addKid(customer.id, Kid(name = "Leo", gender = "male", dateOfBirth = "2020-02-02"))
        await { kids().any { it.name == "Leo" } }
        val leo = kids().single { it.name == "Leo" }
        // copy keeps the kid's id, so the update applies to that same kid and changes only the
        // shoe size.
        vm.updateKid(customer.id, leo.copy(shoeSize = "10"))
        await { kids().any { it.id == leo.id && it.shoeSize == "10" } }
        vm.removeKid(customer.id, leo)
        // Removal must drop the kid and also post the toast pair of true and
        // removeKidSuccessMessage.
        await { kids().none { it.id == leo.id } && vm.toastMessage.value == (true to vm.removeKidSuccessMessage) }
    }

    @Test
    fun orderHistoryAndOrderDetailsLoad() {
        val orderId = placeOrder()
        val vm = viewModel(OrdersViewModel::class.java)

        vm.fetchOrderHistory(true)
        await { vm.ordersLiveData.value != null }
        assertEquals(listOf(orderId), vm.ordersLiveData.value!!.ordersItemList.map { it.id })
        vm.loadOrderDetails(orderId)
        await { vm.orderDetailsLiveData.value != null }
        // The details must list one item, with the UPC that placeOrder put in the cart.
        assertEquals("000001001020", vm.orderDetailsLiveData.value!!.items.single().upc)
    }

    @Test
    fun favoritesAreAddedListedAndRemoved() {
        session.setStoreId(customer.id) // the home screen keeps the customer id there (CustomerObserver)
        // Built as FavoritesFragment builds it.
        val favorites = {
            FavoritesViewModel(component.apiServiceProvider.get(), session, component.cartStoreProvider.get(),
                component.networkMonitorProvider.get())
        }
        val adding = favorites()
        // The coroutine object itself is the launch block. A non-null sortedItems is taken as the
        // sign that the add has finished.
        adding.viewModelScope.launch(block = AddToFavoritesCoroutine2(adding, "000001001020", "V_100"))
        await { adding.sortedItems.value != null }

        val vm = favorites()
        vm.reloadFavorites()
        // sortedItems holds a pair; its second part is the list of favorite items, here exactly
        // one UPC.
        await { vm.sortedItems.value?.second?.map { it.upc } == listOf("000001001020") }
        vm.viewModelScope.launch(block = DeleteHeartItemCoroutine(vm, "000001001020", "V_100", customer.id))
        await { vm.sortedItems.value?.second?.isEmpty() == true }
        // Rechecks the hearts list straight through the API service, so an emptied view-model list
        // alone cannot pass the test.
        assertTrue(component.apiServiceProvider.get().getHearts(customer.id, true, false).result().heartsProductList.isEmpty())
    }

    @Test
    fun loyaltyHistoryShowsTheIssuedRewardInDollars() {
        val vm = viewModel(LoyaltyViewModel::class.java)

        vm.getRewardsHistory(customer.id)

        await { vm.rewardsHistoryLiveData.value != null }
        // The history must hold exactly one reward, with its value shown as whole dollars and a
        // pending activity label.
        val reward = vm.rewardsHistoryLiveData.value!!.single()
        assertEquals("$5", reward.value)
        assertEquals("Reward Pending", reward.rewardActivity)
    }
}
