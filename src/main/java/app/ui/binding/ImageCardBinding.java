/*
 * Binds a string label and a click listener to an image tile. The label is passed to
 * ImageViewBindingAdapter.setImageUri for imageView, and the listener is set on the layout. Dirty
 * bits record which of the two changed; executeBindings takes and clears them under the lock and
 * applies only the matching views, with 0x4 forcing both.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

public class ImageCardBinding extends app.ui.binding.ImageTileBinding2 {

    public ImageCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed: both views are tagged, with slot 0 the layout and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.imageView.setTag(null);
        this.layout.setTag(null);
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
        if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            // The label is stored and flagged inline with bit 0x2, following the same steps
            // setClickListener takes for bit 0x1.
            mLabel = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String label = mLabel;

        // Mask 0x6 is the label bit or the full-refresh bit. For example, setClickListener alone
        // leaves the flags at 0x1: 0x1 & 0x6 is 0, so the image is not reloaded, while 0x1 & 0x5
        // is 1, so the listener is applied.
        if ((dirtyFlags & 0x6L) != 0) {

            // The label string is used as the image URI.
            ImageViewBindingAdapter.setImageUri(this.imageView, label);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.layout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Unlike the other bindings in this package, here bit 0x1 is the listener and bit 0x2 the
     * label.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): label
        flag 2 (0x4L): null
    flag mapping end*/
}
