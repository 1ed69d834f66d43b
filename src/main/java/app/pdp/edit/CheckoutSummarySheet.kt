/*
 * Bottom sheet that shows the order totals with a place-order button and a cancel button. Its
 * labels are read from the dynamic text config once, when the instance is built. onCreateView
 * first looks up five required views and throws for the first one missing. It then puts the labels
 * on the embedded OrderSummary, fills its totals from the cart response and hides that view's own
 * buttons, dividers and payment options. The checkout tap goes to onPlaceOrder, and cancel
 * dismisses the sheet.
 */
package app.pdp.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.core.PageContext
import app.customer.ConfigSource
import app.sheet.BaseBottomSheet
import app.ui.binding.OrderSummaryBinding2
import app.util.ViewUtils
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.cart.OrderSummary
import com.fenlatia.android.ui.common.FenlatiaButton

class CheckoutSummarySheet(private val cartResponse: CartResponse? = null, private val cartProvider: PageContext? = null) :
    BaseBottomSheet() {

    /**
     * Called when the checkout button is tapped; a sheet the system re-creates has none. The sheet
     * is passed in and stays open, so the callback decides whether to dismiss it.
     */
    @JvmField
    var onPlaceOrder: ((CheckoutSummarySheet) -> Unit) = {}

    private lateinit var binding: OrderSummaryBinding2

    /**
     * Returns the page context given to the constructor, or null when none was given.
     */
    override fun getTrackingScreen(): PageContext? = cartProvider

    /**
     * Each label is fetched when the sheet object is constructed, so a config change after that
     * does not reach this instance.
     */
    private val placeOrderLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_placeOrderButton)
    private val disclaimerLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_placeOrderDisclaimer)
    private val summaryTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_summaryTitle)
    private val subtotalLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_summarySubtotalLabel)
    private val shippingLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_summaryShippingLabel)
    private val giftBoxLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_summaryGiftBoxLabel)
    private val donationLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_summaryDonationLabel)
    private val promoDiscountLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_summaryPromoDiscountLabel)
    private val rewardsDiscountLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_summaryRewardsDiscountLabel)
    private val taxLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_summaryTaxLabel)
    private val totalLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_summaryTotalLabel)

    /**
     * Only onCreateView reads this, so it must be set before the view is created. Changing it
     * later leaves the button as it was.
     */
    var placeOrderEnabled: Boolean = true

    /**
     * The lookups are nested in order: cancel button, cart summary, checkout button, total text,
     * then tax text. Only when all five exist is the binding built and the root returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.order_summary, container, false)
        val i1 = root.findViewById<Button>(R.id.cancel_button)
        if (i1 != null) {
            val i2 = root.findViewById<OrderSummary>(R.id.cart_summary)
            if (i2 != null) {
                val i3 = root.findViewById<Button>(R.id.checkout_button)
                if (i3 != null) {
                    val i4 = root.findViewById<TextView>(R.id.total_text)
                    if (i4 != null) {
                        val i5 = root.findViewById<TextView>(R.id.tax_text)
                        return if (i5 != null) {
                            // Throws ClassCastException if the layout root is not a
                            // ConstraintLayout.
                            binding = OrderSummaryBinding2(root as ConstraintLayout, i1, i2, i3, i4, i5)
                            i2.subTotalLabel = subtotalLabel
                            i2.shippingTotalLabel = shippingLabel
                            i2.taxLabel = taxLabel
                            i2.totalLabel = totalLabel
                            i2.checkoutButtonLabel = placeOrderLabel
                            i2.giftBoxLabel = giftBoxLabel
                            i2.donationLabel = donationLabel
                            i2.promoDiscountLabel = promoDiscountLabel
                            i2.rewardsDiscountLabel = rewardsDiscountLabel
                            // Despite their ids, tax_text shows the summary title and total_text
                            // the disclaimer; the amounts themselves are drawn by the
                            // OrderSummary.
                            binding.taxText.text = summaryTitle
                            binding.checkoutButton.text = placeOrderLabel
                            binding.totalText.text = disclaimerLabel
                            i2.visibility = View.VISIBLE
                            // With no cart response, updateTotals is not called and the summary
                            // keeps whatever values it already has.
                            cartResponse?.let { i2.updateTotals(it) }

                            // The cast throws if the cached view is missing or is not a
                            // FenlatiaButton.
                            val paypalButton = (i2.getCachedView(R.id.paypalButton) as FenlatiaButton)
                            paypalButton.visibility = View.GONE

                            // The card gets 16dp corners converted to pixels and no shadow. The
                            // hidden parts leave only the totals visible, so the sheet's own
                            // checkout button is the one the user taps.
                            val cardSummary = i2.binding.cartSummary
                            cardSummary.radius = ViewUtils.dpToPx(16f)
                            cardSummary.cardElevation = 0f
                            i2.binding.promoContainer.visibility = View.GONE
                            i2.binding.summaryTitleLabel.visibility = View.GONE
                            i2.binding.dottedLine.visibility = View.GONE
                            i2.binding.checkoutButton.visibility = View.GONE
                            i2.binding.paypalButton.visibility = View.GONE
                            i2.binding.dottedLine2.visibility = View.GONE
                            i2.binding.dottedLine3.visibility = View.GONE
                            i2.binding.dottedLine4.visibility = View.GONE
                            i2.binding.otherPaymentOptionsText.visibility = View.GONE
                            i2.binding.afterpayButton.visibility = View.GONE
                            i2.binding.summaryAfterpay.visibility = View.GONE

                            // A disabled button is drawn at 128 of 255 alpha, about half opacity,
                            // and fully opaque otherwise.
                            binding.checkoutButton.isEnabled = placeOrderEnabled
                            binding.checkoutButton.background.alpha = if (placeOrderEnabled) 255 else 128
                            // Kind 0 is the place-order action and kind 1 is cancel; see
                            // DialogClickListener.
                            binding.checkoutButton.setOnClickListener(CheckoutSummarySheet.DialogClickListener(0, this))
                            binding.cancelButton.setOnClickListener(CheckoutSummarySheet.DialogClickListener(1, this))

                            binding.rootLayout
                        } else {
                            // getResourceName returns the full name in the form
                            // package:id/tax_text, which identifies the missing view in the
                            // message.
                            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tax_text)}")
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.total_text)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.checkout_button)}")
                }
            } else {
                throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cart_summary)}")
            }
        } else {
            throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.cancel_button)}")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Kind 0 passes the sheet to onPlaceOrder without dismissing it, kind 1 dismisses the sheet,
     * and any other kind does nothing.
     */
    class DialogClickListener(private val kind: Int, private val target: CheckoutSummarySheet) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (kind) {
                0 -> target.onPlaceOrder.invoke(target)
                1 -> target.dismiss()
            }
        }
    }
}
