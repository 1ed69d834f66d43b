/*
 * Data binding for a CardView root holding a RecyclerView, a TextView and an ImageView, with no
 * bound variables or observed fields. The constructor maps the views, hands them to the superclass
 * and calls invalidateAll, which schedules one pass; that pass, like every later one, only clears
 * the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CardRecyclerBinding extends RecyclerItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids that mapBindings looks up, and values are slots in its bindings array;
        // no key maps to slot 0, which the constructor reads as the CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362072, 1);
        sViewsWithIds.put(2131362071, 2);
        sViewsWithIds.put(2131362070, 3);
    }

    @NonNull
    public final CardView cardView;

    public long dirtyFlags;

    public CardRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CardRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2], (ImageView) bindings[1]);
        // -1 sets every bit only until invalidateAll, a few lines down, narrows the flag to 1.
        dirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
