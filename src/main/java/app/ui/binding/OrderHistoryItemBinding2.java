/*
 * Data-binding implementation for an order status tile with fourteen views found by id and four
 * click-listener variables. mapBindings fills a fifteen-slot array, and the private constructor
 * passes slots 1 to 14 to the base in order, then clears the root tag and registers the binding.
 * Each listener setter stores its listener, raises dirty bit 0x2 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, then reassigns all four listeners at
 * once when bit 0x2 was set. setVariable accepts no id, so listeners reach the binding only
 * through the typed setters.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.OrderProgressIndicator;

/**
 * Binding of layout_order_status_tile (OrderHistoryItemBinding is its base). Slot 0 is the root;
 * slots 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 are found by id. The listeners are bound as
 * clicks: reorder on the track button, track on the store name, details on the order's part of the
 * tile and cancel on its "view more" part.
 */
public class OrderHistoryItemBinding2 extends OrderHistoryItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 follow the base constructor's parameter order, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.trackButton, 3);
        sViewsWithIds.put(R.id.dateText, 4);
        sViewsWithIds.put(R.id.totalText, 5);
        sViewsWithIds.put(R.id.statusText, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.quantityText, 8);
        sViewsWithIds.put(R.id.priceText, 9);
        sViewsWithIds.put(R.id.itemLayout, 10);
        sViewsWithIds.put(R.id.progressIndicator, 11);
        sViewsWithIds.put(R.id.etaText, 12);
        sViewsWithIds.put(R.id.actionsLayout, 13);
        sViewsWithIds.put(R.id.productImage, 14);
    }

    public long mDirtyFlags = -1L;

    public OrderHistoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private OrderHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CardView) bindings[2]
            , (FenlatiaPrimaryButton) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (OrderProgressIndicator) bindings[11]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (SimpleDraweeView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces the -1 start value and leaves only bit 0x1 set.
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void setReorderListener(@Nullable View.OnClickListener reorderListener) {
        this.mReorderListener = reorderListener;
        synchronized(this) {
            // All four setters share bit 0x2, so setting any one listener makes the next pass
            // reassign all four views from the current field values.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTrackListener(@Nullable View.OnClickListener trackListener) {
        this.mTrackListener = trackListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDetailsListener(@Nullable View.OnClickListener detailsListener) {
        this.mDetailsListener = detailsListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setCancelListener(@Nullable View.OnClickListener cancelListener) {
        this.mCancelListener = cancelListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setter that runs during this pass
            // raises its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setTrackListener on a fresh binding the flags are 0x1 | 0x2 = 0x3, and
        // 0x3 & 0x2 is nonzero, so the branch runs; with flags of 0x1 alone the test yields 0 and
        // no listener is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            trackButton.setOnClickListener(mReorderListener);
            orderLocationValue.setOnClickListener(mTrackListener);
            orderStatusDetailLayout.setOnClickListener(mDetailsListener);
            orderStatusViewMoreLayout.setOnClickListener(mCancelListener);
        }
    }
}
