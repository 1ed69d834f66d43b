/*
 * Robolectric tests of the cart store against the test backend. Each signs in with the shared
 * EMAIL and PASSWORD and works on that customer's cart. result() makes every call blocking, so a
 * server fault surfaces as a thrown NinjaException whose code the test checks.
 */
package app.cart

import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.CartUpdateItemRequest
import com.fenlatia.android.api.models.NinjaException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
class CartTest : AppTest() {

    /**
     * A getter, so each read calls get() on the component's provider.
     */
    private val carts get() = component.cartStoreProvider.get()

    private fun signedInCartId(): String {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        return carts.getCart(customer.id).result().id
    }

    @Test
    fun addUpdateQuantityAndRemoveAnItem() {
        val cartId = signedInCartId()

        val added = carts.addItem(cartId, CartItemRequest("000001001037", 1)).result()
        val item = added.items.single()
        // The seeded item totals 12.0 at quantity 1, so the update to quantity 3 must total 36.0.
        assertEquals(12.0, added.productTotal, 0.001)

        val updated = carts.updateItem(cartId, CartUpdateItemRequest(item.upc, 3, item.id)).result()
        assertEquals(3, updated.items.single().quantity)
        assertEquals(36.0, updated.productTotal, 0.001)

        // RemoveFromCartCoroutine's call: DELETE /v1/cart/{cartId}/items/{itemId}
        val removed = carts.removeGiftCard(cartId, item.id).result()
        assertTrue(removed.items.isEmpty())
        // Besides the returned cart, the store's observed cart must also become empty.
        await { carts.observeCart().value?.items?.isEmpty() == true }
    }

    @Test
    fun promoCodeAppliesAndABadCodeIsAFault() {
        val cartId = signedInCartId()
        carts.addItem(cartId, CartItemRequest("000001001037", 1)).result()

        // AddPromoCodeJob's call: PUT /v1/cart/{cartId}/promoCode/{code}
        val withPromo = carts.removeItem(cartId, "SAVE20").result()
        assertEquals("SAVE20", withPromo.promoCode!!.code)
        assertEquals(2.4, withPromo.promoDiscount!!, 0.001)

        val bad = runCatching { carts.removeItem(cartId, "NOSUCHCODE").result() }.exceptionOrNull()
        // An unknown code comes back as a fault whose code is the string 400.
        assertEquals("400", (bad as NinjaException).code)
    }
}
