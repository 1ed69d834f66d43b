/*
 * Declares the views and bindable values of a card layout with a title, a subtitle, a price text
 * and an action button. The eight view references are fixed at construction, and a label and a
 * click listener are held for a subclass to bind. The subclass must implement setLabel. bind
 * attaches an already inflated view by handing it, with the default binding component, to
 * ViewDataBinding.bind under a fixed layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardView card;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;

    /**
     * Read by the concrete subclass when it binds; assigning this field directly schedules no
     * rebind, because it is a plain field.
     */
    @Bindable
    public String mLabel;
    @Bindable
    public View.OnClickListener mClickListener;

    public ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleText
        , androidx.cardview.widget.CardView card
        , android.widget.LinearLayout contentLayout
        , android.widget.LinearLayout footerLayout
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.card = card;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }
    public abstract void setLabel(@Nullable String label);

    public static ButtonCardBinding bind(@NonNull View view) {
        // The result is cast to ButtonCardBinding, so the view must come from the layout with this
        // id.
        return (ButtonCardBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558637);
    }
}
