/*
 * Holds non-null references to every view of a favorites item, including a Lottie animation, a
 * thumbnail list, a color row and a share button. Callers reach these views by field instead of by
 * id lookup. No data is bound here. The constructor stores the views it is given, and getRoot
 * returns the outer ConstraintLayout, which is the view to attach to a parent or hand to a list
 * adapter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlatia.android.ui.common.FenlatiaButton;
import com.fenlatia.android.ui.common.FavoritesShareButton;

/**
 * Favorite item.
 */
public final class FavoritesItemBinding implements ViewBinding {
    /**
     * Outer container, and the same object that getRoot returns.
     */
    public final @NonNull 
    ConstraintLayout rootLayout;

    public final @NonNull 
    TextView titleText;

    public final @NonNull 
    ImageView iconImage;

    public final @NonNull 
    FenlatiaButton actionButton;

    public final @NonNull 
    TextView nameText;

    public final @NonNull 
    TextView priceText;

    public final @NonNull 
    ConstraintLayout badgeLayout;

    public final @NonNull 
    LottieAnimationView animation;

    public final @NonNull 
    ConstraintLayout cardLayout;

    public final @NonNull 
    RecyclerView thumbnailList;

    public final @NonNull 
    LinearLayout colorRow;

    public final @NonNull 
    TextView sizeText;

    public final @NonNull 
    ConstraintLayout footerLayout;

    public final @NonNull 
    FavoritesShareButton shareButton;

    public final @NonNull 
    ImageView heartIcon;

    public final @NonNull 
    TextView countText;

    public FavoritesItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
            @NonNull ImageView iconImage, @NonNull FenlatiaButton actionButton,
            @NonNull TextView nameText, @NonNull TextView priceText,
            @NonNull ConstraintLayout badgeLayoutValue, @NonNull LottieAnimationView animation,
            @NonNull ConstraintLayout cardLayout, @NonNull RecyclerView thumbnailList,
            @NonNull LinearLayout colorRow, @NonNull TextView sizeText,
            @NonNull ConstraintLayout footerLayout, @NonNull FavoritesShareButton shareButton,
            @NonNull ImageView heartIcon, @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.priceText = priceText;
        this.badgeLayout = badgeLayoutValue;
        this.animation = animation;
        this.cardLayout = cardLayout;
        this.thumbnailList = thumbnailList;
        this.colorRow = colorRow;
        this.sizeText = sizeText;
        this.footerLayout = footerLayout;
        this.shareButton = shareButton;
        this.heartIcon = heartIcon;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returning rootLayout makes the outer ConstraintLayout the single view used to add this
        // item to a parent.
        return rootLayout;
    }
}
