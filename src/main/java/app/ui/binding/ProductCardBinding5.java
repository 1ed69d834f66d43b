package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one product card. Every field is final and set once; none of them is null.
 */
public final class ProductCardBinding5 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ConstraintLayout badgeLayout;

    @NonNull
    public final ImageView mainImage;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final ImageView wishlistIcon;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final TextView titleText;

    /**
     * Several parameters share a type: three Views, three ConstraintLayouts after the root and
     * four ImageViews. Passing two of them in the wrong order still compiles and silently swaps
     * the references.
     */
    public ProductCardBinding5(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeImage,
            @NonNull ConstraintLayout badgeLayout, @NonNull ImageView mainImage,
            @NonNull ConstraintLayout priceLayout, @NonNull ImageView wishlistIcon,
            @NonNull ImageView shareIcon, @NonNull ConstraintLayout footerLayout,
            @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.badgeLayout = badgeLayout;
        this.mainImage = mainImage;
        this.priceLayout = priceLayout;
        this.wishlistIcon = wishlistIcon;
        this.shareIcon = shareIcon;
        this.footerLayout = footerLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Typed as ConstraintLayout in the field, so callers using rootView directly need no cast.
        return rootView;
    }
}
