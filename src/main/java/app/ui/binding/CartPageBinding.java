/*
 * Holds typed references to every view of the cart page layout so callers can reach them without
 * repeated lookups. inflate builds the view tree from R.layout.fragment_cart, optionally adds it
 * to a parent, then hands the root to bind. bind looks up each child by its ID through required,
 * which fails fast with the missing view's resource name, and passes the results positionally to
 * the constructor. The root ConstraintLayout is kept as rootLayout and is what getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.cart.CartDonationsTile;
import com.fenlatia.android.ui.cart.CartGiftingTile;
import com.fenlatia.android.ui.cart.CartItemsView;
import com.fenlatia.android.ui.cart.CartRewardsTile;
import com.fenlatia.android.ui.cart.EmptyCartView;
import com.fenlatia.android.ui.cart.OrderSummary;
import com.fenlatia.android.ui.common.FenlatiaSwitchButton;
import com.fenlatia.android.ui.common.ContentSlotView;
import com.fenlatia.android.ui.common.HorizontalProductList;

/**
 * Implements ViewBinding so code that takes any binding can reach this layout's root through
 * getRoot.
 */
public final class CartPageBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; it is the view to add to a parent or set as content.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ContentSlotView contentSlot;

  @NonNull
  public final CartDonationsTile donationsTile;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CartGiftingTile giftingTile;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final CartItemsView itemsView;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final OrderSummary orderSummary;

  @NonNull
  public final EmptyCartView emptyView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final HorizontalProductList productList;

  @NonNull
  public final CartRewardsTile rewardsTile;

  @NonNull
  public final RecyclerView recommendedList;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final FenlatiaSwitchButton giftSwitch;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final ConstraintLayout cartHeader;

  @NonNull
  public final RecyclerView savedForLaterList;

  @NonNull
  public final TextView savedForLaterSectionTitle;

  @NonNull
  public final ImageView plccTile;

  @NonNull
  public final LinearLayout showBarcodesButton;

  @NonNull
  public final TextView showBarcodesButtonLabel;

  @NonNull
  public final TextView cartFlashMessage;

  /**
   * Takes 29 non-null views in fixed order. Six are TextViews (titleText, itemCountText,
   * emptyMessage, subtotalText, totalText, taxText), two are ConstraintLayouts and two are
   * ImageViews. A swap among these compiles and only shows up as wrong content on screen.
   */
  public CartPageBinding(@NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull ContentSlotView contentSlot, @NonNull CartDonationsTile donationsTile,
      @NonNull TextView titleText, @NonNull CartGiftingTile giftingTile,
      @NonNull ConstraintLayout summaryLayout, @NonNull CartItemsView itemsView,
      @NonNull TextView itemCountText, @NonNull OrderSummary orderSummary,
      @NonNull EmptyCartView emptyView, @NonNull ImageView emptyIcon, @NonNull TextView emptyMessage,
      @NonNull ImageView promoIcon, @NonNull HorizontalProductList productList,
      @NonNull CartRewardsTile rewardsTile, @NonNull RecyclerView recommendedList,
      @NonNull TextView subtotalText, @NonNull FenlatiaSwitchButton giftSwitch,
      @NonNull LinearLayout footerLayout, @NonNull TextView totalText, @NonNull TextView taxText,
      @NonNull ConstraintLayout cartHeader, @NonNull RecyclerView savedForLaterList,
      @NonNull TextView savedForLaterSectionTitle, @NonNull ImageView plccTile,
      @NonNull LinearLayout showBarcodesButton, @NonNull TextView showBarcodesButtonLabel,
      @NonNull TextView cartFlashMessage) {
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.contentSlot = contentSlot;
    this.donationsTile = donationsTile;
    this.titleText = titleText;
    this.giftingTile = giftingTile;
    this.summaryLayout = summaryLayout;
    this.itemsView = itemsView;
    this.itemCountText = itemCountText;
    this.orderSummary = orderSummary;
    this.emptyView = emptyView;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.promoIcon = promoIcon;
    this.productList = productList;
    this.rewardsTile = rewardsTile;
    this.recommendedList = recommendedList;
    this.subtotalText = subtotalText;
    this.giftSwitch = giftSwitch;
    this.footerLayout = footerLayout;
    this.totalText = totalText;
    this.taxText = taxText;
    this.cartHeader = cartHeader;
    this.savedForLaterList = savedForLaterList;
    this.savedForLaterSectionTitle = savedForLaterSectionTitle;
    this.plccTile = plccTile;
    this.showBarcodesButton = showBarcodesButton;
    this.showBarcodesButtonLabel = showBarcodesButtonLabel;
    this.cartFlashMessage = cartFlashMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root that bind received, not the parent given to inflate, so the result is the
    // cart layout even when it was attached to a container.
    return rootLayout;
  }

  @NonNull
  public static CartPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true: with attach true,
    // LayoutInflater returns the parent rather than the new root, and bind would then cast the
    // parent to ConstraintLayout and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // Added only after inflation; the layout params that inflate computed from parent still
      // apply, and root itself is what gets bound.
      parent.addView(root);
    }
    // Binding happens last, so a missing view throws before the caller gets a binding, though by
    // then root may already be in parent.
    return bind(root);
  }

  @NonNull
  public static CartPageBinding bind(@NonNull View rootView) {
    // Casts rootView itself to ConstraintLayout, so a layout whose top element is another type
    // fails here with ClassCastException. Argument order must match the constructor, since each
    // required call takes its type from the parameter it fills.
    return new CartPageBinding((ConstraintLayout) rootView, required(rootView, R.id.scrollView),
        required(rootView, R.id.contentSlot), required(rootView, R.id.donationsTile),
        required(rootView, R.id.titleText), required(rootView, R.id.giftingTile),
        required(rootView, R.id.summaryLayout), required(rootView, R.id.itemsView),
        required(rootView, R.id.itemCountText), required(rootView, R.id.orderSummary),
        required(rootView, R.id.emptyView), required(rootView, R.id.emptyIcon),
        required(rootView, R.id.emptyMessage), required(rootView, R.id.promoIcon),
        required(rootView, R.id.productList), required(rootView, R.id.rewardsTile),
        required(rootView, R.id.recommendedList), required(rootView, R.id.subtotalText),
        required(rootView, R.id.giftSwitch), required(rootView, R.id.footerLayout),
        required(rootView, R.id.totalText), required(rootView, R.id.taxText),
        required(rootView, R.id.cartHeader), required(rootView, R.id.savedForLaterList),
        required(rootView, R.id.savedForLaterSectionTitle), required(rootView, R.id.plccTile),
        required(rootView, R.id.showBarcodesButton), required(rootView, R.id.showBarcodesButtonLabel),
        required(rootView, R.id.cartFlashMessage));
  }

  @NonNull
  private static <T extends View> T required(@NonNull View rootView, int id) {
    // findViewById checks rootView itself and then its descendants; the generic cast to T is
    // checked where the result is assigned, so an ID on a view of the wrong class gives
    // ClassCastException in bind rather than here.
    T view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName gives the full package:id/name form, so the message points at the exact
      // layout entry; none of the 28 child views is optional, so any one being absent aborts
      // binding.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
