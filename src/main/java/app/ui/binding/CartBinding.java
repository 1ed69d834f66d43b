/*
 * Holds typed references to the views of one inflated layout, so callers skip repeated lookups.
 * inflate creates the view tree and hands it to bind. bind finds each child by id through required
 * and passes them to the constructor by position. getRoot then returns the NestedScrollView at the
 * top. A missing child makes bind throw instead of returning a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.cart.CartItemsView;
import com.fenlatia.android.ui.cart.OrderSummary;
import com.fenlatia.android.ui.common.OrderShippingInfoView;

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

  /**
   * The order confirmation layout: its header, e-mail and order number labels are titleText,
   * totalText and subtotalText here.
   */
  @NonNull
  public static CartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without attaching it. Attaching is done by hand just below, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_post_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartBinding bind(@NonNull View rootView) {
    // Arguments are positional and several share a type, so a reordered constructor would still
    // compile but wire the wrong TextView or ImageView; checkoutButton, for one, is taken from
    // continue_shopping_button. The cast of rootView throws ClassCastException if the layout's
    // root is not a NestedScrollView.
    return new CartBinding((NestedScrollView) rootView, required(rootView, R.id.contentLayout),
        required(rootView, R.id.cartItems), required(rootView, R.id.continue_shopping_button),
        required(rootView, R.id.logoImage), required(rootView, R.id.headerLabel),
        required(rootView, R.id.motionLayout), required(rootView, R.id.orderNumberLabel),
        required(rootView, R.id.orderSummary), required(rootView, R.id.shippingInformation),
        required(rootView, R.id.tvEmailConfirmation), required(rootView, R.id.promoIcon));
  }

  @NonNull
  private static <T extends View> T required(@NonNull View rootView, int id) {
    // T is inferred from the constructor parameter at each call, so a view of another type fails
    // with ClassCastException at the call site. A null result for an absent id becomes a
    // NullPointerException that names the resource.
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
