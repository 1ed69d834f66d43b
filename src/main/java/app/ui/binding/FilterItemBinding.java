/*
 * Concrete data binding for a filter row: a click listener and a FilterOptionView are stored
 * through setVariable, each marking its own dirty bit, and executeBindings applies only what
 * changed. The option's label is written both as the title text and as the container's tag, and
 * the listener goes on clickArea rather than the card. Bit updates and the read-and-clear in
 * executeBindings share the lock on this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.R;
import com.fenlatia.android.models.FilterOptionView;

public class FilterItemBinding extends FilterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 is found by ID; slots 0 to 3 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.sep, 4);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final View clickArea;

    public FilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageButton) bindings[4]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.clickArea = (View) bindings[2];
        this.clickArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings, so this forces label and listener
                // to be reapplied.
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
        // 12: click listener, 38: filter option
        if (12 == variableId) {
            this.mClickListener = (View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (38 == variableId) {
            this.mFilter = (FilterOptionView) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(38);
            super.requestRebind();
        }
        else {
            // Unknown IDs return false so the caller knows this layout has no such variable.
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
        View.OnClickListener clickListener = mClickListener;
        FilterOptionView filter = mFilter;
        String filterLabel = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (filter != null) {
                // A null filter leaves filterLabel null, which clears both the container tag and
                // the title text.
                filterLabel = filter.getLabel();
            }
            this.container.setTag(filterLabel);
            TextViewBindingAdapter.setText(this.titleText, filterLabel);
        }
        // 0x5 is 0x1 | 0x4: after setting only the filter the mask is 0x2, and 0x2 & 0x5 is 0, so
        // the listener is skipped while 0x2 & 0x6 updates the label.
        if ((dirtyFlags & 0x5L) != 0) {
            this.clickArea.setOnClickListener(clickListener);
        }
    }
    // dirty flag bits: 0x1 click listener, 0x2 filter, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
