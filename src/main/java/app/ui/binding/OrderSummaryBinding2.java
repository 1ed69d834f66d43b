/*
 * Holds typed references to the views of an order summary layout, with a ConstraintLayout root,
 * two buttons, two text views and a custom OrderSummary view. It has no inflate or bind method, so
 * whoever constructs it must look the views up first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.cart.OrderSummary;

public final class OrderSummaryBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final OrderSummary summary;

    @NonNull
    public final Button checkoutButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final TextView taxText;

    public OrderSummaryBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull Button cancelButton,
            @NonNull OrderSummary summary,
            @NonNull Button checkoutButton,
            @NonNull TextView totalText,
            @NonNull TextView taxText
    ) {
        // The constructor only stores the six references and checks none of them.
        this.cancelButton = cancelButton;
        this.summary = summary;
        this.checkoutButton = checkoutButton;
        this.totalText = totalText;
        this.taxText = taxText;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root passed first to the constructor is the view callers attach to the UI.
        return rootLayout;
    }
}
