/*
 * Binds a shimmer placeholder layout that takes no variables. mapBindings locates its seven views
 * and the constructor passes them to the parent's fields. After that, setVariable accepts any id
 * without storing anything, and executeBindings only clears the single dirty bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShimmerGridBinding extends app.ui.binding.ShimmerLoadingBinding2 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six id-mapped views fill slots 1 to 6; slot 0 is the root shimmer.
        sViewsWithIds.put(2131362109, 1);
        sViewsWithIds.put(2131362740, 2);
        sViewsWithIds.put(2131363265, 3);
        sViewsWithIds.put(2131362638, 4);
        sViewsWithIds.put(2131363460, 5);
        sViewsWithIds.put(2131362756, 6);
    }

    public ShimmerGridBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ShimmerGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order: container is slot 1,
        // image 4, start guideline 2, title 6, shimmer 0, end guideline 3 and subtitle 5.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        // Only the root shimmer's tag is cleared; the id-found views are left as they are.
        this.shimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit used, so hasPendingBindings is true until the first
                // executeBindings.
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
            // Returns true for any id and keeps nothing.
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state that invalidateAll set; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
