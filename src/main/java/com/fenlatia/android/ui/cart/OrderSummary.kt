/*
 * Renders the cart order summary card: price rows, an optional promo-code entry, payment rows and
 * the checkout, PayPal and Afterpay buttons. Callers push formatted text through the CharSequence
 * properties or hand a CartResponse to updateTotals, which formats every amount and decides
 * whether Afterpay and the payment divider show. User actions come back through the single
 * onClick, onEditorAction and TextWatcher implementations and are forwarded to the nullable on…
 * callbacks, which the host must assign. The binding is inflated in the constructor, and every
 * property setter reads it, so no setter may run before construction ends.
 */
package com.fenlatia.android.ui.cart

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.PromoCode
import app.customer.ConfigSource
import app.customer.Preferences
import app.ui.binding.UpdateAddressRequest as OrderSummaryBinding
import app.util.dpToPx
import app.util.refreshHint
import app.util.setErrorState
import app.util.showIf
import app.util.visibleIf
import com.fenlatia.android.ui.common.AfterpayView
import com.fenlatia.android.ui.common.FenlatiaButton
import app.cart.rewards.ui.PaymentSummaryView
import java.text.DecimalFormat

/**
 * One instance listens to all of its own buttons, the promo field's editor actions and its text
 * changes, so each handler must tell the events apart by view id or action id.
 */
class OrderSummary : LinearLayout, View.OnClickListener, TextView.OnEditorActionListener, TextWatcher {

    /**
     * Set once in the constructor; every property accessor below dereferences it.
     */
    lateinit var binding: OrderSummaryBinding

    /**
     * Created lazily by getCachedView on first use and keyed by view id.
     */
    private var viewCache: HashMap<Int, View>? = null

