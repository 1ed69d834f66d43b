/*
 * Data binding for a nested scroll view that wraps one image, built on ImageOnlyBinding2. The
 * constructor maps the root scroll view and the image, then invalidateAll sets bit 0x4 and
 * requests a pass. setVariable accepts ids 69 and 1 and returns true for them. executeBindings
 * updates no view and only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenlatia.android.R;

public class ImageScrollBinding extends ImageOnlyBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The image has no binding tag, so it is located by id into slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Starts with every bit set, so a pass counts as pending until executeBindings runs.
     */
    public long dirtyFlags = -1;

    public ImageScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Takes the views that were mapped once from the layout
    private ImageScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Only the root carried a mapping tag, so only its tag is cleared.
        this.scrollView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            java.lang.String imageUrl = (java.lang.String) variable;
        }
        else if (1 == variableId) {
            android.view.View.OnClickListener clickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Once the flags are cleared, hasPendingBindings reports false until invalidateAll sets
        // them again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
