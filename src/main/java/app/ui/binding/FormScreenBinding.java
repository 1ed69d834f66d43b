package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout form_screen as the add-card sheet (AddCreditCardDialog) uses it: the
 * form's email, password and confirm fields hold the card number, CVV and expiry date, the logo
 * image starts the card scan, the close image goes back, the primary button adds the card and the
 * secondary button offers a billing address. AddCreditCardDialog looks the views up itself and
 * calls the constructor. Written by hand since no binding compiler runs here.
 */
public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FenlatiaPrimaryButton addButton;

  @NonNull
  public final ImageView scanCard;

  @NonNull
  public final TextInputEditText inputCardNumberEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText inputCvvEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText inputExpDateEditText;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FenlatiaPrimaryButton shouldAddBilling;

  @NonNull
  public final TextView title;

  public FormScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FenlatiaPrimaryButton primaryButton, @NonNull ImageView logoImage,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText passwordInput, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText confirmInput, @NonNull TextInputLayout confirmLayout,
      @NonNull ImageView closeImage, @NonNull FenlatiaPrimaryButton secondaryButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addButton = primaryButton;
    this.scanCard = logoImage;
    this.inputCardNumberEditText = emailInput;
    this.emailLayout = emailLayout;
    this.inputCvvEditText = passwordInput;
    this.passwordLayout = passwordLayout;
    this.inputExpDateEditText = confirmInput;
    this.confirmLayout = confirmLayout;
    this.backButton = closeImage;
    this.shouldAddBilling = secondaryButton;
    this.title = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
