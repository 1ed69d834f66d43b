package unnamed;

import com.fenlatia.android.api.models.CartResponse;
import com.fenlatia.android.viewmodels.ProductDetailsViewModel;

import app.viewmodel.tasks.AddStyleToCartCoroutine;

/**
 * Handles a cart response for an add-to-cart task whose coroutine supplies the view model and sku.
 * Kind 0 tracks the cart item view. Kind 1 publishes the updated cart.
 */
public final class CartResponseHandler extends k0.s.c.j implements k0.s.b.l<CartResponse, k0.m> {
    public final int kind;
    public final Object host;

    public CartResponseHandler(int i, Object obj) {
        super(1);
        this.kind = i;
        this.host = obj;
    }

    @Override // k0.s.b.l
    public final k0.m invoke(CartResponse cartResponse) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                CartResponse cartResponse2 = cartResponse;
                if (cartResponse2 != null) {
                    AddStyleToCartCoroutine addStyleToCartCoroutine = ((AddStyleToCartCoroutine.AddStyleToCartTask) this.host).coroutine;
                    // postValue can be called off the main thread, and observers get the value
                    // later on the main thread. Loading is set to false before the cart is posted.
                    addStyleToCartCoroutine.viewModel.isLoading.postValue(Boolean.FALSE);
                    addStyleToCartCoroutine.viewModel.updatedCart.postValue(cartResponse2);
                    return k0.m.a;
                }
                // A null response is rejected with an exception in both kinds.
                k0.s.c.i.j("it");
                throw null;
            }
            throw null;
        } else if (cartResponse != null) {
            CartResponse cartResponse3 = cartResponse;
            AddStyleToCartCoroutine addStyleToCartCoroutine2 = ((AddStyleToCartCoroutine.AddStyleToCartTask) this.host).coroutine;
            // Tracks using the task's own sku, not one read from the response.
            ProductDetailsViewModel.trackCartItemView(addStyleToCartCoroutine2.viewModel, cartResponse3, addStyleToCartCoroutine2.sku);
            return k0.m.a;
        } else {
            k0.s.c.i.j("it");
            throw null;
        }
    }
}
