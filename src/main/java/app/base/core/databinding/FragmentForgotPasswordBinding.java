/*
 * Holds the forgot-password layout's LinearLayout root together with its back button, title,
 * message, email input pair and submit button. inflate and bind share one path: inflate only
 * inflates and optionally attaches the layout before calling bind, and bind does all the id
 * lookups. A missing view therefore fails the same way from either entry point. Every public field
 * is final and is filled once, by the private constructor.
 */
package app.base.core.databinding;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout fragment_forgot_password (the forgot-password request), written by hand since no binding compiler runs here.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView messageTextView;

  /**
   * Both the TextInputLayout and the TextInputEditText inside it are exposed, each found through
   * its own id, so the layout must give both of them an id.
   */
  @NonNull
  public final TextInputLayout inputEmailLayout;

  @NonNull
  public final TextInputEditText inputEmailEditText;

  @NonNull
  public final Button forgotPasswordButton;

  private FragmentForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button backButton, @NonNull TextView titleTextView, @NonNull TextView messageTextView, @NonNull TextInputLayout inputEmailLayout, @NonNull TextInputEditText inputEmailEditText, @NonNull Button forgotPasswordButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.inputEmailLayout = inputEmailLayout;
    this.inputEmailEditText = inputEmailEditText;
    this.forgotPasswordButton = forgotPasswordButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent only for layout params and does not attach. attachToParent true
    // therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in this order: backButton, titleTextView, messageTextView, inputEmailLayout,
   * inputEmailEditText, forgotPasswordButton. The first one that is absent ends bind with a
   * NullPointerException, and the ids after it are not checked.
   */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    Button backButton = rootView.findViewById(R.id.backButton);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.backButton));
    }
    // titleTextView and messageTextView are ids also used by other layouts in this document.
    // findViewById searches only rootView and the views below it, so views with the same id in
    // other screens do not interfere.
    TextView titleTextView = rootView.findViewById(R.id.titleTextView);
    if (titleTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleTextView));
    }
    TextView messageTextView = rootView.findViewById(R.id.messageTextView);
    if (messageTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.messageTextView));
    }
    TextInputLayout inputEmailLayout = rootView.findViewById(R.id.inputEmailLayout);
    if (inputEmailLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputEmailLayout));
    }
    TextInputEditText inputEmailEditText = rootView.findViewById(R.id.inputEmailEditText);
    if (inputEmailEditText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputEmailEditText));
    }
    Button forgotPasswordButton = rootView.findViewById(R.id.forgotPasswordButton);
    if (forgotPasswordButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.forgotPasswordButton));
    }
    // The cast requires the layout's top level to be a LinearLayout; any other root type throws
    // ClassCastException after all lookups have passed.
    return new FragmentForgotPasswordBinding((LinearLayout) rootView, backButton, titleTextView, messageTextView, inputEmailLayout, inputEmailEditText, forgotPasswordButton);
  }
}
