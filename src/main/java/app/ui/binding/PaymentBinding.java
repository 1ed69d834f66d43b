package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

/**
 * The nested binding CheckoutFragmentBinding holds as paymentBinding: the checkout screen's header
 * (checkoutHeader) with its title and back button. Written by hand since no binding compiler runs
 * here.
 */
public final class PaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView backButton;

  private PaymentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerLabel,
      @NonNull ImageView backButton) {
    this.rootView = rootView;
    this.headerLabel = headerLabel;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentBinding bind(@NonNull View rootView) {
    TextView headerLabel = rootView.findViewById(R.id.headerLabel);
    ImageView backButton = rootView.findViewById(R.id.backButton);
    if (headerLabel == null || backButton == null) {
      throw new NullPointerException("Missing required view in the checkout header");
    }
    return new PaymentBinding((ConstraintLayout) rootView, headerLabel, backButton);
  }
}
