/*
 * Click listener for checkout. Mode 1 places the order directly through the CheckoutFragment. Mode
 * 0 opens a CheckoutSummarySheet for the cart in the checkout view model's current uiState. The
 * sheet gets the fragment's order-total page context, a DismissAndCloseHandler as its onPlaceOrder
 * callback, and the enabled state of the screen's continue button. Other modes throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import analytics.core.PageContext;
import app.ui.binding.CheckoutFragmentBinding;
import app.pdp.edit.CheckoutSummarySheet;
import app.checkout.navigation.DismissAndCloseHandler;
import com.fenlatia.android.api.models.CartResponse;
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment;
import com.fenlatia.android.viewmodels.checkout.CheckoutUiState;
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSummaryClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;

    public OrderSummaryClickListener(int i, Object obj) {
        this.mode = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((CheckoutFragment) this.fragment).placeOrder();
        } else {
            CheckoutFragment checkoutFragment = (CheckoutFragment) this.fragment;
            CheckoutViewModel checkoutViewModel = checkoutFragment.checkoutViewModel;
            // checkoutViewModel and binding are late-initialized fragment fields. A click before
            // either is set throws UninitializedPropertyAccessException.
            if (checkoutViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkoutViewModel");
                throw null;
            }
            CheckoutUiState value = checkoutViewModel.getUiState().getValue();
            // With no uiState value or no cart, no sheet opens and the click does nothing.
            if (value != null) {
                CartResponse cartResponse = value.getCart();
                if (cartResponse != null) {
                    CheckoutFragmentBinding binding = checkoutFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewGroup viewGroup = binding.continueButton;
                    Intrinsics.checkExpressionValueIsNotNull(viewGroup, "binding.placeOrderButton");
                    // The sheet's place-order control copies the button's enabled state at click
                    // time: if continueButton is disabled, the sheet opens with placing disabled
                    // as well.
                    boolean isEnabled = viewGroup.isEnabled();
                    PageContext pageContext = checkoutFragment.getOrderTotalPage();
                    DismissAndCloseHandler dismissAndCloseHandler = new DismissAndCloseHandler(checkoutFragment);
                    CheckoutSummarySheet checkoutSummarySheet = new CheckoutSummarySheet(cartResponse, pageContext);
                    // The callback is assigned before show, so the sheet already has it once it is
                    // displayed.
                    checkoutSummarySheet.onPlaceOrder = dismissAndCloseHandler;
                    checkoutSummarySheet.setPlaceOrderEnabled(isEnabled);
                    // The sheet is added to this fragment's child fragment manager under the tag
                    // "orderSummaryDialog".
                    checkoutSummarySheet.show(checkoutFragment.getChildFragmentManager(), "orderSummaryDialog");
                }
            }
        }
    }
}
