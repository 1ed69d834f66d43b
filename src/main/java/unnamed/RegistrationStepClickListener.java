/*
 * Back and next handlers for the three-step registration progress screen. Kind 0 asks the
 * fragment's progress listener to go back, and moves the step indicator back only if the listener
 * accepts. Kind 1 asks the listener to go forward and advances the indicator if it accepts. If the
 * listener refuses on step 3, kind 1 instead puts the next button into a disabled loading state.
 * After a move, both kinds report the position through onStepChanged.
 */
package unnamed;

import android.view.View;

import com.fenlatia.android.ui.authentication.RegistrationProgressFragment;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.StepProgressIndicator;

public final class RegistrationStepClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public RegistrationStepClickListener(int i, Object obj) {
        this.kind = i;
        this.host = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int currentPosition;
        int i = this.kind;
        if (i == 0) {
            RegistrationProgressFragment.ProgressListener progressListener = ((RegistrationProgressFragment) this.host).getProgressListener();
            // A missing listener, or false from dispatchBack, leaves the step and the callback
            // untouched.
            if (progressListener != null && progressListener.dispatchBack()) {
                StepProgressIndicator stepProgressIndicator = RegistrationProgressFragment.bindingOf((RegistrationProgressFragment) this.host).stepIndicator;
                // Steps stop at 1. From step 1 the indicator stays put, yet onStepChanged is still
                // called with 1.
                if (stepProgressIndicator.getCurrentPosition() > 1) {
                    stepProgressIndicator.setStepProgress(stepProgressIndicator.getCurrentPosition() - 1);
                }
                RegistrationProgressFragment.onStepChanged((RegistrationProgressFragment) this.host, stepProgressIndicator.getCurrentPosition());
            }
        } else if (i == 1) {
            RegistrationProgressFragment.ProgressListener progressListener2 = ((RegistrationProgressFragment) this.host).getProgressListener();
            // The test here is inverted: an absent or refusing listener keeps the current step,
            // and only step 3 then shows loading.
            if (progressListener2 == null || !progressListener2.dispatchUp()) {
                StepProgressIndicator stepProgressIndicator2 = RegistrationProgressFragment.bindingOf((RegistrationProgressFragment) this.host).stepIndicator;
                if (stepProgressIndicator2.getCurrentPosition() == 3) {
                    FenlatiaPrimaryButton fenlatiaPrimaryButton = RegistrationProgressFragment.bindingOf((RegistrationProgressFragment) this.host).nextButton;
                    fenlatiaPrimaryButton.setEnabled(false);
                    RegistrationProgressFragment.bindingOf((RegistrationProgressFragment) this.host).nextButton.setLoading(true);
                    return;
                }
                return;
            }
            StepProgressIndicator stepProgressIndicator3 = RegistrationProgressFragment.bindingOf((RegistrationProgressFragment) this.host).stepIndicator;
            int currentPosition2 = stepProgressIndicator3.getCurrentPosition();
            // Steps stop at 3. From step 2 the indicator moves to 3, and from step 3 it stays and
            // reports 3 again.
            if (currentPosition2 < 3) {
                stepProgressIndicator3.setStepProgress(currentPosition2 + 1);
            }
            currentPosition = stepProgressIndicator3.getCurrentPosition();
            RegistrationProgressFragment.onStepChanged((RegistrationProgressFragment) this.host, currentPosition);
        } else {
            throw null;
        }
    }
}
