/*
 * Declares typed references to every view of an order summary screen, a nested header binding, and
 * four bindable values that subclasses handle through abstract setters. A subclass constructor
 * passes the views in fixed order to the constructor here, which stores them and registers the
 * nested binding. inflate builds the layout through the data binding library, so callers receive a
 * concrete subclass typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.models.StoreView;
import com.fenlatia.android.ui.cart.OrderSummary;
import com.fenlatia.android.ui.common.OrderProgressIndicator;
import com.fenlatia.android.ui.common.OrderShippingInfoView;
import com.google.android.gms.maps.MapView;

public abstract class OrderSummaryBinding3 extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final TextView letsBuyButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final OrderShippingInfoView shippingInfoView;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView promoCodeText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final CardView promoCard;

  @NonNull
  public final TextView promoLabel;

  /**
   * Bindable values are public and writable, but assigning one directly runs no code; the abstract
   * setters below are where a subclass can react and refresh views.
   */
  @Bindable
  public String title;

  @Bindable
  public View.OnClickListener primaryListener;

  @Bindable
  public View.OnClickListener actionClickListener;

  /**
   * A nested binding passed in already built; setContainedBinding accepts only a ViewDataBinding,
   * so it is one too, with its own view fields.
   */
  @NonNull
  public final ImageTilesBinding headerBinding;

  @Bindable
  public StoreView storeView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final OrderProgressIndicator progressIndicator;

  @NonNull
  public final TextView signUpTextView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final OrderSummary orderSummary;

  @NonNull
  public final CardView rewardsCard;

  @NonNull
  public final TextView rewardsText;

  @NonNull
  public final CardView giftCard;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView idView;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ConstraintLayout storeLayout;

  @NonNull
  public final Barrier barrierFooter;

  /**
   * Parameter order is the contract with subclasses: each argument goes to the field of the same
   * name, so swapping two of the same type would bind the wrong view without any error.
   */
  public OrderSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, TextView letsBuyButton, TextView detailText,
      OrderShippingInfoView shippingInfoView, TextView promoText, TextView promoCodeText,
      TextView totalText, CardView promoCard, TextView promoLabel, ImageTilesBinding headerBinding,
      Barrier barrierBottom, RecyclerView itemList, ConstraintLayout summaryLayout,
      NestedScrollView scrollView, TextView taxText, TextView shippingText,
      OrderProgressIndicator progressIndicator, TextView signUpTextView, TextView dateText,
      TextView statusText, OrderSummary orderSummary, CardView rewardsCard, TextView rewardsText,
      CardView giftCard, TextView giftText, TextView signInButton, TextView subtitle,
      TextView storeNameText, MapView mapView, TextView idView, TextView detailsText,
      TextView phoneText, ConstraintLayout storeLayout, Barrier barrierFooter) {
    // Only the component, root and observed-field count go to ViewDataBinding; every view is just
    // stored in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.letsBuyButton = letsBuyButton;
    this.detailText = detailText;
    this.shippingInfoView = shippingInfoView;
    this.promoText = promoText;
    this.promoCodeText = promoCodeText;
    this.totalText = totalText;
    this.promoCard = promoCard;
    this.promoLabel = promoLabel;
    this.headerBinding = headerBinding;
    // Registers headerBinding as contained in this binding so the data binding library can drive
    // its rebinds from this one; it must follow the assignment above, since it reads the field.
    setContainedBinding(this.headerBinding);
    this.barrierBottom = barrierBottom;
    this.itemList = itemList;
    this.summaryLayout = summaryLayout;
    this.scrollView = scrollView;
    this.taxText = taxText;
    this.shippingText = shippingText;
    this.progressIndicator = progressIndicator;
    this.signUpTextView = signUpTextView;
    this.dateText = dateText;
    this.statusText = statusText;
    this.orderSummary = orderSummary;
    this.rewardsCard = rewardsCard;
    this.rewardsText = rewardsText;
    this.giftCard = giftCard;
    this.giftText = giftText;
    this.signInButton = signInButton;
    this.subtitle = subtitle;
    this.storeNameText = storeNameText;
    this.mapView = mapView;
    this.idView = idView;
    this.detailsText = detailsText;
    this.phoneText = phoneText;
    this.storeLayout = storeLayout;
    this.barrierFooter = barrierFooter;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * The parameter shares its name with the primaryListener field, and no setter is declared under
   * that field's own name.
   */
  public abstract void setBackClickListener(@Nullable View.OnClickListener primaryListener);

  public abstract void setActionClickListener(@Nullable View.OnClickListener actionClickListener);

  public abstract void setStoreView(@Nullable StoreView storeView);

  @NonNull
  public static OrderSummaryBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the fixed layout resource and the default component to inflateInternal and types the
    // result as this class; with attachToRoot false, root only supplies layout parameters and the
    // caller adds the view.
    return ViewDataBinding.<OrderSummaryBinding3>inflateInternal(inflater, 2131558498, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
