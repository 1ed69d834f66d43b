package unnamed;

import android.view.View;

import app.pdp.edit.AddToCartSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Actions on an AddToCartSheet. Mode 0 runs onPrimaryAction and then dismisses, modes 1 and 2 only
 * dismiss, and other modes throw.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object dialog;

    public DialogClickListener2(int i, Object obj) {
        this.mode = i;
        this.dialog = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    ((AddToCartSheet) this.dialog).dismiss();
                } else {
                    throw null;
                }
            } else {
                ((AddToCartSheet) this.dialog).dismiss();
            }
        } else {
            Function0<Unit> function0 = ((AddToCartSheet) this.dialog).getOnPrimaryAction();
            // onPrimaryAction must be set before the click. Otherwise an uninitialized-property
            // exception is thrown and the sheet stays open.
            if (function0 != null) {
                function0.invoke();
                ((AddToCartSheet) this.dialog).dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("onPrimaryAction");
            throw null;
        }
    }
}
