/*
 * Binds a FilterOptionView and a click listener to a filter row: the option's label becomes the
 * check box text, its count goes into filterLabel, and the listener is set on the ConstraintLayout
 * root. Setting either value marks a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits under the lock and writes only the views whose bit, or the
 * invalidate bit 0x4, is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.models.FilterOptionView;
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;

public class FilterCheckBoxBinding extends FilterOptionBinding {

    /**
     * 0x1 marks the click listener, 0x2 the filter option and 0x4 a full invalidate; -1 holds
     * until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public FilterCheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id map: the root is in slot 0, the check box in slot 1 and the count
        // text in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private FilterCheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FenlatiaTextCheckBox) bindings[1]
            , (TextView) bindings[2]
            );
        this.filterCheckBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterLabel.setTag(null);
        setRootTag(root);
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
        // Id 12 stores the listener inline, with the same flag, notify and rebind steps a setter
        // would take; id 38 goes to setFilterOption.
        if (12 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (38 == variableId) {
            setFilterOption((FilterOptionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterOption(@Nullable FilterOptionView filterOption) {
        this.mFilterOption = filterOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        FilterOptionView filterOption = this.mFilterOption;
        String filterOptionLabel = null;
        String filterOptionCount;
    
        // If a bit is set but the option is null, both strings stay null, so the check box text
        // and the count are cleared rather than kept.
        if ((dirtyFlags & 0x6L) != 0 && filterOption != null) {
            filterOptionLabel = filterOption.getLabel();
            filterOptionCount = filterOption.getCount();
        } else {
            filterOptionCount = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.filterCheckBox.setCheckBoxText(filterOptionLabel);
                TextViewBindingAdapter.setText(this.filterLabel, filterOptionCount);
        }
        // 0x5 means only a new listener or a full invalidate touches the root's listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
