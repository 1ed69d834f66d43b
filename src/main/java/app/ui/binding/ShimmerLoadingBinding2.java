/*
 * Base holding the seven views of a shimmer loading layout: a shimmer frame, a container, an
 * image, title and subtitle texts, and start and end guidelines. It declares no variables or
 * setters. A subclass such as ShimmerGridBinding locates the views and passes them in through the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView title;
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView subtitle;

    public ShimmerLoadingBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView image
        , androidx.constraintlayout.widget.Guideline startGuideline
        , android.widget.TextView title
        , com.facebook.shimmer.ShimmerFrameLayout shimmer
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.TextView subtitle
    ) {
        // The fields are final and assigned once here, so they keep pointing at the views given at
        // construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.startGuideline = startGuideline;
        this.title = title;
        this.shimmer = shimmer;
        this.endGuideline = endGuideline;
        this.subtitle = subtitle;
    }
}
