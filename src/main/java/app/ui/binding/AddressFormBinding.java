/*
 * Holds direct references to the views of a form under a scroll view root: two password inputs,
 * each inside its own text input layout, a sign-in button and a validation text view. The caller
 * builds it once with every view already found and then reads the public final fields. Nothing
 * here listens to the views or changes them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextInputLayout passwordTextLayout;

  @NonNull
  public final TextInputEditText passwordText2;

  @NonNull
  public final TextInputLayout passwordTextLayout2;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView validationText;

  /**
   * Stores each view exactly as given, with no lookup or check, so the caller must pass the
   * matching views in this parameter order.
   */
  public AddressFormBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText passwordText, @NonNull TextInputLayout passwordTextLayout,
      @NonNull TextInputEditText passwordText2, @NonNull TextInputLayout passwordTextLayout2,
      @NonNull Button signInButton, @NonNull TextView validationText) {
    this.rootView = rootView;
    this.passwordText = passwordText;
    this.passwordTextLayout = passwordTextLayout;
    this.passwordText2 = passwordText2;
    this.passwordTextLayout2 = passwordTextLayout2;
    this.signInButton = signInButton;
    this.validationText = validationText;
  }

  /**
   * Returns the scroll view root, which the ViewBinding interface exposes as the view to attach.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
