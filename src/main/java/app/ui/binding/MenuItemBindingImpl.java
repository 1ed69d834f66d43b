/*
 * Binds a card row to a click listener and a menu item, and shows the item's title and description
 * in two text views. setVariable routes variable ids 12 and 34 to the typed setters. Each setter
 * stores its value, sets its dirty bit, notifies observers and requests a rebind. executeBindings
 * then takes and clears the dirty bits under the lock and writes only to the views whose inputs
 * changed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MenuItemBindingImpl extends MenuItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by id; slots 0 to 2 are found through their tags.
        sViewsWithIds.put(2131362109, 3);
        sViewsWithIds.put(2131362734, 4);
    }

    public MenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order: slot 2
        // comes before slot 4, and slot 1 comes last.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the root card and the two text views.
        this.cardView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation at construction sets only the rebind-all bit 0x4. Both masks in
                // executeBindings include that bit, so the first pass writes the listener and both
                // texts.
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
        // Any other id returns false, telling the caller that this layout has no such variable.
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
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 alone makes the next executeBindings reset the card's listener and leave the
            // text views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setMenuItem(@Nullable com.fenlatia.android.models.MenuItemView MenuItem) {
        this.menuItem = MenuItem;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the title and description. The listener is not
            // reset, because 0x2 & 0x5 is 0.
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
            // Copying and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits and gets its own rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.fenlatia.android.models.MenuItemView menuItem = this.menuItem;
        java.lang.String menuItemTitle = null;
        java.lang.String menuItemDescription = null;

        // Mask 0x6 covers the menu item (0x2) and rebind all (0x4). For example, after only
        // setClickListener the flags are 0x1, 0x1 & 0x6 is 0, and the getters are not called.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null menu item leaves both strings null, so the text views are cleared instead
                // of still showing the old item.
                if (menuItem != null) {
                    // read menuItem.title
                    menuItemTitle = menuItem.getTitle();
                    // read menuItem.description
                    menuItemDescription = menuItem.getDescription();
                }
        }
        // Mask 0x5 covers the click listener (0x1) and rebind all (0x4). A null listener is set as
        // is, which removes any previous listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, menuItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, menuItemTitle);
        }
    }
    // dirty flags: 0x1 click listener, 0x2 menu item, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
