/*
 * Zero-argument actions behind the cart screen's promo-code controls, each working on a
 * CartFragment. Mode 0 hands off to the fragment's static showPromoDialog. Mode 1 looks at the
 * applied promo code: "CARDOFFER", matched ignoring case, opens a confirmation sheet whose config
 * carries a LoadCartAction for the fragment, and any other code launches DeletePromoCodeJob in the
 * view model's scope. Mode 2 shows the promo's legal text in a confirmation sheet. Modes 1 and 2
 * need a cart in the view model's current uiState and otherwise do nothing.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import app.popup.DialogConfig;
import app.cart.listeners.LoadCartAction;
import app.cart.async.DeletePromoCodeJob;
import com.fenlatia.android.api.models.CartResponse;
import com.fenlatia.android.api.models.PromoCode;
import com.fenlatia.android.ui.common.popup.DialogType;
import com.fenlatia.android.ui.navigation.cart.CartFragment;
import com.fenlatia.android.viewmodels.cart.CartUiState;
import com.fenlatia.android.viewmodels.cart.CartViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

public final class CartActionLambda extends Lambda implements Function0<Unit> {
    public final int mode;
    public final Object fragment;

    public CartActionLambda(int i, Object obj) {
        super(0);
        this.mode = i;
        this.fragment = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    CartFragment cartFragment = (CartFragment) this.fragment;
                    CartViewModel cartViewModel = cartFragment.cartViewModel;
                    // cartViewModel is a late-initialized fragment field. Running this before the
                    // fragment has set it throws UninitializedPropertyAccessException.
                    if (cartViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cartViewModel");
                        throw null;
                    }
                    CartUiState value = cartViewModel.uiState.getValue();
                    CartResponse cart;
                    // Both a missing uiState value and a state without a cart skip the dialog, and
                    // no error is shown.
                    if (!(value == null || (cart = value.cart) == null)) {
                        PromoCode promoCode = cart.getPromoCode();
                        DialogType dialogType = DialogType.BOTTOM_SHEET_CONFIRMATION;
                        // The title and cancel label come from fragment fields and the positive
                        // label is an empty string. The message is null when the cart carries no
                        // promo code.
                        cartFragment.showDialog(new DialogConfig(dialogType, null, null, cartFragment.promoTitle, promoCode != null ? promoCode.getLegalText() : null, cartFragment.promoCancelLabel, "", null, false, false, null, null, null, 8070));
                    }
                } else {
                    throw null;
                }
            } else {
                CartFragment cartFragment2 = (CartFragment) this.fragment;
                CartViewModel cartViewModel2 = cartFragment2.cartViewModel;
                if (cartViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartViewModel");
                    throw null;
                }
                CartUiState value2 = cartViewModel2.uiState.getValue();
                CartResponse cart2;
                if (!(value2 == null || (cart2 = value2.cart) == null)) {
                    PromoCode promoCode2 = cart2.getPromoCode();
                    String code;
                    // Nothing happens when the cart has no promo code, or the code has no string.
                    if (!(promoCode2 == null || (code = promoCode2.getCode()) == null)) {
                        // The match ignores case, so "cardoffer" or "CardOffer" also take the
                        // card-offer sheet instead of being deleted.
                        boolean equals = StringsKt.equals(code, "CARDOFFER", true);
                        if (equals) {
                            DialogType dialogType2 = DialogType.BOTTOM_SHEET_CONFIRMATION;
                            cartFragment2.showDialog(new DialogConfig(dialogType2, null, null, cartFragment2.cardOfferTitle, cartFragment2.cardOfferMessage, cartFragment2.cardOfferCancelText, cartFragment2.cardOfferPositiveText, null, false, false, null, new LoadCartAction(cartFragment2), null, 6022));
                        } else if (!equals) {
                            CartViewModel cartViewModel3 = cartFragment2.cartViewModel;
                            if (cartViewModel3 != null) {
                                // Launched with default context and start, so the deletion runs
                                // asynchronously and invoke returns Unit before it finishes.
                                BuildersKt.launch$default(ViewModelKt.getViewModelScope(cartViewModel3), null, null, new DeletePromoCodeJob(cartViewModel3, null), 3, null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("cartViewModel");
                                throw null;
                            }
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
        // Mode 0 reads no state here and only passes the fragment to showPromoDialog.
        CartFragment.showPromoDialog((CartFragment) this.fragment);
        return Unit.INSTANCE;
    }
}
