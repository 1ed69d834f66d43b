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
 * Holds a product tile's views plus a product and click listener. Subclasses turn these into view
 * state.
 */
public abstract class ProductTileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SimpleDraweeView productImage;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView badgeText;

  @Bindable
  public HorizontalListProduct product;

  @Bindable
  public View.OnClickListener clickListener;

  /**
   * Views arrive in fixed order, and the three TextViews (title, price, original price, badge)
   * differ only by position.
   */
  public ProductTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, SimpleDraweeView productImage,
      ConstraintLayout priceLayout, TextView priceText, TextView originalPriceText,
      TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.productImage = productImage;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.badgeText = badgeText;
  }

  /**
   * Null is accepted. How a null product is displayed is left to the subclass.
   */
  public abstract void setProduct(@Nullable HorizontalListProduct product);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
