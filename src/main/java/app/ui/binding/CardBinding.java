/*
 * Binds a visual filter model and a click listener onto a card that holds a filter row, an icon
 * and a label. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object lock and touches only the views
 * whose bits are set. Bit 0 is the filter, bit 1 the listener, and bit 2 a full refresh set by
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardBinding extends CardViewBinding  {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * Looks up four view slots in root, slot 0 being the card itself and slots 1 to 3 the row,
     * icon and label, then hands them to the private constructor.
     */
    public CardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the bound views' tags to null before the first bind; filterLayout's tag is later
        // set to the filter label in executeBindings.
        this.filterLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-refresh bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which is inside both masks used in executeBindings: 4 & 5 = 4
                // and 4 & 6 = 4, so a full invalidation runs every block.
                mDirtyFlags = 4L;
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
        // Routes by variable id; the ids match those each setter sends to notifyPropertyChanged,
        // and any other id returns false without storing anything.
        if (25 == variableId) {
            setFilter((com.fenlatia.android.models.VisualFilterView) variable);
        }
        else if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(@Nullable com.fenlatia.android.models.VisualFilterView Filter) {
        this.filter = Filter;
        synchronized(this) {
            // Sets only bit 0, so the next pass refreshes the tag, icon and label but leaves the
            // click listener alone, since 1 & 6 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Sets only bit 1, so the next pass reapplies just the card's listener: 2 & 5 = 0, so
            // the filter block is skipped.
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
        // Copies and clears the flags in one locked step, so a setter called during binding marks
        // a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlatia.android.models.VisualFilterView filter = this.filter;
        String filterLabel = null;
        java.lang.String filterImageUrl = null;
        android.view.View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null filter, both label and image URL stay null, and the views below then
                // receive null.
                if (filter != null) {
                    // read filter.label
                    filterLabel = filter.getLabel();
                    // read filter.imageUrl
                    filterImageUrl = filter.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the card root mboundView0, not on the inner filter row.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.filterLayout.setTag(filterLabel);
            // Image loading is delegated to ViewUtils.setImage, which is passed the URL even when
            // it is null.
            app.util.ViewUtils.setImage(this.iconView, filterImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, filterLabel);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): clickListener
    flag mapping end*/
}
