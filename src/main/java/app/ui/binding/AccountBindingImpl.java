/*
 * Binds an account screen layout that nests three included sub-bindings and two buttons, and puts
 * two click listeners on the buttons. A 64-bit dirty mask, guarded by locking on the binding,
 * records what changed. Setters and include-change callbacks OR bits into it, invalidateAll resets
 * it to the single invalidate-all bit, and executeBindings takes and clears it in one locked step
 * before it touches any view. Binding, lifecycle owner and invalidation are also forwarded to the
 * three includes, so hasPendingBindings reports their pending work too.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class AccountBindingImpl extends AbstractFooterActionsBinding  {

    /**
     * Include table sized to the eight binding slots that mapBindings fills; slots 4 to 6 hold the
     * included sub-bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three layouts are included under the view in slot 1, and their bindings go to slots
        // 4, 5 and 6 in the order listed; the two entries that share a layout id produce two
        // separate bindings of the same type.
        sIncludes.setIncludes(1
            , new String[] {"menu_item_my_account_header", "contact_preference_option", "contact_preference_option"}
            , new int[] {4, 5, 6}
            , new int[] {2131558634,
                2131558446, 2131558446});
        // Views located by id rather than by binding tag; the single entry places the scrolling
        // container in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362808, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public AccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order; the 3 is the count of observed
        // local fields, one per include, matching ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (Button) bindings[3]
            , (ImageTilesBinding) bindings[4]
            , (CheckBoxGroupBinding) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (NestedScrollView) bindings[7]
            , (CheckBoxGroupBinding) bindings[6]
            , (Button) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.cancelButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer, which runs before this body;
        // invalidateAll narrows it to 0x20 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any individual change bits, since the
                // invalidate-all bit alone selects every view update in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated separately because their own dirty state is not part of
        // this mask.
        includedHeader.invalidateAll();
        includedFooter.invalidateAll();
        includedPromo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then each include in turn; the first source
            // with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedPromo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9 and 71 are the only variables this layout accepts; any other id returns false so
        // the caller knows the variable does not belong here. A value of the wrong type fails the
        // cast with ClassCastException, while null passes and clears the listener.
        boolean variableSet = true;
        if (9 == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else if (71 == variableId) {
            setPrimaryClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener) {
        // The field is written before the flag is set, so the bind that requestRebind schedules
        // sees the new listener.
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers using the same property id that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPrimaryClickListener(@Nullable View.OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedPromo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include that changed: 0 header, 1 footer, 2 promo. Only field
        // id 0 of each include marks this binding dirty, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedHeader((ImageTilesBinding) object, fieldId);
            case 1 :
                return onChangeIncludedFooter((CheckBoxGroupBinding) object, fieldId);
            case 2 :
                return onChangeIncludedPromo((CheckBoxGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedHeader(ImageTilesBinding IncludedHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 is cleared by executeBindings but drives no view of this binding;
                    // the include's own executeBindingsOn call does the work.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedFooter(CheckBoxGroupBinding IncludedFooter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludedPromo(CheckBoxGroupBinding IncludedPromo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means a setter that runs during the
        // view updates sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener secondaryClickListener = mSecondaryClickListener;
        View.OnClickListener primaryClickListener = mPrimaryClickListener;

        // 0x28 combines invalidate-all 0x20 with the secondary listener bit 0x8, so the first pass
        // after construction also assigns this listener, even while it is still null.
        if ((dirtyFlags & 0x28L) != 0) {
            this.cancelButton.setOnClickListener(secondaryClickListener);
        }
        // Likewise 0x30 is 0x20 plus the primary bit 0x10; after setPrimaryClickListener alone
        // dirtyFlags is 0x10, so only this branch runs.
        if ((dirtyFlags & 0x30L) != 0) {
            this.submitButton.setOnClickListener(primaryClickListener);
        }
        // The includes are bound on every pass, whatever bits were set.
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedPromo);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHeader
        flag 1 (0x2L): includedFooter
        flag 2 (0x4L): includedPromo
        flag 3 (0x8L): secondaryClickListener
        flag 4 (0x10L): primaryClickListener
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
