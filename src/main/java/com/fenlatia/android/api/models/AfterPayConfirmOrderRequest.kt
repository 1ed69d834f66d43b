/*
 * Gson-mapped body that confirms an AfterPay order, sending orderId under the key
 * merchantReference along with the token.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

data class AfterPayConfirmOrderRequest(@SerializedName("merchantReference")
var orderId: String = "", @SerializedName("token") var token:String)
