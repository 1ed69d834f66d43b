package app.cart.rewards.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.shop.client.databinding.LayoutOrderSummaryPaymentBinding
import app.util.visibleIf

class PaymentSummaryView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, null) {

    /**
     * Attached to this view, so the layout's views become its direct children.
     */
    private val binding = LayoutOrderSummaryPaymentBinding.inflate(LayoutInflater.from(context), this, true)

    var paymentIcon: Int? = null
        set(value) {
            field = value
            // A null icon leaves whatever image was shown before.
            value?.let {
                binding.icon.setImageResource(it)
            }
        }

    /**
     * These text properties keep no state of their own; they read and write the bound views
     * directly.
     */
    var paymentAmount: CharSequence
        get() = binding.paymentAmount.text
        set(value) {
            binding.paymentAmount.text = value
        }

    var paymentNumber: CharSequence
        get() = binding.paymentNumber.text
        set(value) {
            binding.paymentNumber.text = value
        }

    var paymentType: CharSequence
        get() = binding.paymentType.text
        set(value) {
            binding.paymentType.text = value
        }

    fun setPaymentNumberVisible(visible: Boolean) {
        binding.paymentNumber.visibleIf(visible)
    }
}
