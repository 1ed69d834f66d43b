/*
 * Binds a product card layout in which only the click listener reaches a view, and it is set on
 * the root CardView. setVariable stores both a product and a listener. Only the listener branch
 * sets a dirty bit, notifies and requests a rebind. executeBindings snapshots and clears the bits
 * under the object's lock and sets the card's listener when bit 0x2 or the full-refresh bit 0x4 is
 * set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ProductCardBinding7 extends ProductShimmerBinding2  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Five view ids fill slots 1 to 5 of the six-slot array; only slot 0, the root card, comes
        // from a binding tag.
        ProductCardBinding7.viewIdMap.put(2131363182, 1);
        ProductCardBinding7.viewIdMap.put(2131362999, 2);
        ProductCardBinding7.viewIdMap.put(2131363008, 3);
        ProductCardBinding7.viewIdMap.put(2131363483, 4);
        ProductCardBinding7.viewIdMap.put(2131363482, 5);
    }
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    public ProductCardBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views found by mapBindings before the superclass constructor runs.
    private ProductCardBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass takes the five id-mapped views in its own parameter order, which differs
        // from the slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ConstraintLayout) bindings[2],
                (ShimmerFrameLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[4]);
        // The card is the only tagged view, so this class declares it and clears its binding tag.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, which the 0x6 mask accepts, so the first pass applies the listener
            // even if none was set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet  = false;
        // variable ids: 48 = product (not bound to any view), 12 = click listener
        if (48 == variableId) {
            // This branch sets no dirty bit and requests no rebind, so setting a product alone
            // schedules no binding pass.
            this.mProduct = (com.fenlatia.android.models.BaseProduct) variable;
            variableSet = true;
        }
        else if (12 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
            variableSet = true;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // After only the listener changes the flags are 0x2, and 0x2 & 0x6 is nonzero; a stray 0x1
        // would give 0 and skip the update.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
