/*
 * Binds a layout that holds an included header binding and a button, and tracks changes in a long
 * of dirty bits. Setters mark a bit and request a rebind. executeBindings snapshots the bits and
 * clears them under the lock, sets the click listener on the button when its bit or the
 * full-refresh bit is on, and then always lets the header binding run its own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into headerBinding, so the
 * header's state counts as part of this binding's state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.models.CMSAssetsView;

public class CmsAssetsBinding4 extends ButtonListBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 5 slots passed to mapBindings; slot 1 holds the view that contains
        // the include, and slot 3 receives the included binding, which the constructor casts to
        // ProductTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"view_cms_tile_header"},
                new int[] {3},
                new int[] {2131558745});
        sViewsWithIds = new SparseIntArray();
        // Only one view outside the include is found by id; it lands in slot 4, which the
        // constructor passes on as the RecyclerView.
        sViewsWithIds.put(2131362121, 4);
    }

    public long mDirtyFlags = -1L;

    public CmsAssetsBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CmsAssetsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and the header is local field 0, which onFieldChange
        // routes to onChangeHeader.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ProductTitleBinding) bindings[3]
                , (Button) bindings[2]
                );
        this.container.setTag(null);
        this.layout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It replaces the flags rather than being ORed
                // in, and the 0xa mask in executeBindings includes it, so the next pass applies
                // the click listener even if setClickListener was never called.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included header counts as pending here too, even when this
        // binding's own flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 12 stores the click listener and id 4 is reported as set; any other id returns
            // false, so the caller can tell the variable does not belong here.
            if (12 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else if (4 == variableId) {
                // the CMS view is accepted but not bound to any view
                CMSAssetsView cmsView = (CMSAssetsView) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // 0xa is 0x2 (listener set) plus 0x8 (full refresh). For example, after setClickListener
        // alone the flags are 0x2, 0x2 & 0xa is 0x2, and the button gets the listener; a null
        // listener clears it.
        if ((dirtyFlags & 0xaL) != 0) {
                    this.button.setOnClickListener(clickListener);
        }
        // The header runs its own bindings on every pass, whatever this binding's flags hold.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            {
                return onChangeHeader((ProductTitleBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeader(ProductTitleBinding header, int fieldId) {
        // field id 0 marks a change of the whole included header
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

        /* flag mapping
            flag 0 (0x1L): headerBinding
            flag 1 (0x2L): clickListener
            flag 3 (0x8L): null
        flag mapping end*/
}
