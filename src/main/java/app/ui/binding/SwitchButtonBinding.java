/*
 * View binding for a two-option radio switch whose root is a RadioGroup. bind looks up both
 * options by id and fails fast with the missing id's resource name. It reuses the root as the
 * wrapper group.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of layout switch_button (FenlatiaSwitchButton's two options), written by hand since
 * no binding compiler runs here.
 */
public final class SwitchButtonBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton leftOption;

  /**
   * Refers to the same object as rootView, because bind passes the root twice.
   */
  @NonNull
  public final RadioGroup radioGroupChildrenWrapper;

  @NonNull
  public final RadioButton rightOption;

  private SwitchButtonBinding(@NonNull RadioGroup rootView, @NonNull RadioButton leftOption,
      @NonNull RadioGroup radioGroupChildrenWrapper, @NonNull RadioButton rightOption) {
    this.rootView = rootView;
    this.leftOption = leftOption;
    this.radioGroupChildrenWrapper = radioGroupChildrenWrapper;
    this.rightOption = rightOption;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchButtonBinding bind(@NonNull View rootView) {
    RadioButton leftOption = rootView.findViewById(R.id.leftOption);
    // Checked before building, so a layout without this id fails here with the id named rather
    // than later at first use.
    if (leftOption == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.leftOption));
    }
    RadioButton rightOption = rootView.findViewById(R.id.rightOption);
    if (rightOption == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rightOption));
    }
    // The root must itself be a RadioGroup, or this cast throws ClassCastException.
    RadioGroup radioGroupChildrenWrapper = (RadioGroup) rootView;
    return new SwitchButtonBinding((RadioGroup) rootView, leftOption, radioGroupChildrenWrapper, rightOption);
  }
}
