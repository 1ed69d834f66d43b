/*
 * Abstract data-binding base for a layout with one TextView and a bindable click listener. Unlike
 * CategoryBinding it declares no abstract setter for that listener.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
    @Bindable
    public android.view.View.OnClickListener mClickHandler;

    public ClickableTextBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
    @NonNull
    public final android.widget.TextView titleText;
}
