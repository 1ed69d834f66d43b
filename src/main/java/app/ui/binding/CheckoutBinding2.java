/*
 * Declares the view references and bindable variables of a checkout layout for a data-binding
 * subclass to fill. The subclass passes the looked-up views to the constructor and implements
 * setClickListener and setLabel. bindView attaches an already inflated view to this binding type.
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

public abstract class CheckoutBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final CardView cardView;

    @Bindable
    public String label;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button primaryButton;

    @Bindable
    public View.OnClickListener clickListener;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout detailsRow;

    public CheckoutBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button primaryButton,
            ConstraintLayout rootLayout,
            TextView titleText,
            LinearLayout detailsRow,
            LinearLayout actionRow,
            CardView cardView,
            TextView priceText,
            TextView subtitleText
    ) {
        // The superclass takes the count of observed local fields first; the view references are
        // assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.detailsRow = detailsRow;
        this.actionRow = actionRow;
        this.cardView = cardView;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CheckoutBinding2 bindView(@NonNull View view) {
        // Delegates to ViewDataBinding.bind with the default binding component and a fixed layout
        // resource id; the cast throws ClassCastException if that view's binding is of another
        // type.
        return (CheckoutBinding2) bind(DataBindingUtil.getDefaultComponent(), view, 2131558635);
    }

    public abstract void setClickListener(
            @Nullable android.view.View.OnClickListener clickListener
    );

    public abstract void setLabel(@Nullable String label);
}
