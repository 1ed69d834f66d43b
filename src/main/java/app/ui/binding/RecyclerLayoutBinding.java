/*
 * Binds one click listener onto an icon in a layout that holds the icon, a title text and a
 * recycler view under a relative layout root. setClickListener marks bit 0x1 and requests a
 * rebind, and invalidateAll marks the full-rebind bit 0x2. executeBindings takes and clears the
 * flags and sets the icon's listener when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerLayoutBinding extends ImageListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The title and the list are found by id at slots 2 and 3; the root and the icon come from
        // tags at slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363477, 2);
        sViewsWithIds.put(2131363223, 3);
    }
    /**
     * The parent has no field for the root relative layout, so this class keeps its own reference.
     */
    @NonNull
    public final RelativeLayout mboundView0;
    // Dirty bits: 0x1 click listener, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecyclerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed local fields, since no observable model is bound.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
                this.icon.setTag(null);
            this.mboundView0 = (RelativeLayout) bindings[0];
                this.mboundView0.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    // Variable id 22 is the only one accepted; other ids return false.
    if (22 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 22 before the rebind runs.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // 0x3 covers the listener bit and the full-rebind bit, so the first pass sets the listener
        // even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setOnClickListener(clickListener);
        }
    }
}
