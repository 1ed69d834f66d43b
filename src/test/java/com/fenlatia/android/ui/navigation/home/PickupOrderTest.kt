/*
 * Places a ready-to-pick-up store order before each test and gives the curbside and geofence
 * subclasses helpers over the home tab's pickup sheet. The setup shifts store s1's time zone so it
 * is open, signs in, fills a cart with one item, sets store fulfillment at s1, places the cart's
 * order, then marks it ready. A subclass test then calls openVehiclePage, then pick, and reads the
 * order's pickup session through session().
 */
package com.fenlatia.android.ui.navigation.home

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.elvetro.ElvetroVehicleFragment
import app.search.adapter.SelectorViewHolder
import app.ui.elvetro.ElvetroPickupSheet
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.FulfillmentRequest
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.ui.MainActivity
import org.junit.Before
import testing.AppTest
import java.time.LocalTime
import java.time.ZoneOffset

/** The signed-in customer's store pickup order at Center City, ready for pickup, and the home tab's pickup sheet. */
abstract class PickupOrderTest : AppTest() {

    /**
     * The placed order's id, set in the setup; subclasses match sessions, arrivals and geofences
     * by it.
     */
    protected lateinit var orderId: String

    @Before
    fun placeAPickupOrderThatIsReady() {
        // Center City (s1, curbside) keeps its hours; its zone is set so that it is early afternoon
        // there now, so the store is open whenever the test runs.
        val utc = LocalTime.now(ZoneOffset.UTC).let { it.hour * 60 + it.minute }
        // Minutes to add to UTC so local time at s1 is 13:00; at 20:30 UTC, utc is 1230 and offset
        // is 780 - 1230 = -450, formatted below as "GMT-07:30".
        var offset = 13 * 60 - utc
        if (offset < -12 * 60) offset += 24 * 60
        backend.setStoreTimeZone("s1", String.format("GMT%s%02d:%02d", if (offset < 0) "-" else "+", Math.abs(offset) / 60, Math.abs(offset) % 60))

        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        // The cart calls below wait until the request handler reports the signed-in customer's id.
        await { component.requestHandlerProvider.get().getCustomerId() == customer.id }
        val carts = component.cartStoreProvider.get()
        val cartId = carts.getCart(customer.id).result().id
        carts.addItem(cartId, CartItemRequest("000001001037", 1)).result()
        carts.setFulfillment(cartId, FulfillmentRequest(FulfillmentType.store, "s1")).result()
        orderId = component.customerRepositoryProvider.get().placeCartOrder(cartId).result().orderId
        backend.readyForPickup(orderId)
    }

    /** The home tab's pickup tile offers "I'm On My Way"; tapping it opens the pickup sheet on its vehicle page. */
    protected fun openVehiclePage(main: MainActivity): ElvetroVehicleFragment {
        await { "I'm On My Way" in texts(main) }
        click(main, "I'm On My Way")
        var sheet: ElvetroPickupSheet? = null
        // The sheet's fragment is added asynchronously; its view is needed before its child pages
        // can be searched.
        await {
            sheet = fragments(main.supportFragmentManager).filterIsInstance<ElvetroPickupSheet>().firstOrNull()
            sheet?.view != null
        }
        var page: ElvetroVehicleFragment? = null
        await {
            page = sheet!!.childFragmentManager.fragments.filterIsInstance<ElvetroVehicleFragment>()
                .firstOrNull { it.view?.findViewById<View>(R.id.nextButton)?.visibility == View.VISIBLE }
            page != null
        }
        return page!!
    }

    protected fun pick(page: ElvetroVehicleFragment, type: String, color: String, make: String) {
        val root = page.requireView()
        val types = root.findViewById<RecyclerView>(R.id.vehicleCarousel)
        val colors = root.findViewById<RecyclerView>(R.id.colorsCarousel)
        // Waits until both carousels have bound their first items.
        await { types.findViewHolderForAdapterPosition(0) != null && colors.findViewHolderForAdapterPosition(0) != null }
        // The carousel position is taken as the enum constant's index, e.g. "Blue" maps to its
        // place in VehicleColors.values().
        val typeIndex = com.fenlatia.android.models.Vehicle.values().indexOfFirst { it.name == type }
        val colorIndex = com.fenlatia.android.models.VehicleColors.values().indexOfFirst { it.name == color }
        types.scrollToPosition(typeIndex)
        await { types.findViewHolderForAdapterPosition(typeIndex) != null }
        types.findViewHolderForAdapterPosition(typeIndex)!!.itemView.performClick()
        colors.scrollToPosition(colorIndex)
        await { colors.findViewHolderForAdapterPosition(colorIndex) != null }
        (colors.findViewHolderForAdapterPosition(colorIndex) as SelectorViewHolder.ColorViewHolder).binding.swatch.performClick()
        // An empty make leaves the field blank, which the curbside test uses to keep Next
        // disabled.
        root.findViewById<EditText>(R.id.inputMakeModelEditText).setText(make)
        idleMain()
    }

    /**
     * Null until a pickup session exists for this order.
     */
    protected fun session() = component.appConfigProvider.get()
        .getUser(component.requestHandlerProvider.get().getAuthToken()).elvetroSessions.firstOrNull { it.orderId == orderId }
}
