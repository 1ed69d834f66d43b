/*
 * Binds a category card layout whose only data-driven effect is writing the category's id into the
 * content layout's tag. setCategory, called directly or through setVariable, stores the model,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears those bits and
 * applies the tag. mDirtyFlags is the state shared by the setters and the binding pass, so each
 * read or write of it is done under the object's lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Individual category cell layout.
 */
public class CategoryCardBinding4 extends CategoryCardBinding3  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Sends three view ids to slots 2, 3 and 4 of the five-slot array that mapBindings builds;
        // slots 0 and 1 are filled from the views' binding tags instead.
        CategoryCardBinding4.viewIdMap.put(2131362470, 2);
        CategoryCardBinding4.viewIdMap.put(2131363002, 3);
        CategoryCardBinding4.viewIdMap.put(2131362159, 4);
    }

    public CategoryCardBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be collected before the superclass constructor runs, so the array is
        // built here and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views found by mapBindings before the superclass constructor runs.
    private CategoryCardBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[4],
                (ConstraintLayout) bindings[1], (SimpleDraweeView) bindings[2], (TextView) bindings[3]);
        // Removes the binding tags from the two tagged views, which leaves contentLayout's tag
        // free to hold the category id.
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets only the 0x2 bit, which the 0x3 mask in executeBindings accepts, so the first pass
        // writes the tag even if no category is ever supplied.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet  = false;
        // variable id 14 = category
        if (14 == variableId) {
            setCategory((com.fenlatia.android.models.CMSCondensedCategory) variable);
            variableSet = true;
        }
        else {
            // Any other id returns false and leaves the stored category and flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.fenlatia.android.models.CMSCondensedCategory Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // The copy and the reset happen in one locked block, so a setter running at the same
            // time either lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlatia.android.models.CMSCondensedCategory category = mCategory;
        java.lang.String categoryId = null;
        // After setCategory alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the tag is
        // rewritten; with a null category the tag becomes null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (category != null) {
                    // read category.id
                    categoryId = category.getId();
                }

                this.contentLayout.setTag(categoryId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
