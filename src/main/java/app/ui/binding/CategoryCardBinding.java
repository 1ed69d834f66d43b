/*
 * Binds a CMS asset onto a category card. setAssets and setClickListener store their value, mark a
 * dirty bit and request a rebind. executeBindings later consumes the bits and updates only the
 * views they affect. invalidateAll marks everything dirty, and the constructor calls it so the
 * first pass shows the current state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlatia.android.models.CMSAssetsView;

/**
 * Binding of list_item_category (CmsAssetsBinding2 is its base). Slot 0 is the root; slots 1, 2, 3
 * are the tagged views. The asset's text goes to titleText and the click listener to the card.
 */
public class CategoryCardBinding extends CmsAssetsBinding2 {

    /**
     * Stays -1 only until the constructor body runs invalidateAll, which narrows it to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public CategoryCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views of the layout into slots. With no id map,
        // every slot comes from a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private CategoryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        // Runs after the child tags are cleared, so only the root carries a tag, and that tag
        // points back to this binding.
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

    /**
     * Always returns false, so generic setVariable calls cannot set the assets or the listener.
     * Callers must use the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setAssets(@Nullable CMSAssetsView assets) {
        this.mAssets = assets;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the full rebind, 0x2 the assets, 0x4 the click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setAssets alone the flags are 0x2. Since 0x2 & 0x3 is nonzero, the
            // text updates; since 0x2 & 0x5 is zero, the listener is left alone. Null assets clear
            // the text.
            titleText.setText(mAssets != null ? mAssets.getText() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            card.setOnClickListener(mClickListener);
        }
    }
}
