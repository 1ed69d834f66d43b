/*
 * Abstract data-binding base for a product list item. It holds a card with a title, image, price
 * layout and three texts, plus a product and a click listener as bindable values that subclasses
 * set and the getters read back.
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

public abstract class ProductItemBinding extends ViewDataBinding {
    @Bindable
    public HorizontalListProduct mProduct;
    @Bindable
    public View.OnClickListener mClickListener;

    // Layout
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final SimpleDraweeView productImageView;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final TextView tvProductDiscount;

    @NonNull
    public final TextView tvProductMsrp;

    @NonNull
    public final TextView badgeView;

    /**
     * Fields are filled by argument position: subtitleView goes to tvProductDiscount, priceView to
     * tvProductMsrp and imageView to productImageView, so the argument order decides which view
     * each field refers to.
     */
    public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView titleView, SimpleDraweeView imageView, ConstraintLayout priceLayout, TextView subtitleView, TextView priceView, TextView badgeView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
        this.titleView = titleView;
        this.productImageView = imageView;
        this.priceLayout = priceLayout;
        this.tvProductDiscount = subtitleView;
        this.tvProductMsrp = priceView;
        this.badgeView = badgeView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setProduct(@Nullable HorizontalListProduct product);

    /**
     * Returns the stored product, which is null until a subclass setter or a direct field write
     * assigns one.
     */
    @Nullable
    public HorizontalListProduct getProduct() {
        return mProduct;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
