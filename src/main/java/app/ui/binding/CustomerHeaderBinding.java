/*
 * Declares the views and the two bindable variables of a customer header card, and leaves
 * setClickListener and setCustomer to a subclass that turns them into view updates. bind attaches
 * to a view that already exists by passing it to ViewDataBinding.bind with the default component
 * and a fixed layout integer, then casts the result to this class.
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

import com.fenlatia.android.api.models.CustomerResponse;

public abstract class CustomerHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout avatarLayout;

    @NonNull
    public final TextView secondaryText;

    @Bindable
    public View.OnClickListener mClickListener;

    @NonNull
    public final TextView quaternaryText;

    @Bindable
    public CustomerResponse mCustomer;

    @NonNull
    public final TextView footerText;

    /**
     * The view arguments come in a different order from the field declarations (avatarLayout
     * first), and five of them are TextView, so swapping two text views compiles but stores the
     * wrong view.
     */
    public CustomerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout avatarLayout, TextView tertiaryText, TextView primaryText, CardView cardView,
            TextView secondaryText, TextView quaternaryText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tertiaryText = tertiaryText;
        this.primaryText = primaryText;
        this.cardView = cardView;
        this.avatarLayout = avatarLayout;
        this.secondaryText = secondaryText;
        this.quaternaryText = quaternaryText;
        this.footerText = footerText;
    }

    /**
     * The view is expected to come from the matching layout; whatever binding the library returns
     * is cast to this class.
     */
    public static CustomerHeaderBinding bind(@NonNull View view) {
        return (CustomerHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, 2131558636);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setCustomer(@Nullable CustomerResponse customer);
}
