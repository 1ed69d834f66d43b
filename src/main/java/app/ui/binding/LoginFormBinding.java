/*
 * Plain view-binding holder for a scrollable email form with a logo, an email input inside its
 * TextInputLayout, a submit button and a message text. It only stores the views it receives and
 * returns the ScrollView from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final FenlatiaPrimaryButton submitButton;

  @NonNull
  public final TextView messageText;

  /**
   * Every view must be passed in already found, because this class has no inflate or bind method
   * that looks them up.
   */
  public LoginFormBinding(@NonNull ScrollView rootView, @NonNull ImageView logoImage,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull FenlatiaPrimaryButton submitButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.submitButton = submitButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
