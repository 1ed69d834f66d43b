package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.binding.CheckoutOptionsBinding;
import com.fenlatia.android.ui.authentication.SignUpSubscriptionsFragment;
import com.daimajia.androidanimations.library.Techniques;

/**
 * One listener serves four checkboxes. Kind 0 sets the first brand opt-in, 1 the second brand
 * opt-in, 2 the rewarding moments opt-in, and 3 the acceptance of the rewarding moments terms.
 * Each stores the checked state in the auth view model. Any other kind throws.
 */
public final class SubscriptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SubscriptionCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind == 3) {
                        ((SignUpSubscriptionsFragment) this.target).getAuthViewModel().rewardingMomentsAccepted = isChecked;
                        // The terms text is animated in or out together with the checkbox
                        if (isChecked) {
                            CheckoutOptionsBinding checkoutOptionsBinding = ((SignUpSubscriptionsFragment) this.target).binding;
                            if (checkoutOptionsBinding == null) {
                                k0.s.c.i.k("binding");
                                throw null;
                            }
                            TextView textView = checkoutOptionsBinding.rewardingMomentsTerms;
                            k0.s.c.i.c(textView, "binding.rewardingMomentsTerms");
                            app.util.ViewUtils.animateView(textView, Techniques.FadeInDown);
                            return;
                        }
                        CheckoutOptionsBinding checkoutOptionsBinding2 = ((SignUpSubscriptionsFragment) this.target).binding;
                        if (checkoutOptionsBinding2 == null) {
                            k0.s.c.i.k("binding");
                            throw null;
                        }
                        TextView textView2 = checkoutOptionsBinding2.rewardingMomentsTerms;
                        k0.s.c.i.c(textView2, "binding.rewardingMomentsTerms");
                        app.util.ViewUtils.animateView(textView2, Techniques.FadeOutUp);
                        return;
                    }
                    throw null;
                }
                ((SignUpSubscriptionsFragment) this.target).getAuthViewModel().rewardingMomentsOptIn = isChecked;
                return;
            }
            ((SignUpSubscriptionsFragment) this.target).getAuthViewModel().secondBrandOptIn = isChecked;
            return;
        }
        ((SignUpSubscriptionsFragment) this.target).getAuthViewModel().firstBrandOptIn = isChecked;
    }
}
