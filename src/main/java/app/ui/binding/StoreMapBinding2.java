/*
 * Concrete binding for StoreMapBinding that writes the bound product list's id into the container
 * view's tag. setProductList stores the model, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings snapshots and clears the bits under the lock and updates
 * the tag when either bit is present.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreMapBinding2 extends StoreMapBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(2131363297, 2);
        // Two keys fill slots 2 and 3, which the constructor casts to the MapView and the
        // TextView.
        viewIdMap.put(2131363302, 3);
    }

    public long mDirtyFlags = -1L;

    public StoreMapBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private StoreMapBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0], (com.google.android.gms.maps.MapView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[3]);

        this.cardView.setTag(null);
        // The tag is cleared here and later rewritten by executeBindings, so any tag set on
        // container from outside is replaced on each pass that matches 0x3.
        this.container.setTag(null);
        setRootTag(root);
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
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 65 is accepted; other ids return false and leave the model unchanged.
        if (65 == variableId) {
            setProductList((com.fenlatia.android.models.StoreProductListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductList(@Nullable com.fenlatia.android.models.StoreProductListModel ProductList) {
        this.mProductList = ProductList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
        com.fenlatia.android.models.StoreProductListModel productList = mProductList;
        java.lang.String productListId = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (productList != null) {
                // read productList.id
                productListId = productList.getId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a null list, or one whose getId returns null, sets the tag to null, while a
            // list with id "abc" sets it to "abc".
            this.container.setTag(productListId);
        }
    }
}
