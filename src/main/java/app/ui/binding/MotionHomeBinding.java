/*
 * Gives typed access to the twenty views of the home layout, which has a MotionLayout as its root.
 * inflate creates the tree and hands it to bind, which finds each child by id and passes the
 * results to the constructor in parameter order. The constructor only stores the references, and
 * getRoot returns the root MotionLayout. No data or listeners are held, so callers drive the
 * views, such as the shimmer placeholder and product list, through these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fenlatia.android.R;

public final class MotionHomeBinding implements ViewBinding {

    /**
     * A second MotionLayout nested inside the root, separate from rootMotion.
     */
    @NonNull
    public final MotionLayout detailMotion;

    @NonNull
    public final MotionLayout rootMotion;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final View divider;

    /**
     * Container for the shimmer placeholder effect; shimmerOverlay is a separate plain View looked
     * up by its own id.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final LinearLayout sortRow;

    /**
     * Guideline views used as constraint anchors; bind casts them from the ids endGuide and
     * startGuide.
     */
    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final AppCompatButton ctaButton;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final LinearLayout filterRow;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * These three fields and shimmerOverlay use snake_case resource ids in bind, unlike the
     * camelCase ids of the other views.
     */
    @NonNull
    public final ImageView homeHeroTileImageView;

    @NonNull
    public final TextView homeSearchView;

    @NonNull
    public final TextView homeTitleTextView;

    @NonNull
    public final View shimmerOverlay;

    public MotionHomeBinding(
            @NonNull MotionLayout rootMotion,
            @NonNull View divider,
            @NonNull Guideline endGuide,
            @NonNull Guideline startGuide,
            @NonNull MotionLayout detailMotion,
            @NonNull ImageView badgeImage,
            @NonNull RecyclerView productList,
            @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout footerLayout,
            @NonNull AppCompatButton ctaButton,
            @NonNull LinearLayout filterRow,
            @NonNull ConstraintLayout headerLayout,
            @NonNull TextView priceText,
            @NonNull ImageView thumbnailImage,
            @NonNull LinearLayout sortRow,
            @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull ImageView homeHeroTileImageView,
            @NonNull TextView homeSearchView,
            @NonNull TextView homeTitleTextView,
            @NonNull View shimmerOverlay
    ) {
        // Assignment order does not matter here; each parameter goes to the field of the same
        // name.
        this.detailMotion = detailMotion;
        this.rootMotion = rootMotion;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.shimmerLayout = shimmerLayout;
        this.sortRow = sortRow;
        this.endGuide = endGuide;
        this.ctaButton = ctaButton;
        this.thumbnailImage = thumbnailImage;
        this.filterRow = filterRow;
        this.priceText = priceText;
        this.startGuide = startGuide;
        this.scrollView = scrollView;
        this.productList = productList;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.homeHeroTileImageView = homeHeroTileImageView;
        this.homeSearchView = homeSearchView;
        this.homeTitleTextView = homeTitleTextView;
        this.shimmerOverlay = shimmerOverlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the inflated root, the same view bind receives and casts to MotionLayout.
        return rootMotion;
    }

    @NonNull
    public static MotionHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent supplies layout params without the view being added
        // yet; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MotionHomeBinding bind(@NonNull View rootView) {
        // The root must itself be a MotionLayout or the cast throws ClassCastException; divider
        // and shimmerOverlay are passed as plain View without a cast.
        return new MotionHomeBinding(
                (MotionLayout) rootView,
                rootView.findViewById(R.id.divider),
                (Guideline) rootView.findViewById(R.id.endGuide),
                (Guideline) rootView.findViewById(R.id.startGuide),
                (MotionLayout) rootView.findViewById(R.id.detailMotion),
                (ImageView) rootView.findViewById(R.id.badgeImage),
                (RecyclerView) rootView.findViewById(R.id.productList),
                (NestedScrollView) rootView.findViewById(R.id.scrollView),
                (ConstraintLayout) rootView.findViewById(R.id.footerLayout),
                (AppCompatButton) rootView.findViewById(R.id.ctaButton),
                (LinearLayout) rootView.findViewById(R.id.filterRow),
                (ConstraintLayout) rootView.findViewById(R.id.headerLayout),
                (TextView) rootView.findViewById(R.id.priceText),
                (ImageView) rootView.findViewById(R.id.thumbnailImage),
                (LinearLayout) rootView.findViewById(R.id.sortRow),
                (ShimmerFrameLayout) rootView.findViewById(R.id.shimmerLayout),
                (ImageView) rootView.findViewById(R.id.home_hero_tile_image_view),
                (TextView) rootView.findViewById(R.id.home_search_view),
                (TextView) rootView.findViewById(R.id.home_title_text_view),
                rootView.findViewById(R.id.shimmer_overlay));
    }
}
