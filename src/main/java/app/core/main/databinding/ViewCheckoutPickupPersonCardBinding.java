/*
 * Binds the checkout pickup person card's title, no-person label and pickup name text views.
 * inflate attaches the layout's views to the given parent and binds against parent, so getRoot
 * returns that parent. bind resolves the ids in the order title, noPersonLabel, pickupName. It
 * throws a NullPointerException naming the first id it cannot find, so a partial binding is never
 * built.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of layout view_checkout_pickup_person_card (the checkout pickup person card), written by hand since no binding compiler runs here.
 */
public final class ViewCheckoutPickupPersonCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView noPersonLabel;

  @NonNull
  public final TextView pickupName;

  public ViewCheckoutPickupPersonCardBinding(@NonNull View rootView, @NonNull TextView title, @NonNull TextView noPersonLabel, @NonNull TextView pickupName) {
    this.rootView = rootView;
    this.title = title;
    this.noPersonLabel = noPersonLabel;
    this.pickupName = pickupName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the layout into parent (its views become parent's children) and binds them. */
  @NonNull
  public static ViewCheckoutPickupPersonCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Inflating into parent with attachment is why bind is given parent: the inflated views have
    // no separate root of their own here.
    inflater.inflate(R.layout.view_checkout_pickup_person_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckoutPickupPersonCardBinding bind(@NonNull View rootView) {
    // title is looked up first, so when several ids are absent the exception names title.
    TextView title = rootView.findViewById(R.id.title);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
    }
    TextView noPersonLabel = rootView.findViewById(R.id.noPersonLabel);
    if (noPersonLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.noPersonLabel));
    }
    TextView pickupName = rootView.findViewById(R.id.pickupName);
    if (pickupName == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pickupName));
    }
    return new ViewCheckoutPickupPersonCardBinding(rootView, title, noPersonLabel, pickupName);
  }
}
