/*
 * Robolectric tests of store lookup by zip code and by coordinates, and of the CMS view model's
 * homepage assets, against the seeded test backend.
 */
package app.customer

import com.fenlatia.android.api.models.CMSViewType
import com.fenlatia.android.viewmodels.CMSViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
class StoresAndCmsTest : AppTest() {

    private val stores get() = component.checkoutRepositoryProvider.get()

    @Test
    fun storesByZipAndNearAPoint() {
        val byZip = stores.fetchStoresByZip("19103", 0, null).result()
        assertEquals("s1", byZip.stores.first().id)

        // These coordinates put a different store, s2, first, and that store must carry hours.
        val near = stores.fetchStoresByGps(40.0884, -75.3937, 0, null).result()
        assertEquals("s2", near.stores.first().id)
        assertTrue(near.stores.first().hours.isNotEmpty())
    }

    @Test
    fun homeViewShowsTheHomepageAssets() {
        val vm = viewModel(CMSViewModel::class.java)
        vm.loadCmsAssets("Homepage")
        // The assets reach cmsLiveData after loadCmsAssets returns, so the test waits before
        // reading them.
        await { vm.cmsLiveData.value != null }
        val hero = vm.cmsLiveData.value!!.assetViews.first { it.id == "home-hero" }
        assertEquals(CMSViewType.Homepage, hero.viewId)
        assertEquals("girl", hero.destination!!.categoryId)
    }
}
