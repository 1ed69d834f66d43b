package com.fenlatia.android.ui.navigation.cart

import android.content.Intent
import android.view.View
import app.address.dialog.ShippingMethodSheet
import app.pdp.edit.EditProductDialog
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.FulfillmentRequest
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.AppTest

/** The cart tab's changes reach the stand-in's cart and show on screen. */
@RunWith(RobolectricTestRunner::class)
class CartFragmentTest : AppTest() {

    @Test
    fun cartChangesReachTheStandInCart() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        val carts = component.cartStoreProvider.get()
        val cartId = carts.getCart(customer.id).result().id
        carts.addItem(cartId, CartItemRequest("000001001037", 1)).result()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.selectNavItem(R.id.cart)
        await { "Floral Tee" in texts(main.window.decorView) }
        // The line's price and compare-at price, and the subtotal, as prices.
        await { texts(main.window.decorView).containsAll(listOf("$12.00", "$16.00", "Subtotal: $12.00")) }

        click(main.window.decorView, "Save for Later")
        await { carts.getCart(customer.id).result().items.isEmpty() }
        await { "Move to Bag" in texts(main.window.decorView) }
        click(main.window.decorView, "Move to Bag")
        await { carts.getCart(customer.id).result().items.size == 1 }
        // The saved line, whose Edit would open the sheet on it, has left the screen.
        await { "Move to Bag" !in texts(main.window.decorView) }

        // The edit sheet's size row, plus and update change the line's size and quantity.
        click(main.window.decorView, "Edit")
        val edit = fragments(main.supportFragmentManager).filterIsInstance<EditProductDialog>().single()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // The plus takes taps once the sheet has loaded the product's stock.
        val plus = sheet.findViewById<View>(R.id.plusButton)
        await { plus.hasOnClickListeners() }
        click(sheet, "7")
        plus.performClick()
        click(sheet, main.getString(R.string.bag_update))
        await { carts.getCart(customer.id).result().items.single().let { it.upc == "000001001044" && it.quantity == 2 } }
        // Re-created, the edit sheet has no view model: it shows and loads nothing.
        (recreate(edit) as EditProductDialog).run { show(main.supportFragmentManager, null); idleMain(); dismiss() }

        // A wrong promo code shows the code's error; a good one is applied on the stand-in.
        click(main.window.decorView, "Promo Code")
        val input = main.findViewById<android.widget.EditText>(R.id.inputPromoCode)!!
        input.setText("NOSUCHCODE")
        main.findViewById<View>(R.id.applyPromoButton)!!.performClick()
        await { "This promo code is not valid." in texts(main.window.decorView) }
        input.setText("SAVE20")
        main.findViewById<View>(R.id.applyPromoButton)!!.performClick()
        await { carts.getCart(customer.id).result().promoCode?.code == "SAVE20" }

        // The shipping-method sheet lists the stand-in's methods; the chosen one becomes the bag's.
        click(main.window.decorView, "Select a shipping method")
        val methods = ShadowDialog.getLatestDialog().window!!.decorView
        await { "Overnight" in texts(methods) }
        recreate(fragments(main.supportFragmentManager).filterIsInstance<ShippingMethodSheet>().single())
        click(methods, "Express")
        click(methods, "Confirm")
        await { carts.getCart(customer.id).result().shippingMethods[0].id == "express" }

        // Store pickup before any store is chosen in the locator.
        click(main.window.decorView, "Pick Up in Store")
        await { carts.getCart(customer.id).result().storePickup }

        click(main.window.decorView, "Remove")
        await { carts.getCart(customer.id).result().items.isEmpty() }
        await { "Your bag is empty." in texts(main.window.decorView) }
    }

    @Test
    fun shipToHomeMovesItemsThatCannotShipToSaved() {
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        val carts = component.cartStoreProvider.get()
        val cartId = carts.getCart(customer.id).result().id
        // Item 100101 is in stock at store s3 only, not online.
        carts.setFulfillment(cartId, FulfillmentRequest(FulfillmentType.store, "s3")).result()
        carts.addItem(cartId, CartItemRequest("000001001013", 1, "s3")).result()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.selectNavItem(R.id.cart)
        await { carts.getCart(customer.id).result().items.size == 1 && "Ship to Home" in texts(main.window.decorView) }

        click(main.window.decorView, "Ship to Home")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Move to Saved")
        await { carts.getCart(customer.id).result().let { it.items.isEmpty() && !it.storePickup } }
        await { "Move to Bag" in texts(main.window.decorView) }
    }
}
