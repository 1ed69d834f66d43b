/*
 * Base for a filter row binding: it fixes references to a container, a title text and a close
 * button at construction. It also holds a bindable filter option and a click listener for a
 * subclass to apply to those views. No setters and no bind method are declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FilterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageButton closeButton;
    @Bindable
    public com.fenlatia.android.models.FilterOptionView mFilter;
    @Bindable
    public View.OnClickListener mClickListener;

    public FilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleText
        , android.widget.ImageButton closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.closeButton = closeButton;
    }

}
