/*
 * Data-binding implementation for a layout with six views found by id and no variables. The public
 * constructor has mapBindings fill a seven-slot array from the root using sViewsWithIds. The
 * private constructor hands slots 1 to 6 to the base, then marks the binding dirty. With no
 * variable to track, the dirty flag only moves between being set by invalidateAll and being
 * cleared by executeBindings, which binds nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.HorizontalProductList;

/**
 * Binding of component_doorbusters_view (HorizontalProductListBinding2 is its base). Slot 0 is the
 * root; slots 1, 2, 3, 4, 5, 6 are found by id. It declares no variables.
 */
public class HorizontalProductListBinding3 extends HorizontalProductListBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the array that mapBindings returns;
        // slot 0 is kept for the root, so the indexes start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productList, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.arrowIcon, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.seeAllText, 6);
    }

    public long mDirtyFlags = -1L;

    public HorizontalProductListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus the six mapped slots, and null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HorizontalProductListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HorizontalProductList) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // With the layout's own tag cleared on the root, setRootTag records this binding on the
        // root so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 asks for a full rebind; plain assignment replaces the -1 start value because
            // no other bit exists here.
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
