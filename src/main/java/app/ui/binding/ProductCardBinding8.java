/*
 * Abstract data-binding base for a product card with an image and price texts, holding a product
 * and a click listener as bindable values. Subclasses implement the two setters. The getters
 * return the stored fields, which are null until something assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.HorizontalListProduct;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ProductCardBinding8 extends ViewDataBinding {
    /**
     * Marked Bindable, so a subclass setter can notify observers under this property's id.
     */
    @Bindable
    public HorizontalListProduct mProduct;
    @Bindable
    public View.OnClickListener mClickListener;

    // Layout
    @NonNull
    public final CardView cardView;

    @NonNull
    public final SimpleDraweeView productImageView;

    @NonNull
    public final ConstraintLayout productPriceLayout;

    @NonNull
    public final TextView tvProductDiscount;

    @NonNull
    public final TextView tvProductMsrp;

    @NonNull
    public final TextView productReviewCountTextView;

    /**
     * Parameters map to fields by position, not by name. titleView fills tvProductDiscount,
     * priceView fills tvProductMsrp and badgeView fills productReviewCountTextView, so callers
     * must pass the views in that order.
     */
    public ProductCardBinding8(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, SimpleDraweeView imageView, ConstraintLayout layout, TextView titleView, TextView priceView, TextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
        this.productImageView = imageView;
        this.productPriceLayout = layout;
        this.tvProductDiscount = titleView;
        this.tvProductMsrp = priceView;
        this.productReviewCountTextView = badgeView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setProduct(@Nullable HorizontalListProduct product);

    @Nullable
    public HorizontalListProduct getProduct() {
        return mProduct;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
