/*
 * Binds one address search suggestion to a row: the suggestion's search text goes into titleText
 * and the click listener goes onto the root ConstraintLayout. Each setter stores its value, sets
 * one bit in mDirtyFlags and schedules a rebind. executeBindings later reads and clears the bits
 * under the same lock and touches only the views whose bit, or the full-refresh bit 0x4, is set.
 * The constructor calls invalidateAll last so that the first pass writes both views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddressSuggestionBinding extends app.ui.binding.AddressSearchBinding {

    /**
     * Keys are view ids searched under the root, and each value is the bindings slot where
     * mapBindings stores the view it finds. Here that is slot 2, the second view handed to the
     * parent.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363486, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AddressSuggestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root layout, 1 the title text and 2 the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AddressSuggestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
        );
        // Clears the tag that mapBindings used to locate this view.
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding in the root's tag so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the one bit that every
                // mask in executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because the
            // constructor leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that this layout has no such
        // variable.
        if (67 == variableId) {
            setSuggestion((com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion) variable);
        }
        else if (37 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuggestion(@Nullable com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion Suggestion) {
        this.mSuggestion = Suggestion;
        synchronized(this) {
            // Set under the lock so the bit cannot be lost between executeBindings reading the
            // flags and zeroing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen together; a setter that runs after this sets a fresh
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion suggestion = mSuggestion;
        java.lang.String javaLangStringSuggestionSearchText = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x5 is the suggestion bit or the full-refresh bit. For example, after only
        // setClickListener the flags are 0x2: 0x2 & 0x5 is 0, so the text is left as it is, while
        // 0x2 & 0x6 is 2, so the listener is applied.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null suggestion leaves the text null, and that null is still written to
                // titleText.
                if (suggestion != null) {
                    // read suggestion.searchText
                    javaLangStringSuggestionSearchText = suggestion.getSearchText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringSuggestionSearchText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The all-ones start value is replaced by invalidateAll at the end of the constructor, so only
     * the three mapped bits are ever in use.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestion
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
