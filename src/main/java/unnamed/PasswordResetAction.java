/*
 * A deferred reset request for PasswordResetFragment: invoking it asks the fragment's view model
 * to request a reset for the stored string, using the fragment's resetMethod. Kinds 0 and 1 do the
 * same, and others throw.
 */
package unnamed;

import com.fenlatia.android.ui.authentication.PasswordResetFragment;

public final class PasswordResetAction extends k0.s.c.j implements k0.s.b.a<k0.m> {
    public final int kind;
    public final Object argument;
    public final Object target;

    @Override
    public k0.m invoke() {
        switch (this.kind) {
            case 0:
                // The fragment is the handler's outer instance, and resetMethod is read at invoke
                // time, so a value changed after construction is the one used.
                PasswordResetFragment.getViewModel(((PasswordResetFragment.SubmitHandler) this.target).this$0).requestReset((String) this.argument, ((PasswordResetFragment.SubmitHandler) this.target).this$0.resetMethod);
                return k0.m.a;
            case 1:
                PasswordResetFragment.getViewModel(((PasswordResetFragment.SubmitHandler) this.target).this$0).requestReset((String) this.argument, ((PasswordResetFragment.SubmitHandler) this.target).this$0.resetMethod);
                return k0.m.a;
            default:
                throw null;
        }
    }

    public PasswordResetAction(int kind, Object target, Object argument) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
