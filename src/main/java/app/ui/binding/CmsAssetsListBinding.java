/*
 * Concrete binding for CmsAssetsBinding that shows or hides emptyMessage based on the model's
 * text. setAssets stores the model, sets a dirty bit and asks for a rebind. executeBindings later
 * reads and clears the bits under the lock and does only the work they call for. setAssets owns
 * bit 0x1 and invalidateAll owns 0x4, and executeBindings tests both through the mask 0x5.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CmsAssetsListBinding extends CmsAssetsBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // The only entry sends its key to slot 2, the slot cast to assetList below.
        viewIdMap.put(2131362509, 2);
    }

    public long mDirtyFlags = -1L;

    public CmsAssetsListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns a three-slot array; the private constructor casts slot 0 to
        // container, 1 to emptyMessage and 2 to assetList.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private CmsAssetsListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2], (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);

        this.emptyMessage.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4, so the first pass runs the emptyMessage
        // update even if setAssets is never called.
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
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setAssets((com.fenlatia.android.models.CMSAssetsView) variable);
        }
        else if (12 == variableId) {
            // accepted, but not used by this layout
            android.view.View.OnClickListener unusedListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAssets(@Nullable com.fenlatia.android.models.CMSAssetsView Assets) {
        this.mAssets = Assets;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock, so a setter called during this
            // pass marks bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String assetsText = null;
        int emptyMessageVISIBLEGONE = 0;
        com.fenlatia.android.models.CMSAssetsView assets = mAssets;
        boolean emptyMessageTEXTisEmpty = false;

        if ((dirtyFlags & 0x5L) != 0) {


                if (assets != null) {
                    // read assets.text
                    assetsText = assets.getText();
                }


                // read assets.text is ""
                emptyMessageTEXTisEmpty = "".equals(assetsText);
            if((dirtyFlags & 0x5L) != 0) {
                if(emptyMessageTEXTisEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // hide the message when the text is empty
                emptyMessageVISIBLEGONE = ((emptyMessageTEXTisEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.emptyMessage.setVisibility(emptyMessageVISIBLEGONE);
        }
    }
}
