/*
 * The filter's label is written into the tag of rootLayout, and the click listener is set on the
 * outer CardView. setVariable accepts id 25 for the filter and id 12 for the listener. For either
 * id it stores the value, sets one dirty bit and requests a rebind. executeBindings then takes and
 * clears all bits under the lock and updates only the views whose bits are set. Bit 0x4 stands for
 * a full refresh.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fenlatia.android.R;

/**
 * One visual filter item.
 */
public class VisualFilterItemBinding extends ShimmerFilterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the shimmer view has an id entry, at slot 2. Slot 0 is the CardView and slot 1 is
        // the ConstraintLayout, and mapBindings fills both without an entry in this table.
        sViewsWithIds.put(R.id.texture, 2);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public VisualFilterItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private VisualFilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        // The tag is cleared once the view is mapped. executeBindings later sets it to the filter
        // label.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone requests a full refresh and replaces the all-ones start value left by
                // the field initializer.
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
        // For id 25 the value must be a VisualFilterView or null. Any other type fails the cast
        // with a ClassCastException.
        if (25 == variableId) {
            this.mFilter = (com.fenlatia.android.models.VisualFilterView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        else if (12 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                // Bit 0x2 marks only the listener as changed, so the next pass leaves the tag
                // alone.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setter that runs meanwhile set bits for a later pass
            // instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // filter.label
        java.lang.String filterLabel = null;
        // filter
        com.fenlatia.android.models.VisualFilterView filter = mFilter;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x5 is the filter bit plus the refresh bit. A null filter leaves filterLabel null, so
        // the tag is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (filter != null) {
                    // read filter.getLabel()
                    filterLabel = filter.getLabel();
                }
        }

        // Uses the same mask as the check above, so the tag is written exactly when the label was
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setTag(filterLabel);
        }
        // 0x6 is the listener bit plus the refresh bit. Example: setVariable(12, l) leaves the
        // flags at 0x2. Since 0x2 & 0x5 is 0 the tag is skipped, and since 0x2 & 0x6 is 2 the
        // listener l is set on the CardView.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
