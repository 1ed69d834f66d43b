/*
 * Concrete data binding for a search bar with an icon, a text field and a submit view. It maps
 * four view slots, clears the binding tags, registers the root and marks itself dirty once. Its
 * two setters store the click listener and the search model in the base's fields. Its bind pass
 * only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenlatia.android.R;
import com.fenlatia.android.models.SearchModel;

/**
 * Binding of search_view (SearchBarBinding is its base). Slot 0 is the root; slots 1, 2 are the
 * tagged views; slots 3 are found by id. The setters only hold their values: the layout binds none
 * of them.
 */
public class SearchBarBinding3 extends SearchBarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the submit view needs an id entry. The icon and text field fill slots 1 and 2 from
        // their binding tags.
        sViewsWithIds.put(R.id.submit_button, 3);
    }

    public long mDirtyFlags = -1L;

    public SearchBarBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SearchBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to plain View, so the submit view may be any view type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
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
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Neither this setter nor setSearchModel sets a dirty bit or calls requestRebind. A new
        // value therefore neither makes hasPendingBindings true nor schedules a pass.
        this.mClickListener = clickListener;
    }

    @Override
    public void setSearchModel(@Nullable SearchModel searchModel) {
        this.mSearchModel = searchModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag left by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
