/*
 * Holds references to a form layout inside a scroll view root: a title, a footer, two buttons and
 * an email input with its Material layout wrapper. Nothing is bound or validated here; callers
 * read the input and attach listeners through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView footerView;

  /**
   * Takes the edit text and its TextInputLayout separately: error and hint display go through
   * emailLayout, while the typed text is read from emailInput.
   */
  public TextInputFormBinding(@NonNull NestedScrollView rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull TextView titleView,
      @NonNull TextView footerView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.titleView = titleView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
