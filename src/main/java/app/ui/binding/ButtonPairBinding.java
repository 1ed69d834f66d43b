/*
 * View-binding holder for a button footer. bind looks up a cancel button, a primary button and a
 * text view under a ConstraintLayout root, and getRoot returns that root.
 */
package app.ui.binding;

import com.fenlatia.android.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaButton;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;

public final class ButtonPairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FenlatiaButton button;

  @NonNull
  public final FenlatiaPrimaryButton primaryButton;

  @NonNull
  public final TextView label;

  public ButtonPairBinding(@NonNull ConstraintLayout rootView, @NonNull FenlatiaButton button,
      @NonNull FenlatiaPrimaryButton primaryButton, @NonNull TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.primaryButton = primaryButton;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

   /**
   * Binds the account screens' footer (view_button_footer): update, cancel and remove.
   */
  @NonNull
  public static ButtonPairBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or the cast throws. A child id that is absent yields
    // null from findViewById, and the constructor stores that null as is.
    return new ButtonPairBinding((ConstraintLayout) rootView,
        (FenlatiaButton) rootView.findViewById(R.id.cancelButton),
        (FenlatiaPrimaryButton) rootView.findViewById(R.id.updateInfoButton),
        (TextView) rootView.findViewById(R.id.removeButton));
  }
}
