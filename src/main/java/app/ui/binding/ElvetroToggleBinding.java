/*
 * Holds the two radio options, the wrapper around them and the divider between them. The class has
 * no inflate or bind, so all of these views come from the caller through the public constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout radio_options as ElvetroToggle builds it, written by hand since no
 * binding compiler runs here.
 */
public final class ElvetroToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton leftOption;

  @NonNull
  public final ConstraintLayout radioGroupChildrenWrapper;

  @NonNull
  public final RadioButton rightOption;

  @NonNull
  public final View verticalSplit;

  /**
   * Public and unchecked: the caller must pass views from one tree. The root and the wrapper are
   * separate ConstraintLayout parameters, so they may be different views.
   */
  public ElvetroToggleBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton leftOption,
      @NonNull ConstraintLayout radioGroupChildrenWrapper, @NonNull RadioButton rightOption,
      @NonNull View verticalSplit) {
    this.rootView = rootView;
    this.leftOption = leftOption;
    this.radioGroupChildrenWrapper = radioGroupChildrenWrapper;
    this.rightOption = rightOption;
    this.verticalSplit = verticalSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
