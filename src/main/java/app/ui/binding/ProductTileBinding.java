/*
 * Abstract data binding for a horizontal-list product tile holding seven views and two bindable
 * values, product and click listener, with public getters and abstract setters. The value fields
 * are protected, so outside code reads them only through the getters and changes them only through
 * the subclass setters.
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

public abstract class ProductTileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView productImageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvProductDiscount;

  @NonNull
  public final TextView tvProductMsrp;

  @NonNull
  public final TextView badgeText;

  @Bindable
  protected HorizontalListProduct mProduct;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameter names differ from the fields they fill: productImage goes to productImageView,
   * priceLayout to contentLayout, priceText to tvProductDiscount and originalPriceText to
   * tvProductMsrp.
   */
  public ProductTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, SimpleDraweeView productImage,
      ConstraintLayout priceLayout, TextView priceText, TextView originalPriceText,
      TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.productImageView = productImage;
    this.contentLayout = priceLayout;
    this.tvProductDiscount = priceText;
    this.tvProductMsrp = originalPriceText;
    this.badgeText = badgeText;
  }

  public abstract void setProduct(@Nullable HorizontalListProduct product);

  @Nullable
  public HorizontalListProduct getProduct() {
    return mProduct;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
