/*
 * Concrete data binding for a header row with two text views found by id and one bindable click
 * listener. setClickListener stores the listener, marks bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags and, when that bit is set, puts the listener on the
 * second text view.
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
 * Binding of list_item_search_header (TextButtonsBinding is its base). Slot 0 is the root; slots 1,
 * 2 are found by id. The click listener is bound to secondText (the clear label).
 */
public class TextActionBinding extends TextButtonsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstText, 1);
        // These id entries place the two texts in slots 1 and 2. The root fills slot 0 from its
        // layout tag.
        sViewsWithIds.put(R.id.secondText, 2);
    }

    public long mDirtyFlags = -1L;

    public TextActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TextActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes only to ViewDataBinding; the base constructor takes just the two text
        // views.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Shares bit 0x1 with setClickListener. The first pass after construction therefore
            // also sets the listener, which is null if none has been given yet.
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
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Copy and clear under the lock, so a listener set during this pass marks the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.secondText.setOnClickListener(mClickListener);
        }
    }
}
