/*
 * Holds two radio buttons, the ConstraintLayout that contains them, a guideline and the root
 * layout. The constructor only stores these references, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class RadioChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton firstRadio;

  /**
   * A ConstraintLayout separate from rootView, so the two radio buttons sit inside a nested
   * container.
   */
  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final Guideline midGuide;

  public RadioChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton firstRadio,
      @NonNull ConstraintLayout optionsContainer, @NonNull RadioButton secondRadio,
      @NonNull Guideline midGuide) {
    this.rootView = rootView;
    this.firstRadio = firstRadio;
    this.optionsContainer = optionsContainer;
    this.secondRadio = secondRadio;
    this.midGuide = midGuide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
