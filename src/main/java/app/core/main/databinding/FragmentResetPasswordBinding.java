/*
 * Binds the screen shown after a reset request: a title, a message, a button for opening email and
 * a sign-in text, under a LinearLayout root. A binding is created only through inflate or bind.
 * inflate inflates the layout, attaches it on request and calls bind. bind looks up the four
 * children by id and stops at the first missing one with a NullPointerException that names it.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of layout fragment_reset_password (the "check your email" screen after a reset request), written by hand since no binding compiler runs here.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button openEmailButton;

  @NonNull
  public final TextView signInTextView;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextView messageTextView, @NonNull Button openEmailButton, @NonNull TextView signInTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.openEmailButton = openEmailButton;
    this.signInTextView = signInTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent only for layout params. attachToParent true therefore needs a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order title, message, open-email button, sign-in text, and the first id
   * that is absent ends bind.
   */
  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleTextView));
    }
    TextView messageTextView = rootView.findViewById(R.id.messageTextView);
    if (messageTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.messageTextView));
    }
    // The assignment casts the found view to Button, so a view with this id but of another class
    // fails with ClassCastException rather than at the null check.
    Button openEmailButton = rootView.findViewById(R.id.openEmailButton);
    if (openEmailButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.openEmailButton));
    }
    TextView signInTextView = rootView.findViewById(R.id.signInTextView);
    if (signInTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.signInTextView));
    }
    // The cast requires the layout's top level to be a LinearLayout; any other root type throws
    // ClassCastException after all four lookups have passed.
    return new FragmentResetPasswordBinding((LinearLayout) rootView, titleTextView, messageTextView, openEmailButton, signInTextView);
  }
}
