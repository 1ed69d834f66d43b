/*
 * Abstract data-binding holder for an order card. It keeps a card and container; text views for
 * the order number, date, total and shipment; a progress indicator; a pin icon and three product
 * images. Six bindable values, one click listener and five strings, each have an abstract setter
 * that a subclass implements to push the value into these views. This class itself only stores the
 * view references passed to its constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.OrderProgressIndicator;

public abstract class OrderCardBinding extends ViewDataBinding {
  @NonNull
  public final View cartsDivider;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final CardView orderCard;

  @NonNull
  public final ConstraintLayout orderCardContainer;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView orderNumberPlaceholder;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final TextView placeholderTextActive;

  @NonNull
  public final TextView placeholderTextShipping;

  @NonNull
  public final OrderProgressIndicator progress;

  @NonNull
  public final TextView shipmentLabel;

  @NonNull
  public final TextView showOrderTotal;

  @NonNull
  public final TextView showOrderTotalLabel;

  @NonNull
  public final ImageView showProductImage;

  @NonNull
  public final ImageView showProductImage2;

  @NonNull
  public final ImageView showProductImage3;

  @Bindable
  public View.OnClickListener mClickListener;

  @Bindable
  public String mOrderNumber;

  @Bindable
  public String mOrderDate;

  @Bindable
  public String mOrderTotal;

  @Bindable
  public String mTrackingNumber;

  @Bindable
  public String mShippingStatus;

  /**
   * Arguments are stored in declaration order; many share a type, such as the text views and the
   * three product images, so a wrong order would still compile but bind the wrong fields.
   */
  public OrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cartsDivider, TextView dateLabel, CardView orderCard,
      ConstraintLayout orderCardContainer, TextView orderNumberLabel,
      TextView orderNumberPlaceholder, ImageView pin, TextView placeholderTextActive,
      TextView placeholderTextShipping, OrderProgressIndicator progress, TextView shipmentLabel,
      TextView showOrderTotal, TextView showOrderTotalLabel, ImageView showProductImage,
      ImageView showProductImage2, ImageView showProductImage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartsDivider = cartsDivider;
    this.dateLabel = dateLabel;
    this.orderCard = orderCard;
    this.orderCardContainer = orderCardContainer;
    this.orderNumberLabel = orderNumberLabel;
    this.orderNumberPlaceholder = orderNumberPlaceholder;
    this.pin = pin;
    this.placeholderTextActive = placeholderTextActive;
    this.placeholderTextShipping = placeholderTextShipping;
    this.progress = progress;
    this.shipmentLabel = shipmentLabel;
    this.showOrderTotal = showOrderTotal;
    this.showOrderTotalLabel = showOrderTotalLabel;
    this.showProductImage = showProductImage;
    this.showProductImage2 = showProductImage2;
    this.showProductImage3 = showProductImage3;
  }

  /**
   * Only the contract is declared here; the implementing subclass decides which view receives the
   * listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Order number, date, total, tracking number and shipping status arrive as nullable strings, so
   * any formatting happens before these setters are called.
   */
  public abstract void setOrderNumber(@Nullable String orderNumber);

  public abstract void setOrderDate(@Nullable String orderDate);

  public abstract void setOrderTotal(@Nullable String orderTotal);

  public abstract void setTrackingNumber(@Nullable String trackingNumber);

  public abstract void setShippingStatus(@Nullable String shippingStatus);
}
