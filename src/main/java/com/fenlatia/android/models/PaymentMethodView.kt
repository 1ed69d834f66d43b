/*
 * Parcelable payment entry; OrdersModel copies each field from an order's payment methods, and
 * every field defaults to zero, false or "".
 */
package com.fenlatia.android.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentMethodView(
    var cardType: String = "",
    var expirationMonth: Int = 0,
    var expirationYear: Int = 0,
    var holder: String = "",
    var id: String = "",
    var isDefault: Boolean = false,
    var lastDigits: String = "",
    var paymentName: String = "",
    var amount: Float = 0f
) : Parcelable
