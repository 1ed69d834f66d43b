/*
 * Holds references to two radio buttons, a container and a guideline of one layout, with a
 * constraint layout as the root that getRoot returns; no data binding or listeners are set up
 * here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class RadioOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final Guideline guideline;

  /**
   * The root is typed as ConstraintLayout, so the View returned by getRoot can be cast back to it.
   */
  public RadioOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton radioOne,
      @NonNull ConstraintLayout container, @NonNull RadioButton radioTwo,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.radioOne = radioOne;
    this.container = container;
    this.radioTwo = radioTwo;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
