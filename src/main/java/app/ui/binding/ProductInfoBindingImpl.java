/*
 * Binds a title, subtitle, price string and click listener onto a rounded price card. Each setter
 * records its own dirty bit and requests a rebind. executeBindings snapshots the bits and updates
 * only the views whose bit, or the invalidateAll bit 0x10, is set. The title and the click
 * listener both go to the saveBadge view.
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

public class ProductInfoBindingImpl extends PriceCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362109, 4);
    }

    public ProductInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4; slot 4 alone is found through sViewsWithIds, and slots 0 to 3 match
        // in number the four views whose tags are reset below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed as the only ConstraintLayout argument and gets no tag reset or binding
        // below.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            );
        this.cardRounded.setTag(null);
        this.priceLabel.setTag(null);
        this.subtitle.setTag(null);
        this.saveBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all bits with 0x10 makes every mask in executeBindings match, so all
                // three texts and the listener are reapplied.
                mDirtyFlags = 0x10L;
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
        // Ids match those passed to notifyPropertyChanged by the four setters; price, title and
        // subtitle must be String or the cast throws ClassCastException.
        if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setPrice((String) variable);
        }
        else if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (21 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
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
        View.OnClickListener clickListener = mClickListener;
        // Values are read after the flags are cleared, so a setter running during this pass may
        // have its value applied now and again on the next pass.
        String title = mTitle;
        String price = mPrice;
        String subtitle = mSubtitle;

        // Masks combine one value bit with 0x10: after setTitle alone dirtyFlags is 0x4, so only
        // this text update runs; after invalidateAll, 0x14 matches through 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.saveBadge, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.saveBadge.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The price arrives as a ready string, so no formatting happens here.
            TextViewBindingAdapter.setText(this.priceLabel, price);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): price
        flag 2 (0x4L): title
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
