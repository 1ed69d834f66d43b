package unnamed;

import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.binding.FragmentSignUpSubscriptionsBinding;
import kotlin.jvm.internal.Intrinsics;
import com.fenlatia.android.ui.authentication.SignUpSubscriptionsFragment;
import com.daimajia.androidanimations.library.Techniques;

/**
 * One listener serves four checkboxes. Kind 0 sets the first brand (Fenlatia) opt-in, 1 the second
 * brand (OshKosh) opt-in, 2 the third brand (Skip Hop) opt-in, and 3 the rewarding moments
 * (loyalty) opt-in, whose terms text shows with it. Each stores the checked state in the auth view
 * model flag RegisterCoroutine sends for it. Any other kind throws.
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
                        ((SignUpSubscriptionsFragment) this.target).getAuthViewModel().setEnabledB(isChecked);
                        // The terms text is animated in or out together with the checkbox
                        if (isChecked) {
                            FragmentSignUpSubscriptionsBinding checkoutOptionsBinding = ((SignUpSubscriptionsFragment) this.target).binding;
                            if (checkoutOptionsBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = checkoutOptionsBinding.rewardingMomentsTerms;
                            Intrinsics.checkNotNullExpressionValue(textView, "binding.rewardingMomentsTerms");
                            app.util.ViewUtils.animateView(textView, Techniques.FadeInDown);
                            return;
                        }
                        FragmentSignUpSubscriptionsBinding checkoutOptionsBinding2 = ((SignUpSubscriptionsFragment) this.target).binding;
                        if (checkoutOptionsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = checkoutOptionsBinding2.rewardingMomentsTerms;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.rewardingMomentsTerms");
                        app.util.ViewUtils.animateView(textView2, Techniques.FadeOutUp);
                        return;
                    }
                    throw null;
                }
                ((SignUpSubscriptionsFragment) this.target).getAuthViewModel().setEnabledA(isChecked);
                return;
            }
            ((SignUpSubscriptionsFragment) this.target).getAuthViewModel().setEnabledC(isChecked);
            return;
        }
        ((SignUpSubscriptionsFragment) this.target).getAuthViewModel().setFirstAttempt(isChecked);
    }
}
