/*
 * Data-binding class for a shopping home layout that binds no variables: it only looks up its
 * views and tracks one dirty bit. The constructor gathers seven slots, passes six views to the
 * base class, keeps the NestedScrollView root itself, and calls invalidateAll; executeBindings
 * then has nothing to write and only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.ui.common.HorizontalProductList;

public class ShoppingHomeBinding extends ProductListBinding5 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Fills slots 1 to 6 from this table; slot 0 is the root, cast below to scrollRoot.
        sViewsWithIds.put(2131362630, 1);
        sViewsWithIds.put(2131362050, 2);
        sViewsWithIds.put(2131363004, 3);
        sViewsWithIds.put(2131362979, 4);
        sViewsWithIds.put(2131362805, 5);
        sViewsWithIds.put(2131363038, 6);
   }
    @NonNull
    public final NestedScrollView scrollRoot;

    public ShoppingHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ShoppingHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (RecyclerView) bindings[3]
            , (HorizontalProductList) bindings[6]
            );
        this.scrollRoot = (NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    /**
     * Always false, so a change reported for any field triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
