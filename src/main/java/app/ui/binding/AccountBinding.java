/*
 * Binds a layout whose root ConstraintLayout holds an included header binding, a nested scroll
 * view and a RecyclerView. The constructor maps the views once, passes them to NestedListBinding
 * and calls invalidateAll so that a first pass is scheduled. Pending work lives in dirtyFlags,
 * guarded by synchronizing on the binding. onFieldChange sets 0x1 when the header reports field 0,
 * invalidateAll sets 0x4, and executeBindings clears the flags and then runs the header's own
 * pending bindings. The header is also consulted by hasPendingBindings and reset by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.fenlatia.android.R;

public class AccountBinding extends NestedListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in all; view slot 1 hosts the header layout, which is mapped into slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"menu_item_my_account_header"},
                new int[] {2},
                new int[] {2131558634});
        // Slots 3 and 4 are found by these ids rather than by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * All bits are set, so work counts as pending until the first pass.
     */
    public long dirtyFlags = -1;

    public AccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Takes the views that were mapped once from the layout
    private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (app.ui.binding.ImageTilesBinding) bindings[2],
                (ConstraintLayout) bindings[1],
                (androidx.core.widget.NestedScrollView) bindings[3],
                (RecyclerView) bindings[4]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tags now that mapBindings has read them.
        this.rootView.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the header, the only observed field, matching the count of 1 passed to
        // the superclass.
        if (localFieldId != 0) {
            return false;
        }
        ImageTilesBinding changedHeader = (ImageTilesBinding) object;
        // Only header field 0 sets bit 0x1 and reports a change; a fieldId of 3, say, returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The header's pending work runs right away inside this pass instead of on its own
        // scheduled frame.
        ViewDataBinding.executeBindingsOn(header);
    }
}
