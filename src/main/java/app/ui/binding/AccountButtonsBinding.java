/*
 * Binds a card layout's title text and primary button to a label string and a click listener
 * through CheckoutBinding2. Each setter stores its value, sets one dirtyFlags bit under the
 * binding's lock, notifies observers of the property and requests a rebind. executeBindings later
 * snapshots and clears the bits, then updates only the views whose bits were set. Bit 0x1 is the
 * label, 0x2 the click listener and 0x8 a full refresh from invalidateAll. setVariable routes
 * variable ids 49 and 12 to those setters and also accepts id 20.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.api.models.CustomerResponse;
import com.fenlatia.android.R;

public class AccountButtonsBinding extends CheckoutBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 carry binding tags; slots 3 to 7 are located by these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.textTwo, 4);
        sViewsWithIds.put(R.id.textThree, 5);
        sViewsWithIds.put(R.id.textContainer, 6);
        sViewsWithIds.put(R.id.textImage, 7);
    }

    public long dirtyFlags = -1;

    public AccountButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Takes the views that were mapped once from the layout
    private AccountButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Button) bindings[2],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[1],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[6],
                (CardView) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[4]
        );
        this.primaryButton.setTag(null);
        this.titleText.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the refresh bit, and both masks in executeBindings include it, so every bound
            // view is updated on the next pass.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setLabel((String) variable);
        }
        else if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            CustomerResponse profile = (CustomerResponse) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable uses for the label.
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (count 0), so field changes never mark it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.label;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // 0x9 means label or refresh. After setLabel alone the flags are 0x1: 0x1 & 0x9 is
        // nonzero, so the text is set, while 0x1 & 0xa is zero, so the button's listener is left
        // as is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.primaryButton.setOnClickListener(clickListener);
        }
    }
}
