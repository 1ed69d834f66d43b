/*
 * Holds typed references to the views of the cart summary layout, so callers reach them as fields
 * instead of looking each one up by id. The static inflate is the entry point: the data binding
 * library inflates layout_cart_summary and builds the binding class registered for it. That
 * class's constructor passes every view to the protected constructor here, which stores each one
 * once. The fields are final, so they point at the views of one inflated tree for the binding's
 * whole life, and nothing in this class writes to them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.AfterpayView;
import com.fenlatia.android.ui.common.FenlatiaButton;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the cart summary card (layout_cart_summary); CheckoutBinding3 is its implementation and
 * OrderSummary inflates it.
 */
public abstract class UpdateAddressRequest extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order, not layout order, so the views of one section lie
     * scattered through the list; for example, the promo code input, applyPromoButton and
     * promoContainer are far apart.
     */
    @NonNull
    public final TextView addPromoButton;

    @NonNull
    public final FenlatiaButton afterpayButton;

    @NonNull
    public final Button applyPromoButton;

    @NonNull
    public final CardView cartSummary;

    @NonNull
    public final FenlatiaPrimaryButton checkoutButton;

    @NonNull
    public final ImageView deletePromoCode;

    @NonNull
    public final TextView donationLabel;

    @NonNull
    public final TextView donationValueLabel;

    /**
     * The four separators differ only by their numeric suffix; which rows each one divides is set
     * in the layout, not here.
     */
    @NonNull
    public final ImageView dottedLine;

    @NonNull
    public final ImageView dottedLine2;

    @NonNull
    public final ImageView dottedLine3;

    @NonNull
    public final ImageView dottedLine4;

    /**
     * Label fields come with a ValueLabel twin, for example taxLabel and taxValueLabel; they are
     * separate views, so changing the visibility of one leaves the other as it was.
     */
    @NonNull
    public final TextView giftBoxLabel;

    @NonNull
    public final TextView giftBoxValueLabel;

    /**
     * Text is read from inputPromoCode, while the error and hint display belong to the enclosing
     * inputPromoCodeLayout.
     */
    @NonNull
    public final TextInputEditText inputPromoCode;

    @NonNull
    public final TextInputLayout inputPromoCodeLayout;

    @NonNull
    public final TextView otherPaymentOptionsText;

    /**
     * The two Guidelines and paymentOptionsBarrier draw nothing; they are constraint anchors, so
     * moving them moves the payment views constrained to them.
     */
    @NonNull
    public final Guideline otherPaymentsEndGuideline;

    @NonNull
    public final Guideline otherPaymentsStartGuideline;

    @NonNull
    public final Barrier paymentOptionsBarrier;

    @NonNull
    public final LinearLayout paymentsContainer;

    @NonNull
    public final FenlatiaButton paypalButton;

    @NonNull
    public final ConstraintLayout promoContainer;

    @NonNull
    public final TextView promoDetailsLabel;

    @NonNull
    public final TextView promoDiscountLabel;

    @NonNull
    public final TextView promoDiscountValueLabel;

    @NonNull
    public final TextView promoLegalTextLabel;

    @NonNull
    public final TextView rewardsDiscountLabel;

    @NonNull
    public final TextView rewardsDiscountValueLabel;

    @NonNull
    public final TextView shippingDiscountLabel;

    @NonNull
    public final TextView shippingDiscountValueLabel;

    @NonNull
    public final TextView shippingLabel;

    @NonNull
    public final TextView shippingValueLabel;

    @NonNull
    public final TextView subtotalLabel;

    @NonNull
    public final TextView subtotalValueLabel;

    @NonNull
    public final AfterpayView summaryAfterpay;

    @NonNull
    public final TextView summaryTitleLabel;

    @NonNull
    public final TextView taxLabel;

    @NonNull
    public final TextView taxValueLabel;

    @NonNull
    public final TextView totalLabel;

    @NonNull
    public final TextView totalValueLabel;

    /**
     * Parameters follow the same alphabetical order as the fields, and most are TextView, so a
     * caller that swaps two of them still compiles but binds the wrong view; a new view needs its
     * parameter inserted at the matching place.
     */
    protected UpdateAddressRequest(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addPromoButton,
            FenlatiaButton afterpayButton,
            Button applyPromoButton,
            CardView cartSummary,
            FenlatiaPrimaryButton checkoutButton,
            ImageView deletePromoCode,
            TextView donationLabel,
            TextView donationValueLabel,
            ImageView dottedLine,
            ImageView dottedLine2,
            ImageView dottedLine3,
            ImageView dottedLine4,
            TextView giftBoxLabel,
            TextView giftBoxValueLabel,
            TextInputEditText inputPromoCode,
            TextInputLayout inputPromoCodeLayout,
            TextView otherPaymentOptionsText,
            Guideline otherPaymentsEndGuideline,
            Guideline otherPaymentsStartGuideline,
            Barrier paymentOptionsBarrier,
            LinearLayout paymentsContainer,
            FenlatiaButton paypalButton,
            ConstraintLayout promoContainer,
            TextView promoDetailsLabel,
            TextView promoDiscountLabel,
            TextView promoDiscountValueLabel,
            TextView promoLegalTextLabel,
            TextView rewardsDiscountLabel,
            TextView rewardsDiscountValueLabel,
            TextView shippingDiscountLabel,
            TextView shippingDiscountValueLabel,
            TextView shippingLabel,
            TextView shippingValueLabel,
            TextView subtotalLabel,
            TextView subtotalValueLabel,
            AfterpayView summaryAfterpay,
            TextView summaryTitleLabel,
            TextView taxLabel,
            TextView taxValueLabel,
            TextView totalLabel,
            TextView totalValueLabel) {
        // The base class must be built first: it records the root and sizes its table of observed
        // variables from _localFieldCount, where zero means no observable variables are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given, with no null check, so the @NonNull on the fields
        // holds only if the caller passes real views.
        this.addPromoButton = addPromoButton;
        this.afterpayButton = afterpayButton;
        this.applyPromoButton = applyPromoButton;
        this.cartSummary = cartSummary;
        this.checkoutButton = checkoutButton;
        this.deletePromoCode = deletePromoCode;
        this.donationLabel = donationLabel;
        this.donationValueLabel = donationValueLabel;
        this.dottedLine = dottedLine;
        this.dottedLine2 = dottedLine2;
        this.dottedLine3 = dottedLine3;
        this.dottedLine4 = dottedLine4;
        this.giftBoxLabel = giftBoxLabel;
        this.giftBoxValueLabel = giftBoxValueLabel;
        this.inputPromoCode = inputPromoCode;
        this.inputPromoCodeLayout = inputPromoCodeLayout;
        this.otherPaymentOptionsText = otherPaymentOptionsText;
        this.otherPaymentsEndGuideline = otherPaymentsEndGuideline;
        this.otherPaymentsStartGuideline = otherPaymentsStartGuideline;
        this.paymentOptionsBarrier = paymentOptionsBarrier;
        this.paymentsContainer = paymentsContainer;
        this.paypalButton = paypalButton;
        this.promoContainer = promoContainer;
        this.promoDetailsLabel = promoDetailsLabel;
        this.promoDiscountLabel = promoDiscountLabel;
        this.promoDiscountValueLabel = promoDiscountValueLabel;
        this.promoLegalTextLabel = promoLegalTextLabel;
        this.rewardsDiscountLabel = rewardsDiscountLabel;
        this.rewardsDiscountValueLabel = rewardsDiscountValueLabel;
        this.shippingDiscountLabel = shippingDiscountLabel;
        this.shippingDiscountValueLabel = shippingDiscountValueLabel;
        this.shippingLabel = shippingLabel;
        this.shippingValueLabel = shippingValueLabel;
        this.subtotalLabel = subtotalLabel;
        this.subtotalValueLabel = subtotalValueLabel;
        this.summaryAfterpay = summaryAfterpay;
        this.summaryTitleLabel = summaryTitleLabel;
        this.taxLabel = taxLabel;
        this.taxValueLabel = taxValueLabel;
        this.totalLabel = totalLabel;
        this.totalValueLabel = totalValueLabel;
    }

    /**
     * With attachToParent true, the new root is added to parent; when parent is given, it also
     * supplies the root's layout params in either case.
     */
    @NonNull
    public static UpdateAddressRequest inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // inflateInternal builds whichever binding class is registered for this layout id, using
        // the default binding component; the cast works only if that class extends this one, and
        // otherwise a ClassCastException is thrown here.
        return (UpdateAddressRequest) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_summary, parent,
            attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
