/*
 * Gson-mapped reply to adding a payment method, with the stored instrument's id, timestamps, and
 * bank account and card parts.
 */
package com.fenlatia.android.api.models

import com.google.gson.annotations.SerializedName

/**
 * The keys "_type" and "_v" map to type and apiVersion; Gson fills fields by reflection, so a key
 * missing from the JSON can still leave a non-null field null.
 */
data class AddPaymentMethodResponse(
    @SerializedName("creation_date")
    val creationDate: String,
    @SerializedName("last_modified")
    val lastModified: String,
    @SerializedName("payment_bank_account")
    val paymentBankAccount: PaymentBankAccount,
    @SerializedName("payment_card")
    val paymentCard: PaymentCardResponse,
    @SerializedName("payment_instrument_id")
    val paymentInstrumentId: String,
    @SerializedName("_type")
    val type: String,
    @SerializedName("_v")
    val apiVersion: String
)
