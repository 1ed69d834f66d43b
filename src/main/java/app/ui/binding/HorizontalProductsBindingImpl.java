/*
 * Binding for a titled horizontal product list that holds view references but binds no variables.
 * Both child views are found by id, and executeBindings only clears the dirty mask, so
 * invalidateAll and the first pass from the constructor update no view. hasPendingBindings is true
 * only between an invalidation and the next executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlatia.android.ui.common.HorizontalProductList;

public class HorizontalProductsBindingImpl extends AbstractProductListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These entries put the text view in slot 1 and the product list in slot 2; slot 0 is the
        // root container.
        sViewsWithIds.put(2131362528, 1);
        sViewsWithIds.put(2131362527, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    public HorizontalProductsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts; 3 is the number of slots mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HorizontalProductsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (HorizontalProductList) bindings[2]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]);
        // Clears the binding tag that mapBindings read from the root container.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single invalidate-all bit; since executeBindings only zeroes the mask, this marks
            // work pending without changing any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
