/*
 * Robolectric tests of the catalog against the seeded test backend. They cover the category tree
 * and one category, product search by category id and by text, and one product's detail. The
 * expected ids come from the backend's seed data.
 */
package app.customer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
class CatalogTest : AppTest() {

    private val categories get() = component.wishlistProvider.get()
    private val products get() = component.cartRepositoryProvider.get()

    @Test
    fun categoryTreeIsPublishedAndACategoryLoads() {
        val root = categories.getCategoryList().result()
        assertTrue(root.categories.any { it.id == "girl" })
        // The tree must also reach the getCategories LiveData, and the test waits for it there
        // rather than reading it at once.
        await { categories.getCategories().value != null }

        val girl = categories.getCategory("girl").result()
        assertTrue(girl.categories.any { it.id == "girl-tops" })
    }

    @Test
    fun searchByCategoryAndByText() {
        // Null arguments are left out of the search. Only the category id, the third argument, is
        // set here; the next search sets only the query, the second.
        val tops = products.searchProducts(null, null, "girl-tops", null, null, null, null).result()
        assertEquals(setOf("V_100", "V_101", "V_111", "V_113"), tops.products.map { it.id }.toSet())

        val found = products.searchProducts(null, "sundress", null, null, null, null, null).result()
        assertEquals(listOf("V_103"), found.products.map { it.id })
    }

    @Test
    fun productDetailCarriesTheProductAndItsSizes() {
        val detail = products.getProductDetails("V_102").result()
        assertEquals("V_102", detail.productId)
        assertTrue(detail.ageGroups.flatMap { it.products }.any { it.id == "V_102" && it.sizes.isNotEmpty() })
    }
}
