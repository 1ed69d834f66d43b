/*
 * Concrete binding for the check box group layout, which finds the six views once and hands them
 * to CheckBoxGroupBinding. It declares no bindable variables, so a binding pass only clears the
 * pending flag that invalidateAll set, and the views themselves are left to callers.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.FenlatiaTextCheckBox;

public class CheckBoxGroupSheetBinding extends CheckBoxGroupBinding {

    /**
     * Five layout ids map to slots 1 to 5; slot 0, the ConstraintLayout root, is filled by
     * mapBindings from the layout itself.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(2131363411, 1);

        sViewsWithIds.put(2131362275, 2);

        sViewsWithIds.put(2131362103, 3);

        sViewsWithIds.put(2131362889, 4);

        sViewsWithIds.put(2131363239, 5);
    }

    public long dirtyFlags = -1;

    /**
    * @param bindingComponent {@link androidx.databinding.DataBindingComponent} if applicable to pass through to {@link ViewDataBinding#mapBindings(androidx.databinding.DataBindingComponent, android.view.View, int, androidx.databinding.ViewDataBinding.IncludedLayouts, android.util.SparseIntArray)}
     * @param root The root {@link View} that will be bound to a {@link ViewDataBinding} object.
     */
    public CheckBoxGroupSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private CheckBoxGroupSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order differs from argument order: slot 3 is the first check box, slot 2 the title
        // and slot 1 the footer text.
        super(bindingComponent, root, 0
            , (FenlatiaTextCheckBox) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (FenlatiaTextCheckBox) bindings[4]
            , (FenlatiaTextCheckBox) bindings[5]
            , (TextView) bindings[1]            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 only keeps hasPendingBindings true until the next executeBindings
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, and every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so zeroing the flags is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