    var approachingPromoDetails = ""
    var promoCode: PromoCode? = null
        set(value) {
            field = value
            if (value != null) {
                binding.addPromoButton.visibility = View.GONE
                binding.inputPromoCodeLayout.visibility = View.GONE
                binding.applyPromoButton.visibility = View.GONE
                binding.promoDetailsLabel.visibility = View.VISIBLE
                binding.promoLegalTextLabel.visibility = View.VISIBLE
                binding.deletePromoCode.visibility = View.VISIBLE
                binding.promoLegalTextLabel.text = value.description
            } else {
                // Keep the promo input open if the user already typed a code
                if (!TextUtils.isEmpty(binding.inputPromoCode.text.toString())) {
                    binding.promoDetailsLabel.visibility = View.GONE
                    binding.promoLegalTextLabel.visibility = View.GONE
                    binding.deletePromoCode.visibility = View.GONE
                    binding.inputPromoCodeLayout.visibility = View.VISIBLE
                    binding.addPromoButton.visibility = View.GONE
                    binding.applyPromoButton.visibility = View.VISIBLE
                } else {
                    binding.addPromoButton.visibility = View.VISIBLE
                    binding.inputPromoCodeLayout.visibility = View.GONE
                    binding.promoDetailsLabel.visibility = View.GONE
                    binding.promoLegalTextLabel.visibility = View.GONE
                    binding.deletePromoCode.visibility = View.GONE
                    binding.applyPromoButton.visibility = View.GONE
                }
            }
        }
    var promoDetails = ""
    var promotionNotAppliedFallback: String = ""
    var rewardsPromoWarning = ""
    var addPromoButtonLabel: CharSequence?
        get() = binding.addPromoButton.text
        set(value) {
            binding.addPromoButton.text = value
        }
    var checkoutButtonLabel: CharSequence?
        get() = binding.checkoutButton.text
        set(value) {
            binding.checkoutButton.text = value
        }
    var donationLabel: CharSequence?
        get() = binding.donationLabel.text
        set(value) {
            binding.donationLabel.text = value
        }
    /**
     * Donation, gift box, tax and the discount rows hide both label and value when given null or
     * blank text, so passing null is how a row is removed.
     */
    var donationValue: CharSequence?
        get() = binding.donationValueLabel.text
        set(value) {
            binding.donationValueLabel.text = value
            binding.donationValueLabel.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.donationLabel.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    var afterPayButtonIsLoading: Boolean = false
        set(value) {
            field = value
            binding.afterpayButton.loading = value
        }
    var giftBoxLabel: CharSequence?
        get() = binding.giftBoxLabel.text
        set(value) {
            binding.giftBoxLabel.text = value
        }
    var giftBoxValue: CharSequence?
        get() = binding.giftBoxValueLabel.text
        set(value) {
            binding.giftBoxValueLabel.text = value
            binding.giftBoxValueLabel.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.giftBoxLabel.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    /**
     * Reading always returns a String, empty when nothing is typed, never null.
     */
    var inputPromoCode: CharSequence?
        get() = binding.inputPromoCode.text.toString()
        set(value) {
            binding.inputPromoCode.setText(value)
        }
    var orPaymentsLabel: CharSequence?
        get() = binding.otherPaymentOptionsText.text
        set(value) {
            binding.otherPaymentOptionsText.text = value
        }
    var paypalButtonIsLoading: Boolean = false
        set(value) {
            field = value
            binding.paypalButton.loading = value
        }
    var promoCodeHint: CharSequence?
        get() = binding.inputPromoCode.hint
        set(value) {
            binding.inputPromoCode.hint = value
            // Called after the hint changes so the field shows the new hint.
            binding.inputPromoCode.refreshHint()
        }
    /**
     * Held only as a stored number; none of the code shown here reads it.
     */
    var promoDiscount: Double = 0.0
    var promoDiscountLabel: CharSequence?
        get() = binding.promoDiscountLabel.text
        set(value) {
            binding.promoDiscountLabel.text = value
        }
    var promoDiscountValue: CharSequence?
        get() = binding.promoDiscountValueLabel.text
        set(value) {
            binding.promoDiscountValueLabel.text = value
            binding.promoDiscountValueLabel.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.promoDiscountLabel.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    var rewardsDiscountLabel: CharSequence?
        get() = binding.rewardsDiscountLabel.text
        set(value) {
            binding.rewardsDiscountLabel.text = value
        }
    var rewardsDiscountValue: CharSequence?
        get() = binding.rewardsDiscountValueLabel.text
        set(value) {
            binding.rewardsDiscountValueLabel.text = value
            binding.rewardsDiscountValueLabel.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.rewardsDiscountLabel.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    var shippingDiscountLabel: CharSequence?
        get() = binding.shippingDiscountLabel.text
        set(value) {
            binding.shippingDiscountLabel.text = value
        }
    var shippingDiscountValue: CharSequence?
        get() = binding.shippingDiscountValueLabel.text
        set(value) {
            binding.shippingDiscountValueLabel.text = value
            binding.shippingDiscountValueLabel.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.shippingDiscountLabel.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    var shippingTotalLabel: CharSequence?
        get() = binding.shippingLabel.text
        set(value) {
            binding.shippingLabel.text = value
        }
    var shippingTotalValue: CharSequence?
        get() = binding.shippingValueLabel.text
        set(value) {
            binding.shippingValueLabel.text = value
        }
    var subTotalLabel: CharSequence?
        get() = binding.subtotalLabel.text
        set(value) {
            binding.subtotalLabel.text = value
        }
    var subTotalValue: CharSequence?
        get() = binding.subtotalValueLabel.text
        set(value) {
            binding.subtotalValueLabel.text = value
        }
    var summaryTitleLabel: CharSequence
        get() = binding.summaryTitleLabel.text
        set(value) {
            binding.summaryTitleLabel.text = value
        }

    var taxLabel: CharSequence?
        get() = binding.taxLabel.text
        set(value) {
            binding.taxLabel.text = value
        }
    var taxValue: CharSequence?
        get() = binding.taxValueLabel.text
        set(value) {
            binding.taxValueLabel.text = value
            binding.taxValueLabel.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.taxLabel.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    var totalLabel: CharSequence?
        get() = binding.totalLabel.text
        set(value) {
            binding.totalLabel.text = value
        }
    var totalValue: CharSequence?
        get() = binding.totalValueLabel.text
        set(value) {
            binding.totalValueLabel.text = value
        }
    /**
     * Every callback is optional; a tap whose callback is null does nothing.
     */
    var onAfterpayButtonTapped: (() -> Unit)? = null
    var onAfterpayViewTapped: (() -> Unit)? = null

    var onApplyPromoCode: (() -> Unit)? = null
    var onCheckoutButtonTapped: (() -> Unit)? = null
    var onDeletePromoCode: (() -> Unit)? = null
    var onPaypalButtonTapped: (() -> Unit)? = null
    var onPromoDetailsLabelTapped: (() -> Unit)? = null

    /**
     * Replaces the container's children, in list order, with the given views. An empty list leaves
     * the container empty and hides it.
     */
    fun setPaymentViews(paymentViews: List<PaymentSummaryView>) {
        binding.paymentsContainer.removeAllViews()
        paymentViews.forEach { view ->
            binding.paymentsContainer.addView(view)
        }

        binding.paymentsContainer.visibility = if (paymentViews.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Used when the view is inflated from XML with attributes.
     */
    @Suppress("unused")
    constructor (context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // Inflates with attachToParent true, so the layout's root becomes a child of this
        // LinearLayout.
        binding = OrderSummaryBinding.inflate(LayoutInflater.from(context), this, true)

        binding.addPromoButton.setOnClickListener(this)
        binding.inputPromoCode.addTextChangedListener(this)
        binding.inputPromoCode.setOnEditorActionListener(this)
        binding.applyPromoButton.setOnClickListener(this)
        binding.deletePromoCode.setOnClickListener(this)
        binding.promoDetailsLabel.setOnClickListener(this)
        // The tap target is looked up inside the Afterpay summary view; the !! throws at
        // construction if that layout has no infoClickMask child.
        binding.summaryAfterpay.findViewById<View>(R.id.infoClickMask)!!.setOnClickListener(this)
        binding.checkoutButton.setOnClickListener(this)
        binding.paypalButton.setOnClickListener(this)
        binding.afterpayButton.setOnClickListener(this)

        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.OrderSummary, 0, 0)
        try {
            // Index 0 is the first attribute of the OrderSummary styleable; when it is true the
            // card starts in the compact form from hideOptionalViews.
            if (typedArray?.getBoolean(0, false) == true) {
                hideOptionalViews()
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if reading or hiding throws.
            typedArray?.recycle()
        }
    }

    /**
     * Any edit to the promo field clears its error state, so a rejected-code message disappears as
     * soon as the user types again.
     */
    override fun afterTextChanged(editable: Editable?) {
        binding.inputPromoCodeLayout.setErrorState("", false)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Resolves a child by id once and reuses it afterwards.
     */
    fun getCachedView(@IdRes id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var child: View? = viewCache!![id]
        // A null lookup is stored too, but the null check here retries findViewById on every later
        // call for that id.
        if (child == null) {
            child = findViewById<View>(id)
            viewCache!![id] = child
        }
        return child
    }

    /**
     * Compact form: removes the promo section, title, checkout and PayPal and Afterpay controls
     * and their dividers, leaving the price rows, and rounds the card corners by 16dp. Later
     * promoCode assignments or updateTotals calls can make some of these views visible again.
     */
    fun hideOptionalViews() {

        binding.cartSummary.radius = dpToPx(16f)
        binding.promoContainer.visibility = View.GONE
        binding.summaryTitleLabel.visibility = View.GONE
        binding.dottedLine.visibility = View.GONE
        binding.checkoutButton.visibility = View.GONE
        binding.paypalButton.visibility = View.GONE
        binding.dottedLine2.visibility = View.GONE
        binding.dottedLine3.visibility = View.GONE
        binding.dottedLine4.visibility = View.GONE
        binding.otherPaymentOptionsText.visibility = View.GONE
        binding.afterpayButton.visibility = View.GONE
        binding.summaryAfterpay.visibility = View.GONE

    }

    /**
     * The when branches compare against ids read from the binding at click time, and the first
     * matching branch wins.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.applyPromoButton.id -> {
                onApplyPromoCode?.invoke()
            }
            binding.deletePromoCode.id -> {
                // Clearing first means that if onDeletePromoCode sets promoCode to null, the
                // setter sees an empty input and returns to the add-promo button rather than the
                // open input.
                binding.inputPromoCode.text?.clear()
                onDeletePromoCode?.invoke()
            }
            binding.promoDetailsLabel.id -> {
                onPromoDetailsLabelTapped?.invoke()
            }
            // Opens the entry field without calling any callback; applying still needs the apply
            // button or the keyboard action.
            binding.addPromoButton.id -> {
                binding.addPromoButton.visibility = View.GONE
                binding.inputPromoCodeLayout.visibility = View.VISIBLE
                binding.applyPromoButton.visibility = View.VISIBLE
            }
            // Searches the Afterpay view for the mask on every click that reaches this branch.
            binding.summaryAfterpay.findViewById<View>(R.id.infoClickMask)!!.id -> {
                onAfterpayViewTapped?.invoke()
            }
            binding.checkoutButton.id -> {
                onCheckoutButtonTapped?.invoke()
            }
            binding.paypalButton.id -> {
                onPaypalButtonTapped?.invoke()
            }
            binding.afterpayButton.id -> {
                onAfterpayButtonTapped?.invoke()
            }
        }
    }

    /**
     * The keyboard's Next action applies the code like the apply button.
     */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            onApplyPromoCode?.invoke()
            // Returning true consumes the action, so focus does not move on to the next field.
            return true
        }
        return false
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Called with each new cart to refresh every amount and the payment options; it overwrites the
     * row values, but not their labels.
     */
    fun updateTotals(cartResponse: CartResponse) {

        // Update subtotal, shipping, tax, total
        val format = (DecimalFormat.getInstance() as DecimalFormat)
        // Positive and negative subpatterns: 1234.5 gives "$1,234.50" and -5 gives "-$5.00", with
        // grouping and decimal symbols from the default locale.
        format.applyPattern("$#,##0.00;-$#,##0.00")

        subTotalValue = format.format(cartResponse.subTotalForDisplay)
        shippingTotalValue = format.format(cartResponse.shippingTotal)
        taxValue = format.format(cartResponse.taxTotal)
        totalValue = format.format(cartResponse.total)
        // Gift box and donation show only when strictly positive; zero, a negative value or null
        // hides the row.
        giftBoxValue = if (cartResponse.giftBoxTotal != null) {
            if (cartResponse.giftBoxTotal!!.toDouble() > 0) {
                format.format(cartResponse.giftBoxTotal!!.toDouble())
            } else {
                null
            }
        } else {
            null
        }
        donationValue = if (cartResponse.donationTotal != null) {
            if (cartResponse.donationTotal!!.toDouble() > 0) {
                format.format(cartResponse.donationTotal!!.toDouble())
            } else {
                null
            }
        } else {
            null
        }
        // Discounts use the absolute value, so negative amounts show: -5 gives "-$5.00"; only
        // exactly zero or null hides the row.
        promoDiscountValue = if (cartResponse.promoDiscount != null) {
            if (Math.abs(cartResponse.promoDiscount!!.toDouble()) > 0) {
                format.format(cartResponse.promoDiscount!!.toDouble())
            } else {
                null
            }
        } else {
            null
        }
        rewardsDiscountValue = if (cartResponse.rewardsDiscount != null) {
            if (Math.abs(cartResponse.rewardsDiscount!!.toDouble()) > 0) {
                format.format(cartResponse.rewardsDiscount!!.toDouble())
            } else {
                null
            }
        } else {
            null
        }

        // These casts throw ClassCastException if the ids resolve to other view types, or
        // NullPointerException if a view is missing.
        val afterpay = getCachedView(R.id.summaryAfterpay) as AfterpayView
        afterpay.setTotalAmount(cartResponse.total)

        val paypalButton = getCachedView(R.id.paypalButton) as FenlatiaButton
        // PayPal visibility is only read here, never changed, so it reflects whatever
        // hideOptionalViews or the layout left.
        val paypalLeftVisible = paypalButton.visibility == View.VISIBLE

        val config = Preferences.afterpayConfig
        // Afterpay is enabled only when the feature flag is not true, a config exists, and min <
        // total <= max. With min "35" and max "1000", a total of 35.00 is out and 1000.00 is in. A
        // missing or unparseable bound becomes 0.0, so a missing maximum keeps Afterpay off for
        // any positive total.
        val afterPayEnabled = ConfigSource.fetchConfig().featureFlags?.disableAfterPay != true && config != null
                && cartResponse.total > (config.minimumAmount?.let { it.toDoubleOrNull() } ?: 0.0)
                && cartResponse.total <= (config.maximumAmount?.let { it.toDoubleOrNull() } ?: 0.0)

        // The dividers and the "or" text appear when at least one alternative payment button is
        // showing.
        val dividerVisible = afterPayEnabled || paypalLeftVisible
        val afterPayButton = getCachedView(R.id.afterpayButton) as FenlatiaButton

        // These visibility calls can undo hideOptionalViews for the Afterpay button, dividers and
        // "or" text whenever the conditions hold.
        afterPayButton.showIf(afterPayEnabled)
        (getCachedView(R.id.dottedLine3) as ImageView).visibleIf(dividerVisible)
        (getCachedView(R.id.dottedLine4) as ImageView).visibleIf(dividerVisible)
        (getCachedView(R.id.otherPaymentOptionsText) as TextView).visibleIf(dividerVisible)
    }

}
