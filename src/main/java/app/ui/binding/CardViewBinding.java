/*
 * Abstract data-binding base for a visual filter item. It holds the three child views and two
 * bindable variables, while the concrete binding implements the two setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.VisualFilterView;

/**
 * Base of list_item_visual_filter_carousel_category (bound by CardBinding): the filter layout, its
 * icon and label, with a filter and a click listener.
 */
public abstract class CardViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @Bindable
    protected VisualFilterView filter;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    public CardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout filterLayout
        , ImageView iconView
        , TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterLayout = filterLayout;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setFilter(@Nullable VisualFilterView filter);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
