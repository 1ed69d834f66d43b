/*
 * Binds a sort option row: a SortView's label goes onto a text checkbox and a click listener onto
 * the row's root layout. Each setter records one bit in dirtyFlags under the binding's lock,
 * notifies its property id and requests a rebind. executeBindings snapshots and clears the bits,
 * then updates only what changed. Bit 0x1 is the listener, 0x2 the sort view and 0x4 a full
 * refresh from invalidateAll. setVariable routes ids 12 and 63 to the setters.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.SortView;
import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;

public class SortCheckBoxBinding extends SortOptionBinding {

    public long dirtyFlags = -1;

    // Layout
    @NonNull
    public final ConstraintLayout rootLayout;

    public SortCheckBoxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots, both found by binding tags: slot 0 is the root layout and slot 1 the
        // checkbox.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Takes the views that were mapped once from the layout
    private SortCheckBoxBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (FenlatiaTextCheckBox) bindings[1]
        );

        // The root layout is kept in this class's own field, since the superclass takes only the
        // checkbox.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        checkBox.setTag(null);
        setRootTag(view);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setSortView((SortView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setSortView(@Nullable SortView sortView) {
        this.sortView = sortView;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;
        com.fenlatia.android.models.SortView sortView = this.sortView;
        String sortViewLabel = null;

        // The label is read only when the sort view bit or the refresh bit is set. A null sort
        // view leaves the label null, and that null is then passed to setCheckBoxText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (sortView != null) {
                sortViewLabel = sortView.getLabel();
            }
        }

        // 0x5 means listener or refresh. After setSortView alone the flags are 0x2: 0x2 & 0x5 is
        // zero, so the listener is kept, while 0x2 & 0x6 is nonzero, so the text updates.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.checkBox.setCheckBoxText(sortViewLabel);
        }
    }
}
