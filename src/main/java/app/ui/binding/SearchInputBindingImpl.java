/*
 * Concrete binding for SearchInputBinding that copies a SearchModel's search value into the
 * EditText. setVariable stores the model for id 59 and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads and clears the bits under the lock and writes the text when either bit is
 * set.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchInputBindingImpl extends SearchInputBinding {

    public long mDirtyFlags = -1L;

    public SearchInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // No id map is passed; slot 0 becomes container and slot 1 searchInput, and both have
        // their tags cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SearchInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);

        this.searchInput.setTag(null);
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
        if (59 == variableId) {
            // The model is stored directly here rather than through a setter method; any other id
            // returns false.
            this.mSearchModel = (com.fenlatia.android.models.SearchModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(59);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlatia.android.models.SearchModel searchModel = mSearchModel;
        java.lang.String searchModelSearchValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (searchModel != null) {
                // read searchModel.searchValue
                searchModelSearchValue = searchModel.getSearchValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model or a null search value writes null. The adapter skips the write when
            // the shown text already has equal contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchModelSearchValue);
        }
    }
}
