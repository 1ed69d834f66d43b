/*
 * Parses a backend card JSON with Gson into PaymentMethod and checks its display helpers.
 * expiration() zero-pads a one-digit month (month 3, year 2027 gives "03/2027") and leaves a
 * two-digit one as it is. formattedLastDigits() prefixes three bullets.
 */
package com.fenlatia.android.api.models

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentMethodTest {

    @Test
    fun savedCardFromTheBackendShowsPaddedExpiryAndMaskedDigits() {
        val card = Gson().fromJson(
            """{"cardType":"Visa","expirationMonth":3,"expirationYear":2027,"holder":"Ann","id":"pm1","isDefault":true,"lastDigits":"4242"}""",
            PaymentMethod::class.java
        )
        assertEquals(PaymentMethod.VISA, card.cardType)
        assertEquals("03/2027", card.expiration())
        assertEquals("12/2030", card.copy(expirationMonth = 12, expirationYear = 2030).expiration())
        assertEquals("•••4242", card.formattedLastDigits())
    }
}
