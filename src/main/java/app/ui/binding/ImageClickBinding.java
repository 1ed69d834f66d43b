/*
 * Binds one click listener onto the image of a two-view layout, through DraweeItemBinding.
 * setClickListener stores the listener, sets bit 0x1 in dirtyFlags under the binding's lock,
 * notifies property 12 and requests a rebind; invalidateAll sets 0x2 instead. executeBindings
 * snapshots and clears the bits, then reapplies the listener when either bit is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.FenlatiaDraweeView;

public class ImageClickBinding extends DraweeItemBinding {

    public long dirtyFlags = -1;

    public ImageClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots, both found through binding tags, so no include or id tables are needed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Takes the views that were mapped once from the layout
    private ImageClickBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) bindings[0],
                (FenlatiaDraweeView) bindings[1]
        );

        // Clears the mapping tags now that both views are held.
        rootLayout.setTag(null);
        imageView.setTag(null);
        setRootTag(view);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (count 0), so field changes never mark work pending.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers the listener bit and the refresh bit. After invalidateAll the flags are
        // 0x2, which passes, and a null listener clears any click handler on the image.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(clickListener);
        }
    }
}
