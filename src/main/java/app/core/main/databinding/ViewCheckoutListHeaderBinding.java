/*
 * Holds the three text views of the checkout list header layout under one root so callers reach
 * them by field. inflate puts the layout's views directly into the given parent and then hands
 * that parent to bind. bind looks up each view by id and fails fast with a NullPointerException
 * naming the first id it does not find. The constructor only stores the references it is given and
 * checks nothing.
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
 * View binding of layout view_checkout_list_header (a checkout item list's header, sub-header and count), written by hand since no binding compiler runs here.
 */
public final class ViewCheckoutListHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate it is the parent passed in, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final TextView count;

  public ViewCheckoutListHeaderBinding(@NonNull View rootView, @NonNull TextView header, @NonNull TextView subheader, @NonNull TextView count) {
    this.rootView = rootView;
    this.header = header;
    this.subheader = subheader;
    this.count = count;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the layout into parent (its views become parent's children) and binds them. */
  @NonNull
  public static ViewCheckoutListHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the new views to parent and returns parent, which is why
    // bind receives parent. bind then looks ids up across parent's whole subtree, not only among
    // the views just added.
    inflater.inflate(R.layout.view_checkout_list_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCheckoutListHeaderBinding bind(@NonNull View rootView) {
    TextView header = rootView.findViewById(R.id.header);
    if (header == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.header));
    }
    TextView subheader = rootView.findViewById(R.id.subheader);
    if (subheader == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subheader));
    }
    TextView count = rootView.findViewById(R.id.count);
    if (count == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.count));
    }
    return new ViewCheckoutListHeaderBinding(rootView, header, subheader, count);
  }
}
