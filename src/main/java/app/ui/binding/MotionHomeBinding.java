package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Plain view binding for a MotionLayout screen. It stores references and does nothing else.
 */
public final class MotionHomeBinding implements ViewBinding {

    @NonNull
    public final MotionLayout detailMotion;

    @NonNull
    public final MotionLayout rootMotion;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final View divider;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final LinearLayout sortRow;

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
     * Several parameters share a type: two MotionLayouts, two Guidelines, two ImageViews, two
     * LinearLayouts and two ConstraintLayouts. A swap among them compiles without error, so the
     * argument order must follow this signature.
     */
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
            @NonNull ShimmerFrameLayout shimmerLayout
    ) {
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
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is rootMotion. detailMotion is a nested MotionLayout, not the root.
        return rootMotion;
    }
}
