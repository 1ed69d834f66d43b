/*
 * Inflates a card layout and binds its views. inflate builds the layout against the optional
 * parent without attaching it, adds the root to the parent itself when asked, and then looks up
 * eleven children in a fixed order. The first child not found ends a labeled block and becomes a
 * NullPointerException naming that view's resource. Otherwise every view is stored in an immutable
 * holder whose root is the inflated constraint layout; the stored views include a container from
 * the Facebook Shimmer library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerCardBinding implements ViewBinding {
    /**
     * The inflated root, typed as ConstraintLayout because inflate casts it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final ImageView badgeView;

    @NonNull
    public final TextView ratingView;

    @NonNull
    public final TextView reviewCountView;

    @NonNull
    public final TextView brandView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView captionView;

    public ShimmerCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull CardView cardView, @NonNull ConstraintLayout layout,
            @NonNull TextView titleView, @NonNull TextView priceView,
            @NonNull ImageView badgeView, @NonNull TextView ratingView,
            @NonNull TextView reviewCountView, @NonNull TextView brandView,
            @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView captionView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.cardView = cardView;
        this.layout = layout;
        this.titleView = titleView;
        this.priceView = priceView;
        this.badgeView = badgeView;
        this.ratingView = ratingView;
        this.reviewCountView = reviewCountView;
        this.brandView = brandView;
        this.shimmerLayout = shimmerLayout;
        this.captionView = captionView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false uses the parent only for layout parameters. Attaching is done explicitly
        // below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(2131558550, parent, false);
        // Attaching happens before the lookups, so if a view is missing, the root is still added
        // to the parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        // Looks up each required view; the first one missing is reported by its resource name.
        int id;
        // id holds the last attempted id, so after a break it identifies the missing view for the
        // message below.
        missingId: {
            id = 2131362055;
            ImageView imageView = root.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362079;
            CardView cardView = root.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            // This id comes from the imported constraint-layout R class rather than a numeric app
            // id, so the layout must use that library id for this view.
            id = R.id.layout;
            ConstraintLayout layout = root.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = 2131362754;
            TextView titleView = root.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131362985;
            TextView priceView = root.findViewById(id);
            if (priceView == null) {
                break missingId;
            }

            id = 2131362997;
            ImageView badgeView = root.findViewById(id);
            if (badgeView == null) {
                break missingId;
            }

            id = 2131363001;
            TextView ratingView = root.findViewById(id);
            if (ratingView == null) {
                break missingId;
            }

            id = 2131363003;
            TextView reviewCountView = root.findViewById(id);
            if (reviewCountView == null) {
                break missingId;
            }

            id = 2131363024;
            TextView brandView = root.findViewById(id);
            if (brandView == null) {
                break missingId;
            }

            id = 2131363182;
            ShimmerFrameLayout shimmerLayout = root.findViewById(id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = 2131363228;
            TextView captionView = root.findViewById(id);
            if (captionView == null) {
                break missingId;
            }

            // This is reached only when all eleven lookups succeeded. The root cast throws
            // ClassCastException if the layout's root is another view type.
            return new ShimmerCardBinding((ConstraintLayout) root, imageView, cardView, layout,
                    titleView, priceView, badgeView, ratingView, reviewCountView, brandView,
                    shimmerLayout, captionView);
        }
        // getResourceName throws its own not-found exception if the id is unknown to these
        // resources.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
