/*
 * Zero-argument checkout action. Mode 0 places the order through CheckoutFragment's static
 * placeOrder, mode 1 pops the fragment's navigation back stack, and other modes throw a
 * NullPointerException.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckoutNavigationAction extends Lambda implements Function0<Unit> {
    public final int mode;
    public final Object fragment;

    public CheckoutNavigationAction(int i, Object obj) {
        super(0);
        this.mode = i;
        this.fragment = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.mode;
        if (i == 0) {
            CheckoutFragment.placeOrder((CheckoutFragment) this.fragment);
            return Unit.INSTANCE;
        } else if (i != 1) {
            throw null;
        } else {
            // findNavController requires the fragment to sit inside a navigation host. The Boolean
            // result of popBackStack is discarded.
            FragmentKt.findNavController((CheckoutFragment) this.fragment).popBackStack();
            return Unit.INSTANCE;
        }
    }
}
