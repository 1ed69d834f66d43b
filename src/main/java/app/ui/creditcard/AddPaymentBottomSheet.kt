/*
 * A bottom sheet that offers credit card, PayPal and Afterpay as payment options and reports the
 * chosen one to `listener`. `onCreateView` inflates the binding. `onViewCreated` then fills the
 * title and decides which option rows are shown and clickable, using config feature flags and, for
 * Afterpay, `amount`. `onClick` closes the sheet and maps the tapped view to a `PaymentOption`.
 * Callers must set `listener` and `amount` before the view is created.
 */
package app.ui.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.core.PageContext
import app.customer.ConfigSource
import app.customer.Preferences
import app.sheet.BaseBottomSheet
import app.ui.binding.ProductCardBinding5
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.common.popup.dialog.payment.PaymentOption
import app.util.setDividerVisible
import app.util.setOptionVisible

class AddPaymentBottomSheet(val model: PageContext? = null) : BaseBottomSheet(), View.OnClickListener {

  interface OnPaymentOptionListener {
    fun onPaymentOptionSelected(paymentOption: PaymentOption)
  }

  private val title = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.AddPaymentModal_title)
  private val cardLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.AddPaymentModal_creditCardLabel)
  /**
   * Must be assigned before any option is tapped, or `onClick` throws an uninitialized-property
   * exception.
   */
  lateinit var listener:OnPaymentOptionListener

  /**
   * Read only once, in `onViewCreated`, so changing it after the view exists does not change
   * whether Afterpay is shown.
   */
  var amount:Double = 0.00

  lateinit var binding: ProductCardBinding5

  /**
   * The sheet is dismissed before the id is matched. A tap on `wishlistIcon` matches no branch, so
   * it only closes the sheet.
   */
  override fun onClick(v: View?) {
    dismiss()
    when(v?.id) {
      binding.badgeLayout.id -> { listener.onPaymentOptionSelected(PaymentOption.CreditCard) }
      binding.priceLayout.id -> { listener.onPaymentOptionSelected(PaymentOption.Paypal) }
      binding.footerLayout.id -> { listener.onPaymentOptionSelected(PaymentOption.Afterpay) }
    }
  }

  fun onSheetReady() { }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = ProductCardBinding5.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    binding.titleText.text = title

    binding.wishlistIcon.setOnClickListener(this)
    binding.badgeImage.contentDescription = cardLabel

    binding.badgeLayout.setOnClickListener(this)

    //disable Paypal if it is toggled off
    if (ConfigSource.instance.fetchConfig().featureFlags?.disablePaypal == true) {
      binding.divider1.setDividerVisible(false)
      binding.priceLayout.setOptionVisible(false)
    }
    else {
      binding.divider1.setDividerVisible(true)
      binding.priceLayout.setOptionVisible(true)
      // A click listener is attached only when the row is visible, so a hidden row can never
      // report PayPal.
      binding.priceLayout.setOnClickListener(this)
    }

    //disable AfterPay option if it is toggled off
    if (ConfigSource.instance.fetchConfig().featureFlags?.disableAfterPay == true) {
      binding.divider3.setDividerVisible(false)
      binding.footerLayout.setOptionVisible(false)
    }
    else if (Preferences.afterpayStore.afterpayConfig == null || !(amount > (Preferences.afterpayStore.afterpayConfig?.minimumAmount?.toDoubleOrNull() ?: 0.00))) {
      binding.divider3.setDividerVisible(false)
      binding.footerLayout.setOptionVisible(false)
    }
    else {
      binding.divider3.setDividerVisible(true)
      binding.footerLayout.setOptionVisible(true)
      binding.footerLayout.setOnClickListener(this)
    }
  }

  override fun onDestroyView() { super.onDestroyView() }
}
