/*
 * Custom layout that inflates the payment summary into itself and exposes its icon and texts as
 * properties. Every text property reads from and writes to a view in the binding, so the views
 * hold the state. Only paymentIcon also keeps its own field.
 */
package app.cart.rewards.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SummaryBinding as LayoutOrderSummaryPaymentBinding
import app.util.visibleIf

class PaymentSummaryView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * The true flag attaches the inflated layout directly to this ConstraintLayout.
     */
    private val binding = LayoutOrderSummaryPaymentBinding.inflate(LayoutInflater.from(context), this, true)

    var paymentIcon: Int? = null
        set(value) {
            field = value
            // Setting null leaves the image on screen unchanged, even though the field becomes
            // null.
            value?.let {
                binding.imageView2.setImageResource(it)
            }
        }

    var paymentAmount: CharSequence
        get() = binding.summaryLabel.text
        set(value) {
            binding.summaryLabel.text = value
        }

    var paymentNumber: CharSequence
        get() = binding.summaryValue.text
        set(value) {
            binding.summaryValue.text = value
        }

    var paymentType: CharSequence
        get() = binding.text2.text
        set(value) {
            binding.text2.text = value
        }

    fun setPaymentNumberVisible(visible: Boolean) {
        // Only the payment number view is toggled, through visibleIf.
        binding.summaryValue.visibleIf(visible)
    }
}
