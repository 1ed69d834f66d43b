/*
 * Checkout card that shows either a no-payment label or the group for the chosen payment.
 * Assigning payment switches between the two states, and a click anywhere on the card fires
 * onCardTapped. Until a payment is set, init keeps the card in the no-payment state.
 */
package com.fenlatia.android.ui.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.core.main.databinding.ViewCheckoutPaymentCardBinding
import app.address.Payment
import app.util.ViewUtils

class CheckoutPaymentCard
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet?
) : CardView(context, attributeSet) {

    private val binding: ViewCheckoutPaymentCardBinding = ViewCheckoutPaymentCardBinding.inflate(LayoutInflater.from(context), this)

    var onAddNewPayment: (() -> Unit)? = null
    var onUpdateSelectedPayment: (() -> Unit)? = null
    var onCardTapped:(() -> Unit)? = null

    init {
        binding.paymentGroup.visibility = View.GONE
        binding.noPaymentLabel.visibility = View.VISIBLE
        setOnClickListener {
            onCardTapped?.invoke()
        }
    }

    var payment: Payment? = null
        set(value) {
            field = value
            // A null payment restores the state set in init. Otherwise the payment group is shown
            // and the card label is formatted with lastFour only when lastFour is non-null, so a
            // null lastFour leaves the earlier label text in place. The arrow image is always set
            // from the card type.
            when (value) {
                null -> {
                    binding.noPaymentLabel.visibility = View.VISIBLE
                    binding.paymentGroup.visibility = View.GONE
                }
                else -> {
                    binding.noPaymentLabel.visibility = View.GONE
                    binding.paymentGroup.visibility = View.VISIBLE
                    value.lastFour?.let {
                        binding.cardLabel.text = resources.getString(2131951917, it)
                    }
                    binding.arrowImage.setImageResource(ViewUtils.cardIconResource(value.cardType))
                }
            }
        }

    var noPaymentLabel: CharSequence?
        get() = binding.noPaymentLabel.text
        set(value) { binding.noPaymentLabel.text = value }

    var title: CharSequence?
        get() = binding.title.text
        set(value) { binding.title.text = value }

}
