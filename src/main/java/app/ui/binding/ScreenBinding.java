/*
 * Binds a primary and a secondary click listener onto a screen layout that holds an image and a
 * primary button among its views. Each setter stores its listener, sets one bit of mDirtyFlags and
 * requests a rebind. executeBindings clears the flags under the lock and attaches the primary
 * listener to primaryButton and the secondary one to image. Bit 2 is a full refresh set by
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlatia.android.R;

public class ScreenBinding extends ScreenContentBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists slots 3 to 8 only; slots 1 and 2, image and primaryButton, are absent from this
        // map, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 3);
        sViewsWithIds.put(R.id.simple_recyclerview, 4);
        sViewsWithIds.put(R.id.action_panel, 5);
        sViewsWithIds.put(R.id.screenRecyclerview, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
        sViewsWithIds.put(R.id.content_panel, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexed 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed up do not follow index order (1, 8, 3, 7, 2, 4, 5, 6), so this list
        // must stay in step with the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.fenlatia.android.ui.common.FenlatiaPrimaryButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            );
        // Resets the tags of the three views this class binds or keeps, image, root and
        // primaryButton, before the first bind.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2; 4 & 6 and 4 & 5 are both nonzero, so both listeners are
                // reapplied on the next pass.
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
        // Id 17 selects the primary and 51 the secondary listener, matching notifyPropertyChanged
        // in each setter; every other id returns false.
        if (17 == variableId) {
            setPrimaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (51 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryClickListener(@Nullable android.view.View.OnClickListener PrimaryClickListener) {
        // The primary listener is kept in the field named secondaryClickListener; executeBindings
        // reads that field back as the primary listener and puts it on primaryButton, so both
        // sides must change together.
        this.secondaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        // Mirror of the setter above: the secondary listener is kept in primaryClickListener, and
        // executeBindings reads it back and puts it on image.
        this.primaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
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
        android.view.View.OnClickListener primaryClickListener = this.secondaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = this.primaryClickListener;

        // Trace: setSecondaryClickListener sets 0x2, and 2 & 6 = 2 so image is updated, while 2 &
        // 5 = 0 so primaryButton keeps its listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.image.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondaryClickListener
        flag 1 (0x2L): primaryClickListener
    flag mapping end*/
}
