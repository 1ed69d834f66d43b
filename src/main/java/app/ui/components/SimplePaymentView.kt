/*
 * Small payment row built from view binding: an icon and a number label.
 */
package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.LayoutSimplePaymentBinding

class SimplePaymentView
@JvmOverloads constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    // Null is stored but does not clear the image already shown.
    var paymentIcon: Int? = null
        set(value) {
            field = value
            value?.let {
                binding.iconImage.setImageResource(it)
            }
        }

    // Has no backing field. The label's text is the only store of this value.
    var paymentNumber: CharSequence?
        get() = binding.orderPaymentValueLabel.text
        set(value) {
            binding.orderPaymentValueLabel.text = value
        }

    // Inflated with attachToRoot true, so the layout becomes this view's child. The setters reach
    // binding only after construction.
    private val binding: LayoutSimplePaymentBinding = LayoutSimplePaymentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
    )
}
