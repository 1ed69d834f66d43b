/*
 * Gives typed access to the views of the add-payment bottom sheet. inflate creates the layout
 * detached and, on request, adds it to the parent, then hands the root to bind. bind looks up
 * eleven views by id and builds the holder. It throws NullPointerException if any of them is
 * absent, so a holder it returns never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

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
        return rootView;
    }

    /**
     * Inflates view_bottom_sheet_add_payment, the add-payment sheet: the credit card option
     * (badgeLayout, icon badgeImage), PayPal (priceLayout, icon mainImage), Afterpay (footerLayout,
     * icon shareIcon), the close icon (wishlistIcon), the separators and the title.
     */
    @NonNull
    public static ProductCardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that the new root, not the parent, comes back.
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_bottom_sheet_add_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookup happens after any attach, so if a view is missing, the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ProductCardBinding5 bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants and returns null when no view has the
        // id. Nothing throws until the combined check below.
        ImageView badgeImage = rootView.findViewById(R.id.creditCardIcon);
        ConstraintLayout badgeLayout = rootView.findViewById(R.id.creditCardOption);
        ImageView mainImage = rootView.findViewById(R.id.paypalImage);
        ConstraintLayout priceLayout = rootView.findViewById(R.id.paypalOption);
        ImageView wishlistIcon = rootView.findViewById(R.id.back_button);
        ImageView shareIcon = rootView.findViewById(R.id.afterpayImage);
        ConstraintLayout footerLayout = rootView.findViewById(R.id.afterpayOption);
        View divider1 = rootView.findViewById(R.id.separatorLine);
        View divider2 = rootView.findViewById(R.id.separatorLine2);
        View divider3 = rootView.findViewById(R.id.separatorLine3);
        TextView titleText = rootView.findViewById(R.id.title);
        // One check covers all eleven lookups. Any null aborts with a message that names the
        // layout, not the missing view.
        if (badgeImage == null || badgeLayout == null || mainImage == null || priceLayout == null
                || wishlistIcon == null || shareIcon == null || footerLayout == null || divider1 == null
                || divider2 == null || divider3 == null || titleText == null) {
            throw new NullPointerException("Missing required view in view_bottom_sheet_add_payment");
        }
        // The root itself is cast to ConstraintLayout, so calling bind on a root of another type
        // throws ClassCastException.
        return new ProductCardBinding5((ConstraintLayout) rootView, badgeImage, badgeLayout, mainImage,
                priceLayout, wishlistIcon, shareIcon, footerLayout, divider1, divider2, divider3, titleText);
    }
}
