/*
 * Binds a tile list layout that includes a header binding, putting a click listener on the retry
 * button and keeping the header in step. The parent's header is an included child binding tracked
 * as local field 0, so header changes reach onFieldChange and mark bit 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the header as well.
 * Setters mark bits in mDirtyFlags and request a rebind; executeBindings consumes them, sets the
 * listener when bit 0x2 or 0x8 is set, and then runs the header's pending bindings.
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

public class CmsTileListBinding extends ButtonListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the layout at slot 1 includes one child layout, which is placed at
        // slot 3 and created as a separate binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"view_cms_tile_header"}
            , new int[] {3}
            , new int[] {2131558745});
        sViewsWithIds = new SparseIntArray();
        // The list view is found by id rather than by tag and goes to slot 4.
        sViewsWithIds.put(2131362453, 4);
    }
    // Dirty bits: 0x1 header, 0x2 click listener, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CmsTileListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CmsTileListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field for the included header.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[1]
            , (ProductTitleBinding) bindings[3]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (Button) bindings[2]
            );
            this.actionRow.setTag(null);
            this.rootLayout.setTag(null);
                this.retryButton.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is in the 0xa mask that executeBindings tests, so on the next pass the
            // button gets the new listener, null included.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit 0x8; the header is invalidated separately because it keeps
            // its own flags.
            mDirtyFlags = 0x8L;
        }
                header.invalidateAll();
                        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    // Id 12 sets the listener; id 4 is accepted but stored nowhere, and any other id returns
    // false.
    if (12 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            // The header assets are accepted but not bound by this layout
            CMSAssetsView assets = (CMSAssetsView) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes with the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the included header binding
        if (localFieldId != 0) {
            return false;
        }
        ProductTitleBinding headerBinding = (ProductTitleBinding) object;
        // Field id 0 from the header marks bit 0x1 and returns true, which tells the framework to
        // schedule a rebind; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // 0xa combines the listener bit 0x2 and the full-rebind bit 0x8; for example, flags of 0x1
        // alone skip the listener and only refresh the header.
        if ((dirtyFlags & 0xaL) != 0) {

            this.retryButton.setOnClickListener(clickListener);
        }
        // Runs the header's own pending bindings after this layout's, on every pass whatever the
        // flags.
        ViewDataBinding.executeBindingsOn(header);
    }
}
