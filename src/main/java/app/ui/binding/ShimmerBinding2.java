/*
 * Binds a shimmer layout with a click listener and a title. Each setter stores its value, sets its
 * dirty bit, notifies its property id and requests a rebind. executeBindings snapshots and clears
 * the bits under the object's lock, then sets the listener on contentLayout and the text on
 * titleView, each when its own bit or the full-refresh bit 0x4 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerBinding2 extends ShimmerRelativeBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // One view id fills slot 3, the shimmer container, of the four-slot array; slots 0 to 2
        // come from binding tags.
        ShimmerBinding2.viewIdMap.put(2131363182, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShimmerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views found by mapBindings before the superclass constructor runs.
    private ShimmerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass takes the shimmer, content layout and title views in that order, which
        // differs from the slot order.
        super(bindingComponent, root, 0,
                (ShimmerFrameLayout) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[2]);
        this.contentLayout.setTag(null);
        // The root layout is not a superclass parameter, so this class declares it, assigns it and
        // clears its tag with the other tagged views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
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
            // Replaces all bits with 0x4, which both masks in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet  = false;
        // variable ids: 12 = click listener, 62 = title
        if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            variableSet = true;
        }
        else if (62 == variableId) {
            setTitle((java.lang.String) variable);
            variableSet = true;
        }
        else {
            // Ids other than 12 and 62 return false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x5 mask guarding contentLayout's listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 mask guarding the title text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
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
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String title = mTitle;
        // With flags 0x2 after setTitle alone: 0x2 & 0x5 is 0, so the listener is left alone,
        // while 0x2 & 0x6 is 2, so the title is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            this.contentLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter skips setText when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
