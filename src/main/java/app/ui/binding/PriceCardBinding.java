/*
 * Abstract data binding for a price card: it keeps five views as final fields and four bindable
 * values (title, price, subtitle, click listener) whose setters a concrete subclass implements.
 * bind turns an already inflated view into this type through the data binding library's default
 * component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PriceCardBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final TextView priceLabel;
    /**
     * The layout's ConstraintLayout field, separate from the _root view passed to the superclass.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final CardView cardRounded;
    @NonNull
    public final TextView saveBadge;
    // variables
    @Bindable
    public String mTitle;
    @Bindable
    public String mPrice;
    @Bindable
    public String mSubtitle;
    @Bindable
    public View.OnClickListener mClickListener;

    public PriceCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceLabel
        , ConstraintLayout root
        , TextView subtitle
        , CardView cardRounded
        , TextView saveBadge
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceLabel = priceLabel;
        this.root = root;
        this.subtitle = subtitle;
        this.cardRounded = cardRounded;
        this.saveBadge = saveBadge;
    }
    public abstract void setTitle(@Nullable String Title);
    public abstract void setPrice(@Nullable String Price);
    public abstract void setSubtitle(@Nullable String Subtitle);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    /**
     * Creates the binding for the given layout ID from view using the default component, then
     * casts it to this type.
     */
    public static PriceCardBinding bind(@NonNull View view) {
        // 2131558638 is the layout resource id
        return (PriceCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558638);
    }
}
