/*
 * A row that promotes paying a total in Afterpay installments, or hides itself when Afterpay is
 * unavailable. Its texts come from remote config and its minimum from a stored default config,
 * both read when the view is created. setTotalAmount stores the total, picks the threshold against
 * the minimum and calls updateView. updateView then shows either the minimum still needed or the
 * per-installment amount. Tapping the divider view opens an info bottom sheet, but only once
 * setChildFragmentManager has supplied a manager that is still referenced.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.customer.ConfigSource
import app.customer.Preferences
import app.ui.binding.IconRowBinding as ViewAfterpayBinding
import app.cart.listeners.AfterpayInfoCallback
import com.fenlatia.android.R
import com.fenlatia.android.api.models.AfterpayConfig
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetAfterpayInfo
import app.util.formatPrice
import app.util.round
import app.util.setShown
import app.util.setVisible
import java.lang.ref.WeakReference

class AfterpayView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {

    // dynamic text
    private val preMinText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AfterpayView_preMinText)
    private val postMinText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AfterpayView_postMinText)

    /**
     * A null config makes the view unavailable whatever the feature flags say.
     */
    private var config: AfterpayConfig? = Preferences.defaultAfterpayConfig

    /**
     * Held weakly; once the reference is cleared, taps open no sheet.
     */
    private var childFragmentManager: WeakReference<FragmentManager>? = null

    fun setChildFragmentManager(manager: WeakReference<FragmentManager>) {
        childFragmentManager = manager
    }

    companion object {
        const val numberOfInstallmentPayments = 4
    }

    /**
     * Splits the total into four equal parts rounded to two decimals; for example, a total of 50.0
     * gives 12.5.
     */
    private fun getPaymentAmount(): Double {
        val numberOfInstallmentPaymentsDouble = numberOfInstallmentPayments.toDouble()
        val paymentAmountDouble = totalAmount / numberOfInstallmentPaymentsDouble
        val twoDecimalPlaces: Int = 2
        return round(paymentAmountDouble, twoDecimalPlaces)
    }

    private var threshold: AfterpayThreshold = AfterpayThreshold.PRE_MINIMUM

    /**
     * Unavailable when there is no config, or when feature flags exist and disable Afterpay;
     * without flags, only the config is checked.
     */
    fun isUnavailable(): Boolean {
        val flags = ConfigSource.instance.fetchConfig().featureFlags
        return if (flags != null) flags.disableAfterPay || config == null else config == null;
    }

    private val binding: ViewAfterpayBinding

    private var totalAmount: Double = 0.0

    /**
     * While unavailable, the amount is not stored and the view is not refreshed.
     */
    fun setTotalAmount(amount: Double) {
        if (isUnavailable()) return
        totalAmount = amount
        config?.let {
            val configAmount = it.minimumAmount?.toDoubleOrNull() ?: 0.0
            // The comparison is strict, so with a minimum of "35" a total of 35.0 stays
            // PRE_MINIMUM while 35.01 becomes POST_MINIMUM. A missing or unparsable minimum counts
            // as 0.0.
            threshold = if (amount > configAmount) {
                AfterpayThreshold.POST_MINIMUM
            } else {
                AfterpayThreshold.PRE_MINIMUM
            }
            updateView()
        }
    }

    /**
     * Writes straight to the label, but updateView replaces that label text each time it runs
     * while available.
     */
    var text: CharSequence? = ""
        set(value) {
            field = value
            binding.labelView.text = value
        }

    /**
     * isUnavailable is true whenever config is null, so the else branch always has a config to
     * read.
     */
    fun updateView() {
        if (isUnavailable()) {
            this.setShown(false)
            binding.container.setShown(false)
        } else config?.let {
            this.setShown(true)
            binding.container.setShown(true)
            when (threshold) {
                AfterpayThreshold.PRE_MINIMUM -> {
                    binding.arrowView.setVisible(true)
                    binding.badgeView.setVisible(false)
                    val price = it.minimumAmount?.toDoubleOrNull() ?: 0.0
                    // preMinText is a format string that takes one argument, the formatted minimum
                    // amount.
                    binding.labelView.text = String.format(preMinText, price.formatPrice())
                }
                AfterpayThreshold.POST_MINIMUM -> {
                    binding.arrowView.setVisible(false)
                    binding.badgeView.setVisible(true)
                    // postMinText takes the installment count and then the formatted
                    // per-installment amount, in that order.
                    binding.labelView.text = String.format(
                        postMinText,
                        numberOfInstallmentPayments,
                        getPaymentAmount().formatPrice()
                    )
                }
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_afterpay, this)
        binding = ViewAfterpayBinding(
            this,
            findRequiredView(R.id.afterpay_view_container),
            findRequiredView(R.id.info),
            findRequiredView(R.id.info_tap_area),
            findRequiredView(R.id.payment_text),
            findRequiredView(R.id.post_min_logo),
            findRequiredView(R.id.pre_min_logo)
        )
        // No total has been set yet, so if Afterpay is available the row starts in PRE_MINIMUM and
        // shows the minimum-amount text.
        updateView()
        binding.divider.setOnClickListener {
            childFragmentManager?.get()?.let { manager ->
                val bottomSheetDialog = BottomSheetAfterpayInfo().apply {
                    listener = AfterpayInfoCallback()
                }
                bottomSheetDialog.show(manager, "AfterpayInfoDialogTag")
            }
        }
    }

    // Looks up a child of the inflated layout, failing when the layout lacks it.
    private fun <T : View> findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
