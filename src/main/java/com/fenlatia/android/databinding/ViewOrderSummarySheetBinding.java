/*
 * Gives typed access to the 28 child views of the order summary sheet. These are a title,
 * tvOrderNumberTotal, order number and date rows, an item list with a viewMore link, a payments
 * container, a divider, and amount rows from subtotal through total. inflate builds the layout
 * from resources and hands its root to bind, and bind can also take a root inflated elsewhere.
 * bind finds each view by ID in field order and throws on the first missing one; it then casts the
 * root to LinearLayout and passes everything to the private constructor. The resulting object
 * holds only final references and does no work after construction.
 */
package com.fenlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of layout view_order_summary_sheet (the curbside order summary sheet), written by hand since no binding compiler runs here.
 */
public final class ViewOrderSummarySheetBinding implements ViewBinding {
  /**
   * Same view that getRoot returns; the LinearLayout type is enforced by the cast at the end of
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below are public and final, so callers read and change the views directly but
   * cannot replace a field with another view.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvOrderNumberTotal;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView orderNumberValueLabel;

  @NonNull
  public final TextView orderDateLabel;

  @NonNull
  public final TextView orderDateValueLabel;

  /**
   * A layout cannot declare an adapter and this class sets none, so the list stays empty until a
   * caller attaches one.
   */
  @NonNull
  public final RecyclerView itemsRecycler;

  /**
   * viewMore is a TextView, not a button class, so it reacts to taps only through a listener a
   * caller sets.
   */
  @NonNull
  public final TextView viewMore;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout or a subclass, or bind
   * throws ClassCastException when it assigns it.
   */
  @NonNull
  public final LinearLayout paymentsContainer;

  /**
   * Declared as plain View, so any widget class may carry this ID without a change to this class.
   */
  @NonNull
  public final View divider2;

  /**
   * From here each amount row is a label field followed by its value field. Both are separate
   * TextViews, so a row's name and its amount are set through two fields.
   */
  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView subtotalValueLabel;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final TextView shippingValueLabel;

  /**
   * The giftBox, donation and three discount rows are bound like the rest; bind requires every one
   * of them in the layout, whether or not a caller fills it.
   */
  @NonNull
  public final TextView giftBoxLabel;

  @NonNull
  public final TextView giftBoxValueLabel;

  @NonNull
  public final TextView donationLabel;

  @NonNull
  public final TextView donationValueLabel;

  @NonNull
  public final TextView shippingDiscountLabel;

  @NonNull
  public final TextView shippingDiscountValueLabel;

  @NonNull
  public final TextView promoDiscountLabel;

  @NonNull
  public final TextView promoDiscountValueLabel;

  @NonNull
  public final TextView rewardsDiscountLabel;

  @NonNull
  public final TextView rewardsDiscountValueLabel;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView taxValueLabel;

  /**
   * Last pair; its lookup is also the last check in bind, so an absent totalValueLabel is only
   * reported once every earlier view has been found.
   */
  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValueLabel;

