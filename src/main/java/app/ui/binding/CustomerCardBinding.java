/*
 * Concrete data binding for a card with a title text and an action button: setLabel and
 * setVariable store values and mark dirty bits, and executeBindings later pushes only the marked
 * values to the views. Bit updates happen under a lock on this binding, and executeBindings takes
 * and clears the whole mask in one step, so a change made during a rebind is left for the next
 * pass. The constructor runs invalidateAll, so the first pass applies both label and listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.R;
import com.fenlatia.android.api.models.CustomerResponse;

public class CustomerCardBinding extends ButtonCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout IDs to slots 3 to 7 of the array from mapBindings; slots 0 to 2 are not
        // listed here, and their tags are cleared once bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.imgLayout, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.buttonLayout, 6);
        sViewsWithIds.put(R.id.iconLayout, 7);
    }

    public CustomerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CustomerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[1]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings read to find these three views.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by 0x8, which both checks in
                // executeBindings include, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 49: label, 12: click listener, 20: customer
        if (49 == variableId) {
            setLabel((String) variable);
        }
        else if (12 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (20 == variableId) {
            // the customer is accepted but not bound in this layout
            CustomerResponse customer = (CustomerResponse) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock so a setter running concurrently either lands in this pass's
            // copy or re-marks a bit for the next pass.
            mDirtyFlags = 0;
        }
        String label = mLabel;
        View.OnClickListener clickListener = mClickListener;

        // 0xa is 0x2 | 0x8: after setLabel alone the mask is 0x1, and 0x1 & 0xa is 0, so the
        // listener is not re-set, while 0x1 & 0x9 is 1, so only the text changes.
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }
    }
    // dirty flag bits: 0x1 label, 0x2 click listener, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
