package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.cart.CartItemsView;
import com.fenlatia.android.ui.cart.OrderSummary;
import com.fenlatia.android.ui.common.OrderShippingInfoView;

/**
 * Holds the cart layout's views. rootView is a NestedScrollView, so getRoot returns the scroll
 * container rather than contentLayout.
 */
public final class CartBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final CartItemsView cartItems;

  @NonNull
  public final OrderSummary orderSummary;

  @NonNull
  public final OrderShippingInfoView shippingInfo;

  /**
   * Argument order differs from field order, and several parameters share a type (three TextViews,
   * two ImageViews). A swapped argument still compiles and binds the wrong view.
   */
  public CartBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout contentLayout,
      @NonNull CartItemsView cartItems, @NonNull Button checkoutButton,
      @NonNull ImageView logoImage, @NonNull TextView titleText,
      @NonNull MotionLayout motionLayout, @NonNull TextView subtotalText,
      @NonNull OrderSummary orderSummary, @NonNull OrderShippingInfoView shippingInfo,
      @NonNull TextView totalText, @NonNull ImageView promoIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cartItems = cartItems;
    this.checkoutButton = checkoutButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.motionLayout = motionLayout;
    this.subtotalText = subtotalText;
    this.orderSummary = orderSummary;
    this.shippingInfo = shippingInfo;
    this.totalText = totalText;
    this.promoIcon = promoIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