  /**
   * Stores the 29 references in parameter order, without lookups or checks; it is private, so only
   * bind, after its null checks, creates instances. Most parameters share the TextView type, so
   * two swapped arguments in the call in bind still compile but bind the wrong views.
   */
  private ViewOrderSummarySheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvOrderNumberTotal, @NonNull TextView orderNumberLabel, @NonNull TextView orderNumberValueLabel, @NonNull TextView orderDateLabel, @NonNull TextView orderDateValueLabel, @NonNull RecyclerView itemsRecycler, @NonNull TextView viewMore, @NonNull LinearLayout paymentsContainer, @NonNull View divider2, @NonNull TextView subtotalLabel, @NonNull TextView subtotalValueLabel, @NonNull TextView shippingLabel, @NonNull TextView shippingValueLabel, @NonNull TextView giftBoxLabel, @NonNull TextView giftBoxValueLabel, @NonNull TextView donationLabel, @NonNull TextView donationValueLabel, @NonNull TextView shippingDiscountLabel, @NonNull TextView shippingDiscountValueLabel, @NonNull TextView promoDiscountLabel, @NonNull TextView promoDiscountValueLabel, @NonNull TextView rewardsDiscountLabel, @NonNull TextView rewardsDiscountValueLabel, @NonNull TextView taxLabel, @NonNull TextView taxValueLabel, @NonNull TextView totalLabel, @NonNull TextView totalValueLabel) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvOrderNumberTotal = tvOrderNumberTotal;
    this.orderNumberLabel = orderNumberLabel;
    this.orderNumberValueLabel = orderNumberValueLabel;
    this.orderDateLabel = orderDateLabel;
    this.orderDateValueLabel = orderDateValueLabel;
    this.itemsRecycler = itemsRecycler;
    this.viewMore = viewMore;
    this.paymentsContainer = paymentsContainer;
    this.divider2 = divider2;
    this.subtotalLabel = subtotalLabel;
    this.subtotalValueLabel = subtotalValueLabel;
    this.shippingLabel = shippingLabel;
    this.shippingValueLabel = shippingValueLabel;
    this.giftBoxLabel = giftBoxLabel;
    this.giftBoxValueLabel = giftBoxValueLabel;
    this.donationLabel = donationLabel;
    this.donationValueLabel = donationValueLabel;
    this.shippingDiscountLabel = shippingDiscountLabel;
    this.shippingDiscountValueLabel = shippingDiscountValueLabel;
    this.promoDiscountLabel = promoDiscountLabel;
    this.promoDiscountValueLabel = promoDiscountValueLabel;
    this.rewardsDiscountLabel = rewardsDiscountLabel;
    this.rewardsDiscountValueLabel = rewardsDiscountValueLabel;
    this.taxLabel = taxLabel;
    this.taxValueLabel = taxValueLabel;
    this.totalLabel = totalLabel;
    this.totalValueLabel = totalValueLabel;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with parent but attachToRoot false, which lets parent supply the root's layout
   * parameters without adding the root. addView then attaches it only when attachToParent is true,
   * which needs a non-null parent.
   */
  @NonNull
  public static ViewOrderSummarySheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_summary_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so an exception from bind leaves it attached
    // when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ViewOrderSummarySheetBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and all its descendants, and the assignment casts the result.
    // A view of another class at this ID therefore throws ClassCastException before the null
    // check, and this holds for every lookup below.
    TextView tvTitle = rootView.findViewById(R.id.tvTitle);
    if (tvTitle == null) {
      // getResourceName returns package:type/entry, so the message ends with id/tvTitle. Only the
      // first missing ID in lookup order is reported: with viewMore and taxLabel both absent, the
      // exception names viewMore.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvTitle));
    }
    TextView tvOrderNumberTotal = rootView.findViewById(R.id.tvOrderNumberTotal);
    if (tvOrderNumberTotal == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvOrderNumberTotal));
    }
    TextView orderNumberLabel = rootView.findViewById(R.id.orderNumberLabel);
    if (orderNumberLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.orderNumberLabel));
    }
    TextView orderNumberValueLabel = rootView.findViewById(R.id.orderNumberValueLabel);
    if (orderNumberValueLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.orderNumberValueLabel));
    }
    TextView orderDateLabel = rootView.findViewById(R.id.orderDateLabel);
    if (orderDateLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.orderDateLabel));
    }
    TextView orderDateValueLabel = rootView.findViewById(R.id.orderDateValueLabel);
    if (orderDateValueLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.orderDateValueLabel));
    }
    RecyclerView itemsRecycler = rootView.findViewById(R.id.itemsRecycler);
    if (itemsRecycler == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.itemsRecycler));
    }
    TextView viewMore = rootView.findViewById(R.id.viewMore);
    if (viewMore == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.viewMore));
    }
    LinearLayout paymentsContainer = rootView.findViewById(R.id.paymentsContainer);
    if (paymentsContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paymentsContainer));
    }
    View divider2 = rootView.findViewById(R.id.divider2);
    if (divider2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.divider2));
    }
    // From here the lookups follow the amount rows top to bottom, each label before its value, so
    // with both subtotalLabel and taxValueLabel absent the exception names subtotalLabel.
    TextView subtotalLabel = rootView.findViewById(R.id.subtotalLabel);
    if (subtotalLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtotalLabel));
    }
    TextView subtotalValueLabel = rootView.findViewById(R.id.subtotalValueLabel);
    if (subtotalValueLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtotalValueLabel));
    }
    TextView shippingLabel = rootView.findViewById(R.id.shippingLabel);
    if (shippingLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shippingLabel));
    }
    TextView shippingValueLabel = rootView.findViewById(R.id.shippingValueLabel);
    if (shippingValueLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shippingValueLabel));
    }
    TextView giftBoxLabel = rootView.findViewById(R.id.giftBoxLabel);
    if (giftBoxLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.giftBoxLabel));
    }
    TextView giftBoxValueLabel = rootView.findViewById(R.id.giftBoxValueLabel);
    if (giftBoxValueLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.giftBoxValueLabel));
    }
    TextView donationLabel = rootView.findViewById(R.id.donationLabel);
    if (donationLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.donationLabel));
    }
    TextView donationValueLabel = rootView.findViewById(R.id.donationValueLabel);
    if (donationValueLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.donationValueLabel));
    }
    TextView shippingDiscountLabel = rootView.findViewById(R.id.shippingDiscountLabel);
    if (shippingDiscountLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shippingDiscountLabel));
    }
    TextView shippingDiscountValueLabel = rootView.findViewById(R.id.shippingDiscountValueLabel);
    if (shippingDiscountValueLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shippingDiscountValueLabel));
    }
    TextView promoDiscountLabel = rootView.findViewById(R.id.promoDiscountLabel);
    if (promoDiscountLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.promoDiscountLabel));
    }
    TextView promoDiscountValueLabel = rootView.findViewById(R.id.promoDiscountValueLabel);
    if (promoDiscountValueLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.promoDiscountValueLabel));
    }
    TextView rewardsDiscountLabel = rootView.findViewById(R.id.rewardsDiscountLabel);
    if (rewardsDiscountLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rewardsDiscountLabel));
    }
    TextView rewardsDiscountValueLabel = rootView.findViewById(R.id.rewardsDiscountValueLabel);
    if (rewardsDiscountValueLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rewardsDiscountValueLabel));
    }
    TextView taxLabel = rootView.findViewById(R.id.taxLabel);
    if (taxLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.taxLabel));
    }
    TextView taxValueLabel = rootView.findViewById(R.id.taxValueLabel);
    if (taxValueLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.taxValueLabel));
    }
    TextView totalLabel = rootView.findViewById(R.id.totalLabel);
    if (totalLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.totalLabel));
    }
    TextView totalValueLabel = rootView.findViewById(R.id.totalValueLabel);
    if (totalValueLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.totalValueLabel));
    }
    // The root cast comes after all child lookups. A root that is not a LinearLayout but contains
    // every ID passes all checks and only then throws ClassCastException.
    return new ViewOrderSummarySheetBinding((LinearLayout) rootView, tvTitle, tvOrderNumberTotal, orderNumberLabel, orderNumberValueLabel, orderDateLabel, orderDateValueLabel, itemsRecycler, viewMore, paymentsContainer, divider2, subtotalLabel, subtotalValueLabel, shippingLabel, shippingValueLabel, giftBoxLabel, giftBoxValueLabel, donationLabel, donationValueLabel, shippingDiscountLabel, shippingDiscountValueLabel, promoDiscountLabel, promoDiscountValueLabel, rewardsDiscountLabel, rewardsDiscountValueLabel, taxLabel, taxValueLabel, totalLabel, totalValueLabel);
  }
}
