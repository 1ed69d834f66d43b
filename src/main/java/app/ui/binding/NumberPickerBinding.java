/*
 * Gives typed access to a sheet that holds a close icon, a NumberPicker, a title text and a
 * primary button. inflate builds the layout, attaches it if asked, and hands the root to bind.
 * bind looks up each child by id and casts it to the type of its matching field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;

import com.fenlatia.android.R;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NumberPicker quantityPicker;

  @NonNull
  public final FenlatiaPrimaryButton addButton;

  @NonNull
  public final TextView countText;

  public NumberPickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull NumberPicker quantityPicker, @NonNull FenlatiaPrimaryButton addButton,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.quantityPicker = quantityPicker;
    this.addButton = addButton;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates layout_gender_spinner (the kid's gender sheet).
   */
  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while the returned view stays the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.layout_gender_spinner, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root instead of at the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout and each view found must match its cast, or a
    // ClassCastException is thrown. Ids are looked up anywhere under the root.
    return new NumberPickerBinding((ConstraintLayout) rootView,
        (ImageView) rootView.findViewById(R.id.back),
        (NumberPicker) rootView.findViewById(R.id.gender_picker),
        (FenlatiaPrimaryButton) rootView.findViewById(R.id.saveButton),
        (TextView) rootView.findViewById(R.id.title));
  }
}
