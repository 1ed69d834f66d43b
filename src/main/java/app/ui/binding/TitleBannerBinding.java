/*
 * Concrete data binding for a header row with one text view found by id and no variables.
 * Construction maps two slots, clears the root's binding tag, registers the root and sets one
 * dirty bit. Each bind pass then clears that bit without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenlatia.android.R;

/**
 * Binding of list_item_order_header (TextItemBinding is its base): the root and one TextView found
 * by id. It declares no variables.
 */
public class TitleBannerBinding extends TextItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The text view gets slot 1 from its id; the root takes slot 0 from its layout tag.
        sViewsWithIds.put(R.id.textView, 1);
    }

    public long mDirtyFlags = -1L;

    public TitleBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the text view is handed to the base. ViewDataBinding receives the root through the
        // root argument.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind. Clearing the flag makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
