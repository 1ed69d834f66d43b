/*
 * Binds a photo layout whose one data-driven effect is loading an image URI string into the
 * PhotoView. setVariable handles that variable directly: it stores the string in mCaption, sets a
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits under the
 * object's lock and, when the mask matches, passes the string to the image adapter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.chrisbanes.photoview.PhotoView;

public class PhotoViewBinding2 extends PhotoViewBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PhotoViewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is given, so both slots of the array are filled from binding tags: slot 0 is
        // the root layout and slot 1 is the PhotoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views found by mapBindings before the superclass constructor runs.
    private PhotoViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PhotoView) bindings[1]);
        this.photoView.setTag(null);
        // The superclass takes only the PhotoView, so this class declares and assigns the root
        // layout itself.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Sets only 0x2, which the 0x3 mask in executeBindings accepts, so the first pass runs
            // even if no URI is ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet  = false;
        // variable id 31 = image uri string
        if (31 == variableId) {
            // No separate setter exists, so this branch stores the value, sets the bit, notifies
            // property 31 and requests the rebind itself.
            this.mCaption = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(31);
            super.requestRebind();
            variableSet = true;
        }
        else {
            // Any other id returns false without touching the stored value or the flags.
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
        java.lang.String caption = mCaption;
        // After setting the variable the flags are 0x1, and 0x1 & 0x3 is nonzero, so the image is
        // reloaded.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter parses the string with Uri.parse, and a null string clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.photoView, caption);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): caption
        flag 1 (0x2L): null
    flag mapping end*/
}
