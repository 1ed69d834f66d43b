/*
 * Holds typed references to a product detail section. It covers title, price, brand, size, color,
 * stock, shipping and disclaimer texts, a rating bar with its count, related and review lists,
 * product and tile strips, an action row and spacer views. detailGroup and priceBarrier are
 * ConstraintLayout helpers rather than visible content. No data is bound: the constructor stores
 * the 23 views, and getRoot returns headerDivider.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaRatingBar;
import com.fenlatia.android.ui.common.HorizontalProductList;
import com.fenlatia.android.ui.common.HorizontalTileList;

public final class ProductDetailBinding5 implements ViewBinding {
    public final @NonNull 
    View headerDivider;

    public final @NonNull 
    ConstraintLayout contentLayout;

    public final @NonNull 
    TextView titleText;

    /**
     * Visibility set on this Group is applied to every view it references. A visibility change
     * made directly on one of those views can be overridden at the next layout.
     */
    public final @NonNull 
    Group detailGroup;

    /**
     * A Barrier takes its position from the views it references. It draws nothing and matters only
     * for constraints.
     */
    public final @NonNull 
    Barrier priceBarrier;

    public final @NonNull 
    TextView priceText;

    public final @NonNull 
    RecyclerView relatedList;

    public final @NonNull 
    TextView brandText;

    public final @NonNull 
    TextView sizeText;

    public final @NonNull 
    RecyclerView reviewList;

    public final @NonNull 
    HorizontalProductList productList;

    public final @NonNull 
    FenlatiaRatingBar ratingBar;

    public final @NonNull 
    TextView ratingCountText;

    public final @NonNull 
    LinearLayout actionRow;

    public final @NonNull 
    HorizontalTileList tileList;

    public final @NonNull 
    TextView colorText;

    public final @NonNull 
    TextView stockText;

    public final @NonNull 
    TextView shippingText;

    public final @NonNull 
    View topSpacer;

    public final @NonNull 
    View middleSpacer;

    public final @NonNull 
    View bottomSpacer;

    public final @NonNull 
    TextView disclaimerText;

    public final @NonNull 
    ConstraintLayout bottomLayout;

    /**
     * Five arguments carry a Value suffix (relatedListValue, middleSpacerValue, bottomSpacerValue,
     * disclaimerTextValue, bottomLayoutValue), and each is stored in the field without it. Many
     * neighbours share TextView, View or RecyclerView types, so a swapped pair would still compile
     * and wire the wrong view.
     */
    public ProductDetailBinding5(@NonNull View headerDivider, 
            @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText,
            @NonNull Group detailGroup, @NonNull Barrier priceBarrier, @NonNull TextView priceText,
            @NonNull RecyclerView relatedListValue, @NonNull TextView brandText,
            @NonNull TextView sizeText, @NonNull RecyclerView reviewList,
            @NonNull HorizontalProductList productList, @NonNull FenlatiaRatingBar ratingBar,
            @NonNull TextView ratingCountText, @NonNull LinearLayout actionRow,
            @NonNull HorizontalTileList tileList, @NonNull TextView colorText,
            @NonNull TextView stockText, @NonNull TextView shippingText,
            @NonNull View topSpacer, @NonNull View middleSpacerValue,
            @NonNull View bottomSpacerValue, @NonNull TextView disclaimerTextValue,
            @NonNull ConstraintLayout bottomLayoutValue) {
        this.headerDivider = headerDivider;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.detailGroup = detailGroup;
        this.priceBarrier = priceBarrier;
        this.priceText = priceText;
        this.relatedList = relatedListValue;
        this.brandText = brandText;
        this.sizeText = sizeText;
        this.reviewList = reviewList;
        this.productList = productList;
        this.ratingBar = ratingBar;
        this.ratingCountText = ratingCountText;
        this.actionRow = actionRow;
        this.tileList = tileList;
        this.colorText = colorText;
        this.stockText = stockText;
        this.shippingText = shippingText;
        this.topSpacer = topSpacer;
        this.middleSpacer = middleSpacerValue;
        this.bottomSpacer = bottomSpacerValue;
        this.disclaimerText = disclaimerTextValue;
        this.bottomLayout = bottomLayoutValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is headerDivider, a plain View, not contentLayout or bottomLayout. Code that
        // adds this binding to a parent adds that view.
        return headerDivider;
    }
}
