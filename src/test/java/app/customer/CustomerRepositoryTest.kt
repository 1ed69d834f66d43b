/*
 * A signIn before each test stores the signed-in id. Each test then makes a change through the API
 * service and checks it by fetching the customer again, so every assertion reads the server's
 * state after the change.
 */
package app.customer

import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.Kid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTest

/** The signed-in customer's account data through the customer repository. */
@RunWith(RobolectricTestRunner::class)
class CustomerRepositoryTest : AppTest() {

    private val customers get() = component.apiServiceProvider.get()
    private lateinit var id: String

    @Before
    fun signIn() {
        id = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result().id
    }

    /**
     * Passes true as the second argument, where loadCustomer passes false to reuse a customer
     * already loaded for the id.
     */
    private fun customer() = customers.fetchCustomer(id, true).result()

    /**
     * Only the city differs between calls, so an edit shows as a changed city.
     */
    private fun address(city: String) =
        CustomerAddressRequest(null, "Dana", "Demo", "1 Elm St", null, city, "TX", "73301", "US")

    @Test
    fun addressesAreAddedEditedAndDeleted() {
        val added = customers.addAddress(id, address("Austin")).result()
        customers.updateAddress(id, added.id, address("Dallas")).result()
        // single with a predicate fails if the id is missing or repeated, so this also checks that
        // the edit kept exactly one address with that id.
        assertEquals("Dallas", customer().address.single { it.id == added.id }.city)

        customers.deleteAddress(id, added.id).result()
        assertTrue(customer().address.none { it.id == added.id })
    }

    @Test
    fun kidsAreAddedEditedAndRemoved() {
        customers.addKid(id, Kid(name = "Leo", gender = "male", dateOfBirth = "2020-02-02")).result()
        val leo = customer().kids.single { it.name == "Leo" }
        // copy keeps the other fields of the fetched kid and changes only shoeSize.
        customers.updateKid(id, leo.id, leo.copy(shoeSize = "10")).result()
        assertEquals("10", customer().kids.single { it.id == leo.id }.shoeSize)

        customers.removeKid(id, leo.id).result()
        assertTrue(customer().kids.none { it.id == leo.id })
    }

    @Test
    fun favoritesAreAddedListedAndRemoved() {
        customers.addHeart(id, "V_100").result()
        // The list's entries are nullable, so the one heart is asserted non-null.
        val heart = customers.getHearts(id, true, false).result().heartsProductList.single()!!
        assertEquals("V_100", heart.product.id)

        customers.removeHeart(id, heart.id).result()
        assertTrue(customers.getHearts(id, true, false).result().heartsProductList.isEmpty())
    }

    @Test
    fun removedFavoritesAreGoneWithoutAForcedRefresh() {
        // Passes false as the second argument, so the removals must show even without a forced
        // refresh.
        fun heartIds() = customers.getHearts(id, false, false).result().heartsProductList.map { it!!.id }
        customers.addHeart(id, "V_100").result()
        customers.addHeart(id, "V_101").result()
        // Destructuring needs at least two hearts, which the two adds should give.
        val (first, second) = heartIds()

        customers.removeHeart(id, first).result()
        assertEquals(listOf(second), heartIds())

        customers.removeHearts(id, listOf(second)).result()
        assertTrue(heartIds().isEmpty())
    }

    @Test
    fun loyaltyGivesPointsRewardsAndTheirHistory() {
        // The seeded 140 points made one 5.00 reward (every 100 points) and left 40.
        val loyalty = customer().loyalty
        assertEquals("40", loyalty.totalAvailablePoints)
        assertEquals(5.0, loyalty.totalRewardsValue, 0.0)
        assertEquals(1, loyalty.availableRewards.size)

        // The single history entry is the one reward.
        assertEquals("Reward", customers.getRewardsHistory(id).result()!!.activity.single().activityType)
    }
}
