/*
 * Base binding for a card that shows a menu item's title above a divider, with a bindable menu
 * item and click listener that a subclass applies. The getters return the last values stored in
 * the bindable fields, which are null before any setter has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.MenuItemView;

public abstract class MenuItemCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    /**
     * Written by setMenuItem in a subclass and read back by getMenuItem.
     */
    @Bindable
    public MenuItemView mMenuItem;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Views are passed by position; the caller must supply them in this order for the fields to
     * refer to the right views.
     */
    public MenuItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , ConstraintLayout contentLayout
        , View divider
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.titleText = titleText;
    }
    public abstract void setMenuItem(@Nullable MenuItemView MenuItem);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public MenuItemView getMenuItem() {
        return mMenuItem;
    }
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
