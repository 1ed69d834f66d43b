/*
 * Binds one CollectionsListModel to a card: executeBindings writes the model's name into titleText
 * and its id into contentLayout's tag. The setter stores the model, raises a bit in mDirtyFlags
 * under the object lock and requests a rebind; executeBindings later takes and clears the flags
 * under the same lock and updates the views only if a relevant bit was set. The constructor calls
 * invalidateAll so the first bind covers everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenlatia.android.models.CollectionsListModel;
import com.facebook.drawee.view.SimpleDraweeView;

public class CollectionsListBinding extends CollectionsBinding {

    /**
     * mapBindings reads this table; each value is the slot in the bindings array where that view
     * lands, here slot 3, which the constructor casts to the image view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362192, 3);
    }

    public CollectionsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CollectionsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (SimpleDraweeView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags leaves contentLayout's tag free for executeBindings, which stores the
        // collection id in it.
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(root);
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
        // Only variable id 16 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (16 == variableId) {
            setCollections((CollectionsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollections(@Nullable CollectionsListModel Collections) {
        this.collectionsList = Collections;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
        CollectionsListModel collections = this.collectionsList;
        String collectionsName = null;
        String collectionsId = null;

        // Mask 0x3 covers the collections bit and the full-invalidate bit. For example, after
        // setCollections on an already bound view the flags are 0x1, 0x1 & 0x3 is non-zero, and
        // both views update; a null model leaves name and id null, which clears the title text and
        // the tag.
        if ((dirtyFlags & 0x3L) != 0) {
                if (collections != null) {
                    // read collections.name
                    collectionsName = collections.getName();
                    // read collections.id
                    collectionsId = collections.getId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setTag(collectionsId);
            TextViewBindingAdapter.setText(this.titleText, collectionsName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 at once.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collections
        flag 1 (0x2L): null
    flag mapping end*/
}
