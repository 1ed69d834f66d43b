package com.fenlatia.android.ui.common.popup.dialog.payment

/**
 * Define the payment method: debit/credit card, Paypal, gift card, Afterpay
 */
enum class PaymentOption {
    CreditCard, Paypal, GiftCard, Afterpay
}
