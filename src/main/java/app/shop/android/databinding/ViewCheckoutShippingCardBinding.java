/*
 * Holds direct references to the views of the checkout shipping card, so callers reach them as
 * fields instead of repeating lookups. There is no inflate or bind here. The builder supplies
 * every view through the public constructor, and getRoot hands back the first argument unchanged.
 */
package app.shop.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of layout view_checkout_shipping_card (the checkout shipping card); CheckoutShippingCard looks its views up itself and calls the constructor. Written by hand since no binding compiler runs here.
 */
public final class ViewCheckoutShippingCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group applies one visibility change to every view it references at once.
   */
  @NonNull
  public final Group addressGroup;

  @NonNull
  public final TextView addressLineOne;

  @NonNull
  public final TextView addressLineTwo;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView cityStateZipcode;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noAddressLabel;

  @NonNull
  public final TextView title;

  public ViewCheckoutShippingCardBinding(@NonNull View rootView, @NonNull Group addressGroup, @NonNull TextView addressLineOne, @NonNull TextView addressLineTwo, @NonNull ImageView chevron, @NonNull TextView cityStateZipcode, @NonNull Guideline guideline, @NonNull TextView name, @NonNull TextView noAddressLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressGroup = addressGroup;
    this.addressLineOne = addressLineOne;
    this.addressLineTwo = addressLineTwo;
    this.chevron = chevron;
    this.cityStateZipcode = cityStateZipcode;
    this.guideline = guideline;
    this.name = name;
    this.noAddressLabel = noAddressLabel;
    this.title = title;
  }

  /**
   * Returns the constructor's first argument, typed as plain View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
