/*
 * Gson-mapped request body that pairs a cart id with an AfterPay token, sent under the key
 * afterpayToken.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AfterPayOrderRequest(@SerializedName("cartId")
var cartId: String = "", @SerializedName("afterpayToken") var afterpayToken:String)
