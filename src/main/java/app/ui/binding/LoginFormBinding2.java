/*
 * Gives direct typed access to a password form's views: a TextInputEditText and its
 * TextInputLayout, three animation-and-label pairs, and four divider views. Nothing here creates
 * or looks up views; the caller builds the instance and getRoot returns the root layout passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Plain holder for the views of layout login_form (CreatePasswordView's password field and its
 * three rule checks), with no variables, dirty flags or rebinding.
 */
public final class LoginFormBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputPasswordEditText;

  @NonNull
  public final TextInputLayout inputPasswordLayout;

  @NonNull
  public final LottieAnimationView passwordLengthCheck;

  @NonNull
  public final TextView passwordLengthCheckTextView;

  @NonNull
  public final View divider1;

  @NonNull
  public final LottieAnimationView passwordLetterCheck;

  @NonNull
  public final TextView passwordLetterCheckTextView;

  @NonNull
  public final View divider2;

  @NonNull
  public final LottieAnimationView passwordNumberCheck;

  @NonNull
  public final TextView passwordNumberCheckTextView;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Views are taken by position with no checks: the three TextViews, the three
   * LottieAnimationViews and the four plain View dividers are each interchangeable at compile
   * time, so a swap shows up only on screen. Any view, including the edit text, also fits a
   * divider parameter.
   */
  public LoginFormBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputPasswordEditText, @NonNull TextInputLayout inputPasswordLayout,
      @NonNull LottieAnimationView passwordLengthCheck, @NonNull TextView passwordLengthCheckTextView,
      @NonNull View divider1, @NonNull LottieAnimationView passwordLetterCheck,
      @NonNull TextView passwordLetterCheckTextView, @NonNull View divider2,
      @NonNull LottieAnimationView passwordNumberCheck, @NonNull TextView passwordNumberCheckTextView,
      @NonNull View divider3, @NonNull View divider4) {
    this.rootView = rootView;
    this.inputPasswordEditText = inputPasswordEditText;
    this.inputPasswordLayout = inputPasswordLayout;
    this.passwordLengthCheck = passwordLengthCheck;
    this.passwordLengthCheckTextView = passwordLengthCheckTextView;
    this.divider1 = divider1;
    this.passwordLetterCheck = passwordLetterCheck;
    this.passwordLetterCheckTextView = passwordLetterCheckTextView;
    this.divider2 = divider2;
    this.passwordNumberCheck = passwordNumberCheck;
    this.passwordNumberCheckTextView = passwordNumberCheckTextView;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  /**
   * Returns the ConstraintLayout given as rootView, the view callers attach to a parent or set as
   * content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
