/*
 * Binds a menu item card: the click listener goes onto cardView and the item's title onto
 * titleText. The setters store into the superclass fields mClickListener and mMenuItem, set a
 * dirty bit and request a rebind. executeBindings clears the bits under the lock and touches only
 * the views those bits cover. The bit 0x4 set by invalidateAll covers both views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlatia.android.R;

public class MenuItemBinding2 extends MenuItemCardBinding {

    /**
     * Lists the views found by id rather than by tag: image fills slot 2 and titleLayout fills
     * slot 3 of the four-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits are 0x1 for the click listener, 0x2 for the menu item and 0x4 for a full refresh.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
    }

    public MenuItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MenuItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the card and slot 1 the title text. Slots 2 and 3 come from sViewsWithIds
        // and are passed on as the ConstraintLayout and View arguments.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 routes to setClickListener and id 34 to setMenuItem. Any other id leaves state
        // unchanged and returns false.
        if (12 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setMenuItem((com.fenlatia.android.models.MenuItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable com.fenlatia.android.models.MenuItemView MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String menuItemTitle = null;
        com.fenlatia.android.models.MenuItemView menuItem = mMenuItem;

        // The title is read only when the menu item bit or the full-refresh bit is set. A null
        // menu item leaves menuItemTitle null, so the text view is given null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (menuItem != null) {
                    // read menuItem.title
                    menuItemTitle = menuItem.getTitle();
                }
        }
        // After only setMenuItem the flags are 0x2. 0x2 & 0x5 is 0, so the listener is skipped,
        // while 0x2 & 0x6 is 2, so the title is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, menuItemTitle);
        }
    }

}
