/*
 * Concrete data binding for a search row. Three setters store a search model and two click
 * listeners, and each one sets its own dirty bit and requests a rebind. executeBindings copies and
 * clears the bits, then updates only the views tied to a changed value. The model's key goes to
 * labelText and its label to hintText, the first listener to titleText and the second to
 * clearButton. invalidateAll sets a fourth bit that every mask shares, so the first pass refreshes
 * all views.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchItemBinding extends SearchBinding {

    /**
     * Only one id needs an explicit slot: slot 5 of the six-slot array. The remaining slots hold
     * the root and the views with bindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362298, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SearchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 5, the view without a binding, is passed first; slots 1 to 4 fill the remaining
        // view parameters in the order the superclass declares them.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the bound children now that mapBindings has
        // captured them.
        this.mboundView0.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.hintText.setTag(null);
        this.clearButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x8, which each of the masks 0x9, 0xa and 0xc
                // includes.
                mDirtyFlags = 0x8L;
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
        // Ids 59, 47 and 58 map to the model and the two listeners. Any other id returns false,
        // and a mistyped value throws ClassCastException.
        if (59 == variableId) {
            setSearchModel((com.fenlatia.android.models.SearchModel) variable);
        }
        else if (47 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchModel(@Nullable com.fenlatia.android.models.SearchModel SearchModel) {
        this.mSearchModel = SearchModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means a change made during binding sets
            // a new bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String searchModelKey = null;
        com.fenlatia.android.models.SearchModel searchModel = mSearchModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        android.view.View.OnClickListener secondaryClickListener = mSecondaryClickListener;
        java.lang.String searchModelLabel = null;

        // Each mask pairs a value's bit with the invalidate bit 0x8. After only
        // setSecondaryClickListener the flags are 0x4. Then 0x4 & 0x9 and 0x4 & 0xa are both 0,
        // and only 0x4 & 0xc is non-zero, so just the clear button's listener is reassigned.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves both key and label null, so both texts are cleared.
                if (searchModel != null) {
                    // read searchModel.key
                    searchModelKey = searchModel.getKey();
                    // read searchModel.label
                    searchModelLabel = searchModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, searchModelKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, searchModelLabel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null listener replaces whichever listener was set before.
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.clearButton.setOnClickListener(secondaryClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): secondaryClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
