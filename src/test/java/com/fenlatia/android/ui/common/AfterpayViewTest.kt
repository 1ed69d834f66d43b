/*
 * Checks the text AfterpayView shows for a cart total once the Afterpay config is loaded. The
 * @Before blocks on the config fetch before building the view, so the view sees loaded limits;
 * each test sets a total and reads payment_text.
 */
package com.fenlatia.android.ui.common

import android.widget.TextView
import com.fenlatia.android.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.AppTest

/** The cart's Afterpay line, with the Afterpay config loaded from the backend as the app does. */
@RunWith(RobolectricTestRunner::class)
class AfterpayViewTest : AppTest() {

    private lateinit var view: AfterpayView

    @Before
    fun loadConfig() {
        component.productRepositoryProvider.get().fetchConfig().result()
        view = AfterpayView(RuntimeEnvironment.getApplication(), null)
    }

    private fun text() = view.findViewById<TextView>(R.id.payment_text).text.toString()

    @Test
    fun totalAboveTheMinimumShowsFourPayments() {
        view.setTotalAmount(50.0)
        // 50.0 split into 4 payments gives 12.50 each.
        assertEquals("or 4 interest-free payments of $12.50 with", text())
    }

    @Test
    fun totalAtTheMinimumShowsTheMinimum() {
        // A total of 1.0, equal to the $1.00 in the expected text, gets the availability message,
        // not payments.
        view.setTotalAmount(1.0)
        assertEquals("Afterpay is available for orders over $1.00", text())
    }
}
