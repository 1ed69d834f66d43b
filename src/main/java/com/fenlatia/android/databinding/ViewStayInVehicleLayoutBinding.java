/*
 * Binds the ten child views of the confirmation sheet to final fields: a header image, a store
 * map, several texts, and a call-to-action link and button. inflate creates the layout from
 * resources and passes its root to bind, which also works on a root inflated elsewhere. bind looks
 * up each ID in field order and throws on the first absent one. It casts the root to
 * ConstraintLayout last and hands all eleven references to the private constructor.
 */
package com.fenlatia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.google.android.gms.maps.MapView;

/**
 * View binding of layout view_stay_in_vehicle_layout (the curbside confirmation sheet), written by hand since no binding compiler runs here.
 */
public final class ViewStayInVehicleLayoutBinding implements ViewBinding {
  /**
   * Same view that getRoot returns, typed as ConstraintLayout by the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  /**
   * A MapView only shows a map when its owner forwards lifecycle calls such as onCreate and
   * onResume to it; this class holds the reference and makes none of those calls.
   */
  @NonNull
  public final MapView storeMap;

  @NonNull
  public final TextView productCountText;

  @NonNull
  public final TextView productTitleText;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final TextView secondaryBodyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  /**
   * ctaLinkText is a TextView, so taps reach it only through a listener set by the caller.
   */
  @NonNull
  public final TextView ctaLinkText;

  @NonNull
  public final FenlatiaPrimaryButton ctaButton;

  /**
   * Private and lookup-free: it only stores references, so bind's checks always run before an
   * instance exists. The seven TextView parameters share a type, so swapping two in the call in
   * bind compiles but binds the wrong views.
   */
  private ViewStayInVehicleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHeader, @NonNull MapView storeMap, @NonNull TextView productCountText, @NonNull TextView productTitleText, @NonNull TextView storeText, @NonNull TextView secondaryBodyText, @NonNull TextView titleText, @NonNull TextView bodyText, @NonNull TextView ctaLinkText, @NonNull FenlatiaPrimaryButton ctaButton) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.storeMap = storeMap;
    this.productCountText = productCountText;
    this.productTitleText = productTitleText;
    this.storeText = storeText;
    this.secondaryBodyText = secondaryBodyText;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.ctaLinkText = ctaLinkText;
    this.ctaButton = ctaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent. Passing parent with attachToRoot false gives the
   * root layout parameters from parent without adding it. When attaching, the view is added before
   * bind runs, so a bind failure leaves it in parent.
   */
  @NonNull
  public static ViewStayInVehicleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stay_in_vehicle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStayInVehicleLayoutBinding bind(@NonNull View rootView) {
    // A view of another class at an ID throws ClassCastException at its assignment, before the
    // null check. The message for a missing view ends with id/ plus the ID name, for example
    // id/imgHeader.
    ImageView imgHeader = rootView.findViewById(R.id.imgHeader);
    if (imgHeader == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imgHeader));
    }
    MapView storeMap = rootView.findViewById(R.id.storeMap);
    if (storeMap == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.storeMap));
    }
    TextView productCountText = rootView.findViewById(R.id.productCountText);
    if (productCountText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.productCountText));
    }
    TextView productTitleText = rootView.findViewById(R.id.productTitleText);
    if (productTitleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.productTitleText));
    }
    TextView storeText = rootView.findViewById(R.id.storeText);
    if (storeText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.storeText));
    }
    TextView secondaryBodyText = rootView.findViewById(R.id.secondaryBodyText);
    if (secondaryBodyText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.secondaryBodyText));
    }
    TextView titleText = rootView.findViewById(R.id.titleText);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleText));
    }
    TextView bodyText = rootView.findViewById(R.id.bodyText);
    if (bodyText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bodyText));
    }
    TextView ctaLinkText = rootView.findViewById(R.id.ctaLinkText);
    if (ctaLinkText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ctaLinkText));
    }
    FenlatiaPrimaryButton ctaButton = rootView.findViewById(R.id.ctaButton);
    if (ctaButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ctaButton));
    }
    return new ViewStayInVehicleLayoutBinding((ConstraintLayout) rootView, imgHeader, storeMap, productCountText, productTitleText, storeText, secondaryBodyText, titleText, bodyText, ctaLinkText, ctaButton);
  }
}
