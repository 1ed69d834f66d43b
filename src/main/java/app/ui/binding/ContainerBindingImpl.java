/*
 * Connects a layout made of a ConstraintLayout root and one ImageView to the data-binding runtime,
 * but binds no data. The constructor maps the views, and invalidateAll marks everything dirty and
 * schedules a rebind. executeBindings only clears the dirty flags, so hasPendingBindings is true
 * only between an invalidation and the next executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBindingImpl extends ImageOnlyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array. Slot 1, the ImageView, is found by
        // this id; slot 0, the root, is found by mapBindings through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362175, 1);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array that mapBindings returns, so it must exceed the largest slot
        // read below, which is 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones starting value, so after the
                // constructor the only pending bit is 0x2.
                mDirtyFlags = 0x2L;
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
        // Only id 31 is claimed; every other id returns false, telling the caller that this
        // binding has no such variable.
        if (31 == variableId) {
            // the string variable is accepted but not bound to any view
            String text = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on any variable, so a rebind has nothing to write and only resets
            // the state that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
