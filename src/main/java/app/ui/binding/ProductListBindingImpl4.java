/*
 * Concrete data binding for a scrolling list screen that wires two click listeners to its views.
 * The primary listener goes to primaryButton; the secondary listener goes to both heroImage and
 * secondaryButton, so one handler serves the image and the second button. Setters mark a dirty bit
 * under the lock and request a rebind. executeBindings then applies only the listeners whose own
 * bit, or the full-refresh bit, is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ProductListBindingImpl4 extends ListScreenBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 of the eight-slot bindings array come from these ids. Slots 0 to 3, the
        // scroll view, the hero image and the two buttons, come from layout tags.
        sViewsWithIds.put(2131363201, 4);
        sViewsWithIds.put(2131363196, 5);
        sViewsWithIds.put(2131363200, 6);
        sViewsWithIds.put(2131363199, 7);
    }

    public ProductListBindingImpl4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ProductListBindingImpl4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (RecyclerView) bindings[7]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[4]
            );
        this.scrollView.setTag(null);
        this.heroImage.setTag(null);
        this.secondaryButton.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which both masks in executeBindings include. The first pass
        // therefore sets all three click listeners, and sets them to null if no listener has been
        // given yet.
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
        // Id 17 is the primary listener and id 22 the secondary one, matching the ids each setter
        // passes to notifyPropertyChanged. A value of another type fails the cast with
        // ClassCastException.
        if (17 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            // Copying and clearing the flags inside the lock means a setter called while bindings
            // run sets a fresh bit that the next pass handles, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener primaryClickListener = mPrimaryClickListener;
        View.OnClickListener secondaryClickListener = mSecondaryClickListener;

        // 0x6 is the secondary bit plus full refresh, and 0x5 is the primary bit plus full
        // refresh. For example, after setPrimaryClickListener alone the flags are 0x1, so only
        // primaryButton's listener is replaced.
        if ((dirtyFlags & 0x6L) != 0) {
            this.heroImage.setOnClickListener(secondaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
}
