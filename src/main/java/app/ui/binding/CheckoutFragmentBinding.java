/*
 * Holds typed references to the checkout screen's views so callers avoid repeated id lookups.
 * inflate builds the layout and hands its root to bind. bind finds each child by id, wraps the
 * header view with PaymentBinding.bind and the order-total view with DataBindingUtil.bind, and
 * passes everything to the constructor. The root is cast to MotionLayout and returned by getRoot,
 * and the object keeps no state beyond these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

import com.fenlatia.android.ui.checkout.CheckoutItemListHeader;
import com.fenlatia.android.ui.checkout.CheckoutPaymentCard;
import com.fenlatia.android.ui.checkout.CheckoutPickupPersonCard;
import com.fenlatia.android.ui.checkout.CheckoutShippingCard;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.fenlatia.android.ui.common.HorizontalProductImageList;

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
   * Parameters come in a different order from the fields, and bind passes its arguments in this
   * order. Several parameters share a type, so a swapped argument still compiles and silently
   * binds the wrong view.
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

  /**
   * Inflates fragment_checkout: the header (paymentBinding), the shipping, pickup person and
   * payment cards, the pickup (first), ship-to-store (second) and home (third) item lists with
   * their headers, the store (firstGroup) and home (secondGroup) groups, the order total row
   * (summaryBinding, a mapped layout_order_summary_payment), the terms (totalText) and the
   * place-order button (continueButton).
   */
  @NonNull
  public static CheckoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFragmentBinding bind(@NonNull View root) {
    View header = root.findViewById(R.id.checkoutHeader);
    View summary = root.findViewById(R.id.orderTotalCard);
    // Both of these views are handed on to other binders, so a missing one throws a
    // NullPointerException naming the layout before any binding object is built.
    if (header == null || summary == null) {
      throw new NullPointerException("Missing required view in fragment_checkout");
    }
    // DataBindingUtil.bind returns the data binding for the order-total view, with its type taken
    // from the SummaryBinding variable it is assigned to.
    SummaryBinding summaryBinding = DataBindingUtil.bind(summary);
    // The cast requires the inflated root to be a MotionLayout, or a ClassCastException is thrown.
    // Each generic findViewById call takes its view type from the type argument instead of an
    // explicit cast.
    return new CheckoutFragmentBinding((MotionLayout) root,
        root.<HorizontalProductImageList>findViewById(R.id.bopisItemsList),
        root.<CheckoutItemListHeader>findViewById(R.id.bopisItemsListHeader),
        root.<HorizontalProductImageList>findViewById(R.id.bossItemsList),
        root.<CheckoutItemListHeader>findViewById(R.id.bossItemsListHeader),
        root.<NestedScrollView>findViewById(R.id.scrollView),
        summaryBinding,
        root.<MotionLayout>findViewById(R.id.container),
        root.<Group>findViewById(R.id.storeFulfillmentGroup),
        root.<HorizontalProductImageList>findViewById(R.id.homeItemsList),
        root.<CheckoutItemListHeader>findViewById(R.id.homeItemsListHeader),
        PaymentBinding.bind(header),
        root.<CheckoutPaymentCard>findViewById(R.id.paymentCard),
        root.<CheckoutPickupPersonCard>findViewById(R.id.pickupPersonCard),
        root.<FenlatiaPrimaryButton>findViewById(R.id.placeOrderButton),
        root.<CheckoutShippingCard>findViewById(R.id.shippingCard),
        root.<Group>findViewById(R.id.homeFulfillmentGroup),
        root.<TextView>findViewById(R.id.termsAndConditions));
  }
}
