package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
 * Plain holder for the cart page views. It holds no state and never rebinds.
 */
public final class CartPageBinding implements ViewBinding {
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

  /**
   * Takes 22 non-null views in fixed order. Six are TextViews (titleText, itemCountText,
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
      @NonNull LinearLayout footerLayout, @NonNull TextView totalText, @NonNull TextView taxText) {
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
  }

  /**
   * Returns rootLayout, not scrollView, even though scrolling content lives inside the
   * NestedScrollView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
