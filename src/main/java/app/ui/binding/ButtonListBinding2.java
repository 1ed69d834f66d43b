/*
 * Abstract data-binding base that holds the views of a layout with a RecyclerView, a container, a
 * button and an included header binding; concrete subclasses supply the click-listener setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding2 extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickListener;

    // Layout
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ProductTitleBinding headerBinding;

    @NonNull
    public final Button button;

    /**
     * _localFieldCount sizes the observable-field slots that the superclass tracks.
     */
    public ButtonListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, LinearLayout container, ConstraintLayout layout, ProductTitleBinding headerBinding, Button button) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recycler = recycler;
        this.container = container;
        this.layout = layout;
        this.headerBinding = headerBinding;
        // Registers the header as a child binding, so the header's rebind requests are routed
        // through this binding.
        setContainedBinding(this.headerBinding);

        this.button = button;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
