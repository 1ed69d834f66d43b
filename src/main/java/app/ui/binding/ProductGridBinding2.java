/*
 * Concrete ListItemBinding for a product grid layout, which maps seven views once and hands all of
 * them to the superclass, where the fields live. There are no bindable variables, so the flag from
 * invalidateAll only marks a pending pass and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ProductGridBinding2 extends ListItemBinding {

    /**
     * Six ids fill slots 1 to 6; slot 0, the ConstraintLayout root passed as container, is filled
     * by mapBindings without an id entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(2131362548, 1);
        sViewsWithIds.put(2131362546, 2);
        sViewsWithIds.put(2131362547, 3);
        sViewsWithIds.put(2131362545, 4);
        sViewsWithIds.put(2131362544, 5);
        sViewsWithIds.put(2131362543, 6);
    }

    public long dirtyFlags = -1;

    /**
    * @param bindingComponent {@link DataBindingComponent} if applicable to pass through to {@link ViewDataBinding#ViewDataBinding(DataBindingComponent, View, int)}
     * @param root The root {@link View} that will be bound to a {@link ViewDataBinding} object.
     */
    public ProductGridBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private ProductGridBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull final View root, Object[] bindings) {
        // The superclass takes the views in mostly descending slot order: 6, 5, 4, 2, 3, 1, 0.
        super(bindingComponent, root,  0
            , ( RecyclerView ) bindings[6]
            , ( View ) bindings[5]
            , ( ImageView ) bindings[4]
            , ( TextView ) bindings[2]
            , ( TextView ) bindings[3]
            , ( TextView ) bindings[1]
            , ( ConstraintLayout ) bindings[0]
        );
        // Only the root's tag is cleared here; the six id-mapped views are not touched.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 1;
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
        // Every id is reported as handled, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
