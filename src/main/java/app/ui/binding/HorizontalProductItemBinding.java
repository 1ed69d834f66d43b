/*
 * Exposes the views of a horizontal product card. getProduct and getClickListener read the
 * protected fields directly. Writes go through abstract setters that a subclass implements, so the
 * subclass decides how a new value reaches the views.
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

/**
 * One horizontal product item.
 */
public abstract class HorizontalProductItemBinding extends ViewDataBinding {
    /**
     * product and clickListener are the two bindable inputs. Both accept null through their
     * setters.
     */
    @Bindable
    protected HorizontalListProduct mProduct;

    @Bindable
    protected View.OnClickListener mClickListener;

    public final @NonNull 
    CardView card;

    public final @NonNull 
    TextView nameText;

    public final @NonNull 
    SimpleDraweeView productImageView;

    public final @NonNull 
    ConstraintLayout contentLayout;

    public final @NonNull 
    TextView tvProductDiscount;

    public final @NonNull 
    TextView tvProductMsrp;

    public final @NonNull 
    TextView oldPriceText;

    public HorizontalProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, TextView nameText, SimpleDraweeView image,
            ConstraintLayout contentLayout, TextView priceText, TextView badgeText,
            TextView oldPriceTextValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.nameText = nameText;
        this.productImageView = image;
        this.contentLayout = contentLayout;
        // Arguments are stored by position: priceText goes into tvProductDiscount, badgeText into
        // tvProductMsrp and image into productImageView. Callers must pass views in this order.
        this.tvProductDiscount = priceText;
        this.tvProductMsrp = badgeText;
        this.oldPriceText = oldPriceTextValue;
    }

    public abstract void setProduct(@Nullable HorizontalListProduct product);

    @Nullable
    public HorizontalListProduct getProduct() {
        // Returns whatever mProduct holds. Like any reference field it starts as null.
        return mProduct;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
