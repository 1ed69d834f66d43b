/*
 * Button handler for a CheckoutSummarySheet. Kind 0 passes the sheet to its onPlaceOrder callback,
 * kind 1 dismisses it, and any other kind throws NullPointerException.
 */
package unnamed;

import android.view.View;

import app.pdp.edit.CheckoutSummarySheet;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((CheckoutSummarySheet) this.target).dismiss();
                return;
            }
            throw null;
        }
        CheckoutSummarySheet checkoutSummarySheet = (CheckoutSummarySheet) this.target;
        k0.s.b.l<CheckoutSummarySheet, k0.m> function1 = checkoutSummarySheet.onPlaceOrder;
        // With no callback set, the tap does nothing, and this listener never dismisses the sheet
        // in this branch.
        if (function1 != null) {
            function1.invoke(checkoutSummarySheet);
        }
    }
}
