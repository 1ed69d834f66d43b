/*
 * Shows the empty-cart state from an inflated layout: two properties set the message text and the
 * button label, and the button's clicks go to a listener that the host supplies.
 */
package com.fenlatia.android.ui.cart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.main.databinding.FragmentCartEmptyViewBinding

class EmptyCartView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    private val binding: FragmentCartEmptyViewBinding = FragmentCartEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var _title: String = ""
    // Each setter stores the string in its backing field and then writes it to the bound view. The
    // getter returns the stored string, not the view's current text, so both start as "" until
    // they are first set.
    var emptyCartText: String
        get() = _title
        set(value) {
            _title = value
            binding.emptyCartText.text = value
            invalidate()
            requestLayout()
        }

    private var _button: String = ""
    var cartButtonText: String
        get() = _button
        set(value) {
            _button = value
            binding.cartButton.text = value
            invalidate()
            requestLayout()
        }

    fun setCartButtonOnClickListener(onClickListener: OnClickListener) {
        binding.cartButton.setOnClickListener(onClickListener)
    }
}
