package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binds an image tile layout with two click listeners and a label. Each setter stores its value,
 * sets its own dirty bit, notifies its property id and requests a rebind. executeBindings
 * snapshots and clears the bits under the object's lock, then updates imageOne, imageThree and
 * labelView, each only when its mask matches. Bit 0x8 is in every mask, so a full invalidation
 * refreshes all three views.
 */
public class ImageTileBinding extends ImageTilesBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Only one view is found by id, into slot 4 of the five-slot array; slots 0 to 3 come from
        // binding tags.
        ImageTileBinding.viewIdMap.put(2131362016, 4);
    }

    public ImageTileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views found by mapBindings before the superclass constructor runs.
    private ImageTileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 4, the id-mapped view, is passed as the second ImageView argument; the others are
        // taken from tagged slots.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[4],
                (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2]);
        // Clears the binding tags from the four tagged views once they are referenced.
        this.imageOne.setTag(null);
        this.container.setTag(null);
        this.imageThree.setTag(null);
        this.labelView.setTag(null);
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
            // Replaces all bits with 0x8, which each of the three masks in executeBindings
            // includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet  = false;
        // variable ids: 7 and 12 = click listeners, 69 = label
        if (7 == variableId) {
            setFirstClickListener((android.view.View.OnClickListener) variable);
            variableSet = true;
        }
        else if (12 == variableId) {
            setSecondClickListener((android.view.View.OnClickListener) variable);
            variableSet = true;
        }
        else if (69 == variableId) {
            setLabel((java.lang.String) variable);
            variableSet = true;
        }
        else {
            // Ids other than 7, 12 and 69 return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstClickListener(@Nullable android.view.View.OnClickListener FirstClickListener) {
        this.mSecondClickListener = FirstClickListener;
        synchronized(this) {
            // Sets bit 0x1, which is tested only by the 0x9 mask guarding imageThree.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSecondClickListener(@Nullable android.view.View.OnClickListener SecondClickListener) {
        this.mFirstClickListener = SecondClickListener;
        synchronized(this) {
            // Sets bit 0x2, which is tested only by the 0xa mask guarding imageOne.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Sets bit 0x4, which is tested only by the 0xc mask guarding labelView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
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
        android.view.View.OnClickListener secondClickListener = mSecondClickListener;
        android.view.View.OnClickListener firstClickListener = mFirstClickListener;
        java.lang.String label = mLabel;
        // With flags 0x2 after setSecondClickListener alone: 0x2 & 0xa is 2, so imageOne is
        // updated, while 0x2 & 0x9 and 0x2 & 0xc are 0, so imageThree and the label stay as they
        // are.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageOne.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.imageThree.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter compares the new text with the current one and skips setText when they
            // are equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondClickListener
        flag 1 (0x2L): firstClickListener
        flag 2 (0x4L): label
        flag 3 (0x8L): null
    flag mapping end*/
}
