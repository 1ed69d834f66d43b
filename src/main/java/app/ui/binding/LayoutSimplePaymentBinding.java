/*
 * View binding for a payment row with an icon and a label under a ConstraintLayout root. inflate
 * inflates the layout, attaches it if asked, then defers to bind. bind can also wrap a view that
 * was inflated elsewhere. bind checks each view and throws instead of returning a binding with
 * null fields.
 */
package app.ui.binding;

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

/**
 * View binding of layout layout_simple_payment, written by hand since no binding compiler runs here.
 */
public final class LayoutSimplePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView orderPaymentValueLabel;

  private LayoutSimplePaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull TextView orderPaymentValueLabel) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.orderPaymentValueLabel = orderPaymentValueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimplePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so inflation and an existing view share the same lookup
    // and checks.
    return bind(root);
  }

  @NonNull
  public static LayoutSimplePaymentBinding bind(@NonNull View rootView) {
    // The iconImage field is filled from the id orderPaymentValueIcon, so the field name and the
    // id differ.
    ImageView iconImage = rootView.findViewById(R.id.orderPaymentValueIcon);
    if (iconImage == null) {
      // getResourceName puts the id's name into the message, showing which view the layout lacks.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.orderPaymentValueIcon));
    }
    TextView orderPaymentValueLabel = rootView.findViewById(R.id.orderPaymentValueLabel);
    if (orderPaymentValueLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.orderPaymentValueLabel));
    }
    // The root must itself be a ConstraintLayout; any other view type throws ClassCastException
    // here.
    return new LayoutSimplePaymentBinding((ConstraintLayout) rootView, iconImage, orderPaymentValueLabel);
  }
}
