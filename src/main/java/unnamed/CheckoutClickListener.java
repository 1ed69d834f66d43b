/*
 * Opens store directions for a checkout cart by passing the CheckoutFragment and the CartResponse
 * to the fragment's static openStoreDirections. Modes 0 and 1 behave identically, and other modes
 * throw a NullPointerException on click.
 */
package unnamed;

import android.view.View;

import com.fenlatia.android.api.models.CartResponse;
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment;

public final class CheckoutClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object cartResponse;

    /**
     * The owner must be a CheckoutFragment and cartResponse a CartResponse. Both casts happen only
     * when the view is clicked.
     */
    public CheckoutClickListener(int i, Object obj, Object obj2) {
        this.mode = i;
        this.owner = obj;
        this.cartResponse = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            CheckoutFragment.openStoreDirections((CheckoutFragment) this.owner, (CartResponse) this.cartResponse);
        } else {
            CheckoutFragment.openStoreDirections((CheckoutFragment) this.owner, (CartResponse) this.cartResponse);
        }
    }
}
