package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract holder for a product card's views plus the bindable click listener and product. A
 * generated subclass implements the setters and does the binding.
 */
public abstract class ProductCardBinding2 extends androidx.databinding.ViewDataBinding {

    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public com.fenlatia.android.models.ProductView mProduct;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Declared as a TextView. The declared type, not the name, decides which methods callers get.
     */
    @NonNull
    public final android.widget.TextView imageView;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView ratingText;
    @NonNull
    public final android.widget.TextView secondaryText;
    /**
     * Declared as the heart view, not as a TextView.
     */
    @NonNull
    public final com.fenlatia.android.ui.common.FenlatiaHeartView subtitleText;
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Several TextView parameters sit side by side, so a swapped argument still compiles.
     * Subclasses must keep this order.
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
        this.imageView = imageView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.secondaryText = secondaryText;
        this.subtitleText = subtitleText;
        this.productImage = productImage;
        this.titleText = titleText;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
    public abstract void setProduct(@Nullable com.fenlatia.android.models.ProductView product);
}
