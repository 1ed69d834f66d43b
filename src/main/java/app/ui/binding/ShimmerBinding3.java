/*
 * Base for a binding with a shimmer layout and a container, both fixed at construction, plus a
 * bindable click listener that a subclass is left to apply; no setter or bind method is declared
 * here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding3 extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final ConstraintLayout container;
    @Bindable
    public View.OnClickListener mClickListener;

    public ShimmerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.shimmer.ShimmerFrameLayout shimmer
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmer = shimmer;
        this.container = container;
    }

}
