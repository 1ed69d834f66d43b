/*
 * Gives typed access to the eight text views of the view_afterpay_info layout. inflate creates the
 * view tree and hands it to bind, which finds each text view by id and throws if one is missing.
 * Since the constructor is private and only bind calls it, a returned binding always holds every
 * view. The root is kept as a plain View, so the layout's root may be of any type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of layout view_afterpay_info (the Afterpay info sheet), written by hand since no binding
 * compiler runs here.
 */
public final class ViewAfterpayInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPayments;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final TextView tvSubHeader1;

  @NonNull
  public final TextView tvSubHeader2;

  private ViewAfterpayInfoBinding(@NonNull View rootView, @NonNull TextView tvCopyright, @NonNull TextView tvDisclaimer, @NonNull TextView tvHeader, @NonNull TextView tvPayments, @NonNull TextView tvShop, @NonNull TextView tvSignup, @NonNull TextView tvSubHeader1, @NonNull TextView tvSubHeader2) {
    this.rootView = rootView;
    this.tvCopyright = tvCopyright;
    this.tvDisclaimer = tvDisclaimer;
    this.tvHeader = tvHeader;
    this.tvPayments = tvPayments;
    this.tvShop = tvShop;
    this.tvSignup = tvSignup;
    this.tvSubHeader1 = tvSubHeader1;
    this.tvSubHeader2 = tvSubHeader2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true and no parent, addView is
   * called on null and throws a NullPointerException.
   */
  @NonNull
  public static ViewAfterpayInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then adding by hand makes this method return the layout's
    // own root; LayoutInflater would return the parent when it attaches. A given parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.view_afterpay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAfterpayInfoBinding bind(@NonNull View rootView) {
    // Views are checked in field order and the first missing one throws; the message gives that
    // id's full resource name in package:type/entry form, read from the root's Resources.
    TextView tvCopyright = rootView.findViewById(R.id.tvCopyright);
    if (tvCopyright == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvCopyright));
    }
    TextView tvDisclaimer = rootView.findViewById(R.id.tvDisclaimer);
    if (tvDisclaimer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvDisclaimer));
    }
    TextView tvHeader = rootView.findViewById(R.id.tvHeader);
    if (tvHeader == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvHeader));
    }
    TextView tvPayments = rootView.findViewById(R.id.tvPayments);
    if (tvPayments == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvPayments));
    }
    TextView tvShop = rootView.findViewById(R.id.tvShop);
    if (tvShop == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvShop));
    }
    TextView tvSignup = rootView.findViewById(R.id.tvSignup);
    if (tvSignup == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSignup));
    }
    TextView tvSubHeader1 = rootView.findViewById(R.id.tvSubHeader1);
    if (tvSubHeader1 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSubHeader1));
    }
    TextView tvSubHeader2 = rootView.findViewById(R.id.tvSubHeader2);
    if (tvSubHeader2 == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvSubHeader2));
    }
    // Reached only after all eight checks pass, so none of these arguments is null.
    return new ViewAfterpayInfoBinding(rootView, tvCopyright, tvDisclaimer, tvHeader, tvPayments, tvShop, tvSignup, tvSubHeader1, tvSubHeader2);
  }
}
