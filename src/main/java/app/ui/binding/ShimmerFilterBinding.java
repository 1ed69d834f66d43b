/*
 * Abstract data binding base for a layout with a shimmer effect. It holds the ConstraintLayout
 * root and a ShimmerFrameLayout that a subclass passes in, plus two bindable fields, one for a
 * VisualFilterView and one for a click listener.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.VisualFilterView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerFilterBinding extends ViewDataBinding {
    @Bindable
    public VisualFilterView mFilter;
    @Bindable
    public View.OnClickListener mClickListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    public ShimmerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
    }
}
