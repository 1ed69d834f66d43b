/*
 * Concrete binding for SearchResultsBinding that only captures views: a search header, a
 * ConstraintLayout, a NestedScrollView and a RecyclerView, plus rootLayout at slot 0. It binds no
 * variables, so executeBindings merely clears the dirty flags that invalidateAll sets.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchPageBinding2 extends SearchResultsBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(2131361796, 1);
        viewIdMap.put(2131362809, 2);
        viewIdMap.put(2131362806, 3);
        // Four keys fill slots 1 to 4, which the constructor casts to SearchHeaderView,
        // NestedScrollView, ConstraintLayout and RecyclerView respectively.
        viewIdMap.put(2131363130, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SearchPageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private SearchPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass takes slot 3 before slot 2, so its ConstraintLayout and NestedScrollView
        // parameters come in that order.
        super(bindingComponent, root, 0
            , (com.fenlatia.android.ui.common.SearchHeaderView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.core.widget.NestedScrollView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[4]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set and the value is dropped; no field here takes a variable.
        return true;
    }
}
