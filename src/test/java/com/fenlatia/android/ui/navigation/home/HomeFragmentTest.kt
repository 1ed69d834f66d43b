package com.fenlatia.android.ui.navigation.home

import com.fenlatia.android.FenlatiaApp
import com.fenlatia.android.ui.common.cms.CMSConsolidatedList
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(application = FenlatiaApp::class)
class HomeFragmentTest : AppTest() {

    @Test
    fun theHomeTabShowsTheHomepageCmsContentOfTheBackend() {
        component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        // HomeFragment sets up its zones and the CMS list at once when the session reports a cart;
        // hasCart() reads the flag that setRememberMe writes.
        component.requestHandlerProvider.get().setRememberMe(true)
        (RuntimeEnvironment.getApplication() as FenlatiaApp).applicationComponent = component

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeFragment()).commitNow()

        // "Shop by category" is the Homepage category container of stubs/backend/data/cms.json.
        await { "Shop by category" in texts(activity.window.decorView, shownOnly = false) }
        // The home's list keeps the "Top picks: tops" product row, with the four products of its destination (girl-tops).
        await {
            all(activity.window.decorView).filterIsInstance<CMSConsolidatedList>()
                .any { list -> list.assets.any { it.text == "Top picks: tops" && it.productList.size == 4 } }
        }
    }
}
