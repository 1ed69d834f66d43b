/*
 * Concrete data binding for a card with a badge, a subtitle, a price label and a container found
 * by id. Each typed setter stores its value, ORs its own bit into mDirtyFlags under the object's
 * lock and asks for a rebind. executeBindings then takes and clears those bits and writes only the
 * changed values to the views. Construction maps five view slots, clears their binding tags,
 * registers the root and marks everything dirty, so the first pass binds all four values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.R;

/**
 * Binding of list_item_filter_category (PriceCardBinding is its base). Slot 0 is the root; slots 1,
 * 2, 3 are the tagged views; slot 4 is found by id (FilterAdapter's filter and sort rows).
 */
public class ProductInfoBinding extends PriceCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container needs an id entry. Slots 1 to 3 come from the binding tags on those
        // views, and slot 0 from the root's tag.
        sViewsWithIds.put(R.id.categoryLayout, 4);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ProductInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProductInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which matches
        // onFieldChange returning false. The casts must line up with the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask tested in executeBindings, so a full invalidate rewrites
            // all four values.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so values arrive only through the typed setters.
        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable String price) {
        this.mPrice = price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * As in ProductInfoBindingImpl: the title (the selected count) goes to the badge, the subtitle
     * (the filter's label) to the subtitle and the price (the chosen sort) to the price label; the
     * listener is on the whole card. Bits: 0x1 listener, 0x2 price, 0x4 title, 0x8 subtitle, 0x10
     * all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear the flags under the lock. A setter that runs during this pass then sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setTitle the flags are 0x4. 0x4 & 0x14 is non-zero, so the badge is
        // set. 0x4 masked with 0x11, 0x18 or 0x12 is zero, so the other views are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.saveBadge, mTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.cardRounded.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, mSubtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.priceLabel, mPrice);
        }
    }
}
