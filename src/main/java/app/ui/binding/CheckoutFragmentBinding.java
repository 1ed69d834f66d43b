package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.checkout.CheckoutItemListHeader;
import com.fenlatia.android.ui.checkout.CheckoutPaymentCard;
import com.fenlatia.android.ui.checkout.CheckoutPickupPersonCard;
import com.fenlatia.android.ui.checkout.CheckoutShippingCard;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.HorizontalProductImageList;

/**
 * View binding for the checkout screen. getRoot returns rootView, which is a separate field from
 * firstMotionLayout even though both are MotionLayouts.
 */
public final class CheckoutFragmentBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final FenlatiaPrimaryButton continueButton;

  @NonNull
  public final MotionLayout firstMotionLayout;

  @NonNull
  public final HorizontalProductImageList firstProductImages;

  @NonNull
  public final CheckoutItemListHeader firstItemHeader;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final HorizontalProductImageList secondProductImages;

  @NonNull
  public final CheckoutItemListHeader secondItemHeader;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final HorizontalProductImageList thirdProductImages;

  @NonNull
  public final CheckoutItemListHeader thirdItemHeader;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Nested binding: its views are reached through this object rather than as fields here.
   */
  @NonNull
  public final PaymentBinding paymentBinding;

  @NonNull
  public final SummaryBinding summaryBinding;

  @NonNull
  public final CheckoutPaymentCard paymentCard;

  @NonNull
  public final CheckoutShippingCard shippingCard;

  @NonNull
  public final CheckoutPickupPersonCard pickupPersonCard;

  @NonNull
  public final TextView totalText;

  /**
   * Parameter order differs from field order, and several parameters share types: three
   * HorizontalProductImageList, three CheckoutItemListHeader, two Group and two MotionLayout.
   * Swapping any same-typed pair still compiles but wires the wrong view to the field, so callers
   * must follow this exact order.
   */
  public CheckoutFragmentBinding(@NonNull MotionLayout rootView,
      @NonNull HorizontalProductImageList firstProductImages,
      @NonNull CheckoutItemListHeader firstItemHeader,
      @NonNull HorizontalProductImageList secondProductImages,
      @NonNull CheckoutItemListHeader secondItemHeader, @NonNull NestedScrollView scrollView,
      @NonNull SummaryBinding summaryBinding, @NonNull MotionLayout firstMotionLayout,
      @NonNull Group firstGroup, @NonNull HorizontalProductImageList thirdProductImages,
      @NonNull CheckoutItemListHeader thirdItemHeader, @NonNull PaymentBinding paymentBinding,
      @NonNull CheckoutPaymentCard paymentCard,
      @NonNull CheckoutPickupPersonCard pickupPersonCard,
      @NonNull FenlatiaPrimaryButton continueButton, @NonNull CheckoutShippingCard shippingCard,
      @NonNull Group secondGroup, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.firstMotionLayout = firstMotionLayout;
    this.firstProductImages = firstProductImages;
    this.firstItemHeader = firstItemHeader;
    this.firstGroup = firstGroup;
    this.secondProductImages = secondProductImages;
    this.secondItemHeader = secondItemHeader;
    this.secondGroup = secondGroup;
    this.thirdProductImages = thirdProductImages;
    this.thirdItemHeader = thirdItemHeader;
    this.scrollView = scrollView;
    this.paymentBinding = paymentBinding;
    this.summaryBinding = summaryBinding;
    this.paymentCard = paymentCard;
    this.shippingCard = shippingCard;
    this.pickupPersonCard = pickupPersonCard;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
