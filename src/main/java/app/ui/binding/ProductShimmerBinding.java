/*
 * Base binding for a product row wrapped in a shimmer layout, with text and image views and
 * bindable product and click listener fields. It declares no setters or getters, so the bindable
 * fields are read and written directly as public fields and stay null until assigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.ProductView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ProductShimmerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout resourceContainer;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView headingText2;
    @NonNull
    public final ImageView expandedImage;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @Bindable
    public ProductView mProduct;
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Three TextView arguments follow each other (date, heading, second heading); their order must
     * match the caller's or texts land in the wrong views.
     */
    public ProductShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout resourceContainer
        , TextView dateText
        , TextView headingText
        , TextView headingText2
        , ImageView expandedImage
        , ShimmerFrameLayout shimmerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resourceContainer = resourceContainer;
        this.dateText = dateText;
        this.headingText = headingText;
        this.headingText2 = headingText2;
        this.expandedImage = expandedImage;
        this.shimmerLayout = shimmerLayout;
    }
}
