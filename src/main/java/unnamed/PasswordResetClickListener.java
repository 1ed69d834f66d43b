/*
 * Click listener for the password reset screen. Mode 0 clears the password field held in the
 * fragment's CreatePasswordBinding, mode 1 shows the fragment's exit dialog, and other modes throw
 * a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.binding.CreatePasswordBinding;
import com.fenlatia.android.ui.authentication.PasswordResetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordResetClickListener implements View.OnClickListener {
    public final int mode;
    public final Object fragment;

    public PasswordResetClickListener(int i, Object obj) {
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
            ((PasswordResetFragment) this.fragment).showExitDialog();
        } else {
            CreatePasswordBinding binding = ((PasswordResetFragment) this.fragment).binding;
            // binding is late-initialized, so a click before the view is bound throws
            // UninitializedPropertyAccessException instead of clearing anything.
            if (binding != null) {
                binding.passwordView.clear();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
