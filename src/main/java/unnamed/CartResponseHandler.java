/*
 * Callbacks for an add-to-cart task, which is passed in as the host, taking a CartResponse as
 * input. Kind 0 sends the response and the coroutine's SKU to the view model's add-to-cart
 * tracking. Kind 1 clears the loading flag and publishes the updated cart. A null response throws
 * NullPointerException with message it, and so does any other kind.
 */
package unnamed;

import com.fenlatia.android.api.models.CartResponse;
import com.fenlatia.android.viewmodels.ProductDetailsViewModel;

import app.viewmodel.tasks.AddStyleToCartCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CartResponseHandler extends Lambda<Unit> implements Function1<CartResponse, Unit> {
    public final int kind;
    public final Object host;

    public CartResponseHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.host = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(CartResponse cartResponse) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                CartResponse cartResponse2 = cartResponse;
                if (cartResponse2 != null) {
                    AddStyleToCartCoroutine addStyleToCartCoroutine = ((AddStyleToCartCoroutine.AddStyleToCartTask) this.host).getCoroutine();
                    // Loading is posted as false before the cart is posted. postValue delivers
                    // both later on the main thread, not during this call.
                    addStyleToCartCoroutine.getViewModel().isLoading().postValue(Boolean.FALSE);
                    addStyleToCartCoroutine.getViewModel().getUpdatedCart().postValue(cartResponse2);
                    return Unit.INSTANCE;
                }
                throw new NullPointerException("it");
            }
            throw null;
        } else if (cartResponse != null) {
            CartResponse cartResponse3 = cartResponse;
            AddStyleToCartCoroutine addStyleToCartCoroutine2 = ((AddStyleToCartCoroutine.AddStyleToCartTask) this.host).getCoroutine();
            addStyleToCartCoroutine2.getViewModel().trackAddToCart(cartResponse3, addStyleToCartCoroutine2.getSku());
            return Unit.INSTANCE;
        } else {
            throw new NullPointerException("it");
        }
    }
}
