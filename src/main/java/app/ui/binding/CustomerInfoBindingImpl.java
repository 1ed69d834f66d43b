/*
 * Concrete data binding for a customer card that shows the customer's email and full name and puts
 * a click listener on one text view. Each setter stores its value, sets a dirty bit under the
 * object's lock and requests a rebind. executeBindings later takes and clears the bits and updates
 * only the views whose inputs changed. Bit 0x1 is the click listener, 0x2 the customer, and 0x4 a
 * full refresh from invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.api.models.CustomerResponse;

public class CustomerInfoBindingImpl extends CustomerHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the seven-slot bindings array. These ids fill slots 4 to
        // 6, while slots 0 to 3 are the views found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362109, 4);
        sViewsWithIds.put(2131363411, 5);
        sViewsWithIds.put(2131362916, 6);
    }

    public CustomerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CustomerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // The tags were only needed for mapBindings to locate these views, so they are cleared.
        // setRootTag then links this binding to the root view.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.cardView.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 pending so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 12 and 20 are the same property ids the two setters pass to notifyPropertyChanged.
        // Any other id returns false, reporting that the variable does not belong to this layout.
        if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setCustomer((CustomerResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable CustomerResponse customer) {
        this.mCustomer = customer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        String customerFullName = null;
        String customerEmail = null;
        CustomerResponse customer = mCustomer;

        // 0x6 is the customer bit plus the full-refresh bit. For example, setCustomer alone leaves
        // 0x2: 0x2 & 0x6 is nonzero, so both texts update, while 0x2 & 0x5 is zero, so the
        // listener is not reapplied. A null customer sets both texts to null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (customer != null) {
                    // read customer.email
                    customerEmail = customer.getEmail();
                    // read customer.fullName()
                    customerFullName = customer.fullName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, customerEmail);
            TextViewBindingAdapter.setText(this.tertiaryText, customerFullName);
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
