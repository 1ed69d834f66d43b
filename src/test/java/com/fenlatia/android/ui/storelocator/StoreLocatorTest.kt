/*
 * Opens the store locator from the account tab of a signed-in customer and checks the listing
 * driven by location and the listing driven by search. One test grants fine location and, once the
 * fragment is showing, feeds a simulated fix through the shadow LocationManager. The other leaves
 * the permission ungranted and checks the permission request and the empty-result prompt. search
 * types into the ZIP field and fires the IME search action, the same path a keyboard's search key
 * takes. Picking a store is verified against the customer fetched back through the API service
 * rather than against the screen.
 */
package com.fenlatia.android.ui.storelocator

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.fenlatia.android.R
import com.fenlatia.android.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppTest

/** The store locator opened from the account tab of the signed-in customer. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest : AppTest() {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        await { component.requestHandlerProvider.get().getCustomerId() == customer.id }
    }

    private fun openLocator(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectNavItem(R.id.account)
        await { "Find a Store" in texts(main) }
        click(main, "Find a Store")
        await { current(main) is StoreLocatorFragment }
        return main
    }

    /** Nearest stores to the device's location with distance and hours; a city search; picking one makes it the customer's store. */
    @Test
    fun listsNearestStoresSearchesAZipAndSetsTheCustomersStore() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // A GPS-provider fix stamped with the current time. simulateLocation later delivers it to
        // the locator's listeners.
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.9500; longitude = -75.1600; time = System.currentTimeMillis() }
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val main = openLocator()
        // The device reports where it is.
        shadowOf(locationManager).simulateLocation(here)
        await { "Center City" in texts(main) }
        val shown = texts(main)
        // At least one listed store must show a distance ending in "mi away", and the hours must
        // appear in the exact 09:00AM-09:00PM form.
        assertTrue(shown.toString(), shown.any { it.endsWith("mi away") })
        assertTrue(shown.toString(), "09:00AM-09:00PM" in shown)

        // A city's name lists that city's stores.
        search(main, "Atlanta")
        // Both conditions are awaited together, so the earlier location results must be gone as
        // well as the Atlanta store shown.
        await { "Center City" !in texts(main) && "Peachtree" in texts(main) }

        // Presses the first Select Store button on screen, which belongs to one of the Atlanta
        // results now listed.
        click(main, texts(main).first { it == "Select Store" })
        await {
            // Polls fetchCustomer, with true as its second argument, until the customer's default
            // store has Atlanta as its city. The change is checked on the account, not in the UI.
            component.apiServiceProvider.get().fetchCustomer(component.requestHandlerProvider.get().getCustomerId(), true).result()
                .defaultStore?.streetAddress?.city == "Atlanta"
        }
    }

    /** Without the location permission the locator asks for it; a ZIP with no stores around shows the no-stores prompt. */
    @Test
    fun withoutPermissionItAsksAndAnUnknownZipShowsNoStores() {
        val main = openLocator()
        // Without a grant, opening the locator must have requested exactly one permission, and
        // that permission must be fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(main).lastRequestedPermission.requestedPermissions.single())
        assertTrue("Find a store near you" in texts(main))

        // A ZIP for which the search returns no stores, so the empty-state text must show.
        search(main, "99999")
        await { "No stores found in this area." in texts(main) }
    }

    private fun search(main: MainActivity, query: String) {
        val input = main.findViewById<EditText>(R.id.inputZipcode)
        input.setText(query)
        // onEditorAction with IME_ACTION_SEARCH reaches the field's editor-action listener just as
        // the keyboard's search key would. idleMain then runs the main-thread work it starts.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleMain()
    }
}
