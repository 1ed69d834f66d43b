/*
 * Binds a click listener onto a product card inside a motion layout. setClickListener records bit
 * 0x2 and requests a rebind, and executeBindings applies the listener to the card when that bit or
 * the invalidateAll bit is set. setVariable also accepts a product value, which it only stores.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlatia.android.models.ProductView;

public class ProductCardBindingImpl extends ProductCardBinding9 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363340, 2);
        sViewsWithIds.put(2131363339, 3);
        sViewsWithIds.put(2131363336, 4);
    }

    public ProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4; slots 0 and 1 have no sViewsWithIds entry, matching in number the
        // two views whose tags are reset below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (MotionLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (View) bindings[2]
            );
        this.cardView.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // executeBindings never reads product, so this assignment changes no view, and no property
        // observer is notified.
        if (48 == variableId) {
            // the product is stored without triggering a rebind
            this.product = (ProductView) variable;
        }
        else if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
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
        View.OnClickListener clickListener = this.clickListener;

        // 0x6 covers the listener bit 0x2 and the invalidateAll bit 0x4; after the constructor's
        // invalidateAll, dirtyFlags is 0x4, so a null listener is applied on the first pass if
        // none was set yet.
        if ((dirtyFlags & 0x6L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
    }
    /**
     * After construction no method sets bit 0x1, because the product path records no flag.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
