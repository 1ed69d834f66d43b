/*
 * Declares the view fields, click listener and product variable of a product card layout for a
 * generated subclass. The constructor takes ten views and stores them. The setters are left to the
 * subclass, and the two getters return the last stored values.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ProductCardBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable fields start as null and the getters return them as stored, so callers must handle
     * null until a setter runs.
     */
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public com.fenlatia.android.models.ProductView mProduct;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView consumerSegmentBadgeTextView;
    @NonNull
    public final android.widget.TextView productSubtitle;
    @NonNull
    public final android.widget.TextView productTitle;
    @NonNull
    public final android.widget.TextView productSavings;
    @NonNull
    public final android.widget.TextView productPrice;
    @NonNull
    public final com.fenlatia.android.ui.common.FenlatiaHeartView heartView;
    @NonNull
    public final android.widget.ImageView productImageView;
    @NonNull
    public final android.widget.TextView promotionLabel;

    /**
     * Views are stored by position, and several parameter names differ from the fields they fill.
     * The third parameter becomes consumerSegmentBadgeTextView, the fourth productSubtitle, the
     * fifth productTitle, the sixth productSavings, the seventh productPrice, the eighth heartView
     * and the last promotionLabel. Callers must follow this positional order.
     */
    public ProductCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView imageView, android.widget.TextView nameText
        , android.widget.TextView priceText, android.widget.TextView ratingText
        , android.widget.TextView secondaryText
        , com.fenlatia.android.ui.common.FenlatiaHeartView subtitleText
        , android.widget.ImageView productImage, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.container = container;
        this.consumerSegmentBadgeTextView = imageView;
        this.productSubtitle = nameText;
        this.productTitle = priceText;
        this.productSavings = ratingText;
        this.productPrice = secondaryText;
        this.heartView = subtitleText;
        this.productImageView = productImage;
        this.promotionLabel = titleText;
    }
    /**
     * The subclass implements these setters to store the value, mark it dirty and request a
     * rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setProduct(@Nullable com.fenlatia.android.models.ProductView product);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Nullable
    public com.fenlatia.android.models.ProductView getProduct() {
        return mProduct;
    }
}
