/*
 * Wraps the doorbusters item. The constructor maps its three views, clears their binding tags and
 * requests one initial pass, after which executeBindings only clears the dirty flags.
 * hasPendingBindings therefore stays true until that pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.R;
import com.fenlatia.android.models.CMSAssetsView;

/**
 * Binding of list_item_doorbusters (CmsAssetsBinding is its base). Slot 0 is the root; slots 1 are
 * the tagged views; slots 2 are found by id. The setters only hold their values: the layout binds
 * none of them.
 */
public class CmsAssetCardBinding extends CmsAssetsBinding {

    /**
     * The collections list has no binding tag, so it is found by id and placed in slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_collections_list, 2);
    }

    public long mDirtyFlags = -1L;

    public CmsAssetCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CmsAssetCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        // Only slots 0 and 1 had their tags cleared above. Slot 2 came from the id map and carried
        // no tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind, so changing the assets
     * does not schedule a pass.
     */
    @Override
    public void setAssets(@Nullable CMSAssetsView assets) {
        this.mAssets = assets;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock, so hasPendingBindings turns false after the pass that
     * invalidateAll started.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
