/*
 * Holds direct references to the views of a form under a scroll view root. It has two container
 * sections, a text input and two password inputs each with its layout, cancel and submit buttons,
 * and a nested FooterBinding for a set of step buttons. The caller supplies every view at
 * construction; the class only exposes them and returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignupFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout confirmSection;

  @NonNull
  public final ConstraintLayout inputSection;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputTextLayout;

  @NonNull
  public final TextInputEditText passwordText;

  @NonNull
  public final TextInputLayout passwordTextLayout;

  @NonNull
  public final TextInputEditText passwordText2;

  @NonNull
  public final TextInputLayout passwordTextLayout2;

  /**
   * Nested binding object, so its buttons are reached through its own fields rather than as views
   * of this class.
   */
  @NonNull
  public final FooterBinding stepOneButtons;

  @NonNull
  public final Button submitButton;

  /**
   * Arguments are stored unchanged; the two password input and layout pairs share types, so
   * swapping them would compile and fill the wrong fields.
   */
  public SignupFormBinding(@NonNull ScrollView rootView, @NonNull Button cancelButton,
      @NonNull ConstraintLayout confirmSection, @NonNull ConstraintLayout inputSection,
      @NonNull TextInputEditText inputText, @NonNull TextInputLayout inputTextLayout,
      @NonNull TextInputEditText passwordText, @NonNull TextInputLayout passwordTextLayout,
      @NonNull TextInputEditText passwordText2, @NonNull TextInputLayout passwordTextLayout2,
      @NonNull FooterBinding stepOneButtons, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmSection = confirmSection;
    this.inputSection = inputSection;
    this.inputText = inputText;
    this.inputTextLayout = inputTextLayout;
    this.passwordText = passwordText;
    this.passwordTextLayout = passwordTextLayout;
    this.passwordText2 = passwordText2;
    this.passwordTextLayout2 = passwordTextLayout2;
    this.stepOneButtons = stepOneButtons;
    this.submitButton = submitButton;
  }

  /**
   * Returns the scroll view root, the view to attach when this form is shown.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
