/*
 * Concrete binding for ProductActionsBinding that pushes two strings and two click listeners into
 * four views. Each setter stores its value, sets its own dirty bit under the lock, notifies
 * observers and requests a rebind. executeBindings then snapshots and clears the bits and updates
 * only the views whose mask matches. Bits in use are 0x1 primary action, 0x2 subtitle, 0x8
 * secondary action and 0x10 title. invalidateAll sets 0x20, which every mask includes, so a full
 * refresh rewrites all four views.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductDetailBinding2 extends ProductActionsBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // The single entry sends its key to slot 5, which the constructor passes as the ImageView
        // argument.
        viewIdMap.put(2131362100, 5);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProductDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ProductDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are positional: 3, 4, 5, 2 and 1 go to the superclass in its parameter order, and
        // slot 0 becomes rootLayout below. A changed superclass signature must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.detailView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x20, so the first pass writes all four views,
        // including nulls for values never set.
        invalidateAll();
}

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 18, 69, 23 and 35 go to their setters. Id 24 returns true without storing anything,
        // and any other id returns false.
        if (18 == variableId) {
            setPrimaryAction((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (24 == variableId) {
            // accepted, but not shown by this layout
            java.lang.String unusedText = (java.lang.String) variable;
        }
        else if (23 == variableId) {
            setSecondaryAction((android.view.View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryAction(@Nullable android.view.View.OnClickListener PrimaryAction) {
        this.mPrimaryAction = PrimaryAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSecondaryAction(@Nullable android.view.View.OnClickListener SecondaryAction) {
        this.mSecondaryAction = SecondaryAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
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
        android.view.View.OnClickListener primaryAction = mPrimaryAction;
        java.lang.String subtitle = mSubtitle;
        android.view.View.OnClickListener secondaryAction = mSecondaryAction;
        java.lang.String title = mTitle;

        // Example: setTitle alone leaves bit 0x10, which matches only 0x30, so this pass touches
        // priceView and skips the other three updates. Title feeds priceView and subtitle feeds
        // detailView, while the click listeners go on titleView and subtitleView.
        if ((dirtyFlags & 0x21L) != 0) {
            this.titleView.setOnClickListener(primaryAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.subtitleView.setOnClickListener(secondaryAction);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, subtitle);
        }
    }
}
