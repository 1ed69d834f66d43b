/*
 * Checkout card for the pickup person. It starts with the no-person label visible and the name
 * hidden, exposes the label and title text through the binding, and reports taps on its root to
 * onSetPickUpPerson.
 */
package com.fenlatia.android.ui.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.core.main.databinding.ViewCheckoutPickupPersonCardBinding

class CheckoutPickupPersonCard
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet?
) : CardView(context, attributeSet) {

    var onSetPickUpPerson: (() -> Unit)? = null
    val binding: ViewCheckoutPickupPersonCardBinding = ViewCheckoutPickupPersonCardBinding.inflate(LayoutInflater.from(context), this)

    var noPersonLabel: CharSequence?
        get() = binding.noPersonLabel.text
        set(value) { binding.noPersonLabel.text = value }

    var title: CharSequence?
        get() = binding.title.text
        set(value) { binding.title.text = value }

    init {
        binding.apply {
            noPersonLabel.visibility = View.VISIBLE
            pickupName.visibility = View.GONE
            // The handler reads onSetPickUpPerson when the tap happens, so a callback assigned
            // after construction still takes effect.
            root.setOnClickListener {
                onSetPickUpPerson?.invoke()
            }
        }
    }
}
