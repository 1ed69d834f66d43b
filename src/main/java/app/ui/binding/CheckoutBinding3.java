/*
 * Data binding for a checkout layout with forty view references and no bound variables. The static
 * table tells mapBindings which view ids go into which of the 41 array slots. The private
 * constructor casts every slot to its view type and passes them to the superclass in that
 * constructor's parameter order. Because nothing is observed or bound, executeBindings only clears
 * the flag that invalidateAll sets, and hasPendingBindings reports true from construction until
 * that first pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.AfterpayView;
import com.fenlatia.android.ui.common.FenlatiaButton;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class CheckoutBinding3 extends UpdateAddressRequest
{
    /**
     * Maps each view id to its slot in the bindings array; the 40 entries fill slots 1 to 40 in
     * order, and no id maps to slot 0, which the constructor reads as a CardView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363363, 1);
        CheckoutBinding3.sViewsWithIds.put(2131363019, 2);
        CheckoutBinding3.sViewsWithIds.put(2131361956, 3);
        CheckoutBinding3.sViewsWithIds.put(2131362588, 4);
        CheckoutBinding3.sViewsWithIds.put(2131362587, 5);
        CheckoutBinding3.sViewsWithIds.put(2131362001, 6);
        CheckoutBinding3.sViewsWithIds.put(2131363020, 7);
        CheckoutBinding3.sViewsWithIds.put(2131362269, 8);
        CheckoutBinding3.sViewsWithIds.put(2131363023, 9);
        CheckoutBinding3.sViewsWithIds.put(2131362312, 10);
        CheckoutBinding3.sViewsWithIds.put(2131363359, 11);
        CheckoutBinding3.sViewsWithIds.put(2131363360, 12);
        CheckoutBinding3.sViewsWithIds.put(2131363189, 13);
        CheckoutBinding3.sViewsWithIds.put(2131363194, 14);
        CheckoutBinding3.sViewsWithIds.put(2131362440, 15);
        CheckoutBinding3.sViewsWithIds.put(2131362441, 16);
        CheckoutBinding3.sViewsWithIds.put(2131362306, 17);
        CheckoutBinding3.sViewsWithIds.put(2131362307, 18);
        CheckoutBinding3.sViewsWithIds.put(2131363186, 19);
        CheckoutBinding3.sViewsWithIds.put(2131363187, 20);
        CheckoutBinding3.sViewsWithIds.put(2131363021, 21);
        CheckoutBinding3.sViewsWithIds.put(2131363022, 22);
        CheckoutBinding3.sViewsWithIds.put(2131363073, 23);
        CheckoutBinding3.sViewsWithIds.put(2131363074, 24);
        CheckoutBinding3.sViewsWithIds.put(2131363377, 25);
        CheckoutBinding3.sViewsWithIds.put(2131363378, 26);
        CheckoutBinding3.sViewsWithIds.put(2131363425, 27);
        CheckoutBinding3.sViewsWithIds.put(2131363426, 28);
        CheckoutBinding3.sViewsWithIds.put(2131362314, 29);
        CheckoutBinding3.sViewsWithIds.put(2131363361, 30);
        CheckoutBinding3.sViewsWithIds.put(2131362138, 31);
        CheckoutBinding3.sViewsWithIds.put(2131362315, 32);
        CheckoutBinding3.sViewsWithIds.put(2131362890, 33);
        CheckoutBinding3.sViewsWithIds.put(2131362316, 34);
        CheckoutBinding3.sViewsWithIds.put(2131362926, 35);
        CheckoutBinding3.sViewsWithIds.put(2131362892, 36);
        CheckoutBinding3.sViewsWithIds.put(2131362931, 37);
        CheckoutBinding3.sViewsWithIds.put(2131361970, 38);
        CheckoutBinding3.sViewsWithIds.put(2131362891, 39);
        CheckoutBinding3.sViewsWithIds.put(2131362930, 40);
    }

    public CheckoutBinding3(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // The slot count 41 must be at least one more than the largest index in sViewsWithIds
        // (40), or mapBindings would have no array slot for that view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 41, null, sViewsWithIds));
    }

    private CheckoutBinding3(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Each cast must match the view class in the inflated layout, or construction fails with a
        // ClassCastException; the 0 tells the base class there are no observable fields, which
        // matches onFieldChange always returning false.
        super(dataBindingComponent, view, 0, (TextView)bindings[3], (FenlatiaButton)bindings[38], (Button)bindings[6], (CardView)bindings[0], (FenlatiaPrimaryButton)bindings[31], (ImageView)bindings[8], (TextView)bindings[17], (TextView)bindings[18], (ImageView)bindings[10], (ImageView)bindings[29], (ImageView)bindings[32], (ImageView)bindings[34], (TextView)bindings[15], (TextView)bindings[16], (TextInputEditText)bindings[5], (TextInputLayout)bindings[4], (TextView)bindings[33], (Guideline)bindings[39], (Guideline)bindings[36], (Barrier)bindings[35], (LinearLayout)bindings[40], (FenlatiaButton)bindings[37], (ConstraintLayout)bindings[2], (TextView)bindings[7], (TextView)bindings[21], (TextView)bindings[22], (TextView)bindings[9], (TextView)bindings[23], (TextView)bindings[24], (TextView)bindings[19], (TextView)bindings[20], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[11], (TextView)bindings[12], (AfterpayView)bindings[30], (TextView)bindings[1], (TextView)bindings[25], (TextView)bindings[26], (TextView)bindings[27], (TextView)bindings[28]);
        // Overwritten with 1 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.cartSummary.setTag((Object)null);
        // setRootTag links the root view to this binding; invalidateAll must follow so that a
        // first binding pass is scheduled.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no values to write to views, so a binding pass only clears the flag, and
            // hasPendingBindings turns false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }
}
