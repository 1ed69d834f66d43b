/*
 * Wraps the category bubble item. The constructor maps its three tagged views into slots, clears
 * their tags, and schedules one pass that only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlatia.android.models.CMSAssetsView;

/**
 * Binding of list_item_category_bubble (CmsAssetBinding is its base). Slot 0 is the root; slots 1,
 * 2 are the tagged views. The setters only hold their values: the layout binds none of them.
 */
public class CmsAssetCardBinding2 extends CmsAssetBinding {

    public long mDirtyFlags = -1L;

    public CmsAssetCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed: all three views come from binding tags, hence the three
        // setTag(null) calls below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private CmsAssetCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the ImageView is slot 1, the root
        // ConstraintLayout slot 0 and the TextView slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit, so hasPendingBindings is true until executeBindings
        // runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. Only invalidateAll sets bits here, since the setters leave the
     * flags alone.
     */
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

    @Override
    public void setAsset(@Nullable CMSAssetsView asset) {
        this.mAsset = asset;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
