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
 * Plain holder for one layout's views, with no variables, dirty flags or rebinding.
 */
public final class LoginFormBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final View divider1;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider2;

  @NonNull
  public final LottieAnimationView errorAnimation;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * All thirteen references must be non-null. The three Lottie views, three TextViews and four
   * divider Views share types, so argument order alone tells them apart.
   */
  public LoginFormBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout,
      @NonNull LottieAnimationView loadingAnimation, @NonNull TextView labelOne,
      @NonNull View divider1, @NonNull LottieAnimationView successAnimation,
      @NonNull TextView messageText, @NonNull View divider2,
      @NonNull LottieAnimationView errorAnimation, @NonNull TextView hintText,
      @NonNull View divider3, @NonNull View divider4) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.loadingAnimation = loadingAnimation;
    this.labelOne = labelOne;
    this.divider1 = divider1;
    this.successAnimation = successAnimation;
    this.messageText = messageText;
    this.divider2 = divider2;
    this.errorAnimation = errorAnimation;
    this.hintText = hintText;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  /**
   * Always returns the ConstraintLayout given as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
