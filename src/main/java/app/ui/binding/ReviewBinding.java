/*
 * Data binding for a review card layout, built on ReviewShimmerBinding. The constructor maps three
 * views, one tagged root and two found by id, then invalidateAll sets bit 0x8 and requests a pass.
 * setVariable accepts ids 52, 12 and 30; for 52 it writes mReview directly, without setting a
 * dirty bit or notifying observers. executeBindings touches no view and only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.bv.ReviewView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlatia.android.R;

public class ReviewBinding extends ReviewShimmerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two ids fill slots 1 and 2; slot 0 is the root, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.card_view, 2);
    }

    public long dirtyFlags = -1;

    public ReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Takes the views that were mapped once from the layout
    private ReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each slot's type: slot 2 becomes the ConstraintLayout, slot 0 the CardView
        // and slot 1 the ShimmerFrameLayout. The layout must match, or construction throws.
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.cardview.widget.CardView) bindings[0],
                (ShimmerFrameLayout) bindings[1]
        );
        this.cardView.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            mReview = (com.fenlatia.android.models.bv.ReviewView) variable;
        }
        else if (12 == variableId) {
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else if (30 == variableId) {
            java.lang.String empty = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so nothing here marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
