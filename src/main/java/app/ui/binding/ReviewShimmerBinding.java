/*
 * Abstract data-binding base for a review card. It holds the bindable review value, plus the root
 * layout, card and shimmer views passed in by a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.bv.ReviewView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ReviewShimmerBinding extends ViewDataBinding {
    @Bindable
    public ReviewView mReview;

    // Layout
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    /**
     * Stores the views in argument order; it does not inspect or start the shimmer.
     */
    public ReviewShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, CardView cardView, ShimmerFrameLayout shimmer) {
        super(_bindingComponent, _root, _localFieldCount);

        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.shimmer = shimmer;
    }
}
