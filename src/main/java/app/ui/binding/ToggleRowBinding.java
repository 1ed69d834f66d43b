/*
 * Holds the views of a row with a switch, three text fields and a divider, passed in by the
 * caller; getRoot returns rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToggleRowBinding implements ViewBinding {
  /**
   * Typed as plain View, not a layout class, so getRoot hands back whatever view the caller
   * supplied.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextView toggleLabel;

  @NonNull
  public final TextView toggleDescription;

  @NonNull
  public final ConstraintLayout toggleLayout;

  @NonNull
  public final TextView toggleValue;

  @NonNull
  public final LinearLayout toggleContainer;

  /**
   * Arguments are positional with no checks: rootView and topDivider are both View, and
   * toggleLabel, toggleDescription and toggleValue are all TextView, so swaps within either group
   * compile.
   */
  public ToggleRowBinding(@NonNull View rootView, @NonNull View topDivider,
      @NonNull SwitchCompat toggleSwitch,
      @NonNull TextView toggleLabel, @NonNull TextView toggleDescription,
      @NonNull ConstraintLayout toggleLayout, @NonNull TextView toggleValue,
      @NonNull LinearLayout toggleContainer) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.toggleSwitch = toggleSwitch;
    this.toggleLabel = toggleLabel;
    this.toggleDescription = toggleDescription;
    this.toggleLayout = toggleLayout;
    this.toggleValue = toggleValue;
    this.toggleContainer = toggleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
