/*
 * Keeps a category row's title text and root click listener in step with two bound variables,
 * using a bit mask of pending changes. Each setter stores its value, sets its bit under the object
 * lock and requests a rebind. executeBindings later takes and clears the mask and writes only the
 * views whose bits are set. The constructor ends with invalidateAll, so the first pass applies
 * both variables even while they are still null.
 */
package app.ui.binding;

import android.view.View;

import com.fenlatia.android.models.CategoryView;

public class CategoryItemBindingImpl extends CategoryBinding  {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CategoryItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects two views, the root layout at index 0 and the title text at index
        // 1, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks that executeBindings checks, so it forces the next pass
                // to update the title and the click listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type for a known id fails with a
        // ClassCastException at the cast.
        if (12 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setCategory((CategoryView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCategory(@androidx.annotation.Nullable CategoryView Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            // Reading and clearing the mask in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String categoryName = null;
        CategoryView category = this.mCategory;

        // Example: after only setCategory the mask is 0x2, so 0x2 & 0x6 updates the title while
        // 0x2 & 0x5 is zero and the listener is left alone. A null category leaves categoryName
        // null, and that null is still written to the title.
        if ((dirtyFlags & 0x6L) != 0 && category != null) {
            // read category.name
            categoryName = category.getName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
}
