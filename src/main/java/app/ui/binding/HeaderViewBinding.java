/*
 * Declares the action view, title and bindable click listener of a simple list item for the
 * data-binding runtime. A subclass supplies setClickListener and the binding logic, and this class
 * only stores the views it is given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of list_item_simple (bound by HeaderBinding): an action view and a title, with a click
 * listener.
 */
public abstract class HeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final View action;
    @NonNull
    public final TextView title;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Passes the binding component, root and local field count unchanged to ViewDataBinding, then
     * keeps the two child views in final fields.
     */
    public HeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View action
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.action = action;
        this.title = title;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
