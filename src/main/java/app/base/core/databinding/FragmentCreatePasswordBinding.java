/*
 * Binds the password step's layout: its LinearLayout root, a close button, a title and a
 * CreatePasswordView. inflate inflates the layout, attaches it only on request and passes it to
 * bind. bind looks up the three children by id, stops with a NullPointerException naming the first
 * missing id, and hands the found views to the private constructor.
 */
package app.base.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.CreatePasswordView;

/**
 * View binding of layout fragment_create_password (the register wizard's password step), written by hand since no binding compiler runs here.
 */
public final class FragmentCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loginRedirectCloseButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final CreatePasswordView passwordView;

  private FragmentCreatePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView loginRedirectCloseButton, @NonNull TextView titleTextView, @NonNull CreatePasswordView passwordView) {
    this.rootView = rootView;
    this.loginRedirectCloseButton = loginRedirectCloseButton;
    this.titleTextView = titleTextView;
    this.passwordView = passwordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent only for layout params and does not attach. With attachToParent
    // true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // The lookup order is close button, title, then password view; the first id that is absent
    // ends bind.
    ImageView loginRedirectCloseButton = rootView.findViewById(R.id.loginRedirectCloseButton);
    if (loginRedirectCloseButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loginRedirectCloseButton));
    }
    TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleTextView));
    }
    // The assignment casts the found view to CreatePasswordView, so a view with this id but of
    // another class fails with ClassCastException.
    CreatePasswordView passwordView = rootView.findViewById(R.id.passwordView);
    if (passwordView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.passwordView));
    }
    // The cast requires the layout's top level to be a LinearLayout.
    return new FragmentCreatePasswordBinding((LinearLayout) rootView, loginRedirectCloseButton, titleTextView, passwordView);
  }
}
