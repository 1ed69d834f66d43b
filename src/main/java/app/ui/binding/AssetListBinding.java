/*
 * Binds a CMSAssetsView to an asset section, hiding the title when the asset text is an empty
 * string and hiding the container when the asset list is null or empty. setAssets stores the
 * value, sets bit 0x1 in dirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits under the object lock, and it touches the two views only when 0x1 or the invalidate bit
 * 0x4 is set. The constructor ends with invalidateAll, so the first pass always applies both
 * visibilities.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.models.CMSAssetsView;

import java.util.List;

public class AssetListBinding extends AssetsBinding {

    /**
     * Maps two layout ids to slots 2 and 3 of the array mapBindings returns; mapBindings fills
     * slots 0 and 1 from the layout itself, without id entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(2131362171, 2);
        sViewsWithIds.put(2131362452, 3);
    }

    /**
     * Bit 0x1 marks a new assets value and 0x4 a full invalidate. The starting value -1 sets every
     * bit until the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1;

    /**
    * @param bindingComponent {@link androidx.databinding.DataBindingComponent} if applicable to pass through to {@link ViewDataBinding#mapBindings(androidx.databinding.DataBindingComponent, android.view.View, int, androidx.databinding.ViewDataBinding.IncludedLayouts, android.util.SparseIntArray)}
     * @param root The root {@link View} that will be bound to a {@link ViewDataBinding} object.
     */
    public AssetListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots, matching the highest index, 3, used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass constructor.
    private AssetListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]            );
        this.assetsContainer.setTag(null);
        this.assetsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 rather than ORing into them, and 0x4 alone passes the 0x5
        // test in executeBindings.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to setAssets; any id other than 4 or 12 returns false.
        if (4 == variableId) {
            setAssets((CMSAssetsView) variable);
        }
        else if (12 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssets(@Nullable CMSAssetsView assets) {
        this.assets = assets;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // Reading and zeroing the flags in one locked step means a setter that runs during the
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CMSAssetsView assets = this.assets;
        int containerVisibility = View.VISIBLE;
        int titleVisibility;
    
        if ((dirtyFlags & 0x5L) != 0) {
            String assetsText = null;
            List<CMSAssetsView> assetList;
            if (assets != null) {
                assetsText = assets.getText();
                assetList = assets.getAssetList();
            } else {
                assetList = null;
            }
            boolean hasAssets = true;
            // A null text does not equal the empty string, so only an actual empty string hides
            // the title; null text leaves it VISIBLE.
            boolean assetsTextEmpty = "".equals(assetsText);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= assetsTextEmpty ? 0x10L : 0x8L;
            }
            // A null list counts as zero items. For example, an empty list gives assetCount 0, so
            // hasAssets becomes false and the container is set to GONE.
            int assetCount = assetList != null ? assetList.size() : 0;
            titleVisibility = assetsTextEmpty ? View.GONE : View.VISIBLE;
            if (assetCount <= 0) {
                hasAssets = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasAssets ? 0x40L : 0x20L;
            }
            if (!hasAssets) {
                containerVisibility = View.GONE;
            }
        } else {
            titleVisibility = View.VISIBLE;
        }
        // With 0x1 or 0x4 set, both visibilities are written; with neither, the views keep
        // whatever the last pass set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.assetsContainer.setVisibility(containerVisibility);
            this.assetsTitle.setVisibility(titleVisibility);
        }
    }
}
