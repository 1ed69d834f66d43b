/*
 * Gives its user the empty-cart layout's text and button together with the ConstraintLayout root.
 * inflate inflates the layout and optionally attaches it. bind then finds both children by id,
 * throwing a NullPointerException that names the first missing id. The private constructor stores
 * the found views.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of layout fragment_cart_empty_view (the empty cart's text and button), written by hand since no binding compiler runs here.
 */
public final class FragmentCartEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyCartText;

  @NonNull
  public final Button cartButton;

  private FragmentCartEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyCartText, @NonNull Button cartButton) {
    this.rootView = rootView;
    this.emptyCartText = emptyCartText;
    this.cartButton = cartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent only for layout params and does not attach. With attachToParent
    // true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_cart_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartEmptyViewBinding bind(@NonNull View rootView) {
    // emptyCartText is checked before cartButton, so if both are missing only emptyCartText is
    // reported.
    TextView emptyCartText = rootView.findViewById(R.id.emptyCartText);
    if (emptyCartText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emptyCartText));
    }
    Button cartButton = rootView.findViewById(R.id.cartButton);
    if (cartButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cartButton));
    }
    // The cast requires the layout's top level to be a ConstraintLayout; any other root type
    // throws ClassCastException.
    return new FragmentCartEmptyViewBinding((ConstraintLayout) rootView, emptyCartText, cartButton);
  }
}
