/*
 * Binds the checkout payment card: a title, a label for when no payment is set, a ConstraintLayout
 * Group, the card label and an arrow image. inflate adds the layout's views straight into the
 * caller's parent and binds against that parent, so the binding's root is the parent itself. bind
 * looks up the five views in order and stops at the first missing one with a NullPointerException
 * carrying its resource name. The fields are public and final, so the set of views is fixed once
 * bound.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of layout view_checkout_payment_card (the checkout payment card), written by hand since no binding compiler runs here.
 */
public final class ViewCheckoutPaymentCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView noPaymentLabel;

  /**
   * A constraintlayout Group, so setting its visibility applies to every view it references in the
   * layout rather than to a view of its own.
   */
  @NonNull
  public final Group paymentGroup;

  @NonNull
  public final TextView cardLabel;

  @NonNull
  public final ImageView arrowImage;

  public ViewCheckoutPaymentCardBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView noPaymentLabel, @NonNull Group paymentGroup, @NonNull TextView cardLabel, @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.title = title;
    this.noPaymentLabel = noPaymentLabel;
    this.paymentGroup = paymentGroup;
    this.cardLabel = cardLabel;
    this.arrowImage = arrowImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the layout into parent (its views become parent's children) and binds them. */
  @NonNull
  public static ViewCheckoutPaymentCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null root and no attach flag, inflate attaches the views to parent and returns
    // parent, which is why bind is given parent rather than a separate layout root.
    inflater.inflate(R.layout.view_checkout_payment_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckoutPaymentCardBinding bind(@NonNull View rootView) {
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    TextView noPaymentLabel = rootView.findViewById(R.id.noPaymentLabel);
    if (noPaymentLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.noPaymentLabel));
    }
    Group paymentGroup = rootView.findViewById(R.id.paymentGroup);
    if (paymentGroup == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paymentGroup));
    }
    TextView cardLabel = rootView.findViewById(R.id.cardLabel);
    if (cardLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cardLabel));
    }
    ImageView arrowImage = rootView.findViewById(R.id.arrowImage);
    if (arrowImage == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.arrowImage));
    }
    return new ViewCheckoutPaymentCardBinding(rootView, title, noPaymentLabel, paymentGroup, cardLabel, arrowImage);
  }
}
