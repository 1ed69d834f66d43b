/*
 * Binds a CMS assets model to a layout with a root constraint layout, an image, a list and a
 * title, and writes only the asset text into the title. Setters record what changed in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears those flags
 * and updates the title only when the assets bit or the full-rebind bit is set. The constructor
 * maps the views, clears their binding tags and calls invalidateAll, so the first pass writes the
 * title.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.models.CMSAssetsView;
import com.facebook.drawee.view.SimpleDraweeView;

public class CmsAssetsViewBinding extends CmsAssetsBinding3 {

    /**
     * Maps the ids of untagged views to their slots in the bindings array; the image lands at slot
     * 2 and the list at slot 3, matching the casts in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362165, 2);
        sViewsWithIds.put(2131362166, 3);
    }

    public CmsAssetsViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: tagged views go to their layout
        // tag index, and the ids above go to their mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CmsAssetsViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (SimpleDraweeView) bindings[2],
                (RecyclerView) bindings[3], (TextView) bindings[1]);
        // Clears the tags the layout used to locate bound views, since mapping is already done.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x4; executeBindings tests 0x6, so this alone forces
            // the title to be written.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    // Returns false for ids this layout has no variable for, so the caller can tell that nothing
    // was set.
    if (12 == variableId) {
            // The click listener is accepted but not bound by this layout
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else if (4 == variableId) {
            setAssets((CMSAssetsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssets(@Nullable CMSAssetsView Assets) {
        this.assets = Assets;
        synchronized(this) {
            // Sets the assets bit; with the notification below, observers of property 4 hear of
            // the change and the next pass rewrites the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Takes a snapshot and clears the flags under the lock, so a setter running during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String AssetsText = null;
        CMSAssetsView assets = this.assets;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null assets model leaves AssetsText null, so the title receives null text.
                if (assets != null) {
                    AssetsText = assets.getText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, AssetsText);
        }
    }
    // Dirty bits: 0x2 assets, 0x4 full rebind; -1 marks everything dirty before the first bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
